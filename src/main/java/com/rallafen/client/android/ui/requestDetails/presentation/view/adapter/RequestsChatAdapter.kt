/*
 * Shows each RequestChat as a reply row with the vendor image, name and first message, and turns
 * taps into events instead of handling them itself. The base adapter asks for the row view and the
 * holder, then calls onBindMainViewHolder for each position. Binding wires every tap to one of
 * five SingleLiveEvent fields, which a screen observes to act on the tapped item.
 */
package com.rallafen.client.android.ui.requestDetails.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerAdapter
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.request.data.model.RequestChat

import kotlinx.android.synthetic.main.row_reply.view.*

class RequestsChatAdapter : BaseRecyclerAdapter<RequestChat>() {

    // Each event carries the tapped item, and setting its value is the only way a tap leaves the
    // adapter.
    val onImageClick = SingleLiveEvent<RequestChat>()
    val onItemBlock = SingleLiveEvent<RequestChat>()
    val onItemFavourite = SingleLiveEvent<RequestChat>()
    val onItemUnFavourite = SingleLiveEvent<RequestChat>()
    val onItemClick = SingleLiveEvent<RequestChat>()

    override fun mainItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.row_reply, parent, false)
    }

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder {
        return AddressViewHolder(
            view
        )
    }

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound here.
        if (holder is AddressViewHolder) {
            holder.setData(items[position], position)
        }
    }

    override fun getAdapterPageSize(): Int {
        return itemCount
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(item: RequestChat, position: Int) {
            // vendorImage must be non-null, because the !! operator makes a null value throw at
            // bind time.
            itemView.imgReply.loadImage(item.vendorImage!!)
            itemView.tvReplyName.text = item.vendorAccountName
            // Only the first chat message is previewed. A null or empty list or a null body sets
            // null text, so the line shows empty.
            itemView.tvReply.text = item.chat_Message?.firstOrNull()?.messBody

            // Listeners are reassigned on every bind, so a recycled row always reports the item it
            // now shows.
            itemView.IB_remove.setOnClickListener {
                onItemBlock.value = item
            }
            itemView.IB_fav.setOnClickListener {
                // Only an explicit true counts as favourite. False and null both emit
                // onItemFavourite, so a row with unknown state is treated as not favourited.
                if (item.isFavorite == true) {
                    onItemUnFavourite.value = item

                } else {
                    onItemFavourite.value = item
                }
            }
            // The image has its own listener, so a tap on it fires onImageClick rather than the
            // row's onItemClick.
            itemView.imgReply.setOnClickListener { onImageClick.value = item }

            itemView.setOnClickListener {
                onItemClick.value = item
            }
        }
    }
}
