/*
 * Keeps HeapItem objects in an array-backed binary min-heap ordered by compareTo, where slot 0
 * holds the lowest item and slot k has children 2k+1 and 2k+2. Each item stores its own slot in
 * index and its owning heap, so removeAt can take any item out directly, and swap keeps those
 * indexes matching the array. The item count lives in a volatile field changed through an atomic
 * field updater.
 */
package app.collections

import app.heap.HeapItem
import app.heap.HeapOwner
import java.util.Arrays
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class IndexedHeap {

    companion object {
        /**
         * The updater finds the volatile counter by its field name string, so renaming that field
         * makes this lookup fail when the companion is initialized.
         */
        val sizeUpdater: AtomicIntegerFieldUpdater<IndexedHeap> = AtomicIntegerFieldUpdater.newUpdater(
                IndexedHeap::class.java, "_size\$volatile")
    }

    var items: Array<HeapItem?>? = null

    @Volatile private var `_size$volatile`: Int = 0

    fun add(item: HeapItem) {
        item.setHeap(this as HeapOwner)
        ensureCapacity()
        // getAndAdd returns the old count, which is the first free slot: with three items the new
        // one lands in slot 3.
        val i = sizeUpdater.getAndAdd(this, 1)
        items!![i] = item
        item.index = i
        siftUp(i)
    }

    private fun ensureCapacity() {
        // Capacity starts at 4 and doubles once the count reaches the array length, so 4 grows to
        // 8, then 16.
        if (items == null) {
            items = arrayOfNulls(4)
        } else if (sizeUpdater.get(this) >= items!!.size) {
            items = Arrays.copyOf(items, sizeUpdater.get(this) * 2)
        }
    }

    // Moves the last item into the freed slot, restores the heap order and detaches the removed item
    fun removeAt(index: Int): HeapItem {
        val array = items!!
        sizeUpdater.decrementAndGet(this)
        var i = index
        var rightChild: Int
        var leftChild: Int
        // When the removed slot was the last one, nothing is swapped and the item is simply
        // detached below.
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this))

            val parent = (i - 1) / 2
            if (i > 0) {
                @Suppress("ReplaceGetOrSet")
                val cmp = items!!.get(i)!!.compareTo(items!!.get(parent)!!)
                // An item moved in that is smaller than its parent can only move up, so the
                // downward pass is skipped.
                if (cmp < 0) {
                    swap(i, parent)
                    siftUp(parent)
                    return array[sizeUpdater.get(this)]!!.also {
                        it.setHeap(null)
                        it.index = -1
                        array[sizeUpdater.get(this)] = null
                    }
                }
            }
            while (true) {
                leftChild = i * 2 + 1
                if (leftChild >= sizeUpdater.get(this)) {
                    break
                }
                rightChild = leftChild + 1
                if (rightChild < sizeUpdater.get(this)) {
                    @Suppress("ReplaceGetOrSet")
                    rightChild = if (items!!.get(rightChild)!!.compareTo(items!!.get(leftChild)!!) < 0) rightChild else leftChild
                } else {
                    rightChild = leftChild
                }
                @Suppress("ReplaceGetOrSet")
                if (items!!.get(i)!!.compareTo(items!!.get(rightChild)!!) <= 0) {
                    break
                }
                swap(i, rightChild)
                i = rightChild
            }
        }
        // After the swaps, the removed item sits just past the new count, where it is detached and
        // its slot is nulled.
        return array[sizeUpdater.get(this)]!!.also {
            it.setHeap(null)
            it.index = -1
            array[sizeUpdater.get(this)] = null
        }
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val parent = (i - 1) / 2
            @Suppress("ReplaceGetOrSet")
            if (items!!.get(parent)!!.compareTo(items!!.get(i)!!) <= 0) break
            swap(i, parent)
            i = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val tmp = items!![j]
        items!![j] = items!![i]
        items!![i] = tmp
        items!![j]!!.index = j
        items!![i]!!.index = i
    }
}
