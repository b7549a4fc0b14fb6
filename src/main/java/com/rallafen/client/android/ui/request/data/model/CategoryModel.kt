/*
 * Holds one category parsed from JSON and passed around as a Parcelable. SerializedName maps the
 * parent_Id and location_required keys, and sub nests child categories of the same type.
 */
package com.rallafen.client.android.ui.request.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryModel(
    var id: String? = null,
    var name: String? = null,
    @SerializedName("parent_Id")
    var parentId: String? = null,
    var icon: String? = null,
    @SerializedName("location_required")
    var locationRequired: Boolean? = null,
    var sub: ArrayList<CategoryModel>? = null,
    var parent: CategoryModel? = null
)
: Parcelable
