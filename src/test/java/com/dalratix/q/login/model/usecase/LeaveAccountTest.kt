/*
 * Checks that logging out and deleting the account each return the app to a new anonymous user,
 * with stored tokens cleared and the local made-QR history emptied. Setup signs in against the
 * AccountBackend test server and wipes the database file. It then stores one made-history row and
 * turns vibration off, so each test can see whether leaving removed the row and reset the setting.
 * After each test the database is closed and the server stopped.
 */
package com.dalratix.q.login.model.usecase

import android.app.Application
import android.content.Context
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.login.AccountBackend
import com.dalratix.q.login.AccountBackend.Companion.EMAIL
import com.dalratix.q.login.AccountBackend.Companion.PASSWORD
import com.dalratix.q.login.AccountBackend.Companion.awaitNext
import com.dalratix.q.login.AccountBackend.Companion.io
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Logging out and deleting the account: both leave a fresh anonymous user behind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeaveAccountTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferenceRepository
    private lateinit var backend: AccountBackend
    private lateinit var database: AppDatabase
    private lateinit var userId: String

    @Before
    fun signIn() {
        backend = AccountBackend()
        // Deleting the file before getInstance starts each test on an empty database, so the
        // single row inserted below is the only one the tests count.
        context.deleteDatabase("app_for_v2.db")
        database = AppDatabase.getInstance(context)
        val signIn = SignInUseCase(context, backend.qApi)
        // Sign-in has to succeed here, or the later checks that tokens and the user id were
        // replaced would prove nothing.
        assertTrue(awaitNext(signIn.signInResponse) { signIn.signIn(EMAIL, PASSWORD) }.isSuccess)
        // The signed-in user id, kept so that assertAnonymousAgain can check that a different id
        // replaced it.
        userId = prefs.getUserId(context)
        io { database.makeHistoryTableRepository().insert(MakeQrHistory.getInstance("text", "text", History.Type.TEXT)) }
        // Vibration is switched off so that finding it on again after leaving shows the settings
        // went back to their default.
        prefs.setIsVibrationOn(context, false)
    }

    @After
    fun stop() {
        database.close()
        backend.server.stop()
    }

    /**
     * Counts the made-history rows, reading at most 100, which is enough for the one row setup
     * inserts.
     */
    private fun madeRows() = io { database.makeHistoryTableRepository().getList(100) }.size

    /**
     * The state both ways of leaving must end in: a non-empty user id that differs from the
     * signed-in one, empty refresh and id tokens, and vibration back on.
     */
    private fun assertAnonymousAgain() {
        assertTrue(prefs.getUserId(context).isNotEmpty())
        assertNotEquals(userId, prefs.getUserId(context))
        assertEquals("", prefs.getLoginRefreshToken(context))
        assertEquals("", prefs.getLoginIdToken(context))
        assertTrue(prefs.isVibrationOn(context))
    }

    @Test
    fun logoutStopsPushResetsSettingsAndClearsTheTables() {
        val logout = LogoutUseCase(context, backend.qApi)
        assertTrue(awaitNext(logout.isLogout) { logout.logout() })
        assertAnonymousAgain()
        // The push subscription flag must be off once logout has finished.
        assertFalse(prefs.getOneSignalScribe(context))
        // The tables are wiped on a thread of their own.
        val end = System.currentTimeMillis() + 5_000
        // Polls every 10 ms for up to 5 seconds; if rows are still there when time runs out, the
        // assertion below fails.
        while (madeRows() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(0, madeRows())
    }

    @Test
    fun deletingTheAccountTakesItsPasswordThenClearsEverything() {
        val delete = DeleteAccountUseCase(context, backend.qApi)
        // A wrong password must fail and must leave the inserted row in place, so nothing is
        // cleared before the server accepts the deletion.
        assertFalse(awaitNext(delete.deleteAccountResponse) { delete.deleteAccount(userId, "wrong1234") }.isSuccess)
        assertEquals(1, madeRows())
        assertTrue(awaitNext(delete.deleteAccountResponse) { delete.deleteAccount(userId, PASSWORD) }.isSuccess)
        // Unlike logout there is no polling here: the table must already be empty when the
        // successful response arrives.
        assertEquals(0, madeRows())
        assertAnonymousAgain()
        val signIn = SignInUseCase(context, backend.qApi)
        // Signing in again with the old credentials fails, which shows the account is gone on the
        // server as well.
        assertFalse(awaitNext(signIn.signInResponse) { signIn.signIn(EMAIL, PASSWORD) }.isSuccess)
    }
}
