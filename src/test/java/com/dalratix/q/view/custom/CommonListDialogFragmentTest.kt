/*
 * Shows CommonListDialogFragment with two options and a current value. It checks that only the
 * current option's row is ticked, and that tapping a row emits that option on clickedItem and
 * dismisses the dialog.
 */
package com.dalratix.q.view.custom

import android.app.Application
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.q.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonListDialogFragmentTest {

    @Test
    fun theCurrentValueIsCheckedAndATappedRowIsReported() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppTheme is set on the activity before setup() runs onCreate, so it applies to the views
        // created there.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val dialog = CommonListDialogFragment.getInstance(arrayOf("In-app", "External"), "External")
        val chosen = dialog.clickedItem.test()

        dialog.show(activity.supportFragmentManager)
        // Runs the queued fragment transaction so the dialog and its list are created and laid
        // out.
        ShadowLooper.idleMainLooper()
        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Collects the row views the list has bound, in child order.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // External, the current value, is the second option, so only row 1 is checked.
        assertEquals(listOf(false, true), rows.map { it.findViewById<CheckBox>(R.id.imageCheck).isChecked })

        rows[0].performClick()
        ShadowLooper.idleMainLooper()
        chosen.assertValue("In-app")
        // After the tap, the dialog is no longer added to the fragment manager.
        assertFalse(dialog.isAdded)
    }
}
