/*
 * Checks UseCouponUseCase's coupon dialog and its coupon use calls on a bare FragmentActivity,
 * with a backend user following cafe-mori. show() opens a dialog and idles the main looper so the
 * dialog fragment exists before useCase.couponDialog is read. As the asserts show, type 1 draws a
 * QR code, type 2 a barcode and type 3 plain text. Countdown start times are kept per coupon id
 * and read back through loadCouponOpen.
 */
package com.dalratix.q.channel.model.usecase

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.dalratix.q.R
import com.dalratix.q.channel.ChannelBackend
import com.dalratix.q.common.TimeUtility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponCodeTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = ChannelBackend(context, "cafe-mori")
    private val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = screen.get()
    private val useCase = UseCouponUseCase(context, backend.preferences, backend.qApi)

    /** The screen closes with its coupon dialogs, whose countdowns end with them. */
    @After
    fun close() {
        screen.pause().stop().destroy()
        backend.close()
    }

    /**
     * Opens a dialog and returns the one the use case now holds; the looper idle lets the fragment
     * transaction run first.
     */
    private fun show(type: Int, count: Int, couponId: String, code: String) =
        useCase.couponDialog(activity.supportFragmentManager, type, count, couponId, "title", code).let {
            ShadowLooper.idleMainLooper()
            useCase.couponDialog!!
        }

    @Test
    fun codeIsDrawnByType() {
        val qr = show(1, 5, "qr", "MORI-COFFEE-01").couponImageBmp!!
        // A QR code is drawn at 320x320 and a barcode at 600x150 with its JAN text; the text form
        // of CAKE10 is shown as "CAKE1\n0".
        assertEquals(320 to 320, qr.width to qr.height)
        val bar = show(2, 5, "bar", "4901234567894")
        assertEquals(600 to 150, bar.couponImageBmp!!.width to bar.couponImageBmp!!.height)
        assertEquals("4901234567894", bar.couponJanText)
        val text = show(3, 5, "text", "CAKE10")
        assertNull(text.couponImageBmp)
        assertEquals("CAKE1\n0", text.couponText)
    }

    @Test
    fun codesTheEncoderRefusesAreShownAsText() {
        // Not an EAN-13 number, so no barcode can be drawn.
        val bar = show(2, 5, "bar", "CAKE10")
        assertNull(bar.couponImageBmp)
        assertEquals("CAKE1\n0", bar.couponText)
        // An empty code draws no QR image.
        assertNull(show(1, 5, "qr", "").couponImageBmp)
    }

    @Test
    fun serverAnswersTellUsedAndStoppedCoupons() {
        val answers = useCase.useCouponResponse.test()
        useCase.useCoupon("cafe-mori", "cp-coffee")
        useCase.useCoupon("cafe-mori", "cp-coffee")
        useCase.useCoupon("cafe-mori", "cp-tea")
        // The three answers can arrive in any order; sorting by coupon id plus status code puts
        // them in the order the destructuring names them.
        val (used, again, stopped) = backend.awaitValues(answers, 3).sortedBy { it.couponId + it.status.code }
        assertTrue(used.isSuccess && used.channelId == "cafe-mori")
        assertTrue(again.isCouponUsed())
        assertTrue(stopped.isCouponStop())
        assertTrue(stopped.couponTextDescription!!.startsWith("The tea set coupon has ended"))
    }

    @Test
    fun countdownResumesAndEndsAfter900Seconds() {
        val first = show(3, 5, "c1", "CODE").startTime
        // The first display time is stored under the coupon id.
        assertEquals(first, useCase.loadCouponOpen()["c1"])
        // Reopening keeps the first display time.
        useCase.setCouponStartTime("c1", first - 100)
        assertEquals(first, show(3, 5, "c1", "CODE").startTime)
        // While the countdown runs, the message is the expiration time text.
        assertEquals(context.getString(R.string.common_coupon_expiration_time), useCase.couponDialog!!.message)

        // A start 900 seconds ago has used up the whole window, so the upper limit message shows.
        useCase.setCouponStartTime("c2", TimeUtility.currentTimeSeconds() - 900)
        assertEquals(context.getString(R.string.common_coupon_alread_usage_upper_limit_exceeded), show(3, 5, "c2", "CODE").message)
        // Without a count limit there is no countdown.
        assertEquals(0L, show(3, -1, "c3", "CODE").startTime)
        assertNull(useCase.loadCouponOpen()["c3"])
    }
}
