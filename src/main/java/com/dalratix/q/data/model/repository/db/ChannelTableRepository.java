package com.dalratix.q.data.model.repository.db;

import android.content.Context;

import androidx.paging.DataSource;

import com.dalratix.q.data.entity.channel.Channel;

import java.util.List;

/**
 * Access contract for the CHANNEL table.
 */
public interface ChannelTableRepository {
    String TABLE_NAME = "CHANNEL";

    /**
     * INSERT OR IGNORE: returns -1 when a channel with the same id is already stored.
     */
    long insert(Channel channel);

    /**
     * Stores the channels received from the server. A new channel is inserted as received; for a
     * channel already stored only the server's columns are rewritten, so the local last_open_time,
     * is_notification_on and has_new_message are kept.
     */
    default void insertAll(Context context, Channel... channels) {
        AppDatabase.ArrayConverter arrayConverter = new AppDatabase.ArrayConverter();
        Channel.LinkArrayConverter linkArrayConverter = new Channel.LinkArrayConverter();
        for (Channel channel : channels) {
            if (insert(channel) == -1L) {
                updateOnlyServerInformation(channel.getId(), channel.getName(), channel.getIconUrl(),
                        arrayConverter.toString(channel.getUserTags()), channel.getBackgroundImageUrl(),
                        channel.getDescriptionShort(), channel.getDescriptionLong(), channel.getLatitude(),
                        channel.getLongitude(), channel.getAddress(), channel.getDescriptionRoute(),
                        linkArrayConverter.toString(channel.getLinkUrls()), arrayConverter.toString(channel.getLinkTexts()),
                        channel.getExpirationTime(), channel.getLatestMessageId(), channel.getLatestMessageContent(),
                        channel.getLatestMessageTimestamp(), channel.isOfficial() ? 1 : 0);
            }
        }
    }

    void deleteAll();

    void setChannelStatus(String channelId, boolean isEnable);

    int updateNewMessageIcon(String id, boolean hasNewMessage);

    int update(Channel channel);

    int updateOnlyServerInformation(String id, String name, String iconUrl, String userTags,
            String backgroundImageUrl, String descriptionShort, String descriptionLong, float latitude,
            float longitude, String address, String descriptionRoute, String linkUrl, String linkText,
            Long expirationTime, String latestMessageId, String latestMessageContent,
            long latestMessageTimestamp, int isOfficial);

    DataSource.Factory<Integer, Channel> getAll();

    Channel getChannel(String channelId);

    List<String> getNotificationIds();

    List<String> getAllId();

    int countUserChannel(String userId);

    void deleteByIdList(List<String> idList);

    void deleteByNotIdList(List<String> idList);
}
