/*
 * Shows saved addresses in a list. Each row gets the city name and a dash-joined full address. Its
 * edit button posts that row's AddressModel through onTagClick. Row creation and binding are hooks
 * called by BaseRecyclerAdapter, with items as the backing list.
 */
package com.rallafen.client.android.ui.profile.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerAdapter
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.profile.data.model.AddressModel

import javax.inject.Inject

class UserAddressAdapter @Inject constructor() : BaseRecyclerAdapter<AddressModel>()
{
    /**
     * Each edit tap sets this to the tapped row's model, so observers receive the model itself
     * rather than a position.
     */
    val onTagClick: SingleLiveEvent<AddressModel> = SingleLiveEvent()
    var clickPosition = 0

    override fun mainItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.item_address, parent, false)
    }

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder {
        return AddressViewHolder(view)
    }

    /**
     * Only AddressViewHolder rows are bound; any other holder type is left untouched.
     */
    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddressViewHolder) {
            holder.setData(items[position], position)
        }
    }

    /**
     * Reports the current number of items as the page size.
     */
    override fun getAdapterPageSize() = itemCount

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(addressModel: AddressModel, position: Int) {

            itemView.findViewById<AppCompatTextView>(R.id.tvAddressCity).apply {
                this.text = addressModel.cityName
            }
            // Each non-empty part is added with a trailing dash, e.g. country X and city Y give
            // "X-Y-".
            val builder = java.lang.StringBuilder()

            if (!addressModel.country.name.isNullOrEmpty()) {
                builder.append("${addressModel.country.name}-")
            }
            if (!addressModel.cityName.isNullOrEmpty()) {
                builder.append("${addressModel.cityName}-")
            }
            if (!addressModel.areaName.isNullOrEmpty()) {
                builder.append("${addressModel.areaName}-")
            }
            if (!addressModel.streetAddress_1.isNullOrEmpty()) {
                builder.append("${addressModel.streetAddress_1}-")
            }
            // drop the trailing separator
            val fullAddress = builder.substring(0, maxOf(builder.lastIndex, 0))

            itemView.findViewById<AppCompatTextView>(R.id.tvFullAddress).apply {
                this.text = fullAddress
            }
            itemView.findViewById<ImageButton>(R.id.btnAddressEdit).setOnClickListener {
                onTagClick.value = addressModel
            }
        }
    }
}
