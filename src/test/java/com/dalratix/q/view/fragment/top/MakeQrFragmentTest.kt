/*
 * Checks that a MakeQrFragment given a string to encode asks, through its onFragmentAdd stream, to
 * show a MakeQrResultFragment for that string. The fragment is added to a bare themed
 * AppCompatActivity under a plain Application. The main looper is then idled so posted work runs.
 * The single request's arguments must carry the string, the URL type and a bitmap.
 */
package com.dalratix.q.view.fragment.top

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalratix.q.R
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.view.fragment.makeqr.MakeQrResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MakeQrFragmentTest {

    @Test
    fun aSharedStringIsMadeIntoACodeWhoseResultScreenIsRequested() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = MakeQrFragment().apply {
            arguments = Bundle().apply { putString(MakeQrFragment.KEY_CREATE_QR_STRING, "https://example.com/q") }
        }
        // The stream is subscribed before the commit so that an emission during the add is
        // recorded.
        val requests = fragment.onFragmentAdd.test()

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val result = requests.values().single().childFragment as MakeQrResultFragment
        val arguments = result.requireArguments()
        assertEquals("https://example.com/q", arguments.getString("qrValue"))
        assertEquals(History.Type.URL, arguments.getSerializable("type"))
        assertNotNull(arguments.getParcelable<Bitmap>("qrImage"))
    }
}
