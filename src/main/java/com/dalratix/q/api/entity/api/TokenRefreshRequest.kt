package com.dalratix.q.api.entity.api

import com.dalratix.q.common.extension.getAppLanguage
import com.google.gson.annotations.SerializedName
import java.util.Locale

/** アクセストークンの更新をする */
data class TokenRefreshRequest(
  @field:SerializedName("id_token")
  val idToken: String,
  @field:SerializedName("refresh_token")
  val refreshToken: String,
  @field:SerializedName("language")
  val language: String = Locale.getDefault().getAppLanguage()
)
