/*
 * Stores the alert version, plus the terms and privacy-policy versions, in app preferences through
 * AppPreferenceRepository. Each value goes through its own setter with the application context.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalratix.q.common.model.repository.AppPreferenceRepository

class UpdateTermsAndPolicyActivityViewModel(application: Application) :
    AndroidViewModel(application) {
    private val preferenceRepository = AppPreferenceRepository

    fun saveAlertVersion(alertVersion: String) {
        preferenceRepository.setLastAlertVersion(getApplication(), alertVersion)
    }

    fun saveTermsAndPolicyVersion(termsVersion: String, privacyPolicyVersion: String) {
        // The terms version is written first and the privacy-policy version second, each in a
        // separate call.
        preferenceRepository.setLastTermsVersion(getApplication(), termsVersion)
        preferenceRepository.setLastPrivacyPolicyVersion(getApplication(), privacyPolicyVersion)
    }
}
