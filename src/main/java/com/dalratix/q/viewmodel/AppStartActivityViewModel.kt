/*
 * Routes the Intent that launched the app to the matching URI parser and passes each parser's
 * results on through its own subject. The init block subscribes to every parser's output before
 * parseUri can run. These subscriptions live in compositeDisposable until onCleared. parseUri
 * picks a parser by an old-format prefix, by a last segment of "scheme", or by a category taken
 * from the path. Shared text becomes a QR creation request, and anything it cannot recognise emits
 * onOpenApp.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel

import com.dalratix.q.api.entity.api.SchemeInfoResponse
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.model.usecase.scheme.ParseSchemeAddChannelUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeCreateAccountUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeDeepLinkUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeDensoUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeMagicLinkUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeResetPasswordUseCase
import com.dalratix.q.model.usecase.scheme.ParseSchemeVerifyEmailUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import com.dalratix.q.login.model.ResetPassword
import com.dalratix.q.login.model.MagicLink

class AppStartActivityViewModel(
    application: Application,
    preferenceRepository: PreferenceRepositoryInterface,
    private val parseSchemeDeepLinkUseCase: ParseSchemeDeepLinkUseCase,
    private val parseSchemeDensoUseCase: ParseSchemeDensoUseCase
) : AndroidViewModel(application) {
    /**
     * Holds every forwarding subscription made in init, and is disposed in onCleared so the
     * parsers' subjects stop pushing into this view model.
     */
    private val compositeDisposable = CompositeDisposable()
    private val parseSchemeCreateAccountUseCase = ParseSchemeCreateAccountUseCase()
    private val parseSchemeMagicLinkUseCase = ParseSchemeMagicLinkUseCase()
    private val parseSchemeResetPasswordUseCase = ParseSchemeResetPasswordUseCase()
    private val parseSchemeVerifyEmailUseCase = ParseSchemeVerifyEmailUseCase()
    private val parseSchemeAddChannelUseCase = ParseSchemeAddChannelUseCase()

    /**
     * The deep-link parser and the Denso parser both feed this one subject, so an observer cannot
     * tell which of them produced a response.
     */
    val schemeInfoResponse: PublishSubject<SchemeInfoResponse> = PublishSubject.create()
    val onCreateQr: PublishSubject<String> = PublishSubject.create()
    val onAddChannelId = PublishSubject.create<String>()
    /**
     * Evaluated once, when the view model is created.
     */
    val isAgreementAgreed = preferenceRepository.isAgreementAgreed(this.getApplication())
    val onMagicCode = PublishSubject.create<MagicLink>()
    val onCreateAccountCode = PublishSubject.create<String>()
    val onResetPassword: PublishSubject<ResetPassword> = PublishSubject.create()
    val onVerifyEmailCode = PublishSubject.create<String>()

    /**
     * A PublishSubject delivers only to subscribers it already has, so these forwards must be in
     * place before parseUri runs, or parser output would be lost.
     */
    init {
        parseSchemeDeepLinkUseCase.schemeInfoResponse
            .subscribe { schemeInfoResponse.onNext(it) }
            .addTo(compositeDisposable)
        parseSchemeDensoUseCase.schemeInfoResponse
            .subscribe { schemeInfoResponse.onNext(it) }
            .addTo(compositeDisposable)
        parseSchemeCreateAccountUseCase.accountCodeResponse
            .subscribe { onCreateAccountCode.onNext(it) }
            .addTo(compositeDisposable)
        parseSchemeMagicLinkUseCase.loginCodeResponse
            .subscribe { onMagicCode.onNext(it) }
            .addTo(compositeDisposable)
        parseSchemeResetPasswordUseCase.resetPasswordCodeResponse
            .subscribe { onResetPassword.onNext(it) }
            .addTo(compositeDisposable)
        parseSchemeVerifyEmailUseCase.verifyCodeResponse
            .subscribe { onVerifyEmailCode.onNext(it) }
            .addTo(compositeDisposable)
        parseSchemeAddChannelUseCase.channelIdResponse
            .subscribe { onAddChannelId.onNext(it) }
            .addTo(compositeDisposable)
    }

    fun parseUri(intent: Intent) {
        // Null data means the intent has no URI, so only the share branch or the plain-open branch
        // can apply.
        val uri = intent.data
        crashlytics.log("uri: $uri")

        // Branches are tried in order. The old-format prefix check must come before the general
        // non-null URI branch, which would otherwise take those URIs. The intent action is looked
        // at only when there is no URI.
        when {

            // Denso形式のQRコードの場合
            uri != null && uri.encodedSchemeSpecificPart.startsWith(OLD_FORMAT_SCHEME) -> {
                parseSchemeDensoUseCase.parseUri(uri)
            }

            // 上記以外
            uri != null -> {
                val paths = uri.pathSegments
                crashlytics.log("paths: $paths")
                val category = paths.indexOf("index.html").let {
                    if (it > 0) {
                        paths[it - 1]
                    } else {
                        // An empty segment list makes the index -1 and throws. That case is
                        // recorded and falls back to opening the app, and the return skips the
                        // routing below.
                        try {
                            paths[paths.size - 1] ?: ""
                        } catch (e: Exception) {
                            crashlytics.recordException(e)
                            onOpenApp.onNext(Unit)
                            return
                        }
                    }
                }
                // A last segment of "scheme" goes to the deep-link parser whatever the category
                // is. For /x/scheme the category would also be "scheme", but it never reaches the
                // category switch.
                when (uri.lastPathSegment) {
                    "scheme" -> {
                        parseSchemeDeepLinkUseCase.parseUri(uri)
                    }
                    else ->
                        when (category) {
                            "add" -> { // 新しいチャンネルを追加
                                parseSchemeAddChannelUseCase.parseUri(uri)
                            }
                            "register_password" -> { // 利用登録
                                parseSchemeCreateAccountUseCase.parseUri(uri)
                            }
                            "magic" -> { // ログイン
                                parseSchemeMagicLinkUseCase.parseUri(uri)
                            }
                            "reset" -> { // パスワードを再設定
                                parseSchemeResetPasswordUseCase.parseUri(uri)
                            }
                            "verify" -> {
                                parseSchemeVerifyEmailUseCase.parseUri(uri)
                            }
                            else -> onOpenApp.onNext(Unit)
                        }
                }
            }

            // 共有機能を使ってQR作成する場合
            intent.action == Intent.ACTION_SEND -> {
                // The shared text becomes the QR payload; a share intent without EXTRA_TEXT just
                // opens the app.
                intent.getStringExtra(Intent.EXTRA_TEXT)?.let { import ->
                    onCreateQr.onNext(import)
                } ?: onOpenApp.onNext(Unit)
            }
            else -> { // アプリを開く
                onOpenApp.onNext(Unit)
            }
        }
    }

    /**
     * Emitted whenever the intent matches no known route, including the failed segment lookup
     * above.
     */
    val onOpenApp = PublishSubject.create<Unit>()

    companion object {
        // Fetched once and shared by all instances, and used to log the incoming URI and its path
        // segments.
        private val crashlytics = FirebaseCrashlytics.getInstance()
        // Compared with the encoded scheme-specific part, which for a hierarchical URI begins with
        // the two slashes before the authority.
        private const val OLD_FORMAT_SCHEME = "//controller/scan?"
    }

    override fun onCleared() {
        // Disposed before super.onCleared so no forwarded emission reaches a cleared view model.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
