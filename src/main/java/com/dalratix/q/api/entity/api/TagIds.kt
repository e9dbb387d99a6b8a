package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Both times are nullable, so either may be absent.
 */
data class TagIds(
  @field:b_2("registered_time")
  val registeredTime: Int?,
  @field:b_2("tag_click_time")
  val tagClickTime: Int?
)
