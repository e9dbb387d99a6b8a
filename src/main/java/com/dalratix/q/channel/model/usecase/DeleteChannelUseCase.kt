/*
 * Deletes channels on the server and, once the server accepts, removes their rows from the
 * channel, welcome message, message and coupon favourite tables. Each server response is emitted
 * on onDeleteChannel from a background thread, and a request error becomes a BaseResponse with
 * code 500. After a successful delete, OneSignal push is switched off when no channels remain, or
 * when only the one fixed channel id remains.
 */
package com.dalratix.q.channel.model.usecase

import android.content.Context

import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.DeleteChannelsRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.data.model.repository.db.ChannelMessageTableRepository
import com.dalratix.q.data.model.repository.db.ChannelTableRepository
import com.dalratix.q.data.model.repository.db.ChannelWelcomeMessageTableRepository
import com.dalratix.q.data.model.repository.db.CouponFavoriteTableRepository
import com.onesignal.OneSignal

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class DeleteChannelUseCase(private val context: Context,
                           private val preferenceRepository: PreferenceRepositoryInterface,
                           private val qApi: QApi,
                           appDatabase: AppDatabase) {
    /**
     * The owner must dispose this to stop a pending delete callback.
     */
    val compositeDisposable = CompositeDisposable()
    val onDeleteChannel = PublishSubject.create<BaseResponse>()

    private val channelTableRepository: ChannelTableRepository = appDatabase.channelTableRepository()
    private val channelMessageTableRepository : ChannelMessageTableRepository = appDatabase.channelMessageTableRepository()
    private val channelCouponFavoriteTableRepository : CouponFavoriteTableRepository = appDatabase.couponFavoriteTableRepository()
    private val channelWelcomeMessageTableRepository : ChannelWelcomeMessageTableRepository = appDatabase.channelWelcomeMessageTableRepository()


    /**
     * ids are the channel ids sent to the server, and they serve as the keys for each local table
     * delete.
     */
    fun deleteChannels(ids: Array<String>) {
        val deleteIdList = ids.map {
            HashMap<String, String>().apply {
                this[it] = "0"
            }
        }
        qApi.deleteChannels(
            DeleteChannelsRequest(
                preferenceRepository.getUserId(context),
                channelIds = ids
            )
        ).subscribeOn(Schedulers.newThread())
            // The tables are written in onNext, which Room refuses on the main thread.
            .observeOn(Schedulers.newThread())
            .subscribeBy(
            onError = {
                val baseResponse = BaseResponse()
                baseResponse.status.code =  500
                baseResponse.status.message = context.getString(R.string.add_channel_error_message)
                onDeleteChannel.onNext(baseResponse)
            },
            onNext = {
                if (it.isSuccess){
                    // Rows are removed only after the server confirms, so a failed request leaves
                    // local data untouched.
                    channelTableRepository.deleteByIdList(ids.toList())
                    channelWelcomeMessageTableRepository.deleteByIdList(ids.toList())
                    channelMessageTableRepository.deleteByIdList(ids.toList())
                    channelCouponFavoriteTableRepository.deleteByIdList(ids.toList())
                    // The remaining ids are read after the deletes, so the count reflects the new
                    // state.
                    val channels = channelTableRepository.getAllId()

                    // This is true only for an empty list or a one-element list holding the fixed
                    // id; two channels with any ids leave push as it is.
                    if ( (channels.size <= 1) && (channels.isEmpty() || (channels.isNotEmpty() && channels[0] == "1190rw83pflwgs44")) ){
                        preferenceRepository.setOneSignalSubscribe(context, false)
                        // The push state follows the flag just stored, read back through the
                        // repository.
                        OneSignal.disablePush(!preferenceRepository.getOneSignalScribe(context) )
                    }
                }
                onDeleteChannel.onNext(it)
            }).addTo(compositeDisposable)
    }

}
