package com.dalratix.q

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dalratix.q.common.AndroidKeyStoreTestProvider
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.Closeable
import java.io.StringReader
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Runs the app in Robolectric as the platform would after a tap on its icon: the backend
 * replacement is started and published, the manifest's startup provider is created, the launcher
 * activity is started through the real QApplication, and every activity the app starts is
 * created in turn while the main looper runs until the app settles.
 */
class AppDriver(edit: (JsonObject) -> Unit = {}) : Closeable {
    val app: QApplication = ApplicationProvider.getApplicationContext()
    val server: BackendServer
    private val controllers = ArrayList<ActivityController<out Activity>>()
    val visited = ArrayList<Class<out Activity>>()

    init {
        val seed = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")))).asJsonObject
        edit(seed)
        server = BackendServer.start(StringReader(seed.toString()))
        server.publishSettings()
        // Robolectric has no Android key store; the app keeps its tokens encrypted in one.
        AndroidKeyStoreTestProvider.install()
        // The platform's AndroidViewModel factory is kept in a static; a new test's application
        // must not meet the previous test's.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dalratix.q.androidx-startup")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dalratix.q.com.squareup.picasso")
        // No browser offers a Custom Tabs service here, as on a device without one.
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    }

    val top: Activity get() = controllers.last().get()

    /** Starts the launcher with [intent] (a tap on the icon when left as is) and settles. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), maxMillis: Long = 30000): Activity {
        start(intent.setClass(app, AppStartActivity::class.java))
        settle(maxMillis = maxMillis)
        return top
    }

    private fun start(intent: Intent) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            controllers.forEach { it.pause().stop().destroy() }
            controllers.clear()
        }
        controllers.lastOrNull()?.pause()?.stop()
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        visited.add(type)
        controllers.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs the main looper, starting what the app starts, until nothing happens for a while. */
    fun settle(quietMillis: Long = 1500, maxMillis: Long = 30000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            var busy = !looper.isIdle
            looper.idle()
            shadowOf(app).nextStartedActivity?.let { start(it); busy = true }
            // Finished activities below the top go; a finished top uncovers the one below it.
            controllers.filter { it.get().isFinishing && it !== controllers.last() }.forEach {
                it.destroy(); controllers.remove(it); busy = true
            }
            if (controllers.size > 1 && top.isFinishing) {
                controllers.removeAt(controllers.size - 1).pause().stop().destroy()
                controllers.last().restart().resume()
                busy = true
            }
            if (busy) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince > quietMillis) return
            Thread.sleep(20)
        }
    }

    /** Finishes the top screen and closes it, as back on the app's last screen does. */
    fun finishTop() {
        top.finish()
        controllers.removeAt(controllers.size - 1).pause().stop().destroy()
    }

    /** Stops and restarts the top screen, as switching to another app and back does. */
    fun pauseAndResume() {
        controllers.last().pause().stop().restart().resume()
    }

    /** The terms and the privacy policy stored as agreed, as after an earlier start. */
    fun agreed() {
        AppPreferenceRepository.setIsEulaAgreed(app, true)
        AppPreferenceRepository.setIsAgreementAgreed(app, true)
    }

    /** Starts the app with the terms agreed and opens the main screen's tab [tab]. */
    fun onTab(tab: Int) {
        agreed()
        (launch() as MainActivity).selectTab(tab)
        settle()
    }

    /** Agrees to the page on screen, as a reader who scrolled to its end and tapped Agree. */
    fun agree() {
        val page = top.findViewById<com.dalratix.q.customview.CustomWebView>(R.id.webView)
        page.hasScrollEnded.value = true
        top.findViewById<View>(R.id.btnAgree).performClick()
        settle()
    }

    /** The fragments on screen, outermost first. */
    fun fragments(): List<Fragment> {
        fun walk(list: List<Fragment>): List<Fragment> =
            list.filter { it.isVisible }.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return (top as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) } ?: emptyList()
    }

    /** The texts shown on screen, in view order. */
    fun texts(): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(top.window.decorView)
        return texts
    }

    override fun close() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }
}
