package com.dalratix.q

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.hardware.Camera
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.camera.CameraController
import app.camera.ValueFilter
import com.dalratix.q.api.entity.api.channel.AddChannelRequest
import com.dalratix.q.channel.view.fragment.ChannelDetailFragment
import com.dalratix.q.channel.view.fragment.ChannelListFragment
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.di.module.ApplicationModule
import com.dalratix.q.view.fragment.makeqr.MakeMapQrFragment
import com.dalratix.q.view.fragment.makeqr.MakeQrResultFragment
import com.dalratix.q.view.fragment.qrpreview.QrResultMapPreviewFragment
import com.dalratix.q.view.fragment.top.CameraFragment
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Locale

/** The three map screens, reached as a user reaches them, with Google Maps' stand-in. */
@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    private val d = AppDriver()

    @After
    fun close() = d.close()

    private fun start(): MainActivity {
        d.agreed()
        // A map app is installed.
        val maps = ComponentName("maps.example", "maps.example.MapActivity")
        shadowOf(d.app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(d.app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo")
        })
        return d.launch() as MainActivity
    }

    private inline fun <reified T : Fragment> shown(): T = d.fragments().filterIsInstance<T>().single()

    private fun mapView(screen: Fragment): View = screen.childFragmentManager.findFragmentById(R.id.map)!!.requireView()

    /** The markers on [map], each as its latitude and longitude. */
    private fun markers(map: View): List<List<Double>> {
        val found = ArrayList<View>()
        map.findViewsWithText(found, "Marker", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.map { it.contentDescription.removePrefix("Marker ").split(", ").map(String::toDouble) }
    }

    /** A finger on [map] at ([x], [y]) for [holdMillis]. */
    private fun touch(map: View, x: Float, y: Float, holdMillis: Long = 0) {
        val down = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
        map.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun scannedPlaceShowsItsMarkerAndATapOnItOpensTheMapApp() {
        AppPreferenceRepository.setIsShowMessage(d.app, true)
        start().selectTab(2)
        d.settle()
        // The camera hands the screen's view model a preview frame showing a place code.
        val camera = shown<CameraFragment>()
        val controller = CameraController(d.app).apply { viewModel = camera.binding.cameraPreview.viewModel }
        controller.selectedPreviewSize.set(Camera.open().Size(640, 480))
        val code = QRCodeWriter().encode("geo:35.6812,139.7671", BarcodeFormat.QR_CODE, 300, 300)
        val frame = ByteArray(640 * 480 * 3 / 2) { -1 }
        for (y in 0 until 300) for (x in 0 until 300) if (code[x, y]) frame[(y + 90) * 640 + x + 170] = 0
        val decoded = camera.binding.cameraPreview.viewModel!!.decodeResult.test()
        ValueFilter(controller).onPreviewFrame(frame, null)
        decoded.awaitCount(1)
        d.settle()

        val map = mapView(shown<QrResultMapPreviewFragment>())
        assertEquals(listOf(listOf(35.6812, 139.7671)), markers(map))
        // The marker is where the camera is: in the middle.
        touch(map, map.width / 2f, map.height / 2f)
        val opened = shadowOf(d.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("geo:35.6812,139.7671?q=35.6812,139.7671", opened.dataString)
    }

    /** The device's geocoder, which knows an address for every place. */
    @Implements(Geocoder::class)
    class AddressBook {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.JAPAN).apply { setAddressLine(0, "Noto, Ishikawa") })
    }

    /** Create tab → Place, from the app's start; gives the screen's Create button. */
    private fun placeScreen(): View {
        val main = start()
        main.binding!!.bottomNavigationDefaultView.selectedItemId = R.id.navigation_create
        d.settle()
        main.findViewById<View>(R.id.layoutCreateMapQrArea).performClick()
        d.settle()
        return main.findViewById(R.id.buttonCreateQr)
    }

    /** The code that a tap on [create] makes. */
    private fun made(create: View): String {
        create.performClick()
        d.settle()
        return shown<MakeQrResultFragment>().requireArguments().getString("qrValue")!!
    }

    @Test
    @Config(shadows = [AddressBook::class])
    fun longPressOnTheMapThenCreateMakesACodeOfThatPlace() {
        val create = placeScreen()
        assertFalse(create.isEnabled)

        // Without a known location the map shows Japan; the user presses up and right of the middle.
        val map = mapView(shown<MakeMapQrFragment>())
        touch(map, map.width / 2f + 100, map.height / 2f - 100, holdMillis = 1000)
        val place = markers(map).single()
        assertTrue(place[0] > 38.2585950 && place[1] > 137.6850225)
        assertTrue(create.isEnabled)
        val result = made(create)
        assertTrue(result, result.contains("${place[0]},${place[1]}"))
    }

    @Test
    @Config(shadows = [AddressBook::class])
    fun withLocationAllowedPlaceStartsAtTheDevicesLocationAndCreateMakesItsCode() {
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(d.app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.3906; longitude = 136.8994 })
        val create = placeScreen()

        assertEquals(listOf(listOf(37.3906, 136.8994)), markers(mapView(shown<MakeMapQrFragment>())))
        assertTrue(create.isEnabled)
        val result = made(create)
        assertTrue(result, result.contains("37.3906,136.8994"))
    }

    @Test
    fun channelDetailShowsTheChannelsMarkerAndATapOpensTheMapApp() {
        start()
        // The user follows a channel; the next start's channel tab lists it.
        ApplicationModule().providesQApi(Gson(), OkHttpClient())
            .addChannel(AddChannelRequest(AppPreferenceRepository.getUserId(d.app), "cafe-mori")).blockingFirst()
        AppPreferenceRepository.setLastGetChannelListTime(d.app, 0)
        val main = d.launch() as MainActivity
        main.selectTab(3)
        d.settle()
        val list = shown<ChannelListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The coupons' one-second countdown keeps the messages screen busy.
        d.settle(maxMillis = 5000)
        shown<ChannelMessageListFragment>()
        shadowOf(d.top).clickMenuItem(R.id.menu_channel_detail)
        d.settle(maxMillis = 5000)

        val map = mapView(shown<ChannelDetailFragment>())
        val marker = markers(map).single()
        assertEquals(35.6812, marker[0], 1e-4)
        assertEquals(139.7671, marker[1], 1e-4)
        touch(map, map.width / 2f, map.height / 2f)
        val opened = shadowOf(d.app).nextStartedActivity
        assertEquals("geo:0,0?q=1-2-3 Marunouchi, Chiyoda, Tokyo", opened.dataString)
    }
}
