/*
 * Exposes the news table as paged LiveData, built once at construction. Items are marked read by
 * changing the object in memory and then saving it on a background thread.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dalratix.q.data.entity.News
import com.dalratix.q.data.model.repository.db.AppDatabase

class NewsViewModel(application: Application) : AndroidViewModel(application) {
    private val database = AppDatabase.getInstance(application)
    private val newsList: LiveData<PagedList<News>>

    init {
        val newsListResultPagination = database.newsTableRepository().getAll()
        // Pages of 60 rows are loaded from the table's data source on demand instead of all at
        // once.
        LivePagedListBuilder(
                newsListResultPagination, PagedList.Config.Builder()
                .setPageSize(60)
                .build()
        ).build().also {
            newsList = it
        }
    }

    fun getNewsList(): LiveData<PagedList<News>> {
        return newsList
    }

    /**
     * The flag is set on the caller's thread before the write starts, so the object already reads
     * as read while the database update is still pending.
     */
    fun updateIsRead(news: News) {
        news.isRead = true
        Thread(Runnable {
            database.newsTableRepository().update(news)
        }).start()
    }
}
