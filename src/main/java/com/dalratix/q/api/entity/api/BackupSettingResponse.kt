package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Response carrying backed-up settings, where a status code of 400 means no record is stored.
 */
data class BackupSettingResponse(
    @SerializedName("settings")
    val setting: BackupSetting

) : BaseResponse() {

    fun isNoRecord(): Boolean {
        return status.code == 400
    }
}
