/*
 * Thin injectable wrapper that forwards the countries request straight to the Retrofit service,
 * with no caching, mapping or scheduling added.
 */
package com.rallafen.client.android.ui.usermanagement.data.datasource

import com.rallafen.client.android.ui.base.model.CountryCityAreaModel
import com.rallafen.client.android.ui.usermanagement.data.api.CountriesApiServices
import io.reactivex.Single
import javax.inject.Inject

class CountriesDataSource @Inject constructor(private val countriesApiServices: CountriesApiServices) {
    fun getCountries(): Single<List<CountryCityAreaModel>> {
        return countriesApiServices.getCountries()
    }
}
