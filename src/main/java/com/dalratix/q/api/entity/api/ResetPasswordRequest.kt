package com.dalratix.q.api.entity.api

import p4.b_2
import java.util.Locale

/**
 * Identifies the account by "user_name", unlike registration, which sends "user_id".
 */
data class ResetPasswordRequest(
    @b_2("user_name")
    val userName: String,

    @b_2("confirmation_code")
    val confirmationCode: String,

    @b_2("new_password")
    val newPassword: String,

    @b_2("language")
    val language: String = Locale.getDefault().language
)
