/*
 * Holds a channel's welcome title, text, image, layout and timestamp, and copies them into a
 * ChannelMessage.
 */
package com.dalratix.q.data.entity.channel

data class ChannelWelcomeMessage(
    val channelId: String = "",

    val title: String? = "",

    val message: String? = "",

    val imageUrl: String? = "",

    val layout: Int = 0,

    var timestamp: Long = 0
) {
    /**
     * The id is "0_" plus the channel id, so channel "abc" yields "0_abc".
     */
    fun convertToChannelMessage(): ChannelMessage {
        return ChannelMessage(
            id = "0_$channelId",
            channelId = channelId,
            title = title,
            message = message,
            imageUrl = imageUrl,
            layout = layout,
            timestamp = timestamp
        )
    }
}
