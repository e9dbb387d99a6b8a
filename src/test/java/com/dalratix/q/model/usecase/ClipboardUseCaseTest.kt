/*
 * Checks that ClipboardUseCase.copyToClipboard puts the text on the system clipboard and shows the
 * given message in a snackbar. The activity gets AppTheme before setup and a TextView as its
 * content, which is the view passed to the use case.
 */
package com.dalratix.q.model.usecase

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalratix.q.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClipboardUseCaseTest {

    @Test
    fun copiedTextIsOnTheClipboardAndTheMessageIsShown() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied before setup creates the activity.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val view = TextView(activity).also { activity.setContentView(it) }

        ClipboardUseCase().copyToClipboard(activity, view, "copied text", R.string.scan_text_copy_done)
        // Runs the work posted to the main looper, so the snackbar is in the view tree before it
        // is looked up.
        ShadowLooper.idleMainLooper()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("copied text", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // snackbar_text is the Material library's id for the snackbar's message view.
        val message = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.scan_text_copy_done), message.text.toString())
    }
}
