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
        var request = chain.request()

        // The header is added whenever a token is stored: a login's, or the reset token of a
        // forgotten password (stored with no user, so isLogin would leave the new-password call
        // without it). Other requests pass unchanged. addHeader appends, so an existing
        // Authorization header would stay alongside it.
        if (appSharedRepository.getUserToken().isNotEmpty()) {
            val requestBuilder = request.newBuilder()
            requestBuilder.addHeader("Authorization",
                "Bearer ${appSharedRepository.getUserToken()}")
            request = requestBuilder.build()
        }

        return chain.proceed(request)
    }
}
