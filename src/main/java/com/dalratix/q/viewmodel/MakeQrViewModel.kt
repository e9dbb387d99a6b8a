/*
 * Backs the QR-making screen. It turns a string into a bitmap synchronously and builds vCard text
 * from a contact URI. The vCard result arrives on the vCardString subject, not as a return value.
 * The contact-permission prompt flag is kept in app preferences.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.AndroidViewModel

import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.model.usecase.CreateQrUseCase
import com.dalratix.q.model.usecase.CreateVCardStringFromUriUseCase

import io.reactivex.subjects.PublishSubject

class MakeQrViewModel(application: Application) : AndroidViewModel(application) {

    private val makeQrUseCase = CreateQrUseCase()
    private val createVCardStringFromUriUseCase = CreateVCardStringFromUriUseCase()
    private val preferenceRepository: PreferenceRepositoryInterface =
        AppPreferenceRepository

    val vCardString: PublishSubject<String> = createVCardStringFromUriUseCase.vCardString

    /**
     * The result is nullable, so callers must handle a missing bitmap.
     */
    fun makeQr(value: String): Bitmap? = makeQrUseCase.createQr(value)

    /**
     * The vCard text is emitted on vCardString, which does not replay, so subscribe before calling
     * this.
     */
    fun createVCardString(contentResolver: ContentResolver, contactUri: Uri) =
        createVCardStringFromUriUseCase.createVCardString(contentResolver, contactUri)

    /**
     * Each access reads or writes preferences directly, with no cached value.
     */
    var shouldAskContactPermission: Boolean
        get() = preferenceRepository.shouldAskContactPermission(getApplication())
        set(flag) = preferenceRepository.setShouldAskContactPermission(getApplication(), flag)
}
