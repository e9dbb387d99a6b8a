package com.dalratix.q.api.entity.api

import p4.b_2

data class BackupSettingResponse(
    @b_2("settings")
    val setting: BackupSetting

) : BaseResponse() {

    fun isNoRecord(): Boolean {
        // Code 400 means no saved settings, the same rule as BackupHistoryResponse.
        return status.code == 400
    }
}
