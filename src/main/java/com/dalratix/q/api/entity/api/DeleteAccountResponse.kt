/*
 * Response model extending BaseResponse with a PreSignUpInfo read from the "info" key.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @field:SerializedName("info") val preSignUpInfo: PreSignUpInfo
) : BaseResponse()
