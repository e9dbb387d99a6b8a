/*
 * Adds the current terms and privacy-policy version strings to DisplayMessageInfo, and passes the
 * id hash, message and type straight to its constructor.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

class TermsAndPolicyUpdateInfo(
  idHash: String,
  message: String,
  type: Int,
  @field:SerializedName("eula_current_version")
  val termsCurrentVersion: String,
  @field:SerializedName("privacy_policy_current_version")
  val privacyPolicyCurrentVersion: String
) : DisplayMessageInfo(idHash, message, type)
