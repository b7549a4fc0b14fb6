/*
 * Lists the user's requests as rows showing an image, title, description, date and reply count,
 * each with a toggle that expands the description. The base adapter inflates rows through
 * mainItemView and creates holders through mainItemViewHolder, and onBindMainViewHolder hands
 * items[position] to setData. The expanded state lives in each RequestModel's isShownDesc, so it
 * follows the item rather than the recycled row. A row tap publishes the bound model through
 * onItemClick.
 */
package com.rallafen.client.android.ui.request.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerAdapter
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.getDate
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.request.data.model.RequestModel

class MyRequestsAdapter : BaseRecyclerAdapter<RequestModel>() {


    /**
     * Fires once per row tap with that row's model.
     */
    val onItemClick = SingleLiveEvent<RequestModel>()

    override fun mainItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.row_request, parent, false)
    }

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder {
        return AddressViewHolder(view)
    }

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddressViewHolder) {
            holder.setData(items[position], position)
        }
    }

    /**
     * Reports the whole current item count as the page size.
     */
    override fun getAdapterPageSize(): Int {
        return itemCount
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(item: RequestModel, position: Int) {
            // Uses the request's own image when it has one; otherwise the category icon is loaded,
            // so categories and its icon must be present in that case.
            item.reqImage?.let {
                itemView.findViewById<AppCompatImageView>(R.id.imgRequest)
                    .loadImage(it)
            } ?: run {
                itemView.findViewById<AppCompatImageView>(R.id.imgRequest)
                    .loadImage(item.categories?.icon!!)
            }

            itemView.findViewById<AppCompatTextView>(R.id.tvRequestTitle).text = item.title

            itemView.findViewById<AppCompatTextView>(R.id.tvDescription).text = item.description

            // creationDate is formatted with getDate and placed into the request_date string.
            itemView.findViewById<AppCompatTextView>(R.id.tvDate).text =
                itemView.context.getString(R.string.request_date, item.creationDate?.getDate())

            // The reply count is the size of requestChat, or 0 when it is null; for example, three
            // chat entries show "3" in the rep_number string.
            val repliesCount = item.requestChat?.size ?: 0
            itemView.findViewById<AppCompatTextView>(R.id.tvRepliesNum).text =
                itemView.context.getString(R.string.rep_number, repliesCount.toString())

            // The flag is stored on the model item, so it must be non-null. A bind shows it, as a
            // recycled row may show another item's state; it flips on each tap and shows or hides
            // the description view.
            if (item.isShownDesc == true) itemView.findViewById<ConstraintLayout>(R.id.animatedView).visible()
            else itemView.findViewById<ConstraintLayout>(R.id.animatedView).gone()
            // The handler writes the new state to the model and then updates the view in place, so
            // the row needs no rebind for the change to show.
            itemView.findViewById<AppCompatImageButton>(R.id.imbVisibility).setOnClickListener {
                item.isShownDesc = !item.isShownDesc!!
                if (item.isShownDesc!!) {
                    itemView.findViewById<ConstraintLayout>(R.id.animatedView).visible()

                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.animatedView).gone()
                }
            }

            // Set on every bind so the handler captures the item currently bound to this row.
            itemView.setOnClickListener {
                onItemClick.value = item
            }
        }
    }


}
