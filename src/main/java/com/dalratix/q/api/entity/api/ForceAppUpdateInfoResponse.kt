/*
 * Response wrapper reading a ForceAppUpdateInfo from the "force_update_message" key.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class ForceAppUpdateInfoResponse(
    @field:SerializedName("force_update_message") val forceAppUpdateInfo: ForceAppUpdateInfo
) : BaseResponse()
