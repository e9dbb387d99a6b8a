/*
 * Adapts the notification-update call into an ObservableOnSubscribe: each subscribe starts a fresh
 * request, its success is handled by ChannelNotifyCallback and its error is forwarded to the
 * emitter.
 */
package app.channel2

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.rxkotlin.subscribeBy

class NotificationSubscribe(
    private val viewModel: ChannelMessageViewModel,
    private val channelId: String,
    private val isNotificationReceive: Boolean
) : ObservableOnSubscribe<Any> {

    override fun subscribe(observableEmitter: ObservableEmitter<Any>) {
        // Handing the request's disposable to the emitter cancels the request when the downstream
        // observer disposes.
        observableEmitter.setDisposable(viewModel.updateChannelNotificationUseCase
            .updateChannelNotification(
                channelId = channelId,
                isNotificationReceive = isNotificationReceive
            )
            .subscribeBy(
                onError = { observableEmitter.onError(it) },
                onSuccess = ChannelNotifyCallback(
                    viewModel,
                    channelId,
                    isNotificationReceive,
                    observableEmitter
                )
            ))
    }

}
