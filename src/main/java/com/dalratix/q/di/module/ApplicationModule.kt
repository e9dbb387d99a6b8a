/*
 * Gson and the logging OkHttp client feed the Retrofit instance that produces QApi, and the
 * Context binding feeds AppDatabase.getInstance. Every provider here is singleton-scoped, so each
 * object is built once per component and shared by all injection points.
 */
package com.dalratix.q.di.module

import android.app.Application
import android.content.Context
import android.util.Log
import com.dalratix.q.QApplication
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.ServerSettings
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Application-wide bindings: the application and its context, preferences, Gson, the HTTP client
 * and QApi (base URL from ServerSettings.apiBaseUrl), and the database.
 */
@Module
class ApplicationModule {

    @Provides
    @Singleton
    fun providesApplication(application: QApplication): Application = application

    @Provides
    @Singleton
    fun providesContext(application: QApplication): Context = application

    @Provides
    @Singleton
    fun providesPreferenceRepository(): PreferenceRepositoryInterface = AppPreferenceRepository

    @Provides
    @Singleton
    fun providesGson(): Gson = Gson()

    /**
     * BODY level logs request and response lines, headers and bodies, and each logged line is
     * passed to logHttpMessage.
     */
    @Provides
    @Singleton
    fun providesLogInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> logHttpMessage(message) }.setLevel(HttpLoggingInterceptor.Level.BODY)

    @Provides
    @Singleton
    fun providesOkHttp(logInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(logInterceptor).build()

    /**
     * ServerSettings.apiBaseUrl is read once, when this singleton is first built, so a later
     * change to the system property does not reach QApi. Retrofit rejects a base URL whose path
     * does not end with a slash, as the default's does. The RxJava2 adapter lets QApi methods
     * return RxJava 2 types.
     */
    @Provides
    @Singleton
    fun providesQApi(gson: Gson, httpClient: OkHttpClient): QApi =
        Retrofit.Builder()
            .baseUrl(ServerSettings.apiBaseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(QApi::class.java)

    @Provides
    @Singleton
    fun providesAppDatabase(context: Context): AppDatabase = AppDatabase.getInstance(context)

    companion object {
        // JvmStatic exposes this to Java callers as a static method.
        @JvmStatic
        fun logHttpMessage(message: String) {
            Log.d("OkHttp", message)
        }
    }
}
