/*
 * Builds one of two objects depending on providerId: a SendEmailViewModel wired from four
 * UseCaseProvider instances, or a UseCouponUseCase built from a context, a preference repository
 * and an API client. Each get() call constructs a new instance and calls get() on the providers
 * that branch uses.
 */
package app.auth

import app.account.BaseApiRepository
import app.account.RefreshTokenRepository
import app.di.UseCaseProvider
import app.module.CouponModule
import app.ui.binding.ComponentStore
import android.content.Context
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import dagger.internal.Factory
import dagger.internal.Provider

class UseCaseFactory(
    private val source: Any,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val fourthProvider: Provider<*>,
    private val providerId: Int
) : Factory<Any> {

    override fun get(): Any {
        // Only 0 selects the view model; any other id, for example 1, takes the coupon branch.
        when (providerId) {
            0 -> {
                val sendMagicProvider = source as UseCaseProvider
                val createAccountEmailProvider = secondProvider as UseCaseProvider
                val changeEmailProvider = thirdProvider as UseCaseProvider
                val resetPasswordProvider = fourthProvider as UseCaseProvider
                // Provider order must match the constructor: source gives the magic-link
                // repository and fourthProvider gives the reset-password one.
                return SendEmailViewModel(
                    sendMagicProvider.get() as BaseApiRepository,
                    createAccountEmailProvider.get() as ComponentStore,
                    changeEmailProvider.get() as RefreshTokenRepository,
                    resetPasswordProvider.get() as BaseApiRepository
                )
            }
            else -> {
                // In this branch source must be a CouponModule, or the cast throws a
                // ClassCastException before any provider is read.
                var module: CouponModule = source as CouponModule
                var context: Context = secondProvider.get() as Context
                var preferenceRepository: PreferenceRepositoryInterface = thirdProvider.get() as PreferenceRepositoryInterface
                var api: QApi = fourthProvider.get() as QApi
                return UseCouponUseCase(context, preferenceRepository, api)
            }
        }
    }
}
