/*
 * Wraps one ChannelMessage and its repository so a single function object can insert or update
 * that message on whatever SQLiteConnection it is invoked with. The type chosen at construction
 * picks the operation.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.channel.ChannelMessage;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class ChannelMessageTask implements Function1 {

    public final int type;
    public final ChannelMessageTableRepository_Impl repository;
    public final ChannelMessage channelMessage;

    public ChannelMessageTask(ChannelMessageTableRepository_Impl channelMessageTableRepository_Impl, ChannelMessage channelMessage, int type) {
        this.type = type;
        this.repository = channelMessageTableRepository_Impl;
        this.channelMessage = channelMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 inserts; any other value, such as 1 or -1, falls to the update branch.
        switch (this.type) {
            case 0:
                return ChannelMessageTableRepository_Impl.runInsert(this.repository, this.channelMessage, (SQLiteConnection) obj);
            default:
                return ChannelMessageTableRepository_Impl.runUpdate(this.repository, this.channelMessage, (SQLiteConnection) obj);
        }
    }
}
