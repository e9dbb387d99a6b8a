package com.dalratix.q.api.entity.api

import p4.b_2

/** アップデート状態について詳細な情報を保有する */
data class UpdateInfoDetail(
  val idHash: String,
  @field:b_2("app_least_version")
  val appLeastVersion: String,
  @field:b_2("privacy_least_version")
  val privacyLeastVersion: String,
  @field:b_2("eula_least_version")
  val eulaLeastVersion: String,
  @field:b_2("alert_version")
  val alertVersion: String
)
