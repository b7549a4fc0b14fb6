/*
 * Shared state for the address screens. SingleLiveEvent signals handle navigation and info
 * reloads, plain LiveData flags drive the add and edit screens, and mutable fields carry the
 * address being edited and the parts of a chosen location between screens.
 */
package com.rallafen.client.android.ui.profile.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.profile.data.model.AddressModel
import javax.inject.Inject

class SharedAddressesViewModel @Inject constructor() : BaseViewModel() {

    val openAddresses = SingleLiveEvent<Boolean>()
    /**
     * Unlike the SingleLiveEvent fields, this MutableLiveData keeps its last value and hands it to
     * any new observer.
     */
    val openAddAddress = MutableLiveData<Boolean>()
    val openEditAddresses = MutableLiveData<Boolean>()
    val openMap = SingleLiveEvent<Boolean>()
    val showMainProfile = SingleLiveEvent<Boolean>()
    var fromRequest = false
    var isEdit = false
    var addressToEdit: AddressModel? = null
    val infoShouldReload = SingleLiveEvent<Boolean>()

    var country: String? = null
    var city: String? = null
    var area: String? = null
    var street: String? = null
    var postcode: String? = null
    var location = Pair(0.0, 0.0)

    fun saveLocation() {
    }
}
