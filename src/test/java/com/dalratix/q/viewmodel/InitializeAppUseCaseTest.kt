/*
 * Runs initializeApp against AccountBackend's local server and API, waiting through awaitNext for
 * the next currentUser result. It then checks that the result succeeded and that preferences hold
 * its user id, the agreement and terms version 1.0. The finally block stops the server even when
 * an assertion fails.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.AccountBackend
import com.dalratix.q.login.AccountBackend.Companion.awaitNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitializeAppUseCaseTest {
    @Test
    fun agreeingRegistersTheDeviceAndRecordsTheAgreementAndVersions() {
        val backend = AccountBackend()
        try {
            val context = RuntimeEnvironment.getApplication()
            val useCase = InitializeAppUseCase(context, backend.qApi)
            val result = awaitNext(useCase.currentUser) { useCase.initializeApp() }
            assertTrue(result.isSuccess)
            assertEquals(result.user, AppPreferenceRepository.getUserId(context))
            assertTrue(AppPreferenceRepository.isAgreementAgreed(context))
            assertEquals("1.0", AppPreferenceRepository.getLastTermsVersion(context))
        } finally {
            backend.server.stop()
        }
    }
}
