/*
 * Lets the user pick which country's JAN info to show. The choice is stored as a country code in
 * app preferences, and the matching JanInfo is pushed to janInfo. The getters read the stored code
 * back on every call, so they reflect the latest choice without caching.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.country.JanInfoCatalog
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.model.usecase.ShareUseCase
import com.dalratix.q.entity.JanInfo
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.subjects.PublishSubject

class QrResultJanPreviewFragmentViewModel(application: Application) :
    AndroidViewModel(application) {
    private val shareUseCase = ShareUseCase()
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository
    private val languageRepository = JanInfoCatalog()

    /**
     * Emits only from setCurrentJanLanguage, so the initial value has to be fetched with
     * getCurrentJanInfo.
     */
    val janInfo = PublishSubject.create<JanInfo>()

    /*
     * Request
     */

    fun setCurrentJanLanguage(language: String?) {
        // A null language leaves both the preference and janInfo untouched.
        language?.let {
            val info = languageRepository.infoByCountry
            // The language must equal some displayName exactly, or indexOfFirst gives -1 and the
            // array lookup throws. The index found in values is used on keys, relying on both
            // views listing entries in the same order.
            val index = info.values.indexOfFirst { it.displayName == language }
            val countryCode = info.keys.toTypedArray()[index]
            preferenceRepository.setCurrentJanLanguage(getApplication(), countryCode)
            janInfo.onNext(languageRepository.getInfo(countryCode))
        }
    }

    fun getCurrentJanInfo(): JanInfo =
        languageRepository.getInfo(preferenceRepository.getCurrentJanCountry(getApplication()))

    fun getCurrentJanLanguage(): String {
        val countryCode = preferenceRepository.getCurrentJanCountry(getApplication())
        return languageRepository.getInfo(countryCode).displayName
    }

    fun getLanguageList(): Array<String> =
        languageRepository.countryNames

    /*
     * Etc
     */

    fun onShare(activity: AppCompatActivity, value: String) {
        shareUseCase.onShare(activity, value)
    }
}
