/*
 * Checks that choosing a JAN country on the preview view model emits one info. Its Amazon link
 * must be a format pattern that takes the 13-digit code, there must be no Rakuten link for that
 * country, and the choice must be kept.
 */
package com.dalratix.q.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrResultJanPreviewFragmentViewModelTest {
    private val viewModel = QrResultJanPreviewFragmentViewModel(RuntimeEnvironment.getApplication())
    private val code = "4901234567894"

    @Test
    fun chosenCountryIsKeptAndItsLinksUsed() {
        // Subscribed first so that the single emission from setCurrentJanLanguage is recorded.
        val emitted = viewModel.janInfo.test()
        viewModel.setCurrentJanLanguage("English (U.K)")
        val info = emitted.values().single()
        assertEquals("http://www.amazon.co.uk/s/?url=search-alias%3Daps&field-keywords=$code", String.format(info.amazonUrl!!, code))
        assertNull(info.rakutenUrl)
        assertEquals("English (U.K)", viewModel.getCurrentJanLanguage())
    }
}
