/*
 * Runs ServerQrDecodeUseCase's licence check against a local BackendServer and checks the outcome
 * when the licence is refused. licenseDownloadFailed should emit once, and the stored licence
 * download day should end as 1900/01/01. The server is started before each test and stopped after
 * it.
 */
package com.dalratix.q.model.usecase

import android.app.Application
import backend.BackendServer
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerQrDecodeUseCaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(Paths.get("stubs/backend/seed.json"))
        server.publishSettings()
        // The use case logs through Crashlytics, which needs a Firebase app (kept between tests).
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("q-test").setApiKey("test").build())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun refusedLicenceReportsFailureAndKeepsNoDownloadDay() {
        val useCase = ServerQrDecodeUseCase(app)
        val failed = useCase.licenseDownloadFailed.test()
        // The check runs asynchronously, so awaitCount waits for the failure signal before the
        // preference is read.
        useCase.checkLicense(app)
        failed.awaitCount(1)
        // One check yields exactly one failure signal.
        assertEquals(1, failed.valueCount())
        assertEquals("1900/01/01", AppPreferenceRepository.getLicenseDownloadDay(app))
    }
}
