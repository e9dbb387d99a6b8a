package com.dalratix.q.login.model

/**
 * ログイン用マジックリンクを管理するためのモデルクラス。
 * @property userName ユーザ名
 * @property loginCode ログインコード
 */
data class MagicLink(
    val userName: String,
    val loginCode: String
)
