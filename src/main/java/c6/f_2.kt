/*
 * A Long-and-nullable-j function object described as createSegment on i; invoke builds a new j
 * from the id, the previous j and 0, and b holds a shared instance.
 */
package c6

class f_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.j(arity, owner, name, signature, flags), (Long, j?) -> j {

    override fun invoke(id: Long, prev: j?): j {
        return j(id, prev, 0)
    }

    companion object {
        @JvmField
        val b = f_2(
            2,
            i::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
