/*
 * Stores the fields of one welcome message and, when invoked with a SQLiteConnection, passes them
 * to ChannelWelcomeMessageTableRepository_Impl.updateServerInformationLambda, returning its
 * result.
 */
package com.dalratix.q.data.model.repository.db;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class WelcomeMessageTask implements Function1 {

    public final String channelId;
    public final String sender;
    public final String title;
    public final String message;
    public final int lastVersion;
    public final long timestamp;

    public WelcomeMessageTask(String channelId, String sender, String title, String message, int lastVersion, long timestamp) {
        this.channelId = channelId;
        this.sender = sender;
        this.title = title;
        this.lastVersion = lastVersion;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        // The forwarded order is channelId, sender, title, lastVersion, timestamp, message. This
        // differs from the constructor, where message comes before lastVersion.
        return ChannelWelcomeMessageTableRepository_Impl.updateServerInformationLambda(this.channelId, this.sender, this.title, this.lastVersion, this.timestamp, this.message, (SQLiteConnection) obj);
    }
}
