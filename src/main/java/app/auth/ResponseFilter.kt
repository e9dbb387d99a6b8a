/*
 * Maps one argument to a result according to an integer kind fixed at construction, so one class
 * can serve as many different callbacks. Each branch casts its argument to the type it expects and
 * returns a Boolean test, a cast value, a cursor result or the result of a repository call. A
 * mismatched argument throws ClassCastException in every branch except kind 3. Any kind outside 0
 * to 28 runs the channel tag deletion.
 */
package app.auth

import app.db.ClosableResource
import app.db.SqlDbHandle
import app.util.Executor
import app.util.IdSetMapper
import app.util.primitive.IntArrayList
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.LoginMagicResponse
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.SignInResponse
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.data.model.repository.db.ChannelMessageTableRepository_Impl
import com.dalratix.q.data.model.repository.db.ChannelTableRepository_Impl
import com.dalratix.q.data.model.repository.db.ChannelTagTableRepository_Impl
import com.dalratix.q.entity.MakeMapQrData
import com.dalratix.q.view.custom.CheckableImageView

class ResponseFilter(val kind:Int):(Any)->Any?{

    override fun invoke(p1:Any):Any? {
        return when (kind) {
            0->(p1 as SignInResponse).isSuccess()==false
            1->(p1 as LoginMagicResponse).isSuccess()==true
            2->(p1 as LoginMagicResponse).isSuccess()==false
            // The safe cast yields null instead of throwing when the argument is not an Executor.
            3->p1 as? Executor
            4->(p1 as Boolean).javaClass.run { CheckableImageView.CHECKED_STATE_SET; Unit }
            5->(p1 as MakeMapQrData).mapInfo!=null
            6->(p1 as MakeMapQrData).searchedAddress!=null
            7->(p1 as ClosableResource).step()
            // Steps through every remaining row, reads column 0 as a Long and narrows it to Int,
            // then passes the collected list to toIdSet; a cursor with no rows passes an empty
            // list.
            8->IdSetMapper.toIdSet((p1 as ClosableResource).run{
                IntArrayList().apply{
                    while(step())add(getLong(0).toInt())
                }
            })
            9->(p1 as BaseResponse).isSuccess()
            10->(p1 as BaseResponse).isSuccess()==false
            11->(p1 as GetAddChannelInfoResponse).isSuccess()
            12->(p1 as GetAddChannelInfoResponse).isSuccess()==false
            13->p1 as Boolean
            14->(p1 as Boolean)==false
            // Kinds 15 and 16 split on the sign of the number: 3 makes kind 15 true, while 0 or -2
            // makes kind 16 true.
            15->(p1 as Int)>0
            16->(p1 as Int)<=0
            17->p1 as Boolean
            18->(p1 as Boolean)==false
            19->(p1 as RefreshResponse).isSignedInOnAnotherDevice()
            20->(p1 as BaseResponse).isSuccess()
            21->(p1 as RefreshResponse).isSignedInOnAnotherDevice()==false
            22->(p1 as BaseResponse).isSuccess()==false
            23->p1 as Boolean
            24->(p1 as Boolean)==false
            25->ChannelMessageTableRepository_Impl.runDeleteAll(p1 as SqlDbHandle)
            26->ChannelTableRepository_Impl.getAllIdInTransaction(p1 as SqlDbHandle)
            27->ChannelTableRepository_Impl.getNotificationIdsInTransaction(p1 as SqlDbHandle)
            28->ChannelTableRepository_Impl.deleteAllInTransaction(p1 as SqlDbHandle)
            else->ChannelTagTableRepository_Impl.deleteAllTagsLambda(p1 as SqlDbHandle)
        }
    }
}
