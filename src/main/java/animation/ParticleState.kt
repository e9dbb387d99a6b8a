package animation

/** The phases of one particle of the decode animation. */
enum class ParticleState {
    /** Not shown; placed anew on the next draw. */
    WAIT,
    FADE_IN,
    FADE_OUT
}
