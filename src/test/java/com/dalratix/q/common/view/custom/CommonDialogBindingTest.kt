package com.dalratix.q.common.view.custom

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dalratix.q.common.R
import com.dalratix.q.common.databinding.DialogFragmentCommonBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDialogBindingTest {

    private fun bind(title: String, positive: String, negative: String): DialogFragmentCommonBinding {
        val binding = DataBindingUtil.inflate<DialogFragmentCommonBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.dialog_fragment_common, null, false)
        binding.dialogFragment = CommonDialogFragment().also {
            it.title = title
            it.positiveTitle = positive
            it.negativeTitle = negative
        }
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun emptyTitlesHideTheirViews() {
        val oneButton = bind("", "OK", "")
        assertEquals(View.GONE, oneButton.textChannelName.visibility)
        assertEquals("OK", oneButton.buttonOk.text.toString())
        assertEquals(View.VISIBLE, oneButton.buttonOk.visibility)
        assertEquals(View.GONE, oneButton.buttonCancel.visibility)
        assertEquals(View.VISIBLE, oneButton.constraintButtonLayout.visibility)

        val noButton = bind("Title", "", "")
        assertEquals(View.VISIBLE, noButton.textChannelName.visibility)
        assertEquals(View.GONE, noButton.constraintButtonLayout.visibility)
    }
}
