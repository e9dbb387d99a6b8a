/*
 * Sends a scanned URL on to the result-screen use case, deciding between an external app and an
 * in-app tab from the stored browser preference. It also offers clipboard copy and share. The
 * exposed streams are the use case's own, so whatever processResult emits reaches the view through
 * them.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.model.usecase.ShareUseCase
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.model.usecase.ClipboardUseCase
import com.dalratix.q.model.usecase.CreateResultFragmentUseCase
import androidx.appcompat.app.AppCompatActivity

class QrResultUrlPreviewViewModel(application: Application) : AndroidViewModel(application) {
    private val shareUseCase = ShareUseCase()
    private val createResultFragmentUseCase = CreateResultFragmentUseCase()
    private val clipboardUseCase = ClipboardUseCase()
    private val preferenceRepository = AppPreferenceRepository

    val onFragmentCreate = createResultFragmentUseCase.onFragmentCreate
    var onShowExternalApp = createResultFragmentUseCase.onShowExternalApp
    var onShowChromeTab = createResultFragmentUseCase.onShowChromeTab

    fun copyToClipboard(context: Context, view: View, copyText: String, id: Int) {
        clipboardUseCase.copyToClipboard(context, view, copyText, id)
    }

    /**
     * 결과화면으로 이동
     */
    fun createResult(url: String) {
        // The browser flag is read from preferences on each call, so a settings change applies to
        // the next URL. The other three booleans are passed as false for every URL handled here.
        createResultFragmentUseCase.processResult(url, History.Type.URL, false, preferenceRepository.isBrowserSettingExternal(getApplication()), false, false)
    }

    /**
     * 공유하기
     */
    fun onShare(activity: AppCompatActivity, value: String) {
        shareUseCase.onShare(activity, value)
    }

}
