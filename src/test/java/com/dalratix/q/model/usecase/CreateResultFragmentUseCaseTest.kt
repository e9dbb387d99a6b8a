/*
 * Checks how CreateResultFragmentUseCase routes a read result. A result meant for the app comes
 * out on onFragmentCreate as an object whose childFragment is the preview screen for its type. A
 * URL not shown in the app goes to onShowChromeTab or onShowExternalApp. A SchemeInfo callback URL
 * sends the read value to an external app and opens no screen.
 */
package com.dalratix.q.model.usecase

import com.dalratix.q.data.entity.SchemeInfo
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.entity.decode.ReadResult
import com.dalratix.q.view.fragment.qrpreview.QrResultJanPreviewFragment
import com.dalratix.q.view.fragment.qrpreview.QrResultPreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateResultFragmentUseCaseTest {
    private val useCase = CreateResultFragmentUseCase()
    /**
     * Subscribed when the test object is built, before any processResult call, so values()[i] is
     * the i-th fragment emitted in this test. JUnit builds a new instance for each test, so the
     * count starts at zero in every test.
     */
    private val fragments = useCase.onFragmentCreate.test()
    /**
     * Passes data for both string arguments of ReadQrHistory and 0 for its numeric ones; secret
     * becomes the ReadResult's second argument.
     */
    private fun read(data: String, type: History.Type, secret: String? = null) =
        ReadResult(ReadQrHistory(0, 0, data, data, type, 0), secret)

    @Test
    fun resultTypeOpensItsScreen() {
        // With the second argument true and no SchemeInfo, each call emits one preview fragment,
        // in call order.
        useCase.processResult(read("4901234567894", History.Type.JAN), true, false, null)
        useCase.processResult(read("hello", History.Type.TEXT, "s3cret"), true, false, null)
        assertTrue(fragments.values()[0].childFragment is QrResultJanPreviewFragment)
        val text = fragments.values()[1].childFragment
        assertTrue(text is QrResultPreviewFragment)
        // The secret given to ReadResult reaches the text preview as its secretValue argument.
        assertEquals("s3cret", text.requireArguments().getString("secretValue"))
    }

    @Test
    fun urlWithoutNoticeGoesToCustomTabOrBrowser() {
        val tabs = useCase.onShowChromeTab.test()
        val apps = useCase.onShowExternalApp.test()
        // With the second and third arguments both false, the URL opens in a custom tab, and the
        // tab URL gains scan=qapp as an extra query parameter.
        useCase.processResult(read("https://redirect.example/k", History.Type.URL), false, false, null)
        // With the third argument true, the URL goes unchanged to an external app as the Intent's
        // data.
        useCase.processResult(read("https://example.com/", History.Type.URL), false, true, null)
        assertEquals(listOf("https://redirect.example/k?scan=qapp"), tabs.values())
        assertEquals("https://example.com/", apps.values().single().dataString)
        // Neither URL route creates a preview screen.
        assertEquals(0, fragments.valueCount())
    }

    @Test
    fun schemeCallbackGetsTheValue() {
        val apps = useCase.onShowExternalApp.test()
        // The callback names its target parameter with param=code. The test expects that pair to
        // be replaced by code=<value>, while other parameters such as x=1 keep their place.
        val scheme = SchemeInfo(callbackUrl = "https://cb.example/r?param=code&x=1")
        useCase.processResult(read("ABC", History.Type.TEXT), true, false, scheme)
        assertEquals("https://cb.example/r?code=ABC&x=1", apps.values().single().dataString)
        assertEquals(0, fragments.valueCount())
    }

    @Test
    fun schemeCallbackWithoutParamGetsTheValueAppendedEncoded() {
        val apps = useCase.onShowExternalApp.test()
        // With no param= pair in the callback, the value is appended to the URL as given,
        // percent-encoded. & becomes %26 and = becomes %3D, so the value cannot split into extra
        // query parameters.
        useCase.processResult(read("A&B=C", History.Type.TEXT), true, false, SchemeInfo(callbackUrl = "https://cb.example/r?code="))
        assertEquals("https://cb.example/r?code=A%26B%3DC", apps.values().single().dataString)
    }
}
