/*
 * Shows one auction per row with two images, a price with its currency, a title, a description and
 * a date, and publishes the tapped auction through onItemClick. BaseRecyclerAdapter holds the
 * items and calls the three override hooks to inflate, wrap and bind rows. Each bind reads
 * items[position] again and reattaches the click listener.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerAdapter
import com.rallafen.client.android.core.extensions.getDate
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.auctions.data.model.AuctionData
import kotlinx.android.synthetic.main.row_auction.view.*

class AuctionAdapter : BaseRecyclerAdapter<AuctionData>() {

    // Observers receive the AuctionData of the row that was tapped.
    val onItemClick = SingleLiveEvent<AuctionData>()

    override fun mainItemView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.row_auction, parent, false)

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder = AuctionViewHolder(view)

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only AuctionViewHolder is bound, and any other holder passes through unchanged.
        when (holder) {
            is AuctionViewHolder -> holder.setData(items[position])
        }
    }

    inner class AuctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(item: AuctionData) {

            // main_Image fills both the background and the foreground image, and a null value
            // throws here.
            itemView.imgAuctionsBg.loadImage(item.main_Image!!)

            itemView.imgAuction.loadImage(item.main_Image)
            itemView.tvAuctionPrice.text =
                itemView.context.getString(R.string.start_from,"${item.goingPrice} ${item.currencyCode}")
            itemView.tvAuctionName.text = item.title
            itemView.tvAuctionDesc.text = item.description

            // A status of exactly "Confirmed" shows startAt, and any other status, such as
            // "Closed", shows endAt. A null status, or a null value in the chosen date field,
            // throws.
            when (item.statuse!!) {
                "Confirmed" -> itemView.tvTimer.text = item.startAt!!.getDate()
                else -> itemView.tvTimer.text = item.endAt!!.getDate()
            }

            itemView.setOnClickListener {
                onItemClick.value = item
            }
        }
    }

    // The page size is the current item count, so it grows as items are added.
    override fun getAdapterPageSize(): Int {
        return itemCount
    }
}
