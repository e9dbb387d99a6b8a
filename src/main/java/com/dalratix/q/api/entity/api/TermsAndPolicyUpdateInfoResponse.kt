package com.dalratix.q.api.entity.api

import p4.b_2

/** 利用規約とプライバシーポリシーを取得する */
data class TermsAndPolicyUpdateInfoResponse(
  @field:b_2("agreement")
  val termsAndPolicyUpdateInfo: TermsAndPolicyUpdateInfo
) : BaseResponse()
