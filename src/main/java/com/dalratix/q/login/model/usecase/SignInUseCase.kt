/*
 * Signs the user in through QApi, stores the returned credentials in AppPreferenceRepository, and
 * refreshes those tokens later, publishing each outcome on signInResponse or
 * preRefreshTokenResponse. signIn starts the request, and onSignInResponse or onSignInError turns
 * the result into an emission; getRefreshToken reads the refresh token that a successful sign-in
 * stored and, when due, exchanges it for new id and access tokens. Every network subscription goes
 * into compositeDisposable. The preference store is the state shared between these flows, and the
 * database is used only to save channel tags.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.SignInRequest
import com.dalratix.q.api.entity.api.SignInResponse
import com.dalratix.q.api.entity.api.TokenRefreshRequest
import com.dalratix.q.api.entity.api.UserInfo
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.entity.channel.ChannelTag
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.login.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.concurrent.thread

/**
 * Sign in use case
 *
 * @property context
 * @property qApi
 * @constructor Create Sign in use case
 */
class SignInUseCase @Inject constructor(
    val context: Context,
    private val qApi: QApi
) {
    /**
     * Emits the server reply or, on network failure, a locally built reply with code -1; subscribe
     * before calling signIn.
     */
    val signInResponse            = PublishSubject.create<SignInResponse>()
    /**
     * Emits synchronously inside getRefreshToken when no refresh is needed.
     */
    val preRefreshTokenResponse   = PublishSubject.create<RefreshResponse>()

    private val compositeDisposable  = CompositeDisposable()
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository
    /**
     * Obtained once when the use case is built and used by addChannelId.
     */
    private val database             = AppDatabase.getInstance(context)
    /**
     * On refresh token error
     *
     * @param throwable
     */
    private fun onRefreshTokenError(throwable: Throwable) {
        // A failed refresh is reported with code 200 and the stored tokens, so subscribers cannot
        // tell it apart from a skipped refresh and keep using the old tokens.
        RefreshResponse(
            refresh = Refresh(
                newIdToken     = preferenceRepository.getLoginIdToken(context),
                newAccessToken = preferenceRepository.getLoginAccessToken(context)
            )
        ).let { response ->
            response.status.code = 200

            preRefreshTokenResponse.onNext(response)
        }
    }

    /**
     * On refresh token response
     *
     * @param lastGetRefreshTokenTime
     * @param response
     */
    private fun onRefreshTokenResponse(
        lastGetRefreshTokenTime: Long,
        response: RefreshResponse
    ) {
        // Stored tokens and refresh time change only on success; otherwise they stay, and the next
        // call tries again.
        if (response.isSuccess) {
            preferenceRepository.setLoginIdToken(context, response.newIdToken)
            preferenceRepository.setLoginAccessToken(context, response.newAccessToken)
            // Records the time captured before the request, so a later call refreshes again only
            // once the current time has moved past it.
            preferenceRepository.setLastGetRefreshTokenTime(context, lastGetRefreshTokenTime)
        }

        preRefreshTokenResponse.onNext(response)
    }

    /**
     * On sign in error
     *
     * @param throwable
     */
    private fun onSignInError(throwable: Throwable) {
        // A default UserInfo is attached so the response has a signIn object even though no reply
        // came.
        SignInResponse(
            signIn       = UserInfo()
        ).run {
            // -1 marks a network failure rather than a rejection sent by the server.
            status.code = -1
            status.setErrorMessage(
                context.resources, resourceId = R.string.error_network_description
            )

            signInResponse.onNext(this)
        }
    }

    /**
     * On sign in response
     *
     * @param response
     */
    private fun onSignInResponse(response: SignInResponse) {
        // Success stores the user id and all three tokens; the refresh token saved here is what
        // getRefreshToken later sends.
        if (response.isSuccess) {
            preferenceRepository.setLoginUserId(context, response.signIn.userId)
            preferenceRepository.setLoginIdToken(context, response.signIn.idToken)
            preferenceRepository.setLoginAccessToken(context, response.signIn.accessToken)
            preferenceRepository.setLoginRefreshToken(context, response.signIn.refreshToken)
        }
        else if (response.isLocked) {
            // A locked account keeps only the unlock time; any other failure stores nothing.
            preferenceRepository.setUnlockTime(context, response.signIn.unlockTime)
        }

        // Every reply is forwarded, whichever branch ran above.
        signInResponse.onNext(response)
    }

    /**
     * Add channel id
     *
     * @param channelId
     */
    fun addChannelId(channelId: ChannelTag) {
        // Room refuses database work on the main thread, where the sign-in reply arrives.
        thread { database.channelTagTableRepository().insert(channelId) }
    }

    /**
     * Get refresh token
     */
    fun getRefreshToken() {
        val idToken                   = preferenceRepository.getLoginIdToken(context)
        val refreshToken              = preferenceRepository.getLoginRefreshToken(context)
        val lastGetRefreshTokenTime   =
            preferenceRepository.getLastGetRefreshTokenTime(context)

        val currentTime = TimeUtility.currentTimeSeconds()

        // For example, with a refresh token stored, last refresh 1000 and now 1005 sends a
        // request, while last refresh equal to now skips it, as does having no refresh token.
        if ((refreshToken.isNotEmpty()) &&
            (lastGetRefreshTokenTime < currentTime)) {
            TokenRefreshRequest(
                idToken      = idToken,
                refreshToken = refreshToken
            )
                .let { request ->
                    qApi.tokenRefresh(request)
                        .applySchedulers()
                        .subscribeBy(
                            onError = { onRefreshTokenError(it) },
                            onNext = {
                                onRefreshTokenResponse(
                                    lastGetRefreshTokenTime = currentTime,
                                    response =  it
                                )
                            }
                        )
                        .addTo(compositeDisposable)
                }
        }
        else {
            // The skip path emits the stored tokens with code 200 at once, before this method
            // returns.
            RefreshResponse(
                refresh = Refresh(
                    newIdToken     = preferenceRepository.getLoginIdToken(context),
                    newAccessToken = preferenceRepository.getLoginAccessToken(context)
                )
            ).let { response ->
                response.status.code = 200

                preRefreshTokenResponse.onNext(response)
            }
        }
    }

    /**
     * Set display navigation type
     *
     * @param type
     */
    fun setDisplayNavigationType(type: Int) {
        // Writes the value straight through with no range check.
        preferenceRepository.setNavigationStatus(context, type)
    }

    /**
     * Sign in
     *
     * @param email
     * @param password
     */
    fun signIn(email: String, password: String) {
        // userId comes from getUserId, a different preference from the login user id written on
        // success; playerId is read from OneSignalUtility at call time.
        qApi.signIn(
                signInCommand = SignInRequest(
                    userName   = email,
                    password   = password,
                    userId     = preferenceRepository.getUserId(context),
                    playerId   = OneSignalUtility.getPlayerId()
                )
            )
            .applySchedulers()
            .subscribeBy(
                onError   = { onSignInError(it) },
                onNext = { onSignInResponse(it) }
            )
            .addTo(compositeDisposable)
    }
}
