/*
 * Declares one Retrofit GET that returns the country list from the CountryWithCityAndAreas feed as
 * a single RxJava emission.
 */
package com.rallafen.client.android.ui.usermanagement.data.api

import com.rallafen.client.android.ui.base.model.CountryCityAreaModel
import io.reactivex.Single
import retrofit2.http.GET

interface CountriesApiServices {
    @GET("api/DataFeed/CountryWithCityAndAreas")
    fun getCountries(): Single<List<CountryCityAreaModel>>
}
