/*
 * Passes each address operation straight to the injected AddressApi, with no mapping, caching or
 * error handling. Callers receive the same Single the API returns, so errors surface there.
 */
package com.rallafen.client.android.ui.profile.data.datasource

import com.rallafen.client.android.ui.profile.data.api.AddressApi
import com.rallafen.client.android.ui.profile.data.model.AddressModel
import com.rallafen.client.android.ui.profile.data.model.AddressResponse

import io.reactivex.Single

import javax.inject.Inject

class AddressDataSource @Inject constructor(private val addressApi: AddressApi) {
    fun addAddress(address: AddressModel): Single<AddressResponse> =
        addressApi.addAddress(address)

    fun editAddress(address: AddressModel): Single<AddressResponse> =
        addressApi.editAddress(address)

    /**
     * The result is the plain AddressModel, not an AddressResponse.
     */
    fun setAddressAsDefault(address: AddressModel): Single<AddressModel> =
        addressApi.setAddressAsDefault(address)
}
