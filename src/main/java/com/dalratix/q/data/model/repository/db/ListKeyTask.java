/*
 * Routes a key and a list of ids to one of ten delete operations spread over six repository
 * classes, all executed on the SQLiteConnection given to invoke, whose result is returned.
 */
package com.dalratix.q.data.model.repository.db;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class ListKeyTask implements Function1 {

    public final int type;
    public final String key;
    public final List list;

    public ListKeyTask(String key, int type, List list) {
        this.type = type;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // For the message, welcome message and coupon favorite tables, the lower case number
        // deletes by id list and the next deletes by exclusion from it. The channel table swaps
        // that order: 2 is the exclusion delete and 3 the id delete. Case 8 calls the make-history
        // deleteByIds. Any value outside 0..8 calls the read-history deleteByIds.
        switch (this.type) {
            case 0:
                return ChannelMessageTableRepository_Impl.runDeleteByIdList(this.key, this.list, (SQLiteConnection) obj);
            case 1:
                return ChannelMessageTableRepository_Impl.runDeleteByNotIdList(this.key, this.list, (SQLiteConnection) obj);
            case 2:
                return ChannelTableRepository_Impl.deleteByNotIdListInTransaction(this.key, this.list, (SQLiteConnection) obj);
            case 3:
                return ChannelTableRepository_Impl.deleteByIdListInTransaction(this.key, this.list, (SQLiteConnection) obj);
            case 4:
                return ChannelWelcomeMessageTableRepository_Impl.deleteByIdListLambda(this.key, this.list, (SQLiteConnection) obj);
            case 5:
                return ChannelWelcomeMessageTableRepository_Impl.deleteByNotIdListLambda(this.key, this.list, (SQLiteConnection) obj);
            case 6:
                return CouponFavoriteTableRepository_Impl.deleteByIdListInTransaction(this.key, this.list, (SQLiteConnection) obj);
            case 7:
                return CouponFavoriteTableRepository_Impl.deleteByNotIdListInTransaction(this.key, this.list, (SQLiteConnection) obj);
            case 8:
                return MakeHistoryTableRepository_Impl.deleteByIds(this.key, this.list, (SQLiteConnection) obj);
            default:
                return ReadHistoryTableRepository_Impl.deleteByIds(this.key, this.list, (SQLiteConnection) obj);
        }
    }
}
