package com.dalratix.q.common.extension

import com.google.gson.JsonElement
import com.google.gson.JsonNull

/**
 * [JsonNull] 이면 null 을, 그 외에는 문자열 값을 반환하는 확장함수.
 **/
fun JsonElement.asNullOrString(): String? =
  if (this is JsonNull) null else this.asString
