package com.dalratix.q.data.model.repository.db;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

/**
 * Carries a boolean and a string into one of four single-value updates, chosen by type, that run
 * on the SQLiteConnection passed to invoke.
 */
public final class FlaggedTextTask implements Function1 {

    public final int type;
    public final boolean flag;
    public final String text;

    public FlaggedTextTask(int type, String text, boolean flag) {
        this.type = type;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 runs runUpdateIsFavorite, 1 updateNewMessageIconInTransaction, 2
        // setChannelStatusInTransaction, and any other value the coupon
        // updateFavoriteInTransaction. Each call takes the flag before the text, although the
        // constructor takes text first.
        switch (this.type) {
            case 0:
                return ChannelMessageTableRepository_Impl.runUpdateIsFavorite(this.flag, this.text, (SQLiteConnection) obj);
            case 1:
                return ChannelTableRepository_Impl.updateNewMessageIconInTransaction(this.flag, this.text, (SQLiteConnection) obj);
            case 2:
                return ChannelTableRepository_Impl.setChannelStatusInTransaction(this.flag, this.text, (SQLiteConnection) obj);
            default:
                return CouponFavoriteTableRepository_Impl.updateFavoriteInTransaction(this.flag, this.text, (SQLiteConnection) obj);
        }
    }
}
