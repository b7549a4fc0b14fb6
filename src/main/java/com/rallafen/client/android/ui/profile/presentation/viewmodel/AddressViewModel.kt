/*
 * Holds the results of three address requests for the UI to observe: add, edit and mark as
 * default. Each method calls the matching AddressDataSource operation and publishes its outcome
 * into its own LiveData through publishToResource. It then adds the subscription to the
 * compositeDisposable inherited from BaseViewModel.
 */
package com.rallafen.client.android.ui.profile.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource
import com.rallafen.client.android.ui.profile.data.model.AddressModel
import com.rallafen.client.android.ui.profile.data.model.AddressResponse
import javax.inject.Inject

class AddressViewModel @Inject constructor(private val addressDataSource: AddressDataSource) :
    BaseViewModel() {

    val addAddressRes = MutableLiveData<Resource<AddressResponse>>()
    val editAddressRes = MutableLiveData<Resource<AddressResponse>>()
    val setDefaultAddressRes = MutableLiveData<Resource<AddressModel>>()

    /**
     * Every call starts a new request, and repeated calls all publish into the same addAddressRes,
     * so observers see each result as it arrives.
     */
    fun addNewAddress(address: AddressModel) {
        addressDataSource.addAddress(address).publishToResource(addAddressRes)
            .addTo(compositeDisposable)
    }

    fun editAddress(address: AddressModel) {
        addressDataSource.editAddress(address).publishToResource(editAddressRes)
            .addTo(compositeDisposable)
    }

    fun setAddressAsDefault(address: AddressModel) {
        addressDataSource.setAddressAsDefault(address).publishToResource(setDefaultAddressRes)
            .addTo(compositeDisposable)
    }
}
