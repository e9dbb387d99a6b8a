/*
 * Holds the server's minimum versions for the app, terms, privacy policy and alert. The caller
 * fills in the in-app version fields, then asks whether an update, an alert or a terms and policy
 * screen is needed. Each check goes through isServerVersionNew.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class AppStartInfoResponse(
    @SerializedName("app_start_info") val updateInfoDetail: UpdateInfoDetail
) : BaseResponse() {

    var inAppTermsVersion: String? = null
    var inAppPrivacyPolicyVersion: String? = null

    var inAppAlertVersion: String? = null

    /**
     * Compares dot-separated integer parts from left to right, for as many parts as the in-app
     * version has, and counts missing server parts as 0. For example, in-app "1.2" against server
     * "1.10" gives 1 = 1, then 2 < 10, so true. A null in-app string gives false, and a part that
     * is not a number makes toInt throw.
     */
    private fun isServerVersionNew(inAppString: String?, serverString: String): Boolean {
        val inAppVersionList = inAppString?.split(".")?.map { it.toInt() }
        val serverVersionList = serverString.split(".").map { it.toInt() }

        inAppVersionList?.forEachIndexed { index, inAppVersion ->
            val serverVersion = serverVersionList.getOrElse(index) { 0 }
            if (inAppVersion < serverVersion) {
                return true
            }
            if (inAppVersion > serverVersion) {
                return false
            }
        }

        // Reached when every compared part is equal, so equal versions count as not new.
        return false
    }

    private val isTermsNew: Boolean
        get() {
            return isServerVersionNew(
                inAppTermsVersion,
                updateInfoDetail.eulaLeastVersion
            )
        }

    private val isPrivacyPolicyNew: Boolean
        get() {
            return isServerVersionNew(
                inAppPrivacyPolicyVersion,
                updateInfoDetail.privacyLeastVersion
            )
        }

    fun isAlertNecessary(): Boolean {
        return isServerVersionNew(inAppAlertVersion, updateInfoDetail.alertVersion)
    }

    fun isUpdateAppNecessary(version: String): Boolean {
        return isServerVersionNew(version, updateInfoDetail.appLeastVersion)
    }

    fun isTermsAndPolicyNew(): Boolean {
        // Either document being newer on the server is enough to show the screen.
        return isTermsNew || isPrivacyPolicyNew
    }
}
