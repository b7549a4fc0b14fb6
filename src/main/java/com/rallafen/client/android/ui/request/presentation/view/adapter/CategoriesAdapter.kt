/*
 * Shows category rows with an icon and a name, and reports taps through a single-shot live event.
 * The base adapter inflates rows and creates holders through the overridden hooks, and binding
 * attaches a click listener to each row. A read-only flag, set by setReadOption, stops those
 * reports, and the listener reads the flag at click time.
 */
package com.rallafen.client.android.ui.request.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerAdapter
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.request.data.model.CategoryModel

import kotlinx.android.synthetic.main.row_category.view.*

class CategoriesAdapter : BaseRecyclerAdapter<CategoryModel>() {

    val onTagClick = SingleLiveEvent<CategoryModel>()
    var clickPosition: Int = 0
    private var isReadOnly: Boolean = false


    override fun getAdapterPageSize(): Int {
        return itemCount
    }

    override fun mainItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.row_category, parent, false)
    }

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder {
        return AddressViewHolder(view)
    }

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are skipped.
        if (holder is AddressViewHolder) holder.setData(items[position], position)
    }

    // Called with no argument, this makes the list editable. The full refresh rebinds every row,
    // although the listeners already read the flag when clicked.
    fun setReadOption(read: Boolean = false) {
        isReadOnly = read
        notifyDataSetChanged()
    }

    inner class AddressViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun setData(item: CategoryModel, position: Int) {
            // The icon must be non-null, or binding throws.
            itemView.imgCategory.loadImage(item.icon!!)
            itemView.tvCategoryName.text = item.name
            // Clicks are ignored while the list is read-only
            itemView.setOnClickListener {
                if (!isReadOnly) onTagClick.value = item
            }
        }
    }
}
