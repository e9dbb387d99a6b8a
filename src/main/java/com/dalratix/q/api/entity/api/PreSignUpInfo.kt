/*
 * Carries the user_id from the "info" object of pre-sign-up and logout replies.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class PreSignUpInfo(
        @field:SerializedName("user_id")
        val userId: String
)
