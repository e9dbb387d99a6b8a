/*
 * Runs one of three queries that take a number, on a supplied SQLiteConnection. A single Object
 * field holds either a repository or a string key, depending on which constructor was used.
 */
package com.dalratix.q.data.model.repository.db;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class HistoryTask implements Function1 {

    public final int type;
    public final int number;
    public final Object obj;

    /**
     * Always sets type 2, so invoke takes the default branch and casts obj back to String.
     */
    public HistoryTask(int number, String key) {
        this.type = 2;
        this.number = number;
        this.obj = key;
    }

    /**
     * Only types 0 and 1 suit this constructor; any other value reaches the default branch, where
     * casting the repository to String throws ClassCastException.
     */
    public HistoryTask(MakeHistoryTableRepository_Impl repository, int number, int type) {
        this.type = type;
        this.obj = repository;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        int number = this.number;
        Object target = this.obj;
        switch (type) {
            case 0:
                return MakeHistoryTableRepository_Impl.queryList((MakeHistoryTableRepository_Impl) target, number, (SQLiteConnection) obj);
            case 1:
                return MakeHistoryTableRepository_Impl.queryBackUpList((MakeHistoryTableRepository_Impl) target, number, (SQLiteConnection) obj);
            default:
                return CouponFavoriteTableRepository_Impl.queryWithLimitInTransaction(number, (String) target, (SQLiteConnection) obj);
        }
    }
}
