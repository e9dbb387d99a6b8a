/*
 * Checks Gson mapping between wire JSON and the API entities with no Android runtime. Snake_case
 * wire keys must land on the Kotlin property names, and integer 0/1 flags must read as booleans.
 * The status object decides isSuccess and isServerError, and the start info versions decide
 * whether an app or terms update is needed. Requests must serialize back to the wire names.
 */
package com.dalratix.q.api.entity.api

import com.dalratix.q.api.entity.api.channel.GetChannelListResponse
import com.dalratix.q.api.entity.api.channel.GetChannelMessageListResponse
import com.dalratix.q.api.entity.api.channel.UpdateChannelNotificationRequest
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseJsonMappingTest {

    private val gson = Gson()

    @Test
    fun channelListReadsWireNamesAndIntegerFlags() {
        val json = """{"status":{"code":200,"message":""},"channels":[
            {"channel_id":"c1","channel_name":"Shop","icon_image_url":"https://i.example/1.png","is_notified_on":0,"is_official":1}]}"""
        val response = gson.fromJson(json, GetChannelListResponse::class.java)
        assertTrue(response.isSuccess)
        val channel = response.channels!!.single()
        assertEquals("c1", channel.id)
        assertEquals("Shop", channel.name)
        assertEquals("https://i.example/1.png", channel.iconUrl)
        // is_notified_on 0 reads as false and is_official 1 as true.
        assertFalse(channel.isNotificationOn)
        assertTrue(channel.isOfficial)
    }

    @Test
    fun messageListReadsMessageAndCouponKeys() {
        val json = """{"status":{"code":200},"lastCreatedAt":"next","messages":[{"notification_id":"m1","channel_id":"c1",
            "detail_title":"T","detail_text":"B","send_dt":1700000000,"coupon_id":"cp","coupon_code_type":2,"coupon_available_count":-1}]}"""
        val response = gson.fromJson(json, GetChannelMessageListResponse::class.java)
        val message = response.messages!!.single()
        assertEquals("next", response.lastCreatedAt)
        assertEquals("m1", message.id)
        assertEquals("T", message.title)
        assertEquals("B", message.message)
        assertEquals(1700000000L, message.timestamp)
        assertEquals(2, message.couponCodeType)
        // coupon_available_count -1 reads as no count limit through checkNoLimit.
        assertTrue(message.checkNoLimit())
    }

    @Test
    fun appStartInfoDecidesUpdatesFromTheServerVersions() {
        val json = """{"status":{"code":200},"app_start_info":{"app_least_version":"3.1.0",
            "privacy_least_version":"2.0.0","eula_least_version":"2.1","alert_version":"1"}}"""
        val response = gson.fromJson(json, AppStartInfoResponse::class.java)
        // 3.0.41 is below the least version 3.1.0, so an update is needed; the same version 3.1.0
        // needs none.
        assertTrue(response.isUpdateAppNecessary("3.0.41"))
        assertFalse(response.isUpdateAppNecessary("3.1.0"))
        // The in-app terms are 2.0.0 against eula_least_version 2.1, so the terms count as new
        // even though privacy matches at 2.0.0.
        response.inAppTermsVersion = "2.0.0"
        response.inAppPrivacyPolicyVersion = "2.0.0"
        assertTrue(response.isTermsAndPolicyNew())
    }

    @Test
    fun missingStatusReadsAsServerError() {
        // An empty object has no status, and that reads as a server error, not a success.
        val response = gson.fromJson("{}", BaseResponse::class.java)
        assertTrue(response.isServerError)
        assertFalse(response.isSuccess)
    }

    @Test
    fun requestsWriteWireNames() {
        // Serializing the request and parsing it back shows the keys as they go on the wire.
        val json = JsonParser.parseString(gson.toJson(UpdateChannelNotificationRequest("u1", "c1", 1, "ja-JP"))).asJsonObject
        assertEquals("u1", json["q_user_id"].asString)
        assertEquals("c1", json["channel_id"].asString)
        assertEquals(1, json["is_notified_on"].asInt)
        assertEquals("ja-JP", json["language"].asString)
    }
}
