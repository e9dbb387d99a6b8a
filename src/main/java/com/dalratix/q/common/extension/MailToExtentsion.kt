package com.dalratix.q.common.extension

import android.net.MailTo

// bcc 헤더 값을 반환한다. 없으면 null.
val MailTo.bcc: String?
  get() {
    // Null when the mailto URI carries no bcc header.
    return headers["bcc"]
  }
