/*
 * Loads the country list from CountriesDataSource and hands the resulting stream to
 * publishToResource, which targets countriesResource. UI code calls getCountries and observes
 * countriesResource for the outcome.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.ui.base.model.CountryCityAreaModel
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource

import javax.inject.Inject

class CountriesViewModel @Inject constructor(
    private val countriesDataSource: CountriesDataSource
) : BaseViewModel() {

    /**
     * Holds the latest Resource published for the country list, wrapping a List of
     * CountryCityAreaModel.
     */
    val countriesResource = MutableLiveData<Resource<List<CountryCityAreaModel>>>()

    fun getCountries() {
        countriesDataSource.getCountries().publishToResource(countriesResource)
    }

}
