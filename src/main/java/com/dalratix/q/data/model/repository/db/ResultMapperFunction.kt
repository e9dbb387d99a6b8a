/*
 * Single-argument function whose type picks one branch; invoke casts its argument to what that
 * branch expects and returns the branch's result. Types 0 to 12 pass a database handle to static
 * repository routines, and 13 to 26 hand errors, responses or values to use-case and view-model
 * helpers. Type 27 logs a subscription error and 28 reads isSuccess from a response. Every other
 * type, including negative ones, logs an error as well. A type that does not match its argument
 * fails with a ClassCastException.
 */
package com.dalratix.q.data.model.repository.db

import android.util.Log
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.data.model.repository.db.v1.MakeHistoryV1TableRepository_Impl
import com.dalratix.q.data.model.repository.db.v1.ReadHistoryV1TableRepository_Impl
import com.dalratix.q.entity.wifi.AddWifiResult
import com.dalratix.q.model.usecase.GetAlertInfoUseCase
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase
import com.dalratix.q.model.usecase.GetNewsUseCase
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase
import com.dalratix.q.viewmodel.CameraFragmentViewModel
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase
import sqlconnection.SqlDbHandle

class ResultMapperFunction(
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any? {
        return when (type) {
            0 -> ChannelWelcomeMessageTableRepository_Impl.deleteAllMessagesLambda(_connection as SqlDbHandle)
            1 -> CouponFavoriteTableRepository_Impl.runDeleteAll(_connection as SqlDbHandle)
            2 -> MakeHistoryTableRepository_Impl.queryAllIds(_connection as SqlDbHandle)
            3 -> MakeHistoryTableRepository_Impl.executeDeleteConditional(_connection as SqlDbHandle)
            4 -> MakeHistoryTableRepository_Impl.executeDeleteAll(_connection as SqlDbHandle)
            5 -> NewsTableRepository_Impl.queryNewest(_connection as SqlDbHandle)
            6 -> ReadHistoryTableRepository_Impl.runGetAll(_connection as SqlDbHandle)
            7 -> ReadHistoryTableRepository_Impl.runDeleteAll(_connection as SqlDbHandle)
            8 -> ReadHistoryTableRepository_Impl.runDeleteConditional(_connection as SqlDbHandle)
            9 -> WifiHistoryTableRepository_Impl.runGetAll(_connection as SqlDbHandle)
            10 -> WifiHistoryTableRepository_Impl.runDeleteAll(_connection as SqlDbHandle)
            11 -> MakeHistoryV1TableRepository_Impl.queryAllRows(_connection as SqlDbHandle)
            12 -> ReadHistoryV1TableRepository_Impl.queryAllRows(_connection as SqlDbHandle)
            13 -> GetAlertInfoUseCase.handleAlertInfoError(_connection as Throwable)
            14 -> GetAppStartInfoUseCase.handleAppStartInfoError(_connection as Throwable)
            15 -> GetAppStartInfoUseCase.handleUpdatePlayerIdError(_connection as Throwable)
            16 -> GetAppStartInfoUseCase.handleUpdatePlayerIdResponse(_connection as BaseResponse)
            17 -> GetForceUpdateInfoUseCase.handleForceAppUpdateInfoError(_connection as Throwable)
            18 -> GetNewsUseCase.handleNewsError(_connection as Throwable)
            19 -> GetTermsAndPolicyUpdateInfoUseCase.handleTermsAndPolicyUpdateInfoError(_connection as Throwable)
            20 -> CameraFragmentViewModel.isSuccessResult(_connection as AddWifiResult)
            21 -> CameraFragmentViewModel.isQrWifiResult(_connection as AddWifiResult)
            22 -> CameraFragmentViewModel.isAddWifiSuccess(_connection as AddWifiResult)
            // The Int? casts let a null argument reach the checks for types 23 and 24, while
            // branches that cast to a non-null type reject null with a cast exception.
            23 -> CameraFragmentViewModel.isIdleValue(_connection as Int?)
            24 -> CameraFragmentViewModel.isFailureCode(_connection as Int?)
            25 -> WelcomePageUseCase.onSendWifiReadLogError(_connection as Throwable)
            26 -> WelcomePageUseCase.onSendWifiReadLogSuccess(_connection as BaseResponse)
            27 -> {
                // Only logs the error; nothing is rethrown, and the branch returns Unit.
                Log.e("WelcomePageFragment", "hasWelcomePage の購読でエラーが発生しました", _connection as Throwable)
                Unit
            }
            28 -> {
                // After this smart cast the argument is read as GetAddChannelInfoResponse, so the
                // next line returns its Boolean isSuccess.
                _connection as GetAddChannelInfoResponse
                _connection.isSuccess
            }
            else -> {
                Log.e("WelcomePageFragment", "getAddChannelInfoResponse(成功) の購読でエラーが発生しました", _connection as Throwable)
                Unit
            }
        }
    }
}
