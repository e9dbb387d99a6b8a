package com.dalratix.q.api.entity.api

import json.JsonField

/**
 * JSON key "info" maps to preSignUpInfo; other members come from BaseResponse.
 */
data class DeleteAccountResponse(
    @field:JsonField("info") val preSignUpInfo: PreSignUpInfo
) : BaseResponse()
