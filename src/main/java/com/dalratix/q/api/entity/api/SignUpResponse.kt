package com.dalratix.q.api.entity.api

import p4.b_2

/** ユーザを登録する */
data class SignUpResponse(
  @field:b_2("info")
  val signUp: SignUp,
  @field:b_2("errorMessage")
  val error: String
) : BaseResponse()
