/*
 * Rotates one MakeQrFragment close indicator: kind 0 rotates the URL indicator with expandState1,
 * and any other kind rotates the text indicator with expandState2.
 */
package app.camera2

class IndicatorPostRunnable(f: MakeQrFragment, id: Int): Runnable {

    private val target = f
    private val viewKindId = id

    override fun run() {
        when(viewKindId) {
            0 -> target.animateRotation(target.expandState1, target.binding!!.imageIndicatorCloseUrl)
            else -> target.animateRotation(target.expandState2, target.binding!!.imageIndicatorCloseText)
        }
    }
}
