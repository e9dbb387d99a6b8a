/*
 * Adapts an array-backed SimpleArrayMap to the java.util.Map interface, keeping a hash array plus
 * an object array with two slots per entry, both inherited from the parent. The key, value and
 * entry views are created on first request and then cached, so repeated calls return the same live
 * view. KeySet and ValuesCollection send their bulk operations back through this class's key
 * helpers and removeAt.
 */
package app.collection;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import entries.MapEntrySet;
import arrays.ByteArrays;

public final class ArrayMap extends SimpleArrayMap implements Map {
    public ValuesCollection valuesView;
    public KeySet keySetView;
    public MapEntrySet entrySetView;

    public ArrayMap() {
        super(0);
    }

    public ArrayMap(SimpleArrayMap simpleArrayMap) {
        super(0);
        int count = simpleArrayMap.size;
        ensureCapacity(this.size + count);
        if (this.size == 0) {
            // Empty target: copy the backing arrays directly
            if (count > 0) {
                ByteArrays.copyInts(0, 0, count, simpleArrayMap.hashes, this.hashes);
                // Each entry occupies two object slots, so copying 3 entries moves 3 hashes and 6
                // objects, in the source's order and without re-hashing.
                ByteArrays.copyObjects(simpleArrayMap.array, this.array, 0, 0, count << 1);
                this.size = count;
                return;
            }
            return;
        }
        for (int i = 0; i < count; i++) {
            put(simpleArrayMap.keyAt(i), simpleArrayMap.valueAt(i));
        }
    }

    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapEntrySet(this, 1);
        }
        return this.entrySetView;
    }

    public final void putAll(Map map) {
        int oldSize = this.size;
        // Capacity grows once to the sum of both sizes, an upper bound because a key already
        // present is overwritten rather than added.
        ensureCapacity(map.size() + oldSize);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public final boolean removeAllKeys(Collection collection) {
        int oldSize = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            remove(it.next());
        }
        // A change is detected only by comparing sizes, so removing keys absent from the map
        // returns false.
        return oldSize != this.size;
    }

    /**
     * Returns true for an empty collection and stops at the first element that is not a key.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (true) {
            boolean missing = true;
            if (!it.hasNext()) {
                return true;
            }
            if (super.containsKey(it.next())) {
                missing = false;
            }
            if (missing) {
                return false;
            }
        }
    }

    public final boolean retainAllKeys(Collection collection) {
        int oldSize = this.size;
        // Walks from the end so the shifting done by removeAt never moves an unchecked entry into
        // an index already passed.
        for (int i = oldSize - 1; i >= 0; i--) {
            if (!collection.contains(keyAt(i))) {
                removeAt(i);
            }
        }
        return oldSize != this.size;
    }

    public final Collection values() {
        if (this.valuesView == null) {
            this.valuesView = new ValuesCollection(this);
        }
        return this.valuesView;
    }

    public final Set keySet() {
        if (this.keySetView == null) {
            this.keySetView = new KeySet(this);
        }
        return this.keySetView;
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
