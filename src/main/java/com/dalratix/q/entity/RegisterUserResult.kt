package com.dalratix.q.entity

/**
 * ユーザ登録の際の処理の実行結果です。
 *
 * @property isSuccess 成功したかどうか
 * @property user userId
 */
data class RegisterUserResult(
        val isSuccess: Boolean,
        val user: String = ""
)
