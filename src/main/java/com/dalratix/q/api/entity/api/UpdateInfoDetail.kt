package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/** アップデート状態について詳細な情報を保有する */
data class UpdateInfoDetail(
  val idHash: String,
  @field:SerializedName("app_least_version")
  val appLeastVersion: String,
  @field:SerializedName("privacy_least_version")
  val privacyLeastVersion: String,
  @field:SerializedName("eula_least_version")
  val eulaLeastVersion: String,
  @field:SerializedName("alert_version")
  val alertVersion: String
)
