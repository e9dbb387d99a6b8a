/*
 * Shows QrResultJanPreviewFragment for a JAN code. It checks that a shop with no catalogue entry
 * has its row hidden, and that tapping a shop icon opens a view Intent for that shop's search with
 * the code as keyword.
 */
package com.dalratix.q.view.fragment.qrpreview

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalratix.q.databinding.FragmentJanResultPreviewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrResultJanPreviewFragmentTest {
    @Test
    fun shopIconOpensTheShopSearchForTheCode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = QrResultJanPreviewFragment.getInstance("4901234567894")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs queued work so the binding's views are set before they are read.
        ShadowLooper.idleMainLooper()
        val binding = DataBindingUtil.getBinding<FragmentJanResultPreviewBinding>(fragment.requireView())!!
        // No shop for Taobao in the default (Japanese) catalogue entry: its row is hidden.
        assertEquals(View.GONE, binding.groupTaobao.visibility)

        // Tapping the icon starts an ACTION_VIEW Intent, which nextStartedActivity returns.
        binding.imageIconAmazon.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The code is appended unchanged as the field-keywords value.
        assertEquals("http://www.amazon.co.jp/gp/search/?field-keywords=4901234567894", opened.dataString)
    }
}
