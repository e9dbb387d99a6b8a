/*
 * Live Set view over an ArrayMap's keys: lookups, removals and clear go straight to the map, while
 * add and addAll throw UnsupportedOperationException. Iteration uses ContainerIterator in key
 * mode, and equals and hashCode follow the Set contract by comparing membership and summing key
 * hashes, so the order of keys never affects either.
 */
package app.collection;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySet implements Set {
    public final ArrayMap map;

    public final Object[] toArray() {
        int length = this.map.size;
        Object[] array = new Object[length];
        for (int i = 0; i < length; i++) {
            array[i] = this.map.keyAt(i);
        }
        return array;
    }

    public final Object[] toArray(Object[] array) {
        int length = this.map.size;
        // Follows the toArray contract: a too-small array is replaced by a new one of the same
        // component type, and a larger one gets null just after the last key, e.g. 2 keys written
        // into a length-5 array set index 2 to null.
        if (array.length < length) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), length);
        }
        for (int i = 0; i < length; i++) {
            array[i] = this.map.keyAt(i);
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
        return this.map.containsKey(obj);
    }

    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            try {
                Set set = (Set) obj;
                // Equal sizes plus every element of the other set being a key means equal
                // membership; a NullPointerException or ClassCastException raised while checking
                // counts as not equal.
                if (this.map.size == set.size() && this.map.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    public final int hashCode() {
        int hash = 0;
        // A null key adds 0, so a map whose only key is null hashes to 0, like an empty set.
        for (int i = this.map.size - 1; i >= 0; i--) {
            Object key = this.map.keyAt(i);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        return new ContainerIterator(this.map, 0);
    }

    public final boolean remove(Object obj) {
        // Finding the slot first lets a missing key return false with the map unchanged.
        int index = this.map.indexOfKey(obj);
        if (index >= 0) {
            this.map.removeAt(index);
            return true;
        }
        return false;
    }

    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    public final int size() {
        return this.map.size;
    }

    public KeySet(ArrayMap arrayMap) {
        this.map = arrayMap;
    }
}
