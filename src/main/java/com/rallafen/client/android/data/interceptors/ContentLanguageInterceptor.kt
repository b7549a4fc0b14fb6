package com.rallafen.client.android.data.interceptors

import android.content.Context
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ContentLanguageInterceptor @Inject constructor(
    private val context: Context,
    private val appSharedRepository: AppSharedRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val requestBuilder = request.newBuilder()
        // Every request gets X-Lang with the stored user's language id. With no stored user,
        // getUser() gives UserData(), and UserData and Language default their fields, so an id is
        // always there.
        requestBuilder.addHeader("X-Lang", appSharedRepository.getUser().language.id)
        request = requestBuilder.build()

        return chain.proceed(request)
    }
}
