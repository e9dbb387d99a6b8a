/*
 * Builds a CommonDialogFragment with only a message and a positive button on a Robolectric
 * FragmentActivity. The test then inspects its data-bound layout and clicks OK. The main looper is
 * idled after show and again after the click, so the posted fragment transactions run before
 * anything is checked.
 */
package com.dalratix.q.common.view.custom

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.dalratix.q.common.databinding.DialogFragmentCommonBinding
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
class CommonDialogFragmentTest {

    @Test
    fun builderShowsTheGivenTextsAndOnlyTheButtonsWithTitles() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CommonDialogFragment.Builder(activity)
            .setMessage("Saved")
            .setPositiveButton("OK")
            .show(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        // Subscribes once the dialog is shown, so the click below should produce exactly one event
        // here.
        val clicks = dialog.onPositiveClickFinished.test()

        // The binding is recovered from the first child of the dialog window's content view, which
        // is where the layout was inflated.
        val content = dialog.requireDialog().findViewById<ViewGroup>(android.R.id.content)
        val binding = DataBindingUtil.getBinding<DialogFragmentCommonBinding>(content.getChildAt(0))!!
        // No channel name and no cancel title were set, so both views are hidden.
        assertEquals(View.GONE, binding.textChannelName.visibility)
        assertEquals("Saved", binding.dialogFragmentCommonMessage.text.toString())
        assertEquals("OK", binding.buttonOk.text.toString())
        assertEquals(View.GONE, binding.buttonCancel.visibility)

        binding.buttonOk.performClick()
        ShadowLooper.idleMainLooper()
        clicks.assertValueCount(1)
        // After the click and a looper idle the fragment is no longer added, so the positive
        // button also dismisses the dialog.
        assertFalse(dialog.isAdded)
    }
}
