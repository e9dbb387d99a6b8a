/*
 * Maps a Firebase Wi-Fi record; because every field has a default, Kotlin generates the
 * no-argument constructor the mapper needs, and expiryDuration uses the expiry_duration key.
 */
package com.dalratix.q.common.entity.wifi

import com.google.firebase.database.PropertyName

import java.io.Serializable

data class FirebaseWifiInfo(
    val expiryDate: Long = 0,
    val name: String = "",
    val url: String = "",
    val ssid: String = "",
    val password: String = "",
    @get:PropertyName("expiry_duration")
    @set:PropertyName("expiry_duration")
    var expiryDuration: Long = 0,
    val welcome_page_id: String = "") : Serializable
