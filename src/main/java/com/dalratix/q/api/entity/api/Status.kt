/*
 * Holds a response code and message, and classifies the code as success (200), signed in on
 * another device (401) or server error (500).
 */
package com.dalratix.q.api.entity.api

/**
 * Defaults to 500, so a Status whose code is never set counts as a server error.
 */
data class Status(var code: Int = 500, var message: String = "") {
  val isSuccess
    get() = code == 200

  /** 別のインスタンスでログインをしていて、そのインスタンスでトークンの更新をしようとした場合 */
  val isSignedInOnAnotherDevice
    get() = code == 401

  val isServerError
    get() = (code == 500)
}
