package com.dalratix.q.login.model

/**
 * パッワードリセット用コードを管理するクラス。
 * @property confirmationCode 確認コード
 * @property userName ユーザ名
 */
data class ResetPassword(
    val confirmationCode: String,
    val userName: String
)
