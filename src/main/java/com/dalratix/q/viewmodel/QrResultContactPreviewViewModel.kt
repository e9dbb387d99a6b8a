/*
 * Turns a list of contact entries into a vCard 2.1 string, renders it as a QR code and passes the
 * result to the result-screen use case. If rendering yields nothing, it signals a dialog instead.
 * The model mostly re-exposes its use cases' streams, so the view observes them here, and it adds
 * only its own onShowDialog subject.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalratix.q.common.model.usecase.ShareUseCase
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.entity.ContactInfo
import com.dalratix.q.extension.displayName
import com.dalratix.q.model.usecase.CreateAddContactIntentUseCase
import com.dalratix.q.model.usecase.CreateMakeQrResultFragmentUseCase
import com.dalratix.q.model.usecase.CreateQrUseCase
import com.dalratix.q.model.usecase.CreateVCardFromListUseCase
import ezvcard.Ezvcard
import ezvcard.VCardVersion
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.subjects.PublishSubject

class QrResultContactPreviewViewModel(application: Application) : AndroidViewModel(application) {
    private val shareUseCase = ShareUseCase()
    private val createAddContactIntentUseCase = CreateAddContactIntentUseCase(application.resources)
    private val createVCardFromListUseCase = CreateVCardFromListUseCase()
    private val createMakeQrResultFragmentUseCase = CreateMakeQrResultFragmentUseCase()
    private val createQrUseCase = CreateQrUseCase()

    val onFragmentCreated = createMakeQrResultFragmentUseCase.onFragmentCreated
    /**
     * Emits Unit only when createQr returns null in createResultFragment. Being a PublishSubject,
     * it gives nothing to observers that subscribe after the emission.
     */
    val onShowDialog = PublishSubject.create<Unit>()
    val intent = createAddContactIntentUseCase.intent

    fun createAddContactIntent(list: List<ContactInfo>) {
        createAddContactIntentUseCase.createAddContactIntent(list)
    }

    /**
     * QR코드 생성하고 결과화면으로 이동
     */
    fun createResultFragment(list: List<ContactInfo>) {
        val vcard = createVCardFromListUseCase.createVCard(list)
        // The same 2.1 string is both the QR content and the data handed to processResult, so
        // changing the version changes what is encoded and what is passed on.
        val qrData = Ezvcard.write(vcard).version(VCardVersion.V2_1).go()

        val qr = createQrUseCase.createQr(qrData)
        if (qr == null) {
            onShowDialog.onNext(Unit)
        } else {
            createMakeQrResultFragmentUseCase.processResult(qrData, vcard.displayName, History.Type.ADDRESS, qr)
        }
    }

    /**
     * 공유하기
     */
    fun onShare(activity: AppCompatActivity, value: String) {
        shareUseCase.onShare(activity, value)
    }
}
