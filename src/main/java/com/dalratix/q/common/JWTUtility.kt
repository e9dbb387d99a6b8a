/*
 * Checks whether a JWT has expired by reading the exp claim from its payload.
 */
package com.dalratix.q.common

import android.util.Base64
import org.json.JSONObject

class JWTUtility {

    companion object {
        fun isExpired(token: String): Boolean {
            // Index 1 is the payload. A token without a dot throws here, and a payload without exp
            // throws at getInt.
            val bodyBase64 = token.split(".")[1]
            // JWT segments are base64url encoded
            val decodeByte = Base64.decode(bodyBase64, Base64.URL_SAFE)
            val jsonString = String(decodeByte, Charsets.UTF_8)
            val json = JSONObject(jsonString)
            val expire = json.getInt("exp")
            val now = System.currentTimeMillis() / 1000
            // exp is in seconds. For example, exp 1000 with now 1000 counts as expired.
            return now >= expire
        }
    }
}
