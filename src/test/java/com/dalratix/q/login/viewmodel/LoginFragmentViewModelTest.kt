/*
 * Tests LoginFragmentViewModel sign-in and magic login against AccountBackend, whose seed JSON
 * startWith can edit before the view model is built. Setup deletes and reopens the database and
 * builds the view model on sign-in, magic-login and restore use cases. Results are read through
 * its hasLoginRestoreData, hasSignedIn and hasLoginMagicRestoreData streams. The cases are:
 * restoring a stored backup, keeping the unlock time of a locked account, and navigation status
 * for a user following only the built-in channel.
 */
package com.dalratix.q.login.viewmodel

import android.app.Application
import android.content.Context
import com.dalratix.q.api.entity.api.BackupHistory
import com.dalratix.q.api.entity.api.channel.AddChannelRequest
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.login.AccountBackend
import com.dalratix.q.login.AccountBackend.Companion.EMAIL
import com.dalratix.q.login.AccountBackend.Companion.PASSWORD
import com.dalratix.q.login.AccountBackend.Companion.awaitNext
import com.dalratix.q.login.AccountBackend.Companion.io
import com.dalratix.q.login.model.usecase.BackupUseCase
import com.dalratix.q.login.model.usecase.LoginMagicUseCase
import com.dalratix.q.login.model.usecase.RestoreBackupUseCase
import com.dalratix.q.login.model.usecase.SignInUseCase
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFragmentViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferenceRepository
    private lateinit var backend: AccountBackend
    private lateinit var database: AppDatabase
    private lateinit var viewModel: LoginFragmentViewModel

    /**
     * The default start leaves the seed unchanged.
     */
    @Before
    fun start() = startWith {}

    /** Starts the backend with its seed changed by [edit], and the view model on it. */
    private fun startWith(edit: (JsonObject) -> Unit) {
        backend = AccountBackend(edit)
        context.deleteDatabase("app_for_v2.db")
        database = AppDatabase.getInstance(context)
        viewModel = LoginFragmentViewModel(
            SignInUseCase(context, backend.qApi), LoginMagicUseCase(context, backend.qApi), RestoreBackupUseCase(context, backend.qApi)
        )
    }

    @After
    fun stop() {
        database.close()
        backend.server.stop()
    }

    @Test
    fun signingInRestoresWhatTheBackupStored() {
        val signIn = SignInUseCase(context, backend.qApi)
        assertTrue(awaitNext(signIn.signInResponse) { signIn.signIn(EMAIL, PASSWORD) }.isSuccess)
        val userId = prefs.getUserId(context)
        val backup = BackupUseCase(context, backend.qApi)
        // Only the read history and the settings are backed up: nothing of the made history.
        val read = listOf(BackupHistory(0, "example.com", "https://example.com", History.TypeIos.URL.value, 1_700_000_000))
        assertTrue(awaitNext(backup.backupReadHistoryResponse) { backup.backupReadHistory(userId, read) }.isSuccess)
        // Vibration off is the value the settings backup stores.
        prefs.setIsVibrationOn(context, false)
        assertTrue(awaitNext(backup.backupSettingResponse) { backup.backupSetting(userId) }.isSuccess)

        // Local values are reset, so vibration off and a non-empty token afterwards can only come
        // from the restore and the sign-in.
        prefs.setIsVibrationOn(context, true)
        prefs.setLoginRefreshToken(context, "")
        // Signing in through the view model triggers the restore, and true on hasLoginRestoreData
        // is awaited before the tables are read.
        assertTrue(awaitNext(viewModel.hasLoginRestoreData) { viewModel.signIn(EMAIL, PASSWORD) })
        val rows = io { database.readHistoryTableRepository().getList(100) }
        assertEquals(listOf("https://example.com" to History.Type.URL), rows.map { it.qrCodeData to it.type })
        assertFalse(prefs.isVibrationOn(context))
        assertTrue(prefs.getLoginRefreshToken(context).isNotEmpty())
    }

    @Test
    fun aLockedAccountKeepsTheUnlockTimeTheServerGives() {
        // When the server locks the account is its own rule; the app stores the time it answers.
        val response = generateSequence { awaitNext(viewModel.hasSignedIn) { viewModel.signIn(EMAIL, "wrong1234") } }
            .take(20).first { it.isLocked }
        // The stored unlock time lies in the future.
        assertTrue(prefs.getUnlockTime(context) > TimeUtility.currentTimeSeconds())
        assertEquals(response.signIn.unlockTime, prefs.getUnlockTime(context))
    }

    @Test
    fun followingOnlyTheBuiltInChannelKeepsTheDefaultNavigation() {
        // A backend that knows the app's built-in channel, which the seed leaves out; the seed's
        // account follows it and nothing else.
        val builtIn = "1190rw83pflwgs44"
        // Filled by the edit lambda, which runs inside startWith.
        var userId = ""
        // The backend and database from @Before are shut before restarting with an edited seed.
        stop()
        startWith { seed ->
            seed.getAsJsonArray("channels").add(JsonObject().apply { addProperty("channel_id", builtIn) })
            // The first seeded account, the one EMAIL signs in to.
            userId = seed.getAsJsonArray("accounts")[0].asJsonObject["user_id"].asString
        }
        // The account follows the channel through the API directly, not through the view model.
        assertTrue(backend.qApi.addChannel(AddChannelRequest(userId, builtIn)).blockingFirst().isSuccess)
        assertTrue(awaitNext(viewModel.hasLoginRestoreData) { viewModel.signIn(EMAIL, PASSWORD) })
        // Following only the built-in channel leaves navigation status at 0.
        assertEquals(0, prefs.getNavigationStatus(context))

        // A magic login with the same reply also tells that the user follows a channel.
        assertTrue(backend.qApi.sendMagic(EMAIL, "en").blockingFirst().isSuccess)
        // Subscribing before loginMagic captures every value emitted during it.
        val scribe = viewModel.oneSignalScribe.test()
        assertTrue(awaitNext(viewModel.hasLoginMagicRestoreData) { viewModel.loginMagic(EMAIL, backend.server.lastMail(EMAIL).code()) })
        // Exactly one value, true, is emitted.
        assertEquals(listOf(true), scribe.values())
        assertEquals(0, prefs.getNavigationStatus(context))
    }
}
