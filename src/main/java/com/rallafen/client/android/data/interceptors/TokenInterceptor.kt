package com.rallafen.client.android.data.interceptors

import android.content.Context
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor @Inject constructor(
    private val context: Context,
    private val appSharedRepository: AppSharedRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response

        var request = chain.request()

        // The header is added only while logged in, and other requests pass unchanged. addHeader
        // appends, so an existing Authorization header would stay alongside it.
        if (appSharedRepository.isLogin) {
            val requestBuilder = request.newBuilder()
            requestBuilder.addHeader("Authorization",
                "Bearer ${appSharedRepository.getUserToken()}")
            request = requestBuilder.build()
        }

        response = chain.proceed(request)
        return response
    }
}
