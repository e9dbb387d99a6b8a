/*
 * Toggles the expanded state of one of the owner fragment's menu sections, using the close
 * indicator image for the section that caseId selects.
 */
package app.camera2

import android.view.View

class IndicatorCloseRunnable(
    private val owner: MenuFragment,
    private val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> owner.run {
                toggleExpand(menuArrowVisibility, binding!!.imageIndicatorReadClose)
            }
            else -> owner.run {
                // The login section is checked first, so if both are visible only login is
                // toggled; if neither is visible, nothing happens.
                if (loginVisibility.get() == View.VISIBLE) {
                    toggleExpand(loginVisibility, binding!!.imageIndicatorAccountClose)
                } else if (logoutVisibility.get() == View.VISIBLE) {
                    toggleExpand(logoutVisibility, binding!!.imageIndicatorAccountClose)
                }
            }
        }
    }
}
