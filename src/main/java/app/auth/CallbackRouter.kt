/*
 * Routes stream callbacks to many different receivers through one function type, choosing the
 * action by an integer kind fixed at construction. Each branch casts the stored target, and
 * usually the argument, to the types that kind expects, then forwards the value to a subject, a
 * setter or a static helper. View models wrap an instance in IndexedActionConsumer and subscribe
 * it to an upstream, so each emitted value reaches the matching subject. A kind paired with the
 * wrong target type fails with ClassCastException only when the first value arrives. Any kind
 * outside 0..27 falls to the last branch, which pushes a UseCouponResponse into CouponViewModel's
 * couponUsedSubject.
 */
package app.auth

import androidx.room.RoomDatabase
import androidx.room.z_2
import app.channel.ChannelDetailFragment
import app.channel2.ChannelListViewModel
import app.channel2.ChannelMessageViewModel
import app.channel2.CouponViewModel
import app.news.ui.NewsListFragment
import app.qr.result.QrResultMapPreviewFragment
import com.dalratix.q.api.entity.api.AlertInfoResponse
import com.dalratix.q.api.entity.api.AppStartInfoResponse
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.ForceAppUpdateInfoResponse
import com.dalratix.q.api.entity.api.NewsResponse
import com.dalratix.q.api.entity.api.RegisterPasswordResponse
import com.dalratix.q.api.entity.api.SignUpResponse
import com.dalratix.q.api.entity.api.TermsAndPolicyUpdateInfoResponse
import com.dalratix.q.api.entity.api.channel.GetChannelListResponse
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.model.repository.db.CouponFavoriteTableRepository_Impl
import com.dalratix.q.entity.MapInfo
import com.dalratix.q.model.usecase.CountDownUseCase
import com.dalratix.q.model.usecase.GetAlertInfoUseCase
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase
import com.dalratix.q.model.usecase.GetNewsUseCase
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase
import com.dalratix.q.view.custom.CameraPreview
import com.dalratix.q.view.custom.DecodeAnimationView
import conversion.IntegerConverter
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref
import paging.CouponPage
import semaphore.segment.ResumableCallback
import semaphore.segment.SegmentHolder
import sqlite.SqlDbHandle
import sqlite.db.DatabaseHandle

/**
 * The target and the kind must agree with the branch that kind selects. Construction never checks
 * them, so a mismatched pair is only detected by the cast inside invoke.
 */
class CallbackRouter(val target: Any?, val kind: Int) : (Any?) -> Any? {

    // the holder is not used; this form always routes to the release callback
    constructor(target: ResumableCallback, holder: SegmentHolder) : this(target, 13)

    /**
     * The result is Unit for the onNext and assignment branches. Kinds 4, 9 and 14 to 23 return
     * whatever the called method returns. Blocks that end in a bare Unit discard the result of
     * their last call.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { (target as ChangePasswordViewModel).changePasswordSubject.onNext(p1 as BaseResponse) }
        1 -> { (target as SignUpViewModel).signUpSubject.onNext(p1 as SignUpResponse) }
        2 -> { (target as RegisterPasswordViewModel).registerResult.onNext(p1 as RegisterPasswordResponse) }
        3 -> { (target as ResetPasswordViewModel).resetResult.onNext(p1 as BaseResponse) }
        // The cast is to Int?, so a null argument reaches convert instead of failing at the cast.
        4 -> { (target as IntegerConverter).convert(p1 as Int?) }
        // As in kind 4, the nullable cast lets a null flag through to update.
        5 -> {
            (target as CameraPreview).cameraHelper.update(p1 as Boolean?)
            Unit
        }
        // The argument is ignored, and any emission only forces a redraw of the view.
        6 -> { (target as DecodeAnimationView).invalidate() }
        7 -> {
            (target as NewsListFragment).adapter.submit(p1 as CouponPage)
            Unit
        }
        8 -> {
            (target as z_2).g = p1 as DatabaseHandle
            Unit
        }
        9 -> { (target as RoomDatabase).createOpenHelper(p1 as androidx.room.a_2) }
        // Kind 10 treats the target as a function with no parameters and calls it, ignoring p1.
        // The cast checks only the arity, so the return type is not verified.
        @Suppress("UNCHECKED_CAST")
        10 -> { (target as () -> Any?).invoke() }
        11 -> {
            (target as QrResultMapPreviewFragment).run { mapInfo = p1 as MapInfo; updateMapCamera() }
            Unit
        }
        12 -> {
            (target as Ref.BooleanRef).element = true
            Unit
        }
        13 -> {
            (target as ResumableCallback).release(null)
            Unit
        }
        // Kinds 14 to 23 call static helpers on the target's own class and pass the target
        // explicitly as the first argument.
        14 -> { CouponFavoriteTableRepository_Impl.runQuery(target as CouponFavoriteTableRepository_Impl, p1 as SqlDbHandle) }
        15 -> { CountDownUseCase.emitCountDownFinished(target as CountDownUseCase, p1 as Long) }
        16 -> { GetAlertInfoUseCase.handleAlertInfoResponse(target as GetAlertInfoUseCase, p1 as AlertInfoResponse) }
        17 -> { GetAppStartInfoUseCase.handleAppStartInfoResponse(target as GetAppStartInfoUseCase, p1 as AppStartInfoResponse) }
        18 -> { GetForceUpdateInfoUseCase.handleForceAppUpdateInfoResponse(target as GetForceUpdateInfoUseCase, p1 as ForceAppUpdateInfoResponse) }
        19 -> { GetNewsUseCase.handleNewsResponse(target as GetNewsUseCase, p1 as NewsResponse) }
        20 -> { GetTermsAndPolicyUpdateInfoUseCase.handleTermsAndPolicyUpdateInfoResponse(target as GetTermsAndPolicyUpdateInfoUseCase, p1 as TermsAndPolicyUpdateInfoResponse) }
        // Kinds 21 to 23 receive a Throwable, so these routers belong on error paths rather than
        // success paths.
        21 -> { DeleteChannelUseCase.onDeleteChannelsError(target as DeleteChannelUseCase, p1 as Throwable) }
        22 -> { GetChannelMessageListUseCase.handleMessageListError(target as GetChannelMessageListUseCase, p1 as Throwable) }
        23 -> { UseCouponUseCase.handleUseCouponError(target as UseCouponUseCase, p1 as Throwable) }
        24 -> {
            (target as ChannelDetailFragment).run { channel = p1 as Channel; bindChannel() }
            Unit
        }
        25 -> { (target as ChannelListViewModel).channelUpdated.onNext(p1 as GetChannelListResponse) }
        26 -> { (target as ChannelMessageViewModel).updateSubject.onNext(p1 as UseCouponResponse) }
        // Kind 27 ignores p1 and sends a new Throwable with no message to the emitter. Because
        // onError ends an Rx stream, that emitter can emit nothing more afterwards.
        27 -> { (target as ObservableEmitter<*>).onError(Throwable()) }
        else -> { (target as CouponViewModel).couponUsedSubject.onNext(p1 as UseCouponResponse) }
    }
}
