/*
 * Brings the app to a registered state and reports the outcome through currentUser. initializeApp
 * makes sure a Firebase user exists, signing in anonymously only when none is signed in. It then
 * fetches start info, saves the terms, privacy and alert versions, copies history from the old
 * database into the new one, and finally pre-registers the OneSignal player id together with the
 * stored user id. Each failure along this chain emits RegisterUserResult(false), while success
 * emits true with the server's user id; both network subscriptions are kept in
 * compositeDisposable.
 */
package com.dalratix.q.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.dalratix.q.api.entity.api.PreSignUpRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.extension.getAppLanguage
import com.dalratix.q.common.extension.fullAddress
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.data.model.repository.db.v1.AppDatabaseV1
import com.dalratix.q.entity.RegisterUserResult
import com.dalratix.q.model.usecase.ParseMapQrUseCase
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class InitializeAppUseCase(val context: Context, private val qApi: QApi) : ParseMapQrUseCase() {
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

    private val compositeDisposable = CompositeDisposable()

    private val database = AppDatabase.getInstance(context)
    private val oldDatabase = AppDatabaseV1.getInstance(context)

    private val channelTableRepository = database.channelTableRepository()
    private val channelMessageTableRepository = database.channelMessageTableRepository()
    private val couponFavoriteTableRepository = database.couponFavoriteTableRepository()
    private val channelWelcomeMessageTableRepository = database.channelWelcomeMessageTableRepository()

    /**
     * Emits once per outcome of an initialization run. Being a PublishSubject, it replays nothing,
     * so observers must subscribe before initializeApp is called.
     */
    val currentUser = PublishSubject.create<RegisterUserResult>()

    private fun proceedWithAppInitialization() {
        // The answer is handled on the request's own thread: the migration below reads and writes
        // the databases, which Room refuses on the main thread.
        qApi.getAppStartInfo(Locale.getDefault().getAppLanguage())
                .subscribeOn(Schedulers.newThread())
                .subscribeBy(
                        onError = { throwable ->
                            throwable.printStackTrace()
                            currentUser.onNext(RegisterUserResult(false))
                        },
                        onNext = { appStartInfoResponse ->
                            preferenceRepository.setLastTermsVersion(context, appStartInfoResponse.updateInfoDetail.eulaLeastVersion)
                            preferenceRepository.setLastPrivacyPolicyVersion(context, appStartInfoResponse.updateInfoDetail.privacyLeastVersion)
                            preferenceRepository.setLastAlertVersion(context, appStartInfoResponse.updateInfoDetail.alertVersion)

                            migrateDb()

                            qApi.preSignUp(PreSignUpRequest(
                                    playerId = OneSignalUtility.getPlayerId(),
                                    setUserId = preferenceRepository.getUserId(context))
                            ).subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeBy(
                                            onError = { throwable ->
                                                throwable.printStackTrace()
                                                currentUser.onNext(RegisterUserResult(false))
                                            },
                                            onNext = { preSignUpResponse ->
                                                if (preSignUpResponse.preSignUpInfo.userId.isNotEmpty()) {
                                                    // Reached on the main thread because of observeOn.
                                                    // An empty user id from the server counts as a
                                                    // failure.
                                                    setCurrentUser(preSignUpResponse.preSignUpInfo.userId)
                                                } else {
                                                    currentUser.onNext(RegisterUserResult(false))
                                                }
                                            })
                                    .addTo(compositeDisposable)
                        })
                .addTo(compositeDisposable)
    }

    /**
     * Preferences are written before the emission, so anything reacting to currentUser already
     * sees the stored pre-login id and the agreement flag.
     */
    private fun setCurrentUser(user: String) {
        preferenceRepository.setPreLoginUserId(context, user)
        preferenceRepository.setIsAgreementAgreed(context, true)
        currentUser.onNext(RegisterUserResult(true, user))
    }

    fun initializeApp(){
        // Inside run, currentUser resolves to FirebaseAuth's signed-in user, not this class's
        // subject. With a user present, run yields null, the safe calls are skipped and the elvis
        // starts initialization directly; otherwise the sign-in task is returned and its listener
        // decides.
        FirebaseAuth.getInstance()
                .run { if (currentUser == null) this else null }
                ?.signInAnonymously()
                ?.addOnCompleteListener { authResult ->
                    if (authResult.isSuccessful) {
                        proceedWithAppInitialization()
                    } else {
                        currentUser.onNext(RegisterUserResult(false))
                    }
                }
                ?: proceedWithAppInitialization()
    }

    // migrate db
    private fun migrateDb() {

        // Every row of both old history tables is converted and inserted in one vararg call per
        // table. Time and content are asserted non-null, so a null in any old row throws and
        // preSignUp is never reached for this run. The stored time is integer-divided by 1000
        // before conversion, so 1234567 becomes 1234.
        database.readHistoryTableRepository().insert(
                *oldDatabase.readHistoryTableRepository().getAll().map {
                    val time: Long = it.time!!
                    val timeData = History.getHistoryTimeData(time / 1000)
                    // Only JAN rows pass "A0" as the second argument; every other type passes an
                    // empty string.
                    createHistoryFromDecodeResult(it.content!!, if (it.historyType == History.Type.JAN) "A0" else "").apply {
                        dateSection = timeData.dateSection
                        timestamp = timeData.timestamp
                    }
                }.toTypedArray()
        )

        database.makeHistoryTableRepository().insert(
                *oldDatabase.makeHistoryTableRepository().getAll().map {
                    val time: Long = it.time!!
                    val timeData = History.getHistoryTimeData(time / 1000)
                    // The old display text is kept unless the type below replaces it, and a
                    // missing one falls back to the raw content.
                    var displayContent: String = it.displayContent ?: it.content!!
                    var content = it.content!!
                    when (it.historyType) {
                        History.Type.MAP -> {
                            // Map content is read as "latitude,longitude", so "35.5,139.7" gives
                            // LatLng(35.5, 139.7). The stored content becomes the intent URL built
                            // from it, and the display text becomes the first geocoder address, or
                            // that URL when the lookup returns null or no addresses.
                            val latLng = content.split(",")
                            val geocoder = Geocoder(context)

                            content = createMapInfoFromLatLng(LatLng(latLng[0].toDouble(), latLng[1].toDouble())).intentUrl

                            displayContent =
                                    geocoder.getFromLocation(
                                            latLng[0].toDouble(),
                                            latLng[1].toDouble(),
                                            1)?.takeIf(List<Address>::isNotEmpty)?.let { it[0].fullAddress }
                                            ?: content
                        }
                        History.Type.ADDRESS -> {
                            // Address rows keep their content and only get their display text
                            // rebuilt through the same decode path used for read history.
                            displayContent = createHistoryFromDecodeResult(content, "").displayContent
                        }
                        else -> {
                        }
                    }
                    // Id 0L is passed for every migrated row, and the old history type is carried
                    // over unchanged.
                    MakeQrHistory(
                            id = 0L,
                            dateSection = timeData.dateSection,
                            displayContent = displayContent,
                            qrCodeData = content,
                            type = it.historyType,
                            timestamp = timeData.timestamp
                    )

                }.toTypedArray())

        // Runs after both inserts, so the conditional delete also applies to the rows just
        // migrated.
        database.readHistoryTableRepository().deleteConditional()
        database.makeHistoryTableRepository().deleteConditional()

    }
}
