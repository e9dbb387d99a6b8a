package app.pool

/**
 * Fixed-capacity LIFO stack of reusable objects: acquire pops the most recently stored one or
 * returns null when empty, and recycle and release push only while below capacity.
 */
open class ObjectPool {
    private val pool: Array<Any?>
    private var size = 0

    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }

    constructor() {
        pool = arrayOfNulls(256)
    }

    fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = --size
            val instance = pool[lastIndex]
            pool[lastIndex] = null
            return instance
        }
        return null
    }

    fun recycle(instance: Any) {
        val size = size
        if (size < pool.size) {
            pool[size] = instance
            this.size = size + 1
        }
    }

    /**
     * Scans stored slots by identity, so releasing an object still in the pool throws; recycle
     * skips this scan and silently drops an object when full, where release returns false.
     */
    fun release(instance: Any): Boolean {
        // check that the instance isn't in the pool already
        val size = size
        run {
            var i = 0
            while (i < size) {
                if (pool[i] === instance) {
                    throw IllegalStateException("Already in the pool!")
                }
                i++
            }
        }
        if (this.size < pool.size) {
            pool[this.size] = instance
            this.size++
            return true
        } else return false
    }
}
