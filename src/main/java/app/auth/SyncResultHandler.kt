/*
 * Acts on sign-in, magic-login and backup-restore results on behalf of a SignInViewModel, with the
 * action chosen by the kind fixed at construction. Kinds 0 and 2 read the channel and tag ids from
 * a successful response, store the tags, call the owner's restoreBackup and then push the sign-in
 * data to restoreTrigger. Kind 4 writes the read and create histories of a BackupBundle into the
 * database in one transaction, then stores the login tokens and settings in preferences and
 * reports the outcome on backupSettingUpdateSubject. The remaining kinds pass the argument on to
 * one of the owner's subjects.
 */
package app.auth

import app.account.BackupBundle
import com.dalratix.q.api.entity.api.LoginMagicResponse
import com.dalratix.q.api.entity.api.SignInResponse
import com.dalratix.q.common.R
import com.dalratix.q.data.entity.channel.ChannelTag
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.entity.history.ReadQrHistory

/**
 * Every kind other than 0 to 4 takes the final branch, which picks its subject from the owner's
 * restoreState.
 */
class SyncResultHandler(val owner:SignInViewModel,val kind:Int):(Any)->Unit {

    override fun invoke(p1:Any) {
        when(kind){
            0->{
                val mRestoreTrigger = owner.restoreTrigger
                val mRestoreRequested = owner.restoreRequested
                val mSignInUseCase = owner.signInUseCase

                    val responseSuccess = p1 as SignInResponse
                        // Holds one single-entry map per returned id: channel ids map to "1", tag
                        // ids map to their click time as text. For example, two channel ids and
                        // one tag id give three maps. Later code reads only the count and the
                        // first map's key.
                        val channelList = ArrayList<HashMap<String, String>>()
                        responseSuccess.signIn.channelIds?.forEach { (key, _) ->
                            val map = HashMap<String, String>()
                            map[key] = "1"
                            channelList.add(map)
                        }
                        // Each tag is inserted into the tag table right away, whatever the branch
                        // below decides; a null tagClickTime throws at the non-null assertion
                        // after earlier tags have already been inserted.
                        responseSuccess.signIn.tagIds?.forEach { (key, tagId) ->
                            val map = HashMap<String, String>()
                            map[key] = tagId.tagClickTime.toString()
                            channelList.add(map)
                            mSignInUseCase.database.channelTagTableRepository()
                                .insert(ChannelTag(key, tagId.tagClickTime!!.toLong()))
                        }
                        // Empty means the response carried neither channel ids nor tag ids, or
                        // both collections were null.
                        if (channelList.isEmpty()) {
                            mRestoreRequested.onNext(false)
                            owner.restoreBackup(
                                responseSuccess.signIn.readLogBackup,
                                responseSuccess.signIn.createLogBackup,
                                responseSuccess.signIn.settingsBackup,
                                responseSuccess.signIn.userId
                            )
                            // The trigger fires only after restoreBackup has been called,
                            // so subscribers see the backup call already started.
                            mRestoreTrigger.onNext(responseSuccess.signIn)
                        } else {
                            // With exactly one entry, setChannelList is skipped only when that
                            // entry's key equals the literal key; with two or more entries it
                            // always runs. For example, a single id with any other key still
                            // triggers it.
                            if (channelList.size == 1) {
                                if (!channelList[0].containsKey("1190rw83pflwgs44")) {
                                    mSignInUseCase.setChannelList()
                                }
                            } else {
                                mSignInUseCase.setChannelList()
                            }
                            owner.restoreBackup(
                                responseSuccess.signIn.readLogBackup,
                                responseSuccess.signIn.createLogBackup,
                                responseSuccess.signIn.settingsBackup,
                                responseSuccess.signIn.userId
                            )
                            // In both branches of kind 0, restoreRequested emits before
                            // restoreTrigger: false when no ids came back, true otherwise.
                            mRestoreRequested.onNext(true)
                            mRestoreTrigger.onNext(responseSuccess.signIn)
                        }

            }
            1->{
                owner.signInSucceeded.onNext(p1 as SignInResponse)
            }
            2->{
                val mRestoreTrigger = owner.restoreTrigger
                val mSignInUseCase = owner.signInUseCase

                    // Follows the same steps as kind 0 but reads the loginMagic payload, and it
                    // emits on restoreRequested only when no ids came back.
                    val responseSuccess = p1 as LoginMagicResponse
                        val channelList = ArrayList<HashMap<String, String>>()
                        responseSuccess.loginMagic.channelIds?.forEach { (key, _) ->
                            val map = HashMap<String, String>()
                            map[key] = "1"
                            channelList.add(map)
                        }
                        responseSuccess.loginMagic.tagIds?.forEach { (key, tagId) ->
                            val map = HashMap<String, String>()
                            map[key] = tagId.tagClickTime.toString()
                            channelList.add(map)
                            mSignInUseCase.database.channelTagTableRepository()
                                .insert(ChannelTag(key, tagId.tagClickTime!!.toLong()))
                        }
                        if (channelList.isEmpty()) {
                            owner.restoreRequested.onNext(false)
                            owner.restoreBackup(
                                responseSuccess.loginMagic.readLogBackup,
                                responseSuccess.loginMagic.createLogBackup,
                                responseSuccess.loginMagic.settingsBackup,
                                responseSuccess.loginMagic.userId
                            )
                            mRestoreTrigger.onNext(responseSuccess.loginMagic)
                        } else {
                            if (channelList.size == 1) {
                                if (!channelList[0].containsKey("1190rw83pflwgs44")) {
                                    mSignInUseCase.setChannelList()
                                }
                            } else {
                                mSignInUseCase.setChannelList()
                            }
                            owner.restoreBackup(
                                responseSuccess.loginMagic.readLogBackup,
                                responseSuccess.loginMagic.createLogBackup,
                                responseSuccess.loginMagic.settingsBackup,
                                responseSuccess.loginMagic.userId
                            )
                            // Unlike kind 0, this branch sends nothing on restoreRequested before
                            // the trigger.
                            mRestoreTrigger.onNext(responseSuccess.loginMagic)
                        }

            }
            3->{
                owner.signInFailed.onNext(p1 as LoginMagicResponse)
            }
            4->{

                // A ClassCastException here is not caught, because the try block only starts at
                // the transaction.
                val bundle = p1 as BackupBundle

                    val backupRepository = owner.restoreBackupUseCase
                    val mBackupSettingUpdate = backupRepository.backupSettingUpdateSubject
                    val database = backupRepository.database
                    val preference = backupRepository.preferences
                    val context = backupRepository.context

                    val userInfo = bundle.userInfo
                    val mSetting = bundle.settingResponse
                    val mReadLog = bundle.readHistoryResponse
                    val mCreateLog = bundle.createHistoryResponse

                    // Give up only when the create log failed while the read log and the settings did not
                    if (!mCreateLog!!.isSuccess() && !mCreateLog.isNoRecord()) {
                        // Example: the create log fails with an error, the read log succeeds and
                        // the settings have no record, so false is emitted and nothing is written.
                        // If the read log or the settings also failed, control falls through to
                        // the import instead.
                        if (mReadLog!!.isSuccess() || mReadLog.isNoRecord()) {
                            if (mSetting!!.isSuccess() || mSetting.isNoRecord()) {
                                mBackupSettingUpdate.onNext(false)
                                return
                            }
                        }
                    }

                        // transactionEnded makes sure endTransaction runs once: an exception
                        // thrown by the inserts ends the transaction in the catch without a
                        // commit, while one thrown by the later preference writes does not end it
                        // a second time.
                        database.beginTransaction()
                        var transactionEnded = false
                        try {
                            // A null read log throws at the non-null assertion; the catch then
                            // ends the transaction and reports false.
                            mReadLog!!.histories?.forEach {
                                // Converts the stored type number by matching it against the
                                // TypeIos ordinals; both WIFI and WIFI_MOBILE become WIFI, and any
                                // number that matches no ordinal becomes TEXT.
                                val updateTypeReadLog = when (it.type) {
                                    History.TypeIos.TEXT.ordinal -> History.Type.TEXT
                                    History.TypeIos.URL.ordinal -> History.Type.URL
                                    History.TypeIos.ADDRESS.ordinal -> History.Type.ADDRESS
                                    History.TypeIos.MAP.ordinal -> History.Type.MAP
                                    History.TypeIos.JAN.ordinal -> History.Type.JAN
                                    History.TypeIos.WIFI.ordinal -> History.Type.WIFI
                                    History.TypeIos.WIFI_MOBILE.ordinal -> History.Type.WIFI
                                    else -> History.Type.TEXT
                                }
                                // The date section derived from the timestamp is stored next to
                                // the timestamp itself.
                                val timeData = History.getHistoryTimeData(it.timeStamp)
                                database.readHistoryTableRepository().insert(
                                    ReadQrHistory(
                                        0L,
                                        timeData.dateSection,
                                        it.displayContent,
                                        it.qrcodeData,
                                        updateTypeReadLog,
                                        it.timeStamp
                                    )
                                )
                            }
                            // Create-log entries get the same type conversion but go into the
                            // make-history table.
                            mCreateLog.histories?.forEach {
                                val updateTypeCreateLog = when (it.type) {
                                    History.TypeIos.TEXT.ordinal -> History.Type.TEXT
                                    History.TypeIos.URL.ordinal -> History.Type.URL
                                    History.TypeIos.ADDRESS.ordinal -> History.Type.ADDRESS
                                    History.TypeIos.MAP.ordinal -> History.Type.MAP
                                    History.TypeIos.JAN.ordinal -> History.Type.JAN
                                    History.TypeIos.WIFI.ordinal -> History.Type.WIFI
                                    History.TypeIos.WIFI_MOBILE.ordinal -> History.Type.WIFI
                                    else -> History.Type.TEXT
                                }
                                val timeData = History.getHistoryTimeData(it.timeStamp)
                                database.makeHistoryTableRepository().insert(
                                    MakeQrHistory(
                                        0L,
                                        timeData.dateSection,
                                        it.displayContent,
                                        it.qrcodeData,
                                        updateTypeCreateLog,
                                        it.timeStamp
                                    )
                                )
                            }
                            // The rows are committed here, before any preference write, so a later
                            // failure still leaves the imported histories in the database.
                            database.setTransactionSuccessful()
                            database.endTransaction()
                            transactionEnded = true
                            // A null userInfo throws here after the commit, which leads to false
                            // even though the histories were saved.
                            preference.setLoginUserId(context, userInfo!!.userId)
                            preference.setLoginIdToken(context, userInfo.idToken)
                            preference.setLoginAccessToken(context, userInfo.accessToken)
                            preference.setLoginRefreshToken(context, userInfo.refreshToken)
                            // Settings are applied only when the server had a settings record;
                            // each short flag counts as true when it is nonzero, so a vibration
                            // value of 2 turns vibration on.
                            if (!mSetting!!.isNoRecord()) {
                                preference.setIsShowMessage(context, mSetting.setting.showMessage != 0.toShort())
                                // A browserSettings value of 0 stores the internal browse label;
                                // any other value stores the external one.
                                preference.setBrowserSetting(context, if (mSetting.setting.browserSettings == 0.toShort())
                                    context.getString(R.string.menu_browse_type_internal)
                                else
                                    context.getString(R.string.menu_browse_type_external))
                                preference.setIsHideHistoryTitle(context, mSetting.setting.hideHistoryTitle != 0.toShort())
                                preference.setIsScopeMode(context, mSetting.setting.scopeMode != 0.toShort())
                                preference.setIsVibrationOn(context, mSetting.setting.vibration != 0.toShort())
                            }
                            // True is sent only after the histories, the tokens and any settings
                            // have all been written.
                            mBackupSettingUpdate.onNext(true)
                        } catch (e:Exception) {
                            // Any exception, including a failed non-null assertion, ends an open
                            // transaction without marking it successful and reports false.
                            if (!transactionEnded) database.endTransaction()
                            mBackupSettingUpdate.onNext(false)
                        }
            }
            else->{
                // Only a restoreState of exactly 0 counts as success; any other value sends the
                // same Boolean to magicLoginFailed.
                if (owner.restoreState == 0)
                    owner.magicLoginSucceeded.onNext(p1 as Boolean)
                else
                    owner.magicLoginFailed.onNext(p1 as Boolean)
            }
        }
    }
}
