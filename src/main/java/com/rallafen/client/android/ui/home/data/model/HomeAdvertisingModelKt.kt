/*
 * Converts a ParentModel chain into CategoryModel objects, recursing through parent until a null
 * parent ends it.
 */
package com.rallafen.client.android.ui.home.data.model

import com.rallafen.client.android.ui.request.data.model.CategoryModel

fun ParentModel.mapToCategory(): CategoryModel {
    return CategoryModel(
        id = this.id,
        name = this.name,
        parentId = this.parentId,
        icon = this.icon,
        parent = this.parent?.mapToCategory()
    )
}
