/*
 * Turns a list of Review_Display items into review rows for a RecyclerView by overriding hooks of
 * BaseRecyclerAdapter. Each main row is inflated from row_review and wrapped in AddressViewHolder.
 * setData then fills it with the review text, the rate as text and as stars, and the date.
 */
package com.rallafen.client.android.ui.reviews.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.borjabravo.readmoretextview.ReadMoreTextView
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerAdapter
import com.rallafen.client.android.ui.reviews.data.model.Review_Display
import com.willy.ratingbar.ScaleRatingBar

class ReviewsAdapter : BaseRecyclerAdapter<Review_Display>() {
    /**
     * Passing parent with attachToRoot false takes layout params from the RecyclerView but leaves
     * attaching the row to it.
     */
    override fun mainItemView(parent: ViewGroup) =
        LayoutInflater.from(parent.context).inflate(R.layout.row_review, parent, false)!!

    override fun mainItemViewHolder(view: View) = AddressViewHolder(view)

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is AddressViewHolder) {
            holder.setData(this.items[position], position)
        }
    }

    override fun getAdapterPageSize() = itemCount

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(item: Review_Display, position: Int) {
            itemView.findViewById<ReadMoreTextView>(R.id.tvReadMore).text = item.reviews
            itemView.findViewById<TextView>(R.id.tvRatingPercentage).text = "${item.rate}"
            // The rate from the line above also sets the stars here; a null rate prints as "null"
            // above but throws here.
            itemView.findViewById<ScaleRatingBar>(R.id.rating).rating = item.rate!!.toFloat()
            itemView.findViewById<TextView>(R.id.tvPeriod).text = item.date

        }
    }
}
