/*
 * Binds a ChannelTag to its repository so it can be written later on a supplied SQLiteConnection,
 * inserting when type is 0 and updating otherwise.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.channel.ChannelTag;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class ChannelTagTask implements Function1 {

    public final int type;
    public final ChannelTagTableRepository_Impl repository;
    public final ChannelTag channelTag;

    public ChannelTagTask(ChannelTagTableRepository_Impl channelTagTableRepository_Impl, ChannelTag channelTag, int type) {
        this.type = type;
        this.repository = channelTagTableRepository_Impl;
        this.channelTag = channelTag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Unlike the sibling tasks, this calls instance methods on the stored repository,
                // so repository must be non-null when invoke runs.
                return this.repository.insertTag(this.channelTag, (SQLiteConnection) obj);
            default:
                return this.repository.updateTag(this.channelTag, (SQLiteConnection) obj);
        }
    }
}
