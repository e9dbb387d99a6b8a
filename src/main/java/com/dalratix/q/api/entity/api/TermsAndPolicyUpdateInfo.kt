package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Only the two version fields live here; the rest pass to DisplayMessageInfo.
 */
class TermsAndPolicyUpdateInfo(
  idHash: String,
  message: String,
  type: Int,
  @field:b_2("eula_current_version")
  val termsCurrentVersion: String,
  @field:b_2("privacy_policy_current_version")
  val privacyPolicyCurrentVersion: String
) : DisplayMessageInfo(idHash, message, type)
