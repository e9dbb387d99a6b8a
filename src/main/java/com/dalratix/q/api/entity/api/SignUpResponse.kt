package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/** ユーザを登録する */
data class SignUpResponse(
  @field:SerializedName("info")
  val signUp: SignUp,
  @field:SerializedName("errorMessage")
  val error: String
) : BaseResponse()
