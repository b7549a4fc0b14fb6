/*
 * Chat-style list of auction offers that uses two row layouts. View type 0 inflates the sent row
 * and binds it with AuctionViewHolder, and any other type inflates the received row and binds it
 * with AuctionMemberViewHolder. getItemViewType returns 1 only when otherMembers is true, so both
 * false and null become 0. Each row shows an avatar, which falls back to usericon, and the offer
 * price as its message text.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerMultiAdapter
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.auctions.data.model.AuctionNotification
import kotlinx.android.synthetic.main.row_recieved_txt.view.*
import kotlinx.android.synthetic.main.row_sent_txt.view.*

class AuctionChatAdapter :BaseRecyclerMultiAdapter<AuctionNotification>(){
    val onItemClick = SingleLiveEvent<AuctionNotification>()

    override fun mainItemView(parent: ViewGroup, viewType: Int): View {
        // This must stay in step with mainItemViewHolder, since both map 0 to the sent row and
        // every other value to the received row. If they differ, a holder would look up views that
        // are missing from its layout.
        when(viewType){
            0->
                return LayoutInflater.from(parent.context).inflate(R.layout.row_sent_txt, parent, false)
        }
        return LayoutInflater.from(parent.context).inflate(R.layout.row_recieved_txt, parent, false)
    }

    override fun mainItemViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0->
                AuctionViewHolder(view)
            else
                ->  AuctionMemberViewHolder(view)
        }
    }


    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There are two separate type checks, and a holder matches at most one of them.
        when (holder) {
            is AuctionChatAdapter.AuctionViewHolder -> holder.setData(items[position])
        }
        when (holder) {
            is AuctionChatAdapter.AuctionMemberViewHolder -> holder.setData(items[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, otherMembers = null gives type 0, so that item is shown as a sent row.
        return when(items[position].otherMembers){
            true ->1
            else->0
        }
    }

    inner class AuctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(item: AuctionNotification) {
            when {
                // Sent rows take their avatar from main_Image, while received rows take it from
                // userImage.
                item.main_Image!=null -> { itemView.IV_user_send.loadImage(item.main_Image!!)}
                else -> { itemView.IV_user_send.loadImage(R.drawable.usericon)}
            }
                // The message text is the offer price turned into a string by interpolation.
                itemView.TV_msg.text = "${item.offerPrice}"
        }
    }

    inner class AuctionMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(item:  AuctionNotification) {
            when {
                item.userImage!=null -> { itemView.IV_vendor_text.loadImage(item.userImage!!)}
                else -> { itemView.IV_vendor_text.loadImage(R.drawable.usericon)}
            }
                itemView.TV_vendorMsg.text = "${ item.offerPrice}"
        }
    }


    // The page size is the number of items currently held.
    override fun getAdapterPageSize(): Int {
        return itemCount
    }
}
