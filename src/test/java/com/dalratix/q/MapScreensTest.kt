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
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.camera.CameraController
import app.camera.ValueFilter
import com.dalratix.q.api.entity.api.channel.AddChannelRequest
import com.dalratix.q.channel.view.fragment.ChannelDetailFragment
import com.dalratix.q.channel.view.fragment.ChannelListFragment
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment
import com.dalratix.q.channel.view.fragment.FavoriteFragment
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.entity.channel.CouponOpen
import com.dalratix.q.di.module.ApplicationModule
import com.dalratix.q.view.fragment.makeqr.MakeMapQrFragment
import com.dalratix.q.view.fragment.makeqr.MakeQrResultFragment
import com.dalratix.q.view.fragment.qrpreview.QrResultMapPreviewFragment
import com.dalratix.q.view.fragment.top.CameraFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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

/**
 * The three map screens, reached as a user reaches them, with Google Maps' stand-in; and the channel
 * message list and detail on the way to the channel's map.
 */
@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    /** A test's change to the backend's seed, made before [d] first starts. */
    private var seed: (JsonObject) -> Unit = {}
    private val d by lazy { AppDriver(seed) }

    @After
    fun close() {
        RxJavaPlugins.reset()
        d.close()
    }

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

    /** The user follows Cafe Mori; from the next start's channel tab they open its messages. */
    private fun cafeMoriMessages(): RecyclerView {
        start()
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
        return shown<ChannelMessageListFragment>().requireView().findViewById(R.id.recyclerView)
    }

    /** The row at [position] of [list], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openChannelDetail(): ChannelDetailFragment {
        cafeMoriMessages()
        shadowOf(d.top).clickMenuItem(R.id.menu_channel_detail)
        d.settle(maxMillis = 5000)
        return shown()
    }

    @Test
    fun channelDetailShowsTheChannelsMarkerAndATapOpensTheMapApp() {
        val map = mapView(openChannelDetail())
        val marker = markers(map).single()
        assertEquals(35.6812, marker[0], 1e-4)
        assertEquals(139.7671, marker[1], 1e-4)
        touch(map, map.width / 2f, map.height / 2f)
        val opened = shadowOf(d.app).nextStartedActivity
        assertEquals("geo:0,0?q=1-2-3 Marunouchi, Chiyoda, Tokyo", opened.dataString)
    }

    @Test
    fun channelDetailLinksWithTheSameTextEachOpenTheirOwnPage() {
        seed = {
            it["channels"].asJsonArray[0].asJsonObject.apply {
                add("linkTexts", JsonArray().apply { add("Menu"); add("Menu") })
                add("linkUrls", JsonArray().apply { add("https://cafe-mori.example/food"); add("https://cafe-mori.example/drinks") })
            }
        }
        val links = openChannelDetail().requireView().findViewById<ViewGroup>(R.id.layoutChannelDetailLink)
        links.getChildAt(1).performClick()
        assertEquals("https://cafe-mori.example/drinks", shadowOf(d.app).nextStartedActivity.dataString)
    }

    @Test
    fun tappingTheImageOfAMessageWithoutALinkOpensNothing() {
        // The server sends the week's cake message with no link.
        seed = { s -> s["messages"].asJsonArray.map { it.asJsonObject }.single { it["notification_id"].asString == "m-1001" }.add("link_url", JsonNull.INSTANCE) }
        val list = cafeMoriMessages()
        val errors = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // It is the oldest message, at the end of the list.
        row(list, list.adapter!!.itemCount - 1).findViewById<View>(R.id.imageMessage).performClick()
        assertEquals(emptyList<Throwable>(), errors)
        assertNull(shadowOf(d.app).nextStartedActivity)
    }

    /**
     * The user switches to another app and back while [countdown] runs; the platform stops and
     * restarts the screen as the driver does for an activity that another covers. The countdown
     * goes on.
     */
    private fun countdownGoesOnAfterPauseAndResume(countdown: () -> String) {
        assertTrue(countdown(), Regex(".* 1[45]:[0-5][0-9]").matches(countdown()))
        d.pauseAndResume()
        d.settle(maxMillis = 3000)
        val before = countdown()
        val end = System.currentTimeMillis() + 5000
        while (countdown() == before && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertNotEquals(before, countdown())
    }

    @Test
    fun couponCountdownsGoOnAfterTheAppIsPausedAndResumed() {
        // The tea coupon is handed out, and the user opened its 15-minute window just now.
        seed = { s -> s["coupons"].asJsonArray.map { it.asJsonObject }.single { it["coupon_id"]?.asString == "cp-tea" }.addProperty("stopped", false) }
        AppPreferenceRepository.setCouponUseTime(d.app, Gson().toJson(CouponOpen(hashMapOf("cp-tea" to TimeUtility.currentTimeSeconds()))))
        val list = cafeMoriMessages()
        // Below the welcome message, the newest.
        countdownGoesOnAfterPauseAndResume { row(list, 1).findViewById<TextView>(R.id.buttonUseCoupon).text.toString() }

        // The user hearts it and goes back to the channels' favourite coupons.
        row(list, 1).findViewById<View>(R.id.imageCouponFavorite).performClick()
        (d.top as MainActivity).onBackPressedDispatcher.onBackPressed()
        d.settle()
        shadowOf(d.top).clickMenuItem(R.id.menu_channel_favorite)
        d.settle(maxMillis = 5000)
        val favorites = shown<FavoriteFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        countdownGoesOnAfterPauseAndResume { row(favorites, 0).findViewById<TextView>(R.id.buttonUseCoupon).text.toString() }
    }
}
