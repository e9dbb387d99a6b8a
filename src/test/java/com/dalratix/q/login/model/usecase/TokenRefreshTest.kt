/*
 * Tests PreSignUpUseCase: obtaining an anonymous user id, and refreshing the id and access tokens.
 * Setup signs in against the test backend so stored tokens exist. Each test steers the refresh
 * through the stored last-refresh time and refresh token, then checks the emitted response and the
 * preferences.
 */
package com.dalratix.q.login.model.usecase

import android.app.Application
import android.content.Context
import com.dalratix.q.api.entity.api.SignInRequest
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.AccountBackend
import com.dalratix.q.login.AccountBackend.Companion.EMAIL
import com.dalratix.q.login.AccountBackend.Companion.PASSWORD
import com.dalratix.q.login.AccountBackend.Companion.awaitNext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferenceRepository
    private lateinit var backend: AccountBackend
    private lateinit var useCase: PreSignUpUseCase

    @Before
    fun signIn() {
        backend = AccountBackend()
        useCase = PreSignUpUseCase(context, backend.qApi)
        val signIn = SignInUseCase(context, backend.qApi)
        val r = awaitNext(signIn.signInResponse) { signIn.signIn(EMAIL, PASSWORD) }
        // The status goes into the failure message, so a failed setup shows what the server
        // answered.
        assertTrue(r.status.toString(), r.isSuccess)
    }

    @After
    fun stop() = backend.server.stop()

    /**
     * Runs getRefreshToken and returns the next response on the use case's refresh stream.
     */
    private fun refresh() = awaitNext(useCase.getPreRefreshTokenResponse()) { useCase.getRefreshToken() }

    @Test
    fun preSignUpStoresTheAnonymousUserIdTheServerGives() {
        // Cleared so that the equality check below can only pass if this response stored the id.
        prefs.setUserId(context, "")
        val response = awaitNext(useCase.getPreSignUpResponse()) { useCase.getPreSignUp() }
        assertTrue(response.isSuccess)
        assertTrue(response.preSignUpInfo.userId.isNotEmpty())
        assertEquals(response.preSignUpInfo.userId, prefs.getUserId(context))
    }

    @Test
    fun aDueRefreshReplacesTheIdAndAccessTokensAndRecordsTheTime() {
        val idToken = prefs.getLoginIdToken(context)
        val refreshToken = prefs.getLoginRefreshToken(context)
        // A last-refresh time of 0 puts the previous refresh far in the past, so a refresh is due.
        prefs.setLastGetRefreshTokenTime(context, 0)
        val response = refresh()
        assertTrue(response.isSuccess)
        assertNotEquals(idToken, response.newIdToken)
        assertEquals(response.newIdToken, prefs.getLoginIdToken(context))
        assertEquals(response.newAccessToken, prefs.getLoginAccessToken(context))
        // The refresh token itself is kept; only the id and access tokens change.
        assertEquals(refreshToken, prefs.getLoginRefreshToken(context))
        assertTrue(prefs.getLastGetRefreshTokenTime(context) > 0)
    }

    @Test
    fun noRequestIsSentBeforeTheRefreshTimeNorWithoutARefreshToken() {
        // A request would rotate the id token, so an unchanged one shows that none was sent.
        val idToken = prefs.getLoginIdToken(context)
        // A last-refresh time one second in the future means no refresh is due yet, and the old id
        // token comes back.
        prefs.setLastGetRefreshTokenTime(context, TimeUtility.currentTimeSeconds() + 1)
        assertEquals(idToken, refresh().newIdToken)
        prefs.setLastGetRefreshTokenTime(context, 0)
        // Now the refresh is due by time, but there is no refresh token. The response still has
        // code 200 and carries the old id token.
        prefs.setLoginRefreshToken(context, "")
        val response = refresh()
        assertEquals(200, response.status.code)
        assertEquals(idToken, response.newIdToken)
        assertEquals(idToken, prefs.getLoginIdToken(context))
    }

    @Test
    fun aRefreshAfterASignInElsewhereReportsAnotherDeviceAndKeepsTheTokens() {
        val idToken = prefs.getLoginIdToken(context)
        // Signs in with another device id directly through qApi, bypassing the use case, so the
        // stored tokens stay as they were.
        backend.qApi.signIn(SignInRequest(EMAIL, PASSWORD, "other-device", "")).blockingFirst()
        prefs.setLastGetRefreshTokenTime(context, 0)
        assertTrue(refresh().isSignedInOnAnotherDevice)
        assertEquals(idToken, prefs.getLoginIdToken(context))
        // The last-refresh time stays 0, so nothing is recorded for a refresh that was refused.
        assertEquals(0L, prefs.getLastGetRefreshTokenTime(context))
    }
}
