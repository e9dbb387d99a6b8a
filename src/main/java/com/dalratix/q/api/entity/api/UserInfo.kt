/*
 * Holds the account record Gson maps from snake_case JSON keys: tokens, per-key channel and tag
 * maps, an unlock time read from unlocked_time, and three integer backup fields.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these values, e.g. unlockTime stays -1.
 */
data class UserInfo (
    @field:SerializedName("user_id")
    val userId: String = "",

    @field:SerializedName("id_token")
    val idToken: String = "",

    @field:SerializedName("access_token")
    val accessToken: String = "",

    @field:SerializedName("refresh_token")
    val refreshToken: String = "",

    @field:SerializedName("channel_ids")
    val channelIds: Map<String, ChannelId>? = null,

    @field:SerializedName("tag_ids")
    val tagIds: Map<String, TagIds>? = null,

    @field:SerializedName("unlocked_time")
    val unlockTime: Int = -1,

    @field:SerializedName("read_log_backup")
    val readLogBackup: Int = 0,

    @field:SerializedName("create_log_backup")
    val createLogBackup: Int = 0,

    @field:SerializedName("settings_backup")
    val settingsBackup: Int = 0
)
