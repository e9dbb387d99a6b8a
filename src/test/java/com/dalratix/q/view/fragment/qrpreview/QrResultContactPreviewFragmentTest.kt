/*
 * Shows QrResultContactPreviewFragment for a version 3.0 vCard with a name and a URL. One test
 * ticks the URL row and checks that the action button becomes enabled and sends only that row to
 * the platform's contact insert screen. The other recreates the activity and checks that the
 * restored fragment keeps its create-mode screen name and all its rows.
 */
package com.dalratix.q.view.fragment.qrpreview

import android.app.Application
import android.content.ContentValues
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalratix.q.databinding.FragmentQrResultContactPreviewBinding
import com.dalratix.q.databinding.LayoutListContactInfoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrResultContactPreviewFragmentTest {
    @Test
    fun checkedRowsGoToTheAddContactScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Yamada;Taro;;;\r\nURL:https://example.com\r\nEND:VCARD\r\n"
        // READ mode, with no row ticked at first.
        val fragment = QrResultContactPreviewFragment.getInstance(card, QrResultContactPreviewFragment.Type.READ)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        val binding = DataBindingUtil.getBinding<FragmentQrResultContactPreviewBinding>(fragment.requireView())!!
        val list = binding.recyclerView
        // The list is measured and laid out at 1080 by 1920 by hand, so view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // With nothing ticked, the button starts disabled.
        assertFalse(binding.btnContactAction.isEnabled)

        // Row 0 is the header; rows 1.. are given name, family name, URL. Tick the URL row.
        val urlRow = DataBindingUtil.getBinding<LayoutListContactInfoBinding>(list.findViewHolderForAdapterPosition(3)!!.itemView)!!
        // Clicking the row ticks it, which enables the action button.
        urlRow.root.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(binding.btnContactAction.isEnabled)

        binding.btnContactAction.performClick()
        // nextStartedActivity returns the Intent passed to startActivity.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ContactsContract.Intents.Insert.ACTION, opened.action)
        // Each ContentValues is one data row. Only the ticked URL row is present, stored under
        // Website.URL.
        val rows = opened.getParcelableArrayListExtra<ContentValues>(ContactsContract.Intents.Insert.DATA)!!
        assertEquals(listOf("https://example.com"), rows.map { it.getAsString(ContactsContract.CommonDataKinds.Website.URL) })
    }

    @Test
    fun aRecreatedScreenShowsTheCardAgain() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val card = "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Yamada;Taro;;;\r\nURL:https://example.com\r\nEND:VCARD\r\n"
        // CREATE mode, which the screen name is checked against after recreation.
        val fragment = QrResultContactPreviewFragment.getInstance(card, QrResultContactPreviewFragment.Type.CREATE)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        controller.recreate()
        ShadowLooper.idleMainLooper()
        // The restored fragment is a new instance, found by its container id rather than the one
        // added above.
        val again = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as QrResultContactPreviewFragment
        // The CREATE-mode screen name survives recreation.
        assertEquals("連絡先QRコード作成画面", again.screenName)
        // The header and the given name, family name and URL rows.
        assertEquals(4, DataBindingUtil.getBinding<FragmentQrResultContactPreviewBinding>(again.requireView())!!.recyclerView.adapter!!.itemCount)
    }
}
