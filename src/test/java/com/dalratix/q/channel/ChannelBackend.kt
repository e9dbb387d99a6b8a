package com.dalratix.q.channel

import android.content.Context
import backend.BackendServer
import com.dalratix.q.api.entity.api.PreSignUpRequest
import com.dalratix.q.api.entity.api.channel.AddChannelRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.di.module.ApplicationModule
import com.google.gson.Gson
import java.nio.file.Paths
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import okhttp3.OkHttpClient

/**
 * The channel tests' world: the replacement backend on this machine, QApi from the app's
 * ApplicationModule, a fresh database, and a user following the given channels.
 */
class ChannelBackend(val context: Context, vararg channelIds: String) {
    val server: BackendServer = BackendServer.start(Paths.get("stubs/backend/seed.json")).also { it.publishSettings() }
    val qApi: QApi = ApplicationModule().providesQApi(Gson(), OkHttpClient())
    val preferences = AppPreferenceRepository
    val database: AppDatabase
    val userId: String
    private val executor = Executors.newCachedThreadPool()

    init {
        context.deleteDatabase("app_for_v2.db")
        database = AppDatabase.getInstance(context)
        userId = qApi.preSignUp(PreSignUpRequest("player-test")).blockingFirst().preSignUpInfo.userId
        // Stored as AppPreferenceRepository.setUserId stores it, without its Crashlytics call
        // (no Firebase app runs in the tests).
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("userId", userId).commit()
        channelIds.forEach { qApi.addChannel(AddChannelRequest(userId, it)).blockingFirst() }
    }

    /** Room refuses queries on the main thread, where Robolectric runs the test. */
    fun <T> io(block: () -> T): T = executor.submit(Callable(block)).get()

    /** Waits up to 10 s for what the use cases do on their own threads. */
    fun <T> await(block: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            io(block)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Waits up to 10 s for count values, running the main looper for what is observed there. */
    fun <T> awaitValues(observer: io.reactivex.observers.TestObserver<T>, count: Int): List<T> {
        val end = System.currentTimeMillis() + 10_000
        while (observer.valueCount() < count && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return observer.values()
    }

    fun close() {
        database.close()
        executor.shutdown()
        server.stop()
    }
}
