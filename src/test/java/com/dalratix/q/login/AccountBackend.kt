/*
 * Reads stubs/backend/seed.json, lets the caller's edit change the parsed JSON, and starts a
 * BackendServer from the result. It then builds a QApi through ApplicationModule with a plain Gson
 * and OkHttpClient. Construction also installs the in-memory AndroidKeyStore provider and
 * initializes a FirebaseApp if none exists yet. The companion holds the credentials the tests sign
 * in with, plus two helpers: one waits for Rx results while running the main looper, and one runs
 * database work on another thread.
 */
package com.dalratix.q.login

import android.os.Looper
import backend.BackendServer
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.AndroidKeyStoreTestProvider
import com.dalratix.q.di.module.ApplicationModule
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observable
import java.io.StringReader
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test support: the backend replacement server with its seed, changed by [edit] before it starts,
 * and a QApi pointed at it.
 */
class AccountBackend(edit: (JsonObject) -> Unit = {}) {
    // edit runs on the parsed object before it is turned back into a string, so its changes reach
    // the seed the server starts from.
    val server: BackendServer = BackendServer.start(StringReader(
        JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")))).asJsonObject.also(edit).toString()
    )).also { it.publishSettings() }
    val qApi: QApi = ApplicationModule().providesQApi(Gson(), OkHttpClient())

    init {
        AndroidKeyStoreTestProvider.install()
        val context = RuntimeEnvironment.getApplication()
        // Initializes Firebase only when no app exists yet, because FirebaseApp keeps a registry
        // for the whole process and a second default app is refused.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("q-test").setApiKey("test").build())
        }
    }

    companion object {
        const val EMAIL = "demo@mail.example"
        const val PASSWORD = "demo1234pass"

        /** Runs [action], then runs the main looper until [source] emits; returns that value. */
        fun <T : Any> awaitNext(source: Observable<T>, action: () -> Unit): T {
            val values = CopyOnWriteArrayList<T>()
            // Subscribes before action runs, so a value emitted while action is still running is
            // also caught.
            val disposable = source.subscribe { values.add(it) }
            action()
            // Gives a 10 000 ms deadline; each round runs the queued main-looper tasks, then
            // sleeps 5 ms so other threads can progress.
            val end = System.currentTimeMillis() + 10_000
            while (values.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            // Only the first value is returned, and later ones end with the subscription.
            disposable.dispose()
            return values.firstOrNull() ?: throw AssertionError("nothing was emitted within 10 s")
        }

        /** Runs [block] off the main thread, where Room refuses database work. */
        fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()
    }
}
