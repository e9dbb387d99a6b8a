package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Every field has a default, so an instance can be built with no arguments. unlockTime defaults to
 * -1, while the backup counts default to 0.
 */
data class UserInfo (
    @field:b_2("user_id")
    val userId: String = "",

    @field:b_2("id_token")
    val idToken: String = "",

    @field:b_2("access_token")
    val accessToken: String = "",

    @field:b_2("refresh_token")
    val refreshToken: String = "",

    @field:b_2("channel_ids")
    val channelIds: Map<String, ChannelId>? = null,

    @field:b_2("tag_ids")
    val tagIds: Map<String, TagIds>? = null,

    @field:b_2("unlocked_time")
    val unlockTime: Int = -1,

    @field:b_2("read_log_backup")
    val readLogBackup: Int = 0,

    @field:b_2("create_log_backup")
    val createLogBackup: Int = 0,

    @field:b_2("settings_backup")
    val settingsBackup: Int = 0
)
