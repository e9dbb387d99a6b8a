/*
 * Live Collection view over an ArrayMap's values; removals and clear act on the map and drop whole
 * entries, while add and addAll throw UnsupportedOperationException. Lookups scan values through
 * indexOfValue, and iteration uses ContainerIterator in value mode.
 */
package app.collection;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection implements Collection {
    public final ArrayMap map;

    public final Object[] toArray() {
        int length = this.map.size;
        Object[] array = new Object[length];
        for (int i = 0; i < length; i++) {
            array[i] = this.map.valueAt(i);
        }
        return array;
    }

    public final Object[] toArray(Object[] array) {
        int length = this.map.size;
        // Same toArray contract as the key view: a short array is replaced by one of matching
        // component type, and a longer one is null-terminated after the last value.
        if (array.length < length) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), length);
        }
        for (int i = 0; i < length; i++) {
            array[i] = this.map.valueAt(i);
        }
        if (array.length > length) {
            array[length] = null;
        }
        return array;
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        // A match at index 0 is valid, hence the test against 0 rather than 1.
        return this.map.indexOfValue(obj) >= 0;
    }

    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        return new ContainerIterator(this.map, 1);
    }

    public final boolean remove(Object obj) {
        // Removes one entry, at the index indexOfValue returns, so other entries holding an equal
        // value stay.
        int index = this.map.indexOfValue(obj);
        if (index >= 0) {
            this.map.removeAt(index);
            return true;
        }
        return false;
    }

    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        for (int i = 0; i < this.map.size; i++) {
            if (collection.contains(this.map.valueAt(i))) {
                this.map.removeAt(i);
                // The following entry has shifted into slot i, so i steps back to recheck it; the
                // loop bound rereads the shrinking size, e.g. removing at i=1 in a 3-entry map
                // rechecks i=1 against size 2.
                i--;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Same forward scan as removeAll with the test inverted, so an empty collection removes every
     * entry.
     */
    public final boolean retainAll(Collection collection) {
        boolean changed = false;
        for (int i = 0; i < this.map.size; i++) {
            if (!collection.contains(this.map.valueAt(i))) {
                this.map.removeAt(i);
                i--;
                changed = true;
            }
        }
        return changed;
    }

    public final int size() {
        return this.map.size;
    }

    public ValuesCollection(ArrayMap arrayMap) {
        this.map = arrayMap;
    }
}
