package com.dalratix.q.api.entity.api

import p4.b_2
import java.util.Locale

/**
 * language is read from the default Locale when the object is built, not when it is sent.
 */
data class VerifyEmailRequest (
    @field:b_2("access_token")
    val accessTokenizer: String,

    @field:b_2("confirmation_code")
    val confirmationCode: String,

    @field:b_2("language")
    val language: String = Locale.getDefault().language
)
