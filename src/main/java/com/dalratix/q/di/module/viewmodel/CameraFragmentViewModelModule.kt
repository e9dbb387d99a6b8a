/*
 * Dagger module that builds GetAddChannelUseCase from QApi, making a new one for each injection
 * because it has no scope.
 */
package com.dalratix.q.di.module.viewmodel

import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase
import dagger.Module
import dagger.Provides

@Module
class CameraFragmentViewModelModule {
    @Provides
    fun provideGetAddChannelUseCase(qApi: QApi): GetAddChannelUseCase {
        return GetAddChannelUseCase(qApi)
    }
}
