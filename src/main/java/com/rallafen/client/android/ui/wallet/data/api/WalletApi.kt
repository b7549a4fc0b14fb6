/*
 * Retrofit endpoints for reading the wallet and adding balance, each returning a Single that emits
 * one parsed WalletResponse or an error.
 */
package com.rallafen.client.android.ui.wallet.data.api

import com.rallafen.client.android.ui.wallet.data.model.WalletResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletApi {

    /* ======================================================
       ===================== WALLET =========================
       ====================================================== */

    @GET("/api/Wallet/get")
    fun getWallet(): Single<WalletResponse>

    /**
     * Both values travel as URL query parameters, not in the request body.
     */
    @POST("/api/Wallet/addBalance")
    fun addBalance(
        @Query("Balance") balance: String,
        @Query("description") desc: String
    ): Single<WalletResponse>
}
