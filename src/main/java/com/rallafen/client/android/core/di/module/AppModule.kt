/*
 * Provides the app-wide singletons: the application as Context and Application, preference
 * storage, shared interceptors, a lenient Gson and the Retrofit instance from which the API
 * interface is generated. Dagger resolves the chain by parameter types: AppSharedRepository feeds
 * both interceptors, those and Gson feed getClient, and its Retrofit feeds provideApiInterface.
 * Because every provider here is Singleton-scoped, each object is built once per app component.
 */
package com.rallafen.client.android.core.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rallafen.client.android.core.application.SeekApplication
import com.rallafen.client.android.data.interceptors.ContentLanguageInterceptor
import com.rallafen.client.android.data.interceptors.JsonInterceptor
import com.rallafen.client.android.data.interceptors.TokenInterceptor
import com.rallafen.client.android.data.remote.services.ApiInterface
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * A component module, that helps in creating dependencies for whole application ,By providing different objects
 */
@Module
class AppModule {

    /**
     * Binding the application itself as Context means injected Contexts are application-scoped,
     * never an activity.
     */
    @Singleton
    @Provides
    fun provideContext(application: SeekApplication): Context {
        return application
    }

    @Singleton
    @Provides
    fun provideApplication(application: SeekApplication): Application {
        return application
    }

    @Provides
    @Singleton
    internal fun provideApiInterface(retrofit: Retrofit): ApiInterface {
        return retrofit.create(ApiInterface::class.java)
    }

    /**
     * One Editor on the default preferences file is shared app-wide; edits take effect only after
     * apply or commit, and this file is not the "Seek" file provided at the bottom.
     */
    @Provides
    @Singleton
    internal fun provideSharedEditor(ctx: SeekApplication): android.content.SharedPreferences.Editor {
        return PreferenceManager.getDefaultSharedPreferences(ctx).edit()
    }

    @Singleton
    @Provides
    fun appSharedRepository(application: SeekApplication): AppSharedRepository =
        AppSharedRepository(application)

    @Singleton
    @Provides
    fun contentLanguageInterceptor(
        application: SeekApplication,
        appSharedRepository: AppSharedRepository
    ): ContentLanguageInterceptor =
        ContentLanguageInterceptor(application, appSharedRepository)

    @Singleton
    @Provides
    fun tokenInterceptor(
        application: SeekApplication,
        appSharedRepository: AppSharedRepository
    ): TokenInterceptor =
        TokenInterceptor(application, appSharedRepository)

    /**
     * Lenient parsing lets Gson accept input strict JSON rejects, such as unquoted names or
     * single-quoted strings.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson =
        GsonBuilder().setLenient().create()


    @Singleton
    @Provides
    fun getClient(
        context: Context,
        gson: Gson,
        contentLanguageInterceptor: ContentLanguageInterceptor,
        tokenInterceptor: TokenInterceptor
    ): Retrofit {

        // Added last, so it logs requests after the earlier interceptors have changed them. Only a
        // debuggable build logs, with full bodies; others log nothing, as tokens and user data pass here.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // For requests, OkHttp runs application interceptors in the order added: JSON, then
        // content language, then token, then logging; responses pass back through them in reverse.
        val client = OkHttpClient.Builder()
            .addInterceptor(JsonInterceptor())
            .addInterceptor(contentLanguageInterceptor)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(interceptor)
            .build()

        // Retrofit asks converter factories in registration order, so scalar types such as String
        // bodies are handled as plain text before Gson, which accepts any type, is tried. The base
        // URL, including a value from the property, must end in a slash or Retrofit throws.
        return Retrofit.Builder()
            .client(client)
            // The system property "rallafen.baseUrl" points the app at another backend (runs and tests
            // use the replacement server on this machine).
            .baseUrl(System.getProperty("rallafen.baseUrl", "https://mobileapi.example/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Private preferences file named "Seek", separate from the default file behind the shared
     * Editor.
     */
    @Singleton
    @Provides
    fun provideSharedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences("Seek", Context.MODE_PRIVATE)

}
