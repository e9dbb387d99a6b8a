/*
 * Shows a full-screen, untitled dialog whose only content is the dialog_fragment_loading layout,
 * on a transparent window background. It takes no arguments and reports no events, so callers show
 * it with the tagged show() and close it with dismiss().
 */
package com.dalratix.q.common.view.custom

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalratix.q.common.R

class CommonLoadingDialog : DialogFragment() {
    companion object {
        private const val TAG_FRAGMENT = "commonLoadingDialog"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with a null parent because the Dialog window becomes its container
        // in setContentView.
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_fragment_loading, null)

        val dialog = Dialog(requireActivity())
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        }
        return dialog
    }

    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG_FRAGMENT)
    }
}
