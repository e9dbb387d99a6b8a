/*
 * Serves a history screen with two paged lists, read history and made history, each backed by a
 * database query and loaded 60 rows per page, plus a hide-title flag read from preferences once at
 * construction. Deletions and id lookups each run on a newly started thread, so no database work
 * happens on the caller's thread. getAllHistoryId emits the chosen table's ids through
 * allHistoryIdList.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.paging.LivePagedListBuilder
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.view.fragment.history.HistoryListFragment
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread

class HistoryListViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val MAX_LIST_SIZE_AT_ONCE = 500
    }

    private val database = AppDatabase.getInstance(application)
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

    val readHistoryList =
            LivePagedListBuilder(database.readHistoryTableRepository().getAll(), 60)
                    .build()

    val makeHistoryList =
            LivePagedListBuilder(database.makeHistoryTableRepository().getAll(), 60)
                    .build()

    val isHideHistoryTitle = preferenceRepository.isHideHistoryTitle(application)

    /**
     * Emits on the background thread started by getAllHistoryId, not on the main thread. Being a
     * PublishSubject, it replays nothing, so observers must subscribe before that call.
     */
    val allHistoryIdList = PublishSubject.create<List<Long>>()

    fun deleteHistories(checkedList: List<Long>, type: HistoryListFragment.Type) {
        // An empty selection returns without starting a thread.
        if (checkedList.isNotEmpty()) {
            thread {
                // Delete in chunks to keep each query's id list bounded
                val maxIndex = (checkedList.size - 1) / MAX_LIST_SIZE_AT_ONCE

                (0..maxIndex).forEach { i ->
                    val firstIndex = i * MAX_LIST_SIZE_AT_ONCE
                    val lastIndex = firstIndex + MAX_LIST_SIZE_AT_ONCE
                    // The end index is capped at the list size. For 1001 ids, maxIndex is 1000 /
                    // 500 = 2, and the batches are [0,500), [500,1000) and [1000,1001).
                    val ids = checkedList.subList(firstIndex, if (checkedList.size > lastIndex) lastIndex else checkedList.size)

                    when (type) {
                        HistoryListFragment.Type.READ -> database.readHistoryTableRepository().deleteByIdList(ids)
                        HistoryListFragment.Type.MAKE -> database.makeHistoryTableRepository().deleteByIdList(ids)
                    }
                }
            }
        }
    }

    fun getAllHistoryId(type: HistoryListFragment.Type) {
        thread {
            if (type == HistoryListFragment.Type.READ) {
                allHistoryIdList.onNext(database.readHistoryTableRepository().getAllId())
            } else {
                allHistoryIdList.onNext(database.makeHistoryTableRepository().getAllId())
            }
        }
    }
}
