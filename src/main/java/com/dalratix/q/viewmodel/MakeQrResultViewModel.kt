/*
 * Backs the screen that shows a newly made QR code. Constructor values fill data-binding fields
 * for the content text, the type icon and the bitmap. Preview requests go to
 * CreateResultFragmentUseCase, and its two subjects are exposed as they are, so the view can
 * subscribe to fragment additions and browser-tab requests. Saving writes the held bitmap through
 * the file repository. History writes go to the database off the main thread, and the
 * storage-permission prompt flag is kept in app preferences.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import android.graphics.Bitmap

import androidx.databinding.ObservableField
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel

import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.model.interfaces.FileRepositoryInterface
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.model.repository.FileRepository
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.entity.decode.ReadResult
import com.dalratix.q.model.usecase.CreateResultFragmentUseCase
import com.dalratix.q.view.fragment.qrpreview.QrResultContactPreviewFragment

import io.reactivex.subjects.PublishSubject

import kotlin.concurrent.thread

class MakeQrResultViewModel(
    application: Application,
    value: String,
    private val qrType: History.Type,
    bitmap: Bitmap?,
    private val fileRepository: FileRepositoryInterface = FileRepository()
) : AndroidViewModel(application) {

    /**
     * Fetched once per view model and used only by addToHistory.
     */
    private val database = AppDatabase.getInstance(application)
    private val createResultFragmentUseCase = CreateResultFragmentUseCase()
    /**
     * These are the use case's own subjects. PublishSubject does not replay earlier items, so the
     * view must subscribe before calling createContentPreviewFragment or it misses the emission.
     */
    val onFragmentCreate: PublishSubject<AddFragmentInfo> =
        createResultFragmentUseCase.onFragmentCreate
    val onShowChromeTab: PublishSubject<String> = createResultFragmentUseCase.onShowChromeTab
    var qrContent: ObservableField<String> = ObservableField()
    var qrImage: ObservableField<Bitmap> = ObservableField()
    var iconQrType: ObservableField<Int> = ObservableField()
    private val preferenceRepository: PreferenceRepositoryInterface =
        AppPreferenceRepository

    /**
     * A null bitmap leaves qrImage empty, and onSave then returns WRITE_FAILED.
     */
    init {
        qrContent.set(value)
        iconQrType.set(qrType.makeQrIconResource)
        qrImage.set(bitmap)
    }

    // Stores the entry on a background thread, then trims the history table
    fun addToHistory(displayContent: String, qrCodeData: String, type: History.Type) {
        // Both calls run in order on one new thread, so the delete starts only after the insert
        // returns. The method itself returns at once, so callers can't assume the row exists yet.
        thread {
            database.makeHistoryTableRepository().insert(
                createHistoryData(displayContent, qrCodeData, type)
            )
            database.makeHistoryTableRepository().deleteConditional()
        }
    }

    fun createContentPreviewFragment(
        displayContent: String,
        qrCodeData: String,
        type: History.Type,
        contactResultType: QrResultContactPreviewFragment.Type
    ) {
        // ADDRESS wraps a fresh MakeQrHistory in a ReadResult, with null as the second argument,
        // and passes contactResultType along. Every other type goes through processResult, where
        // contactResultType is ignored.
        if (type == History.Type.ADDRESS) {
            createResultFragmentUseCase.processSpecificContactPreviewFragment(
                ReadResult(
                    createHistoryData(displayContent, qrCodeData, type), null
                ), contactResultType
            )
        } else {
            createResultFragmentUseCase.processResult(
                qrCodeData,
                type,
                type != History.Type.URL,
                false,
                false,
                false
            )
        }
    }

    fun createHistoryData(displayContent: String, qrCodeData: String, type: History.Type): MakeQrHistory =
        MakeQrHistory.getInstance(
            displayContent,
            qrCodeData,
            type
        )

    /**
     * This has no backing field: each read and write goes straight to the preference repository
     * with the application context.
     */
    var shouldAskStoragePermission: Boolean
        get() = preferenceRepository.shouldAskStoragePermission(getApplication())
        set(flag) = preferenceRepository.setShouldAskStoragePermission(getApplication(), flag)

    /**
     * The save only runs when a bitmap is present; otherwise nothing is written.
     */
    fun onSave(activity: AppCompatActivity): FileRepositoryInterface.Result {
        val imageBitmap = qrImage.get()
        return imageBitmap?.let { fileRepository.saveImage(activity, it) }
            ?: FileRepositoryInterface.Result.WRITE_FAILED
    }
}
