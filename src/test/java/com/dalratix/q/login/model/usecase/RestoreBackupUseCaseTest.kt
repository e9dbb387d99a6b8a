/*
 * Tests restoring a server backup into the local history tables and preferences. Each test builds
 * BackupHistoryResponse objects from hand-written JSON and wraps them in RestoreData with user
 * info and a settings response. It runs the restore off the main thread and waits for the boolean
 * on restoreDataResponse. The cases are: iOS type numbers mapped to Android types, both history
 * tables rolled back when one row cannot be stored, and a failed settings request failing the
 * whole restore.
 */
package com.dalratix.q.login.model.usecase

import android.app.Application
import android.content.Context
import com.dalratix.q.api.entity.api.BackupHistoryResponse
import com.dalratix.q.api.entity.api.BackupSetting
import com.dalratix.q.api.entity.api.BackupSettingResponse
import com.dalratix.q.api.entity.api.UserInfo
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.entity.history.History.Type
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.login.AccountBackend
import com.dalratix.q.login.AccountBackend.Companion.io
import com.dalratix.q.login.model.RestoreData
import com.google.gson.Gson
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
class RestoreBackupUseCaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: AccountBackend
    private lateinit var database: AppDatabase
    private lateinit var useCase: RestoreBackupUseCase

    /**
     * Its status code is set to 400 after construction. The first test still expects the restore
     * to succeed with it, unlike the failed request in the last test.
     */
    private val noSetting = BackupSettingResponse(BackupSetting(0, 0, 0, 0, 0)).apply { status.code = 400 }

    @Before
    fun open() {
        backend = AccountBackend()
        context.deleteDatabase("app_for_v2.db")
        database = AppDatabase.getInstance(context)
        useCase = RestoreBackupUseCase(context, backend.qApi)
    }

    @After
    fun close() {
        database.close()
        backend.server.stop()
    }

    /**
     * Wraps the given rows in a full 200 response and parses it with Gson, so rows go through the
     * same mapping as a real server reply.
     */
    private fun histories(vararg rows: String) = Gson().fromJson(
        """{"status":{"code":200,"message":"OK"},"histories":[${rows.joinToString(",")}]}""",
        BackupHistoryResponse::class.java
    )

    /**
     * JSON for one history row whose data and default content come from the time: time 5 gives
     * content "c5" and data "d5". A null content writes a JSON null for display_content.
     */
    private fun row(type: Int, time: Long, content: String? = "c$time") =
        """{"date_section":0,"display_content":${content?.let { "\"$it\"" }},"qrcode_data":"d$time","type":$type,"timestamp":$time}"""

    // Room refuses database work on the main thread, where Robolectric runs the test.
    private fun restore(data: RestoreData): Boolean = AccountBackend.awaitNext(useCase.restoreDataResponse) {
        // The thread is started and not joined; the result is read from restoreDataResponse.
        Thread { useCase.restore(data) }.start()
    }

    @Test
    fun restoredRowsTakeTheAndroidTypeOfTheirIosNumber() {
        // iOS numbers 0 to 7 and then 9, with 8 left out. Timestamps rise with the index, so
        // sorting by timestamp below brings back this order.
        val iosTypes = listOf(0, 1, 2, 3, 4, 5, 6, 7, 9)
        val make = histories(*iosTypes.mapIndexed { i, type -> row(type, 1_700_000_000L + i) }.toTypedArray())
        val read = histories(row(2, 1_700_000_100L))
        assertTrue(restore(RestoreData(UserInfo("u-1", "id", "access", "refresh"), make, read, noSetting)))
        // Read pairwise against the iOS numbers: 1 becomes JAN, 2 becomes URL, and 6 and 7 both
        // become WIFI.
        assertEquals(
            listOf(Type.TEXT, Type.JAN, Type.URL, Type.TEXT, Type.ADDRESS, Type.MAP, Type.WIFI, Type.WIFI, Type.TEXT),
            io { database.makeHistoryTableRepository().getList(100) }.sortedBy { it.timestamp }.map { it.type }
        )
        // The read-history row with iOS type 2 gets the same mapping as in the made table.
        assertEquals(listOf(Type.URL), io { database.readHistoryTableRepository().getList(100) }.map { it.type })
        // On success the refresh token from UserInfo is stored.
        assertEquals("refresh", AppPreferenceRepository.getLoginRefreshToken(context))
    }

    @Test
    fun aRowThatCannotBeStoredRollsBackBothHistoryTables() {
        val read = histories(row(2, 1_700_000_000L), row(3, 1_700_000_001L))
        // The second made row has a null display content; the test expects this one row to undo
        // the read rows stored with it.
        val make = histories(row(2, 1_700_000_002L), row(2, 1_700_000_003L, content = null))
        // Cleared first so that an empty token afterwards shows the failed restore did not store
        // UserInfo.
        AppPreferenceRepository.setLoginRefreshToken(context, "")
        assertFalse(restore(RestoreData(UserInfo("u-1", "id", "access", "refresh"), make, read, noSetting)))
        assertEquals(0, io { database.readHistoryTableRepository().getList(100) }.size)
        assertEquals(0, io { database.makeHistoryTableRepository().getList(100) }.size)
        assertEquals("", AppPreferenceRepository.getLoginRefreshToken(context))
    }

    @Test
    fun aFailedSettingsRequestFailsTheRestoreAndKeepsTheSettings() {
        // The settings request does not get through: the backend is gone.
        backend.server.stop()
        // With the server stopped, this request fails, and the response the use case emits for it
        // is passed to the restore.
        val failed = AccountBackend.awaitNext(useCase.restoreBackupSettingResponse) { useCase.restoreBackupSetting("u-1", 1) }
        // Both settings are set to true beforehand, so unchanged values show that nothing from the
        // failed response was applied.
        AppPreferenceRepository.setIsVibrationOn(context, true)
        AppPreferenceRepository.setIsShowMessage(context, true)
        assertFalse(restore(RestoreData(UserInfo("u-1", "id", "access", "refresh"), histories(), histories(), failed)))
        assertTrue(AppPreferenceRepository.isVibrationOn(context))
        assertTrue(AppPreferenceRepository.isShowMessage(context))
    }
}
