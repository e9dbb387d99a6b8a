/*
 * Lets the agreement screen read and save the EULA-agreed flag and, once every agreement is
 * accepted, start app initialization, whose resulting user arrives on the shared currentUser
 * subject.
 */
package com.dalratix.q.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.entity.RegisterUserResult

import io.reactivex.subjects.PublishSubject

class AgreementViewModel(
    application: Application,
    private val initializeAppUseCase: InitializeAppUseCase
) : AndroidViewModel(application) {
    private val appPreferenceRepository: AppPreferenceRepository = AppPreferenceRepository

    val currentUser: PublishSubject<RegisterUserResult> = initializeAppUseCase.currentUser

    /**
     * Read once when the view model is built, so calling setIsEulaAgreed does not change this
     * value for the same instance.
     */
    val eulaAgreed: Boolean = appPreferenceRepository.isEulaAgreed(application)

    fun setIsEulaAgreed() {
        appPreferenceRepository.setIsEulaAgreed(getApplication(), true)
    }

    fun onAllAgreementsAgreed() {
        initializeAppUseCase.initializeApp()
    }
}
