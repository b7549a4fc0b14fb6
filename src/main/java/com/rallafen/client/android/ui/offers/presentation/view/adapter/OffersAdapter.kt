/*
 * Shows offers in a RecyclerView where each row holds a group of offers, drawn either as one
 * full-size image or as a three-image split. BaseRecyclerAdapter inflates rows through
 * mainItemView, wraps them through mainItemViewHolder, and binds them through
 * onBindMainViewHolder, which passes the row's list to ImageViewHolder.setData. A tap on any image
 * publishes that image's offer through onImageClick.
 */
package com.rallafen.client.android.ui.offers.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerAdapter
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.offers.data.model.OfferModel

import javax.inject.Inject

class OffersAdapter @Inject constructor(
) :
    BaseRecyclerAdapter<ArrayList<OfferModel>>() {

    /**
     * setData's click listeners set this to the OfferModel behind the tapped image, so observers
     * get the offer itself and not a position.
     */
    val onImageClick = SingleLiveEvent<OfferModel>()

    override fun mainItemView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_offers, parent, false)


    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder =
        ImageViewHolder(view)


    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ImageViewHolder rows are bound here, and the cast assumes every entry in items is a
        // list of offers.
        if (holder is ImageViewHolder) {
            holder.setData(
                offers = items[position] as ArrayList<OfferModel>,
                position = position
            )
        }
    }

    override fun getAdapterPageSize(): Int {
        // The page size reported is the current item count.
        return itemCount
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * A list of size 1 uses imgMain; any other size reads indexes 0 to 2, so it needs at least
         * three offers, each with a non-null icon.
         */
        fun setData(
            offers: ArrayList<OfferModel>, position: Int
        ) {
            // A single offer fills the main image; otherwise three offers share the split layout
            if (offers.size == 1) {
                // Both branches set both visibilities because a recycled row may still show the
                // other layout.
                itemView.findViewById<LinearLayout>(R.id.llTreeImages).gone()
                itemView.findViewById<AppCompatImageView>(R.id.imgMain).visible()
                itemView.findViewById<AppCompatImageView>(R.id.imgMain).loadImage(offers[0].icon!!)
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.imgMain).gone()
                itemView.findViewById<LinearLayout>(R.id.llTreeImages).visible()
                itemView.findViewById<AppCompatImageView>(R.id.imgHalf).loadImage(offers[0].icon!!)
                itemView.findViewById<AppCompatImageView>(R.id.imgFirst).loadImage(offers[1].icon!!)
                itemView.findViewById<AppCompatImageView>(R.id.imgSecond).loadImage(offers[2].icon!!)
            }
            // Listeners go on all four images whatever the layout. With three offers, imgHalf
            // publishes offers[0], imgFirst publishes offers[1] and imgSecond publishes offers[2].
            itemView.findViewById<AppCompatImageView>(R.id.imgMain)
                .setOnClickListener { onImageClick.value = offers[0] }
            itemView.findViewById<AppCompatImageView>(R.id.imgHalf)
                .setOnClickListener { onImageClick.value = offers[0] }
            itemView.findViewById<AppCompatImageView>(R.id.imgFirst)
                .setOnClickListener { onImageClick.value = offers[1] }
            itemView.findViewById<AppCompatImageView>(R.id.imgSecond)
                .setOnClickListener { onImageClick.value = offers[2] }
        }
    }
}
