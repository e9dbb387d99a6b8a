/*
 * One object implements several callback interfaces and routes each call to a static helper. The
 * helper is picked by which method is called and, for some methods, by kind. create and onComplete
 * ignore kind, while handle, then and test branch on it. Each branch casts target to the type it
 * expects, so a target of another type makes that call throw ClassCastException. The same instance
 * can thus serve as an RxJava Predicate, a Firebase Deferred handler and an OkHttp
 * EventListener.Factory, besides the two C3 interfaces.
 */
package com.dalratix.q.viewmodel

import com.dalratix.q.AgreementActivity
import com.dalratix.q.MainActivity
import com.dalratix.q.data.model.repository.db.ResultMapperFunction
import app.mapping.ResponseMapper
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import io.reactivex.functions.Predicate
import java.util.concurrent.CountDownLatch
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

// Shared implementation of several callbacks; [kind] selects which one runs on [target].
class SwitchDelegate(
        @JvmField val target: Any,
        @JvmField val kind: Int
) : Predicate<Any>, C3.c_2, Deferred.DeferredHandler<Any>, C3.a_2, EventListener.Factory {
    override fun create(call: Call): EventListener =
            Util.b(target as EventListener, call)

    /**
     * Kinds 5 and 8 pick their own helpers. Every other kind, including unlisted ones, treats
     * target as an AndroidAuthTokenProvider.
     */
    override fun handle(provider: Provider<Any>) =
            when (kind) {
                5 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
                8 -> AndroidAppCheckTokenProvider.b(target as AndroidAppCheckTokenProvider, provider)
                else -> AndroidAuthTokenProvider.d(target as AndroidAuthTokenProvider, provider)
            }

    /**
     * Passes target and task to InitializeAppUseCase.onInitAuthResult whatever the kind.
     */
    override fun onComplete(task: Task<*>) =
            InitializeAppUseCase.onInitAuthResult(target as InitializeAppUseCase, task)

    /**
     * Kind 6 goes to SessionReportingCoordinator. Any other kind expects a CountDownLatch target.
     */
    override fun then(task: Task<*>): Any? =
            when (kind) {
                6 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
                else -> Utils.c(target as CountDownLatch, task)
            }

    /**
     * Kinds 0 to 3 call CameraFragmentViewModel helpers and kind 11 invokes the
     * ResultMapperFunction directly, all with a ResultMapperFunction target. Any other kind
     * invokes target as a ResponseMapper. Invoke results are cast to Boolean, so a null or
     * non-Boolean result throws.
     */
    override fun test(t: Any): Boolean =
            when (kind) {
                0 -> CameraFragmentViewModel.testQrWifiPredicate(target as ResultMapperFunction, t)
                1 -> CameraFragmentViewModel.testHistoryPredicate(target as ResultMapperFunction, t)
                2 -> CameraFragmentViewModel.testPredicate(target as ResultMapperFunction, t)
                3 -> CameraFragmentViewModel.testDecodeFailed(target as ResultMapperFunction, t)
                11 -> (target as ResultMapperFunction).invoke(t) as Boolean
                12, 13, 14, 15, 16, 17, 18, 19, 20 ->
                    (target as ResponseMapper).invoke(t) as Boolean
                22, 23 -> {
                    val index = AgreementActivity.DEFAULT_INDEX
                    (target as ResponseMapper).invoke(t) as Boolean
                }
                24, 25, 26, 27, 28 -> {
                    val tab = MainActivity.DEFAULT_TAB
                    (target as ResponseMapper).invoke(t) as Boolean
                }
                else -> {
                    val tab = MainActivity.DEFAULT_TAB
                    (target as ResponseMapper).invoke(t) as Boolean
                }
            }
}
