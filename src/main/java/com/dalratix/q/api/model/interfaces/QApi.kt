/*
 * Declares one backend's HTTP endpoints as a Retrofit interface, where each method maps to one
 * request and returns an RxJava Observable of the parsed response. Startup and news calls send a
 * language and an os code that defaults to the private Android value. Account and backup calls
 * take a raw Authorization header value from the caller. Channel, message, read-log and coupon
 * calls use root-absolute paths. The companion holds only constants, so tokens, user ids and
 * languages all arrive as arguments and callers must keep and refresh them.
 */
package com.dalratix.q.api.model.interfaces

import com.dalratix.q.api.entity.api.AlertInfoResponse
import com.dalratix.q.api.entity.api.AppStartInfoResponse
import com.dalratix.q.api.entity.api.BackupHistoryRequest
import com.dalratix.q.api.entity.api.BackupHistoryResponse
import com.dalratix.q.api.entity.api.BackupSettingRequest
import com.dalratix.q.api.entity.api.BackupSettingResponse
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.ChangePasswordRequest
import com.dalratix.q.api.entity.api.CouponUseRequest
import com.dalratix.q.api.entity.api.DeleteAccountRequest
import com.dalratix.q.api.entity.api.DeleteAccountResponse
import com.dalratix.q.api.entity.api.ForceAppUpdateInfoResponse
import com.dalratix.q.api.entity.api.LoginMagicRequest
import com.dalratix.q.api.entity.api.LoginMagicResponse
import com.dalratix.q.api.entity.api.LogoutRequest
import com.dalratix.q.api.entity.api.LogoutResponse
import com.dalratix.q.api.entity.api.NewsResponse
import com.dalratix.q.api.entity.api.PreSignUpRequest
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.RegisterPasswordRequest
import com.dalratix.q.api.entity.api.RegisterPasswordResponse
import com.dalratix.q.api.entity.api.ResetPasswordRequest
import com.dalratix.q.api.entity.api.SchemeInfoResponse
import com.dalratix.q.api.entity.api.SignInRequest
import com.dalratix.q.api.entity.api.SignInResponse
import com.dalratix.q.api.entity.api.SignUpRequest
import com.dalratix.q.api.entity.api.SignUpResponse
import com.dalratix.q.api.entity.api.TermsAndPolicyUpdateInfoResponse
import com.dalratix.q.api.entity.api.TokenRefreshRequest
import com.dalratix.q.api.entity.api.VerifyEmailRequest
import com.dalratix.q.api.entity.api.channel.AddChannelRequest
import com.dalratix.q.api.entity.api.channel.AddChannelResponse
import com.dalratix.q.api.entity.api.channel.ChannelCommonRequest
import com.dalratix.q.api.entity.api.channel.DeleteChannelsRequest
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.api.entity.api.channel.GetChannelListResponse
import com.dalratix.q.api.entity.api.channel.GetChannelMessageListResponse
import com.dalratix.q.api.entity.api.channel.SendReadLogRequest
import com.dalratix.q.api.entity.api.channel.SendReadLogResponse
import com.dalratix.q.api.entity.api.channel.UpdateChannelNotificationRequest
import com.dalratix.q.api.entity.api.channel.UpdatePlayerIdRequest
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.common.extension.getAppLanguage
import io.reactivex.Observable
import java.util.Locale
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface QApi {

    /**
     * HISTORY_TYPE_READ (0) and HISTORY_TYPE_MAKE (1) are public Int codes that fit the
     * historyType argument of getBackupHistory; no method here checks that a passed value is one
     * of them.
     */
    companion object {
        const val HISTORY_TYPE_READ = 0
        const val HISTORY_TYPE_MAKE = 1

        /**
         * Sent as the os query value wherever a method declares an os parameter; because it is
         * private, callers can only change it by passing an Int explicitly.
         */
        private const val OS_ANDROID = 1

        private const val URL_CHANNEL_BASE = "/"
        private const val URL_GET_CHANNEL_LIST = "/channel/get"
        private const val URL_GET_CHANNEL_MESSAGE_LIST = "/message/get"
        private const val URL_SEND_READ_LOG = "/readlog/save"
        private const val URL_ADD_CHANNEL_INFO = "/channel/"
        private const val URL_ADD_CHANNEL = "/channel/add"
        private const val URL_DELETE_CHANNEL = "/channel/update"
    }

    /**
     * Unlike the app_start_message calls, language has no default here, so every caller must
     * supply it; with os omitted the request becomes app_start_info?language=<value>&os=1.
     */
    @GET("app_start_info")
    fun getAppStartInfo(
        @Query("language") language: String,
        @Query("os") os: Int = OS_ANDROID
    ): Observable<AppStartInfoResponse>

    /**
     * The language default is evaluated at each call from the device's current default Locale
     * through getAppLanguage, so a locale change after launch takes effect on the next call.
     */
    @GET("app_start_message/force_update")
    fun getForceAppUpdateInfoResponse(
        @Query("language") language: String = Locale.getDefault().getAppLanguage(),
        @Query("os") os: Int = OS_ANDROID
    ): Observable<ForceAppUpdateInfoResponse>

    @GET("app_start_message/agreement")
    fun getTermsAndPolicyUpdateInfoResponse(
        @Query("language") language: String = Locale.getDefault().getAppLanguage(),
        @Query("os") os: Int = OS_ANDROID
    ): Observable<TermsAndPolicyUpdateInfoResponse>

    @GET("scheme/{id}")
    fun getSchemeInfoResponse(
        @Path("id") id: String
    ): Observable<SchemeInfoResponse>

    @GET("app_start_message/alert")
    fun getAlertResponse(
        @Query("language") language: String = Locale.getDefault().getAppLanguage(),
        @Query("os") os: Int = OS_ANDROID
    ): Observable<AlertInfoResponse>

    /**
     * language is required here too; only the three app_start_message calls derive it from the
     * Locale.
     */
    @GET("notification")
    fun getNewsList(
        @Query("language") language: String,
        @Query("os") os: Int = OS_ANDROID
    ): Observable<NewsResponse>

    /**
     * This is a GET, so user_name and language travel in the request URL rather than in a body.
     */
    @GET("user/send/magic")
    fun sendMagic(
        @Query("user_name") userName: String,
        @Query("language") language: String
    ): Observable<BaseResponse>

    @POST("user/login/magic")
    fun loginMagic(
        @Body request: LoginMagicRequest
    ): Observable<LoginMagicResponse>

    @GET("user/send/reset_password")
    fun sendResetPassword(
        @Query("user_name") userName: String,
        @Query("language") language: String
    ): Observable<BaseResponse>

    @POST("user/login/signin")
    fun signIn(
        @Body signInCommand: SignInRequest
    ): Observable<SignInResponse>

    @PUT("user/create/signup")
    fun signUp(
        @Body signUpCommand: SignUpRequest
    ): Observable<SignUpResponse>

    @POST("user/create/pre_signup")
    fun preSignUp(
        @Body request: PreSignUpRequest
    ): Observable<PreSignUpResponse>

    @PUT("user/create/register_password")
    fun registerPassword(
        @Body request: RegisterPasswordRequest
    ): Observable<RegisterPasswordResponse>

    /**
     * No Authorization header is declared; whatever the refresh needs must be carried in the
     * request body.
     */
    @PUT("user/token/refresh")
    fun tokenRefresh(
        @Body tokenRefreshCommand: TokenRefreshRequest
    ): Observable<RefreshResponse>

    @PUT("user/logout")
    fun logout(
        @Body logoutCommand: LogoutRequest
    ): Observable<LogoutResponse>

    /**
     * The header string is sent exactly as given, so the caller must include any scheme prefix;
     * historyType selects which history is returned, e.g. HISTORY_TYPE_MAKE sends type=1.
     */
    @GET("backup/history")
    fun getBackupHistory(
        @Header("Authorization") bearerFirestoreToken: String,
        @Query("user_id") userId: String,
        @Query("type") historyType: Int
    ): Observable<BackupHistoryResponse>

    @POST("backup/history")
    fun sendBackUpHistory(
        @Header("Authorization") bearerFirestoreToken: String,
        @Body command: BackupHistoryRequest
    ): Observable<BaseResponse>

    @GET("backup/setting")
    fun getBackupSetting(
        @Header("Authorization") bearerFirestoreToken: String,
        @Query("user_id") userId: String
    ): Observable<BackupSettingResponse>

    @POST("backup/setting")
    fun sendBackupSetting(
        @Header("Authorization") bearerFirestoreToken: String,
        @Body command: BackupSettingRequest
    ): Observable<BaseResponse>

    /**
     * Also a GET, so new_email and user_id appear in the query string alongside the Authorization
     * header.
     */
    @GET("user/send/change_email")
    fun sendChangeEmail(
        @Header("Authorization") bearerFirestoreToken: String,
        @Query("user_id") userId: String,
        @Query("new_email") newEmail: String,
        @Query("language") language: String
    ): Observable<BaseResponse>

    @PUT("user/password/change")
    fun changePassword(
        @Header("Authorization") bearerFirestoreToken: String,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Observable<BaseResponse>

    /**
     * A leading '/' makes Retrofit resolve the path against the host root, so any path prefix in
     * the base URL is dropped for this and every other '/'-prefixed endpoint, while relative paths
     * such as app_start_info keep that prefix.
     */
    @GET("/channel")
    fun getChannelList(
        @Query("q_user_id") userId: String
    ): Observable<GetChannelListResponse>

    /**
     * All channel ids go in one channel_id value as a single comma-separated string built by the
     * caller; lastCreatedAt is passed through as text, and nothing here checks its format.
     */
    @GET("/message")
    fun getChannelMessageList(
        @Query("q_user_id") userId: String,
        @Query("channel_id") limitedChannelIdCsv: String,
        @Query("last_created_at") lastCreatedAt: String
    ): Observable<GetChannelMessageListResponse>

    /**
     * Shares its path with addChannel; the PUT method here versus POST there is what separates
     * removing subscriptions from adding one.
     */
    @PUT("/channel/subscription")
    fun deleteChannels(
        @Body request: DeleteChannelsRequest
    ): Observable<BaseResponse>

    /**
     * Like the backup calls, the header value is forwarded verbatim with no prefix added.
     */
    @PUT("user/email/verify")
    fun verifyEmail(
        @Header("Authorization") bearerToken: String,
        @Body request: VerifyEmailRequest
    ): Observable<BaseResponse>

    /**
     * Sent as PUT with the Authorization header, and the result is a typed DeleteAccountResponse
     * rather than BaseResponse.
     */
    @PUT("user/email/delete")
    fun deleteAccount(
        @Header("Authorization") bearerFirestoreToken: String,
        @Body command: DeleteAccountRequest
    ): Observable<DeleteAccountResponse>

    @PUT("user/password/reset")
    fun resetPassword(
        @Body resetPasswordCommand: ResetPasswordRequest
    ): Observable<BaseResponse>

    @PUT("user/settings/player_id")
    fun updatePlayerId(
        @Body request: UpdatePlayerIdRequest
    ): Observable<BaseResponse>

    @PUT("user/settings/channel")
    fun updateChannelNotificationConfig(
        @Body request: UpdateChannelNotificationRequest
    ): Observable<BaseResponse>

    /**
     * The notification id becomes an encoded path segment, and the read details go in the body as
     * SendReadLogRequest.
     */
    @POST("/message/{notificationId}/readlog")
    fun sendReadLog(
        @Path("notificationId") notificationId: String,
        @Body request: SendReadLogRequest
    ): Observable<SendReadLogResponse>

    /**
     * Mirrors sendReadLog for Wi-Fi entries but only returns BaseResponse, so no typed result is
     * available.
     */
    @POST("/wifi/{wifiId}/readlog")
    fun sendWifiReadLog(
        @Path("wifiId") wifiId: String,
        @Body request: ChannelCommonRequest
    ): Observable<BaseResponse>

    /**
     * Same root path as getChannelList, with the id appended as an encoded segment.
     */
    @GET("/channel/{id}")
    fun getAddChannelInfo(
        @Path("id") channelId: String
    ): Observable<GetAddChannelInfoResponse>

    @POST("/channel/subscription")
    fun addChannel(
        @Body addChannelRequest: AddChannelRequest
    ): Observable<AddChannelResponse>

    /**
     * クーポンコードを使うためのAPI
     */
    @POST("/coupon/use")
    fun useCoupon(
        @Body couponUseRequest: CouponUseRequest
    ): Observable<UseCouponResponse>

    /**
     * Only the common BaseResponse comes back, so callers must read the availability outcome for
     * serviceName from that object.
     */
    @GET("service_available")
    fun checkCountry(
        @Query("service_name") serviceName: String
    ): Observable<BaseResponse>
}
