/*
 * Wraps a single user_id value, mapped by Gson to that JSON key.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class SignUp(
    @SerializedName("user_id")
    val userId: String
)
