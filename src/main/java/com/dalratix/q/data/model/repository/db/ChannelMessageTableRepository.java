package com.dalratix.q.data.model.repository.db;

import androidx.paging.DataSource;

import com.dalratix.q.data.entity.channel.ChannelMessage;
import com.dalratix.q.data.entity.channel.CouponFavorite;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Access contract for the CHANNEL_MESSAGE table.
 */
public interface ChannelMessageTableRepository {
    String TABLE_NAME = "CHANNEL_MESSAGE";

    /**
     * INSERT OR IGNORE: returns -1 when a message with the same id is already stored.
     */
    long insert(ChannelMessage message);

    void insertAll(List<ChannelMessage> messages);

    int update(ChannelMessage message);

    void deleteAll();

    void deleteAllChannelMessage(String channelId);

    /**
     * Stores one page of a channel's messages. When replace is set (the first page), the channel's
     * stored messages are removed first. A message whose coupon is among the favourites is stored
     * as a favourite, so the favourite marks survive the refresh.
     */
    default void deleteAndInsertAll(List<CouponFavorite> favorites, List<ChannelMessage> messages, boolean replace, String channelId) {
        if (replace) {
            deleteAllChannelMessage(channelId);
        }
        Set<String> favoriteCouponIds = new HashSet<>();
        for (CouponFavorite favorite : favorites) {
            if (favorite.getCouponId() != null && !favorite.getCouponId().isEmpty()) {
                favoriteCouponIds.add(favorite.getCouponId());
            }
        }
        for (ChannelMessage message : messages) {
            message.setFavorite(favoriteCouponIds.contains(message.getCouponId()));
        }
        insertAll(messages);
    }

    void deleteByIdList(List<String> channelIds);

    void deleteByNotIdList(List<String> channelIds);

    List<ChannelMessage> getFavoriteAll(boolean isFavorite);

    int getMessageIdCount(String id);

    ChannelMessage getMessageCoupon(String couponId);

    void updateIsFavorite(String couponId, boolean isFavorite);

    DataSource.Factory<Integer, ChannelMessage> getChannelMessageByChannelId(String channelId);
}
