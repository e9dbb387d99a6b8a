/*
 * Runs as the success handler of a notification-setting update: it stores the new receive flag for
 * the channel, reloads that channel, publishes it on messageSubject and then signals the emitter.
 */
package app.channel2

import com.dalratix.q.api.entity.api.BaseResponse
import io.reactivex.ObservableEmitter

/**
 * 채널 수신 상태
 * @param viewModel ChannelMessageViewModel
 * @param channelId String
 * @param isNotificationReceive Boolean
 * @param emitter ObservableEmitter<Any>
 */
class ChannelNotifyCallback(
    private val viewModel: ChannelMessageViewModel,
    private val channelId: String,
    private val isNotificationReceive: Boolean,
    private val emitter: ObservableEmitter<Any>
) : (BaseResponse) -> Unit {

    override fun invoke(it: BaseResponse) {
        viewModel.appDatabase.channelTableRepository()
            .setChannelStatus(channelId, isNotificationReceive)

        // Throws if no channel row matches channelId, before anything is published.
        val channel = viewModel.appDatabase.channelTableRepository()
            .getChannel(channelId)!!
        viewModel.messageSubject.onNext(channel)
        emitter.onNext(Unit)
    }

}
