/*
 * Starts UpdateTermsAndPolicyActivity with a TermsAndPolicyUpdateInfo extra and checks three
 * things. The screen shows the info's message. The OK button stores the info's terms and privacy
 * policy versions in AppPreferenceRepository. The activity is finishing afterwards.
 */
package com.dalratix.q.view

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.TermsAndPolicyUpdateInfo
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateTermsAndPolicyActivityTest {
    @Test
    fun termsNoticeShowsItsMessageAndOkStoresTheVersionsShown() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The platform's AndroidViewModel factory sits in a static; it must not hand this screen's
        // view model an earlier test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Of the five arguments, the second is the message shown, and the fourth and fifth are the
        // terms and privacy policy versions read back below.
        val info = TermsAndPolicyUpdateInfo("h", "New terms.", 2, "2.0", "3.0")
        val activity = Robolectric.buildActivity(
            UpdateTermsAndPolicyActivity::class.java,
            Intent(app, UpdateTermsAndPolicyActivity::class.java).putExtra("updateInfo", info)
        ).setup().get()
        assertEquals("New terms.", activity.findViewById<TextView>(R.id.textUpdateTermsAndPolicyMessage).text.toString())
        // The OK action sits on the view with id btnAddContact.
        activity.findViewById<TextView>(R.id.btnAddContact).performClick()
        assertEquals("2.0", AppPreferenceRepository.getLastTermsVersion(app))
        assertEquals("3.0", AppPreferenceRepository.getLastPrivacyPolicyVersion(app))
        assertTrue(activity.isFinishing)
    }
}
