/*
 * Packs the values for one channel row into a function that transaction code can run once a
 * SQLiteConnection is available. The constructor stores eighteen values. invoke casts its argument
 * to SQLiteConnection, forwards every stored value to
 * ChannelTableRepository_Impl.insertValuesInTransaction, and returns whatever that call returns.
 */
package com.dalratix.q.data.model.repository.db;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class ChannelInsertTask implements Function1 {

    public final String channelId;
    public final String category;
    public final String description;
    public final String host;
    public final String iconUrl;
    public final String imageUrl;
    public final String language;
    public final String memo;
    public final String name;
    public final String owner;
    public final String region;
    public final String subtitle;
    public final String title;
    /**
     * Boxed, so it may be null, unlike the primitive updatedAt.
     */
    public final Long createdAt;
    public final float score;
    public final float weight;
    public final long updatedAt;
    public final int sortOrder;

    /**
     * Parameters are stored by name, so their order here differs from both the field order and the
     * argument order in invoke. For example, score and weight come eighth and ninth here, but
     * seventh and eighth in the forwarded call, where title moves after them.
     */
    public ChannelInsertTask(String channelId, String name, String description, String iconUrl, String imageUrl, String category, String title, float score, float weight, String subtitle, String host, String owner, String region, Long createdAt, String language, String memo, long updatedAt, int sortOrder) {
        this.channelId = channelId;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.category = category;
        this.score = score;
        this.weight = weight;
        this.title = title;
        this.subtitle = subtitle;
        this.host = host;
        this.owner = owner;
        this.createdAt = createdAt;
        this.region = region;
        this.language = language;
        this.updatedAt = updatedAt;
        this.sortOrder = sortOrder;
        this.memo = memo;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        result = ChannelTableRepository_Impl.insertValuesInTransaction(this.channelId, this.name, this.description, this.iconUrl, this.imageUrl, this.category, this.score, this.weight, this.title, this.subtitle, this.host, this.owner, this.createdAt, this.region, this.language, this.updatedAt, this.sortOrder, this.memo, (SQLiteConnection) obj);
        return result;
    }
}
