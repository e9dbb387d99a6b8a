package com.dalratix.q.login.model

import com.dalratix.q.api.entity.api.BackupHistoryResponse
import com.dalratix.q.api.entity.api.BackupSettingResponse
import com.dalratix.q.api.entity.api.UserInfo

/**
 * The signed-in user and the three backup replies, gathered for one restore.
 */
data class RestoreData(
    val userInfo: UserInfo?,
    val makeHistoryResponse: BackupHistoryResponse?,
    val readHistoryResponse: BackupHistoryResponse?,
    val settingResponse: BackupSettingResponse?
)
