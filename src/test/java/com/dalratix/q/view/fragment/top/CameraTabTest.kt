/*
 * Drives the camera tab end to end through AppDriver. start() agrees to the terms, grants camera
 * and notification permissions, registers a back camera and launches MainActivity. camera()
 * returns the shown CameraFragment after its surface callback has run. openCamera() reaches the
 * platform camera through a private field, and scan() feeds that camera a synthetic QR frame. The
 * tests read their results from started intents, dialog texts, camera parameters, drawable state
 * or server reports; each test has its own driver, closed after it together with any RxJava hooks
 * it installed.
 */
package com.dalratix.q.view.fragment.top

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.camera.CameraController
import com.dalratix.q.AppDriver
import com.dalratix.q.MainActivity
import com.dalratix.q.R
import com.dalratix.q.common.databinding.DialogFragmentCommonBinding
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.view.custom.CameraPreview
import com.google.gson.JsonArray
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** The camera tab from the app's start, on a device with a back camera that the user allowed. */
@RunWith(RobolectricTestRunner::class)
class CameraTabTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver, seeded with an
     * empty services_available array.
     */
    private val d = AppDriver { it.add("services_available", JsonArray()) }

    @After
    fun close() {
        // Removes the error handler and scheduler hook that the licence test installs, so later
        // tests in the same process never see them.
        RxJavaPlugins.reset()
        d.close()
    }

    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        d.agreed()
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        return d.launch(intent) as MainActivity
    }

    /** The camera tab on screen, with its preview surface created as the platform does once it shows. */
    private fun camera(main: MainActivity): CameraFragment {
        // The cast holds only while the camera tab fills layoutFragment, as it does right after
        // start or after selecting navigation_q.
        val fragment = main.supportFragmentManager.findFragmentById(R.id.layoutFragment) as CameraFragment
        fragment.binding.cameraPreview.surfaceCreated(fragment.binding.cameraPreview.surfaceView.holder)
        return fragment
    }

    /**
     * Reflection ties these tests to the private cameraHelper field, and the !! throws when the
     * controller holds no camera yet.
     */
    private fun openCamera(fragment: CameraFragment) = (CameraPreview::class.java.getDeclaredField("cameraHelper")
        .apply { isAccessible = true }.get(fragment.binding.cameraPreview) as CameraController).camera!!

    /** The camera delivers one NV21 preview frame (640x480) showing a QR code of text. */
    private fun scan(fragment: CameraFragment, text: String) {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        // NV21 holds 640*480 luma bytes plus half as many chroma bytes, 460800 in all; every byte
        // starts at -1 (0xFF), which is white luma.
        val frame = ByteArray(640 * 480 * 3 / 2) { -1 }
        // The code is centred in the luma plane: the x offset is (640-300)/2 = 170 and the y
        // offset is (480-300)/2 = 90, so module (0,0) lands at byte 90*640+170 = 57770.
        for (y in 0 until 300) for (x in 0 until 300) if (m[x, y]) frame[(y + 90) * 640 + x + 170] = 0
        shadowOf(openCamera(fragment)).invokePreviewCallback(frame)
    }

    /**
     * Returns the message text of every CommonDialogFragment open in the tab, read through each
     * dialog's data binding.
     */
    private fun messages(fragment: CameraFragment) = fragment.childFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().map {
        DataBindingUtil.getBinding<DialogFragmentCommonBinding>(it.requireDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .dialogFragmentCommonMessage.text.toString()
    }

    @Test
    fun schemeLinkOpensTheSchemeCameraWhichHandsTheScannedCodeToTheCallback() {
        val main = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://q.example/scheme?clientId=1001")))
        val browser = ComponentName("org.example.browser", "Browser")
        shadowOf(d.app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(d.app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        scan(camera(main), "TICKET-7")
        // The browser is another app: its start is read here, not followed.
        val end = System.currentTimeMillis() + 10000
        var opened: Intent? = null
        while (opened == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            opened = shadowOf(d.app).nextStartedActivity
            Thread.sleep(20)
        }
        // The scanned text TICKET-7 is appended right after the callback path.
        assertEquals("https://tickets.example/scan/callbackTICKET-7", opened?.dataString)
    }

    @Test
    fun licenceRefusalArrivingAfterTheTabWasReplacedIsDropped() {
        val main = start()
        val errors = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // The licence check that the camera tab starts is held back until the tab is gone.
        val held = TestScheduler()
        // From here on, every Schedulers.newThread() task waits on the TestScheduler until
        // triggerActions runs it.
        RxJavaPlugins.setNewThreadSchedulerHandler { held }
        val tabs = main.binding!!.bottomNavigationDefaultView
        // Home, camera, home: the camera tab is shown once and then replaced, so its check is
        // still queued after the tab is gone.
        for (tab in listOf(R.id.navigation_home, R.id.navigation_q, R.id.navigation_home)) {
            tabs.selectedItemId = tab
            d.settle()
        }
        held.triggerActions()
        d.settle()
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun backFromAResultScreenShowsOneLicenceError() {
        val main = start()
        // Two rounds of scanning and going back; the expected list has one entry, so a repeated
        // licence dialog fails the test.
        repeat(2) {
            scan(camera(main), "hello")
            d.settle()
            main.onBackPressedDispatcher.onBackPressed()
            d.settle()
        }
        assertEquals(listOf(d.app.getString(R.string.error_license_authentication)), messages(camera(main)))
    }

    @Test
    fun torchIsOnAgainWhenTheCameraTabComesBack() {
        val main = start()
        val fragment = camera(main)
        shadowOf(openCamera(fragment).parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH)
        fragment.binding.checkboxFlash.performClick()
        d.settle()
        val tabs = main.binding!!.bottomNavigationDefaultView
        tabs.selectedItemId = R.id.navigation_home
        d.settle()
        tabs.selectedItemId = R.id.navigation_q
        d.settle()
        // The fragment and the camera are both fetched again, as the returning tab may hold new
        // ones.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, openCamera(camera(main)).parameters.flashMode)
    }

    @Test
    fun theNewsButtonOfAShownCameraTabFollowsTheNewsFlag() {
        val fragment = camera(start())
        fragment.setHasNews(true)
        assertTrue(fragment.binding.buttonNews.drawableState.contains(android.R.attr.state_checked))
        fragment.setHasNews(false)
        assertFalse(fragment.binding.buttonNews.drawableState.contains(android.R.attr.state_checked))
    }

    @Test
    fun bareRedirectPrefixReportsAnEmptyKey() {
        scan(camera(start()), "https://r.x.example")
        val end = System.currentTimeMillis() + 5_000
        // Polls the server's reports every 20 ms for up to 5 s; single() then demands exactly one
        // report.
        while (d.server.serviceReports().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("", d.server.serviceReports().single().get("redirectUrlKey").asString)
    }
}
