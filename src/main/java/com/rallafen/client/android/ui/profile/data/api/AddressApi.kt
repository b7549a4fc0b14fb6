/*
 * Declares the address endpoints. Each sends an address as the request body and returns one RxJava
 * Single with the server's reply.
 */
package com.rallafen.client.android.ui.profile.data.api

import com.rallafen.client.android.ui.profile.data.model.AddressModel
import com.rallafen.client.android.ui.profile.data.model.AddressResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface AddressApi {
    @POST("api/UserAccount/addNewAddress")
    fun addAddress(@Body address: AddressModel): Single<AddressResponse>

    @PUT("api/UserAccount/editAddress")
    fun editAddress(@Body address: AddressModel): Single<AddressResponse>

    /**
     * Unlike the other two calls, this one returns the bare AddressModel rather than an
     * AddressResponse wrapper.
     */
    @PUT("api/UserAccount/setAddressDefault")
    fun setAddressAsDefault(@Body address: AddressModel): Single<AddressModel>
}
