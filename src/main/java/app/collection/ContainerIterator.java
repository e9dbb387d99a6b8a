/*
 * Index-based iterator shared by the ArrayMap key and value views and by ArrayStore, reading each
 * element straight from the container at the current position. It takes the container's size at
 * construction and lowers it only on its own removals. A call to remove() must follow a next()
 * call, and each next() allows one removal.
 */
package app.collection;

import markers.Indexed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ContainerIterator implements Iterator, Indexed {
    /**
     * Set by next and cleared by remove, so two removes in a row throw IllegalStateException.
     */
    public boolean canRemove;
    public int index;
    // 0 iterates map keys, 1 map values, 2 the elements of an ArrayStore
    public int kind;
    public int size;
    public Object target;

    public ContainerIterator(int size) {
        this.size = size;
    }

    public ContainerIterator(ArrayStore arrayStore) {
        this(arrayStore.size);
        this.kind = 2;
        this.target = arrayStore;
    }

    public ContainerIterator(ArrayMap arrayMap, int kind) {
        this(arrayMap.size);
        this.kind = kind;
        this.target = arrayMap;
    }

    public final boolean hasNext() {
        return this.index < this.size;
    }

    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            Object element;
            switch (this.kind) {
                case 0:
                    element = ((app.collection.ArrayMap) this.target).keyAt(current);
                    break;
                case 1:
                    element = ((app.collection.ArrayMap) this.target).valueAt(current);
                    break;
                default:
                    element = ((app.collection.ArrayStore) this.target).array[current];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return element;
        }
        throw new NoSuchElementException();
    }

    public final void remove() {
        int last;
        if (this.canRemove) {
            // Steps back to the element next just returned; later elements then shift down, so
            // after returning index 2 the index becomes 2 and the former index 3 is read next.
            last = this.index - 1;
            this.index = last;
            switch (this.kind) {
                // Keys and values share an entry, so both modes remove the whole entry with
                // removeAt.
                case 0:
                    ((app.collection.ArrayMap) this.target).removeAt(last);
                    break;
                case 1:
                    ((app.collection.ArrayMap) this.target).removeAt(last);
                    break;
                default:
                    ((app.collection.ArrayStore) this.target).deleteAt(last);
                    break;
            }
            // Keeps hasNext in line with the container's reduced size.
            this.size--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }
}
