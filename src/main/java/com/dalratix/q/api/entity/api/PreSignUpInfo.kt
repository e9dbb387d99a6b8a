package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Holds only userId. It is shared by the pre-sign-up and logout responses.
 */
data class PreSignUpInfo(
        @field:b_2("user_id")
        val userId: String
)
