/*
 * Backs the history list by looking up all stored history ids on a background thread and turning a
 * chosen history entry into a request to show a result screen. Read entries go through
 * CreateResultFragmentUseCase with the user's notice and browser preferences. Made-QR entries go
 * through CreateMakeQrResultFragmentUseCase along with a QR generated from their data. Results
 * come out on the use cases' own subjects, which this class exposes directly.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel

import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.model.usecase.CreateMakeQrResultFragmentUseCase
import com.dalratix.q.model.usecase.CreateQrUseCase
import com.dalratix.q.model.usecase.CreateResultFragmentUseCase
import com.dalratix.q.model.usecase.ParseMapQrUseCase
import com.dalratix.q.view.fragment.history.HistoryListFragment

import io.reactivex.subjects.PublishSubject

import kotlin.concurrent.thread

class HistoryFragmentViewModel(application: Application) : AndroidViewModel(application) {

    // UseCase
    private val createResultFragmentUseCase = CreateResultFragmentUseCase()
    private val createMakeQrResultFragmentUseCase = CreateMakeQrResultFragmentUseCase()
    private val createQrUseCase = CreateQrUseCase()
    private val parseMapQrUseCase = ParseMapQrUseCase()

    private val preferenceRepository = AppPreferenceRepository
    /**
     * Database handle that getAllHistoryId uses off the calling thread.
     */
    private val database = AppDatabase.getInstance(application)

    val onFragmentCreate: PublishSubject<AddFragmentInfo> = createResultFragmentUseCase.onFragmentCreate
    val onMakeFragmentCreated: PublishSubject<AddFragmentInfo> = createMakeQrResultFragmentUseCase.onFragmentCreated
    val onShowExternalApp: PublishSubject<Intent> = createResultFragmentUseCase.onShowExternalApp
    val onShowChromeTab: PublishSubject<String> = createResultFragmentUseCase.onShowChromeTab

    /**
     * Emitted from the worker thread, so observers get the ids on that thread unless they switch
     * schedulers.
     */
    val allHistoryIdList: PublishSubject<List<Long>> = PublishSubject.create()

    fun getAllHistoryId(type: HistoryListFragment.Type) {
        // Each call starts a new thread for the query, so results from calls made close together
        // may arrive in any order.
        thread {
            // Any type other than READ reads the made-QR table.
            if (type == HistoryListFragment.Type.READ) {
                allHistoryIdList.onNext(database.readHistoryTableRepository().getAllId())
            } else {
                allHistoryIdList.onNext(database.makeHistoryTableRepository().getAllId())
            }
        }
    }

    fun processMakeQrResult(makeQrHistory: MakeQrHistory) {
        createMakeQrResultFragmentUseCase.processResult(
            makeQrHistory,
            createQrUseCase.createQr(makeQrHistory.qrCodeData)
        )
    }

    fun processQrResult(history: ReadQrHistory) {
        when (history.type) {
            // Map entries have qrCodeData replaced by the parsed intentUrl before display, which
            // changes the history object the caller passed in.
            History.Type.MAP -> parseMapQrUseCase.parse(history.qrCodeData)
                    .intentUrl.let { history.qrCodeData = it }
            else -> { }
        }
        // Preferences are read on each call, so a change in settings applies to the next entry
        // that is opened.
        createResultFragmentUseCase.processResult(
            qrCodeData = history.qrCodeData,
            type = history.type,
            showNotice = preferenceRepository.isShowMessage(getApplication()),
            useRedirect = preferenceRepository.isBrowserSettingExternal(
                getApplication()
            ),
            addToBackStack = true,
            isCopyNecessary = true
        )
    }
}
