/*
 * Shows HomeAdvertisingModel banners as images in a RecyclerView, filling BaseRecyclerAdapter's
 * hooks for inflating, creating and binding the main item view. Each bound item loads its icon
 * into the image view and, when tapped, publishes its model through onImageClick to observers.
 */
package com.rallafen.client.android.ui.home.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerAdapter
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.home.data.model.HomeAdvertisingModel
import javax.inject.Inject

class BannerAdapter @Inject constructor() : BaseRecyclerAdapter<HomeAdvertisingModel>() {

    val onImageClick = SingleLiveEvent<HomeAdvertisingModel>()

    override fun mainItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
    }

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ImageViewHolder(view)
    }

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) holder.setData(getItems()[position], position)
    }

    /**
     * Reports the full item count as the page size, so the whole list counts as one page.
     */
    override fun getAdapterPageSize(): Int {
        return itemCount
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(imageModel: HomeAdvertisingModel, position: Int) {
            // Requires a non-null icon: a banner whose icon is null throws NullPointerException
            // when it is bound.
            itemView.findViewById<AppCompatImageView>(R.id.imgDetails).loadImage(imageModel.icon!!)
            // The listener is replaced on every bind, so a recycled view always reports the model
            // it was last bound to.
            itemView.setOnClickListener {  onImageClick.value = imageModel }
        }
    }

}
