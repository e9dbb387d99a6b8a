/*
 * Carries two nullable integer times, for registration and tag click, read from snake_case JSON
 * fields.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class TagIds(
  @field:SerializedName("registered_time")
  val registeredTime: Int?,
  @field:SerializedName("tag_click_time")
  val tagClickTime: Int?
)
