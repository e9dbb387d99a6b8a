/*
 * Turns sign-in and magic-link login responses into success and failure signals, and gathers
 * backup data for a restore. Each login source is split by its code: 1 goes to the success subject
 * and any other code to the failure subject. restoreBackup pushes one item into each of three
 * repository subjects, either from the API or as an empty default. The zip in init combines those
 * items with a restoreTrigger item to set restoreState. All subscriptions share one container,
 * which is disposed in onCleared.
 */
package app.auth

import app.account.BackupRepository
import app.account.LoginSession
import app.account.SignInRepository
import android.content.Context
import androidx.lifecycle.ViewModel
import com.dalratix.q.api.entity.api.BackupHistoryResponse
import com.dalratix.q.api.entity.api.BackupSetting
import com.dalratix.q.api.entity.api.BackupSettingResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.onesignal.c1_2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class SignInViewModel(
    val signInUseCase: SignInRepository,
    private val loginMagicUseCase: LoginSession,
    val restoreBackupUseCase: BackupRepository
) : ViewModel() {

    val signInSucceeded = PublishSubject.create<Any>()
    val signInFailed = PublishSubject.create<Any>()
    val magicLoginSucceeded = PublishSubject.create<Any>()
    val magicLoginFailed = PublishSubject.create<Any>()
    val restoreRequested = PublishSubject.create<Any>()
    val restoreTrigger = PublishSubject.create<Any>()

    private val subscriptions = CompositeDisposable()

    init {

        //sign in
        signInUseCase.signInSubject
            .filter { it.code == 1 }
            .subscribe { signInSucceeded.onNext(Any()) }
            .addTo(subscriptions)

        signInUseCase.signInSubject
            .filter { it.code != 1 }
            .subscribe { signInFailed.onNext(Any()) }
            .addTo(subscriptions)

        loginMagicUseCase.loginSubject
            .filter { it.code == 1 }
            .subscribe { magicLoginSucceeded.onNext(Any()) }
            .addTo(subscriptions)

        loginMagicUseCase.loginSubject
            .filter { it.code != 1 }
            .subscribe { magicLoginFailed.onNext(Any()) }
            .addTo(subscriptions)

        // zip emits only once each of the four sources has produced its nth item, so a restore
        // needs one restoreTrigger item plus one result per subject, and extra items wait until
        // they are matched. Only the setting response is kept, and its restore field becomes
        // restoreState.
        Observables.zip(restoreTrigger,
            restoreBackupUseCase.backupSubject,
            restoreBackupUseCase.backupHistorySubject,
            restoreBackupUseCase.backupSettingSubject
        ) { _, _, _, settings -> settings }
            .subscribe { settings ->
                restoreState = settings.setting.restore
            }
            .addTo(subscriptions)

        restoreBackupUseCase
            .backupSettingUpdateSubject
            .subscribe { }
            .addTo(subscriptions)
    }

    /**
     * This initializer runs after the init block, in declaration order. That causes no problem
     * because restoreTrigger is still fresh during init, so the zip cannot have written a value
     * that this 0 would overwrite.
     */
    var restoreState: Int = 0

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    // A state of 0 emits an empty response instead of requesting it from the API.
    fun restoreBackup(backupState: Int, backupHistoryState: Int, backupSettingState: Int, userId: String) {
        val useCase = restoreBackupUseCase
        val disposables: CompositeDisposable = useCase.compositeDisposable
        val context: Context = useCase.context
        val preferenceRepository: PreferenceRepositoryInterface = useCase.preferenceRepository
        val api: QApi = useCase.qApi
        // backupHistoryState decides backupSubject, which is fed by history type 1, while
        // backupState decides backupHistorySubject with type 0 below. Each branch, whether skipped
        // or failing, still emits an empty BackupHistoryResponse so the zip gets its item.
        if (backupHistoryState == 0) {
            useCase.backupSubject.onNext(BackupHistoryResponse())
        } else {
            // The request runs on a new thread and is passed through c1_2.g before subscribing.
            // Its disposable joins the repository's container, not this ViewModel's.
            c1_2.g(
                api.getBackupHistory(preferenceRepository.getLoginIdToken(context), userId, 1)
                    .subscribeOn(Schedulers.newThread()), "observeOn(...)"
            ).subscribeBy(
                onError = { useCase.backupSubject.onNext(BackupHistoryResponse()) },
                onNext = { useCase.backupSubject.onNext(it) }
            ).addTo(disposables)
        }
        if (backupState == 0) {
            useCase.backupHistorySubject.onNext(BackupHistoryResponse())
        } else {
            c1_2.g(
                api.getBackupHistory(preferenceRepository.getLoginIdToken(context), userId, 0)
                    .subscribeOn(Schedulers.newThread()), "observeOn(...)"
            ).subscribeBy(
                onError = { useCase.backupHistorySubject.onNext(BackupHistoryResponse()) },
                onNext = { useCase.backupHistorySubject.onNext(it) }
            ).addTo(disposables)
        }
        // The early return skips the request, but by this point both history subjects have already
        // emitted, so every call still supplies one item to each of the three subjects.
        if (backupSettingState == 0) {
            useCase.backupSettingSubject.onNext(BackupSettingResponse(BackupSetting(0, 0, 0, 0, 0)))
            return
        }
        c1_2.g(
            api.getBackupSetting(preferenceRepository.getLoginIdToken(context), userId)
                .subscribeOn(Schedulers.newThread()), "observeOn(...)"
        ).subscribeBy(
            onError = { useCase.backupSettingSubject.onNext(BackupSettingResponse(BackupSetting(0, 0, 0, 0, 0))) },
            onNext = { useCase.backupSettingSubject.onNext(it) }
        ).addTo(disposables)
    }
}
