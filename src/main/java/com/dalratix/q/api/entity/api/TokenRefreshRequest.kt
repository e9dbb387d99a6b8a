package com.dalratix.q.api.entity.api

import com.dalratix.q.common.extension.getAppLanguage
import p4.b_2
import java.util.Locale

/** アクセストークンの更新をする */
data class TokenRefreshRequest(
  @field:b_2("id_token")
  val idToken: String,
  @field:b_2("refresh_token")
  val refreshToken: String,
  @field:b_2("language")
  val language: String = Locale.getDefault().getAppLanguage()
)
