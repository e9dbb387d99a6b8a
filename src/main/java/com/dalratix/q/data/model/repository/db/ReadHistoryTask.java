/*
 * Holds a repository and a number so one of two list queries on ReadHistoryTableRepository_Impl
 * can run when invoke supplies a SQLiteConnection. The query result is returned as the function's
 * value.
 */
package com.dalratix.q.data.model.repository.db;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class ReadHistoryTask implements Function1 {

    public final int type;
    public final int number;
    public final ReadHistoryTableRepository_Impl repository;

    public ReadHistoryTask(ReadHistoryTableRepository_Impl readHistoryTableRepository_Impl, int number, int type) {
        this.type = type;
        this.repository = readHistoryTableRepository_Impl;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects queryList; any other value selects queryBackUpList.
        switch (this.type) {
            case 0:
                return ReadHistoryTableRepository_Impl.queryList(this.repository, this.number, (SQLiteConnection) obj);
            default:
                return ReadHistoryTableRepository_Impl.queryBackUpList(this.repository, this.number, (SQLiteConnection) obj);
        }
    }
}
