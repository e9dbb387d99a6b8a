/*
 * Checks how GetWifiInfoUseCase reads Wi-Fi QR data. A WIFI: string is split into its fields. A
 * URL carrying srvId is still answered as QR_WIFI when its database read is cancelled. Answers
 * arrive asynchronously on wifiInfoResult, so read subscribes first, calls getWifiInfo and then
 * blocks for one value.
 */
package com.dalratix.q.model.usecase

import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.data.entity.wifi.WifiInfo
import com.dalratix.q.entity.decode.ReadResult
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetWifiInfoUseCaseTest {
    /**
     * Makes a new use case on each call, so the observer sees only that call's answer. awaitCount
     * waits for one value, and single() fails if more than one arrived.
     */
    private fun read(data: String): WifiInfo {
        val useCase = GetWifiInfoUseCase(RuntimeEnvironment.getApplication())
        val observer = useCase.wifiInfoResult.test()
        useCase.getWifiInfo(ReadResult(ReadQrHistory(0, 0, data, data, History.Type.WIFI, 0), null))
        observer.awaitCount(1)
        return observer.values().single()
    }

    @Test
    fun wifiStringFieldsInAnyOrder() {
        // The fields come in T, P, S order. The password contains a colon, which the parser keeps
        // as part of the value.
        val info = read("WIFI:T:WPA;P:pa55:word;S:Cafe;;")
        assertEquals("Cafe", info.ssid)
        assertEquals("pa55:word", info.password)
        assertEquals("WPA", info.encryption)
        assertEquals(WifiInfo.Type.DEFAULT_FORMAT, info.type)
    }

    @Test
    fun serviceCodeWhoseDatabaseReadIsCancelledStillAnswers() {
        // The database replacement cancels a read when its JSON tree cannot be read.
        System.setProperty(FirebaseDatabase.DATABASE_JSON_PROPERTY, "stubs/no-such-database.json")
        // The property is cleared in finally, so later tests get the default database even if an
        // assertion fails.
        try {
            val info = read("https://wifi.example/cafe.mobileconfig?srvId=w-cafe-mori")
            // With the read cancelled, the ssid stays empty but the type still marks the code as a
            // service code.
            assertEquals("", info.ssid)
            assertEquals(WifiInfo.Type.QR_WIFI, info.type)
        } finally {
            System.clearProperty(FirebaseDatabase.DATABASE_JSON_PROPERTY)
        }
    }
}
