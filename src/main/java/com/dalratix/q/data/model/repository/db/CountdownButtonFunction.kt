/*
 * Packs three captured objects and a selector into one single-argument function, so that one class
 * can stand in for several lambdas. invoke casts the captured objects and its argument to whatever
 * the selected branch expects, then forwards them. Selectors 0 to 4 call static helpers on a
 * repository or on use cases. Selector 5 redraws the coupon button of a ChannelMessageAdapter row,
 * and every other value does the same for a CouponFavoriteAdapter row. A selector that does not
 * match its argument fails with a ClassCastException at the cast.
 */
package com.dalratix.q.data.model.repository.db

import android.content.Context
import app.binding.ChannelMessageDetailBinding
import app.binding.CouponFavoriteBinding
import app.channel.coupon.BindingHolder
import app.channel.coupon.ChannelMessageAdapter
import app.channel.coupon.CouponFavoriteAdapter
import app.channel.coupon.CouponViewHolder
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.ServerDecodeResponse
import com.dalratix.q.api.entity.api.channel.AddChannelResponse
import com.dalratix.q.api.entity.api.channel.GetChannelListResponse
import com.dalratix.q.api.entity.api.channel.GetChannelMessageListResponse
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.channel.model.usecase.AddChannelUseCase
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.entity.decode.DecodeResult
import com.dalratix.q.model.usecase.ServerQrDecodeUseCase
import sqlconnection.SqlDbHandle

/**
 * type is fixed for the object's life, so one instance always takes the same branch.
 */
class CountdownButtonFunction(
    val first: Any,
    val second: Any,
    val third: Any,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any? {
        return when (type) {
            0 -> ChannelTableRepository_Impl.insertAllInTransaction(first as ChannelTableRepository_Impl, second as Context, third as Array<Channel>, _connection as SqlDbHandle)
            1 -> ServerQrDecodeUseCase.handleServerResponse(first as ServerQrDecodeUseCase, second as Context, third as DecodeResult, _connection as ServerDecodeResponse)
            2 -> AddChannelUseCase.onGetChannelListResponse(first as AddChannelUseCase, second as AddChannelResponse, third as Channel, _connection as GetChannelListResponse)
            3 -> GetChannelMessageListUseCase.handleMessageListResponse(first as GetChannelMessageListUseCase, second as String, third as String, _connection as GetChannelMessageListResponse)
            4 -> UseCouponUseCase.emitUseCouponResponse(first as String, second as String, third as UseCouponUseCase, _connection as UseCouponResponse)
            5 -> {
                first as ChannelMessageAdapter

                val binding = second as ChannelMessageDetailBinding
                val holder = third as BindingHolder

                // The argument carries no data here; the cast only checks that it is Unit.
                _connection as Unit
                // Maps a coupon's tag to the second at which its countdown started; values may be
                // any Number and are read as Long.
                val expiry = first.couponTimestamps
                // This is true only for a map that is non-null and non-empty; otherwise the button
                // is left as it is.
                if (expiry?.isEmpty() == false) {
                    val btn = binding.closeButton
                    // The coupon is identified by the tag stored on the button under
                    // R.id.channel_message_adapter, so only a button whose tag is a key in the map
                    // gets redrawn.
                    if(expiry.containsKey(btn.getTag(R.id.channel_message_adapter).toString())) {
                        val time = (expiry[btn.getTag(R.id.channel_message_adapter).toString()]!! as Number).toLong()
                        // The window is 15 * 60 = 900 seconds from the start time. For example, a
                        // countdown started 100 seconds ago leaves 800, which is shown as " 13:20"
                        // after the label.
                        val remaining = ((15 * 60).toLong() - (TimeUtility.currentTimeSeconds() - time))

                        // The button is disabled and restyled as soon as its key is found, both
                        // while the countdown runs and after it ends.
                        btn.setBackgroundResource(R.drawable.coupon_expired_button)
                        btn.isEnabled = false

                        // At exactly 0 the button still shows 00:00; the expired text and the
                        // notification come only once remaining is negative.
                        if(remaining >= 0) {
                            val minutes: Long = remaining / 60
                            val seconds: Long = remaining % 60

                            val timeleft = "${holder.itemView.context.getString(R.string.coupon_status_expired_text_tmp)}" + " %02d".format(minutes) + ":%02d".format(seconds)
                            btn.text = timeleft
                        } else {
                            btn.text = "${holder.itemView.context.getString(R.string.coupon_expired)}"

                            // カウントダウン終了: 該当クーポンのタグを通知
                            first.expiredCouponSubject.onNext(btn.getTag(R.id.channel_message_adapter).toString())
                        }
                    }
                }
                // Returns Unit so that every branch yields a value for the Any? result.
                Unit
            }
            else -> {
                // Takes the same steps as selector 5, but on a favorites adapter, using its
                // actionButton and its expiryTimes map; the tag key and the 900-second window are
                // the same.
                first as CouponFavoriteAdapter

                val binding = second as CouponFavoriteBinding
                val holder = third as CouponViewHolder

                _connection as Unit
                val expiry = first.expiryTimes
                if (expiry?.isEmpty() == false) {
                    val btn = binding.actionButton
                    if(expiry.containsKey(btn.getTag(R.id.channel_message_adapter).toString())) {
                        val time = (expiry[btn.getTag(R.id.channel_message_adapter).toString()]!! as Number).toLong()
                        val remaining = ((15 * 60).toLong() - (TimeUtility.currentTimeSeconds() - time))

                        btn.setBackgroundResource(R.drawable.coupon_expired_button)
                        btn.isEnabled = false

                        if(remaining >= 0) {
                            val minutes: Long = remaining / 60
                            val seconds: Long = remaining % 60

                            val timeleft = "${holder.itemView.context.getString(R.string.coupon_status_expired_text_tmp)}" + " %02d".format(minutes) + ":%02d".format(seconds)
                            btn.text = timeleft
                        } else {
                            btn.text = "${holder.itemView.context.getString(R.string.coupon_expired)}"

                            // カウントダウン終了: 該当クーポンのタグを通知
                            first.expiredCoupons.onNext(btn.getTag(R.id.channel_message_adapter).toString())
                        }
                    }
                }
                Unit
            }
        }
    }
}
