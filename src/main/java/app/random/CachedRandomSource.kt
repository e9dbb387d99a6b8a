/*
 * Each read returns whatever randomHolder.get() gives.
 */
package app.random

import java.util.Random

class CachedRandomSource : RandomSource() {
    private val randomHolder = ConsumerAdapter(0)

    override val random: Random
        get() = randomHolder.get()
}
