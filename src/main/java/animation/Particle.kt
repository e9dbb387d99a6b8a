package animation

import java.util.Random

/**
 * One square of DecodeAnimationView: placed at a random spot inside the view (offset from its
 * edges), it fades in and out over ten steps, then waits to be placed again.
 */
class Particle {
    var state = ParticleState.WAIT
    var alpha = 0
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f

    fun resetPosition(width: Int, height: Int, size: Int, offset: Int) {
        left = (offset + random.nextInt(Math.max(1, width - 2 * offset - size))).toFloat()
        top = (offset + random.nextInt(Math.max(1, height - 2 * offset - size))).toFloat()
        right = left + size
        bottom = top + size
        alpha = 0
        state = ParticleState.FADE_IN
    }

    fun update() {
        when (state) {
            ParticleState.FADE_IN -> {
                alpha = Math.min(255, alpha + ALPHA_STEP)
                if (alpha == 255) state = ParticleState.FADE_OUT
            }
            ParticleState.FADE_OUT -> {
                alpha = Math.max(0, alpha - ALPHA_STEP)
                if (alpha == 0) state = ParticleState.WAIT
            }
            ParticleState.WAIT -> Unit
        }
    }

    companion object {
        private const val ALPHA_STEP = 51
        private val random = Random()
    }
}
