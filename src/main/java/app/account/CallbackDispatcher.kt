/*
 * Routes one callback argument to a handler picked by an integer code fixed at construction, so a
 * single class can stand in for many Kotlin lambdas across network responses, database
 * transactions and UI events. invoke casts the two captured values and its argument to the types
 * the chosen branch expects. It then calls that branch's handler, which for most codes is a helper
 * on a repository, use case or fragment that takes the owning instance as an explicit argument.
 * Codes 3 to 17 treat the argument as an SQLiteConnection, so they belong inside a connection
 * callback. A code paired with values of the wrong types fails with ClassCastException.
 */
package app.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import app.channel.ChannelDetailFragment2
import app.channel.ChannelInfoFragment
import app.channel.ChannelListFragment
import app.channel.FavoriteFragment
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.api.entity.api.SchemeInfoResponse
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.AddChannelResult
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.common.AppResources
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.data.entity.News
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.entity.channel.ChannelTag
import com.dalratix.q.data.entity.channel.ChannelWelcomeMessage
import com.dalratix.q.data.entity.channel.CouponFavorite
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.data.entity.wifi.WifiInfo
import com.dalratix.q.data.model.repository.db.ChannelMessageTableRepository_Impl
import com.dalratix.q.data.model.repository.db.ChannelTableRepository_Impl
import com.dalratix.q.data.model.repository.db.ChannelTagTableRepository_Impl
import com.dalratix.q.data.model.repository.db.ChannelWelcomeMessageTableRepository_Impl
import com.dalratix.q.data.model.repository.db.CouponFavoriteTableRepository_Impl
import com.dalratix.q.data.model.repository.db.MakeHistoryTableRepository_Impl
import com.dalratix.q.data.model.repository.db.NewsTableRepository_Impl
import com.dalratix.q.data.model.repository.db.ReadHistoryTableRepository_Impl
import com.dalratix.q.data.model.repository.db.SchemeTableRepository_Impl
import com.dalratix.q.data.model.repository.db.WifiHistoryTableRepository_Impl
import com.dalratix.q.model.usecase.scheme.ParseSchemeUseCase
import androidx.sqlite.SQLiteConnection

/**
 * As a Function1, an instance can be passed wherever an (Any) -> Any? function is expected; invoke
 * returns the chosen handler's result, which is Unit for the branches that end in a statement.
 */
class CallbackDispatcher:Function1<Any, Any?> {
    /**
     * Values 0 to 22 have their own branches; any other value, negatives included, falls to the
     * coupon-favorite branch.
     */
    private val code:Int
    /**
     * Its role depends on code: the repository or use case for codes 4, 6 to 14, 17 and 18, and
     * otherwise a string key or the entity being handled.
     */
    private val value1: Any;
    /**
     * The counterpart of value1. It holds a TokenRefresher, use case, EditText, repository or
     * fragment where value1 holds data, and the rows or entity where value1 holds the repository;
     * code 15 uses it for a second string.
     */
    private val value2: Any;

    constructor(value1:Any, value2: Any, code: Int) {
        this.code = code
        this.value1 = value1
        this.value2 = value2
    }

    /**
     * Sets the same fields as the other constructor, with a different parameter order and value1
     * typed as String; invoke cannot tell which constructor was used.
     */
    constructor(value1:String, code: Int, value2: Any) {
        this.code = code
        this.value1 = value1
        this.value2 = value2
    }

