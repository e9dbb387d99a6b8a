/*
 * Defers an insert or update of one Channel until a SQLiteConnection is available. The repository,
 * channel and operation code are captured at construction, and invoke hands them, with the
 * connection, to a static ChannelTableRepository_Impl method whose result it returns.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.channel.Channel;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class ChannelTask implements Function1 {

    public final int type;
    public final ChannelTableRepository_Impl repository;
    public final Channel channel;

    public ChannelTask(ChannelTableRepository_Impl channelTableRepository_Impl, Channel channel, int type) {
        this.type = type;
        this.repository = channelTableRepository_Impl;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        ChannelTableRepository_Impl channelTableRepository_Impl = this.repository;
        Channel channel = this.channel;
        // Type 0 inserts; every other value, including negatives, updates the channel.
        switch (type) {
            case 0:
                return ChannelTableRepository_Impl.insertInTransaction(channelTableRepository_Impl, channel, (SQLiteConnection) obj);
            default:
                return ChannelTableRepository_Impl.updateInTransaction(channelTableRepository_Impl, channel, (SQLiteConnection) obj);
        }
    }
}
