/*
 * Captures a News item and its repository so the item can be written later on a given
 * SQLiteConnection, with type choosing insert or update.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.News;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class NewsTask implements Function1 {

    public final int type;
    public final NewsTableRepository_Impl repository;
    public final News news;

    public NewsTask(NewsTableRepository_Impl newsTableRepository_Impl, News news, int type) {
        this.type = type;
        this.repository = newsTableRepository_Impl;
        this.news = news;
    }

    @Override
    public final Object invoke(Object obj) {
        // The mapping is the reverse of the sibling tasks: 0 updates and every other value
        // inserts.
        switch (this.type) {
            case 0:
                return NewsTableRepository_Impl.updateNews(this.repository, this.news, (SQLiteConnection) obj);
            default:
                return NewsTableRepository_Impl.insertNews(this.repository, this.news, (SQLiteConnection) obj);
        }
    }
}