    /**
     * p0 is the value delivered to the callback: a response, SQLiteConnection, Channel or Unit
     * depending on code, checked only by the cast in the chosen branch.
     */
    override fun invoke(p0: Any): Any? {
        return when (code) {
            // On success, a non-empty value1 sets the player id status to 1 and the returned user
            // id becomes the pre-login id. The response is emitted on preSignUpSubject in every
            // case, so subscribers also see failures.
            0 -> {
                val result = p0 as PreSignUpResponse;
                if (result.isSuccess) {
                    if(value1 as String != "") {
                        val refresher = value2 as TokenRefresher
                        refresher.preferences.setPlayerIdStatus(refresher.context, 1)
                    }
                    val refresher = value2 as TokenRefresher
                    refresher.preferences.setPreLoginUserId(refresher.context, result.preSignUpInfo.userId)
                }
                val refresher = value2 as TokenRefresher
                refresher.preSignUpSubject.onNext(result)
            }
            1 -> {
                val parser = value2 as ParseSchemeUseCase
                ParseSchemeUseCase.onFetchSuccess(parser, value1 as String, p0 as SchemeInfoResponse)
            }
            // Replaces the field text and places the cursor after the last character; for "abc"
            // the selection index is 3.
            2 -> {
                val editText = value2 as EditText
                val value = value1 as String
                editText.setText(value)
                editText.setSelection(value.length)
            }
            // Codes 3 to 17 run table work on the connection passed as p0. The argument order
            // varies: codes 3, 5 and 16 take the String key in value1 and the repository in
            // value2, while the others mostly take the repository in value1 and the rows or entity
            // in value2.
            3 -> {
                val repository = value2 as ChannelMessageTableRepository_Impl
                ChannelMessageTableRepository_Impl.runMessageCoupon(repository, value1 as String, p0 as SQLiteConnection)
            }
            4 -> {
                val repository = value1 as ChannelMessageTableRepository_Impl
                ChannelMessageTableRepository_Impl.runInsertAll(repository, value2 as List<ChannelMessage>, p0 as SQLiteConnection)
            }
            5 -> {
                val repository = value2 as ChannelTableRepository_Impl
                ChannelTableRepository_Impl.getChannelInTransaction(repository, value1 as String, p0 as SQLiteConnection)
            }
            6 -> {
                val repository = value1 as ChannelTagTableRepository_Impl
                ChannelTagTableRepository_Impl.insertTagsLambda(repository, value2 as List<ChannelTag>, p0 as SQLiteConnection)
            }
            7 -> {
                val repository = value1 as ChannelWelcomeMessageTableRepository_Impl
                ChannelWelcomeMessageTableRepository_Impl.insertMessageLambda(repository, value2 as ChannelWelcomeMessage, (p0 as SQLiteConnection))
            }
            8 -> {
                val repository = value1 as CouponFavoriteTableRepository_Impl
                CouponFavoriteTableRepository_Impl.insertFavorite(repository, value2 as CouponFavorite, p0 as SQLiteConnection)
            }
            9 -> {
                val repository = value1 as CouponFavoriteTableRepository_Impl
                CouponFavoriteTableRepository_Impl.insertFavorites(repository, value2 as List<CouponFavorite>, p0 as SQLiteConnection)
            }
            10 -> {
                val repository = value1 as MakeHistoryTableRepository_Impl
                MakeHistoryTableRepository_Impl.insertHistory(repository, value2 as MakeQrHistory, p0 as SQLiteConnection)
            }
            11 -> {
                val repository = value1 as MakeHistoryTableRepository_Impl
                MakeHistoryTableRepository_Impl.insertHistories(repository, value2 as Array<MakeQrHistory>, p0 as SQLiteConnection)
            }
            12 -> {
                val repository = value1 as NewsTableRepository_Impl
                NewsTableRepository_Impl.insertAllNews(repository, value2 as Array<News>, p0 as SQLiteConnection)
            }
            13 -> {
                val repository = value1 as ReadHistoryTableRepository_Impl
                ReadHistoryTableRepository_Impl.insertReadHistory(repository, value2 as ReadQrHistory, p0 as SQLiteConnection)
            }
            14 -> {
                val repository = value1 as ReadHistoryTableRepository_Impl
                ReadHistoryTableRepository_Impl.insertReadHistories(repository, value2 as Array<ReadQrHistory>, p0 as SQLiteConnection)
            }
            15 -> {
                // The only database code without a repository instance: both captured values are
                // strings.
                ReadHistoryTableRepository_Impl.runHistoryQuery(value1 as String, value2 as String, p0 as SQLiteConnection)
            }
            16-> {
                val repository = value2 as SchemeTableRepository_Impl
                SchemeTableRepository_Impl.runSchemeQuery(repository, value1 as String, p0 as SQLiteConnection)
            }
            17 -> {
                val repository = value1 as WifiHistoryTableRepository_Impl
                WifiHistoryTableRepository_Impl.runInsert(repository, value2 as WifiInfo, p0 as SQLiteConnection)
            }
            // p0 is the server response, and value2 supplies the string ids that go with it into
            // onDeleteChannelsResponse.
            18 -> {
                val useCase = value1 as DeleteChannelUseCase
                DeleteChannelUseCase.onDeleteChannelsResponse(useCase, value2 as Array<String>, p0 as BaseResponse)
            }
            // The argument is Unit and carries no data; the coupon key comes from value1, and the
            // cast fails if anything else is passed.
            19 -> {
                val useCase = value2 as UseCouponUseCase
                UseCouponUseCase.onCouponTimeUp(useCase, value1 as String, p0 as Unit)
            }
            // Sends the new channel's id and name back as RESULT_OK extras and finishes the host
            // activity, so whatever started it for a result receives them in onActivityResult.
            20 -> {
                val channel = value1 as AddChannelResult
                val fragment = value2 as ChannelInfoFragment
                val openChannelIntent = Intent().apply {
                    putExtra("channelId", channel.channel.id)
                    putExtra("channelName", channel.channel.name)
                }
                fragment.requireActivity().setResult(Activity.RESULT_OK, openChannelIntent)
                fragment.requireActivity().finish()
            }
            // Opens ChannelDetailFragment2 for the Channel given as p0 by emitting it on
            // onFragmentAdd. value1 is passed through unchanged as channelPushData, and a null
            // channel name throws at the !! assertion.
            21 -> {
                val schemePair = value1 as String
                val fragment = value2 as ChannelListFragment
                val channel = p0 as Channel
                fragment.onFragmentAdd.onNext(
                        AddFragmentInfo(ChannelDetailFragment2().apply {
                            arguments = Bundle().also {
                                it.putString("channelId", channel.id)
                                it.putString("channelTitle", channel.name!!)
                                it.putString("channelPushData", schemePair)
                            }
                        })
                )
            }
            // A non-empty coupon description is only shown in a notice dialog, while an empty one
            // starts coupon use instead. A null description, channelId or couponId throws through
            // !!.
            22 -> {
                val message = value1 as ChannelMessage
                val fragment = value2 as ChannelDetailFragment2
                if(message.couponTextDescription!!.isNotEmpty()) {
                    CommonDialogFragment.Builder(fragment.requireActivity())
                            .setTitle(AppResources.string.notice)
                            .setMessage(message.couponTextDescription!!).setPositiveButton(AppResources.string.ok)
                            .show(fragment.childFragmentManager)
                } else {    // クーポン使用通信
                    // The message and the already shown loading dialog are stored on the fragment
                    // before the coupon request is sent, and a read log for the same message
                    // follows the request.
                    fragment.channelMessage = message
                    fragment.loadingDialog = CommonLoadingDialog().apply { show(fragment.childFragmentManager) }
                    val viewModel = fragment.viewModel
                    viewModel.useCouponUseCase.useCoupon(message.channelId!!, message.couponId!!)
                    viewModel.sendReadLog(message)
                }
                Unit
            }
            else -> {
                val channel = value1 as CouponFavorite
                val fragment = value2 as FavoriteFragment
                if(channel.couponTextDescription!!.isNotEmpty()) {
                    CommonDialogFragment.Builder(fragment.requireActivity())
                            .setTitle(fragment.getString(AppResources.string.notice))
                            .setMessage(channel.couponTextDescription!!).setPositiveButton(AppResources.string.ok)
                            .show(fragment.childFragmentManager)
                } else {    // クーポン使用通信
                    fragment.viewModel.useCouponUseCase.useCoupon(channel.channelId!!, channel.couponId!!)
                    fragment.couponFavorite = channel
                    fragment.loadingDialog = CommonLoadingDialog().apply { show(fragment.childFragmentManager) }
                }
                Unit
            }
        }
    }
}
