/*
 * Serializable message model whose buttonType code decides how a notice is presented: which of the
 * terms and privacy-policy views are visible, and which title string resource is used.
 */
package com.dalratix.q.api.entity.api

import android.view.View
import androidx.annotation.StringRes
import com.dalratix.q.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class DisplayMessageInfo(
    @field:SerializedName("id_hash") val idHash: String,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("button_type") var buttonType: Int
) : Serializable {

    /**
     * Button type codes: ALL shows both links and NONE shows neither.
     */
    companion object {
        const val BUTTON_TYPE_ALL = 2
        const val BUTTON_TYPE_NONE = -1
        const val BUTTON_TYPE_PRIVACY_POLICY = 1
        const val BUTTON_TYPE_TERMS = 0
    }

    val privacyPolicyVisibility: Int
        get() = when (buttonType) {
            BUTTON_TYPE_PRIVACY_POLICY, BUTTON_TYPE_ALL -> View.VISIBLE
            else -> View.GONE
        }

    val termsVisibility: Int
        get() = when (buttonType) {
            BUTTON_TYPE_TERMS, BUTTON_TYPE_ALL -> View.VISIBLE
            else -> View.GONE
        }

    /**
     * ALL, NONE and any unknown code fall back to change_notice; for example, buttonType 2 gives
     * change_notice.
     */
    @StringRes
    fun getTitleId(): Int {
        return when (buttonType) {
            BUTTON_TYPE_TERMS -> R.string.change_terms_notice
            BUTTON_TYPE_PRIVACY_POLICY -> R.string.change_privacy_policy_notice
            else -> R.string.change_notice
        }
    }
}
