/*
 * Reads AppPreferenceRepository on a fresh Robolectric application to pin its default values. A
 * second test writes a long access token and an id token, then inspects the raw value in the
 * shared preferences. That test installs the in-memory AndroidKeyStore provider first, so the
 * repository's key store calls resolve on the JVM.
 */
package com.dalratix.q.common.model.repository

import android.app.Application
import android.content.Context
import com.dalratix.q.common.AndroidKeyStoreTestProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferenceRepositoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val repository = AppPreferenceRepository

    @Test
    fun freshInstallReadsTheDefaults() {
        // Robolectric starts each test with empty preferences, so every getter below returns its
        // own default.
        assertEquals(AppPreferenceRepository.LOGIN_USER_ID_NON, repository.getLoginStatus(context))
        assertEquals(AppPreferenceRepository.PLAYER_ID_NOT_SEND, repository.getPlayerIdStatus(context))
        assertEquals("", repository.getUserId(context))
        assertEquals("", repository.getLoginAccessToken(context))
        assertEquals("2.0.0", repository.getLastTermsVersion(context))
        assertEquals("2.0.0", repository.getLastPrivacyPolicyVersion(context))
        assertFalse(repository.isAgreementAgreed(context))
        assertTrue(repository.isVibrationOn(context))
        assertTrue(repository.hasNewNews(context))
        assertTrue(repository.shouldAskCameraPermission(context))
        assertFalse(repository.isShowMessage(context))
        assertFalse(repository.isFlashOn(context))
        assertTrue(repository.isBrowserSettingExternal(context))
    }

    @Test
    fun tokensAreStoredEncryptedInChunksAndReadBack() {
        AndroidKeyStoreTestProvider.install()
        // 3 + 6 × 50 = 303 characters, long enough that the stored form below is split into three
        // parts.
        val token = "eyJ" + "a1b2c3".repeat(50)

        repository.setLoginAccessToken(context, token)
        repository.setLoginIdToken(context, "id-token")

        // Reads the raw value stored under the key "loginAccessToken", bypassing the repository's
        // decoding.
        val stored = repository.getPreference(context).getString("loginAccessToken", "")!!
        // The repeated plaintext does not appear, so the token is not stored as it was given.
        assertFalse(stored.contains("a1b2c3"))
        // The raw value is a JSON array of strings, and this token yields three chunks.
        assertEquals(3, Gson().fromJson(stored, Array<String>::class.java).size)
        // Reading through the repository turns the chunks back into the original 303-character
        // token.
        assertEquals(token, repository.getLoginAccessToken(context))
        assertEquals("id-token", repository.getLoginIdToken(context))
    }
}
