/*
 * Each read returns the calling thread's own ThreadLocalRandom instance.
 */
package app.random.threadlocal

import app.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource: RandomSource(){
    override val random: Random
        get()= ThreadLocalRandom.current()
}
