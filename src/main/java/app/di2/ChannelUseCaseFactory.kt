/*
 * Supplies channel use cases on demand. get() resolves the context, preference repository, API and
 * database providers and passes them, cast to their expected types, to the constructor chosen by
 * providerId. Each call builds a new use case object, and a provider returning the wrong type
 * fails with a ClassCastException.
 */
package app.di2

import android.content.Context

import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.data.model.repository.db.AppDatabase

import app.inject.InstanceFactory
import app.inject.InstanceProvider

import app.module.UseCaseModule

class ChannelUseCaseFactory(
    @JvmField val module: Any,
    @JvmField val contextProvider: InstanceProvider,
    @JvmField val preferenceProvider: InstanceProvider,
    @JvmField val apiProvider: InstanceProvider,
    @JvmField val databaseProvider: InstanceProvider,
    @JvmField val providerId: Int
) : InstanceFactory {

    // Builds the use case selected by providerId.
    override fun get(): Any {
        // Any providerId other than 0 or 1, negative values included, falls through to
        // GetChannelListUseCase; for example both 2 and -1 produce a channel list use case.
        return when (providerId) {
            0 -> {
                val useCaseModule = module as UseCaseModule
                GetChannelMessageListUseCase(
                    contextProvider.get() as Context,
                    preferenceProvider.get() as PreferenceRepositoryInterface,
                    apiProvider.get() as QApi,
                    databaseProvider.get() as AppDatabase
                )
            }
            1 -> {
                val useCaseModule = module as UseCaseModule
                // Id 1 gets the same four dependencies as the other branches, resolved again on
                // this call.
                SendReadLogUseCase(
                    contextProvider.get() as Context,
                    preferenceProvider.get() as PreferenceRepositoryInterface,
                    apiProvider.get() as QApi,
                    databaseProvider.get() as AppDatabase
                )
            }
            else -> {
                val useCaseModule = module as UseCaseModule
                GetChannelListUseCase(
                    contextProvider.get() as Context,
                    preferenceProvider.get() as PreferenceRepositoryInterface,
                    apiProvider.get() as QApi,
                    databaseProvider.get() as AppDatabase
                )
            }
        }
    }
}
