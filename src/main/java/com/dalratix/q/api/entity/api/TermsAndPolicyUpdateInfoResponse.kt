package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/** 利用規約とプライバシーポリシーを取得する */
data class TermsAndPolicyUpdateInfoResponse(
  @field:SerializedName("agreement")
  val termsAndPolicyUpdateInfo: TermsAndPolicyUpdateInfo
) : BaseResponse()
