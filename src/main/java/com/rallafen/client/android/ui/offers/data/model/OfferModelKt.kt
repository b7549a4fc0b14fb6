/*
 * Converts offers into home advertising models; OfferModel's size is not carried over.
 */
package com.rallafen.client.android.ui.offers.data.model

import com.rallafen.client.android.ui.home.data.model.HomeAdvertisingModel
import com.rallafen.client.android.ui.home.data.model.ParentModel

fun OfferModel.mapToHomeAdvertising(): HomeAdvertisingModel =
        HomeAdvertisingModel(
                id,
                icon,
                title,
                description,
                categoryId,
                category?.mapTOParentModel(),
        )

/**
 * Recurses down the nested category chain, building one ParentModel per level.
 */
fun Category.mapTOParentModel(): ParentModel = ParentModel(
        id,
        name,
        parentId,
        icon,
        category ?.mapTOParentModel()
)
