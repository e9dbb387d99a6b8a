package com.dalratix.q.api.entity.api

import json.JsonField

/**
 * Reads the "force_update_message" object into ForceAppUpdateInfo.
 */
data class ForceAppUpdateInfoResponse(
    @field:JsonField("force_update_message") val forceAppUpdateInfo: ForceAppUpdateInfo
) : BaseResponse()
