/*
 * Shows attached files as round thumbnail rows and reports taps through two single-fire events.
 * The base adapter gets each row's view and holder from mainItemView and mainItemViewHolder, and
 * onBindMainViewHolder passes items[position] to the holder's setData. setData picks a thumbnail
 * from the file type, shows or hides the remove button from isReadOnly, and sets the row and
 * remove-button click handlers. setReadOption changes the isReadOnly flag that every holder reads,
 * then rebinds all rows.
 */
package com.rallafen.client.android.ui.request.presentation.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerAdapter
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.launchGoogleOnTab
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.request.data.model.SeekFile

import de.hdodenhof.circleimageview.CircleImageView

class FilesAdapter: BaseRecyclerAdapter<SeekFile>() {

    var clickPosition = 0

    /**
     * Read on every bind; the default false keeps the remove button visible.
     */
    private var isReadOnly = false

    /**
     * Fires with the row's file when its remove button is tapped.
     */
    val onTagClick = SingleLiveEvent<SeekFile>()
    /**
     * Fires with the row's file when a row whose URL text contains "image" is tapped.
     */
    val onItemClick = SingleLiveEvent<SeekFile>()


    override fun mainItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.row_media_image, parent, false)
    }

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder {
        return AddressViewHolder(view)
    }

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddressViewHolder) {
            holder.setData(items[position], position)
        }
    }

    override fun getAdapterPageSize(): Int {
        return itemCount
    }

    /**
     * Calling with no argument goes back to editable. notifyDataSetChanged is needed because rows
     * already on screen keep their old button visibility until they are bound again.
     */
    fun setReadOption(read:Boolean = false){
        isReadOnly = read
        notifyDataSetChanged()
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(mediaFile: SeekFile, position: Int) {

            // Both branches set visibility because a recycled row may still carry the previous
            // item's state.
            if (isReadOnly){
                itemView.findViewById<ImageButton>(R.id.IB_remove).gone()
            }else{
                itemView.findViewById<ImageButton>(R.id.IB_remove).visible()
            }


            // fileType must not be null. It is matched case-insensitively by substring, in the
            // order image, mp4, pdf. For example, "image/PNG" takes the image branch, "video/mp4"
            // the video branch and "application/pdf" the PDF icon, while "audio/mpeg" or any other
            // type falls through to the audio icon.
            if( mediaFile.fileType!!.toLowerCase().contains("image")){
                // A null or empty URL shows a placeholder drawable; otherwise the URL itself is
                // loaded as the thumbnail.
                if (mediaFile.fileUrl == null || mediaFile.fileUrl!!.isEmpty()) {
                    itemView.findViewById<CircleImageView>(R.id.attachedImage).loadImage(R.drawable.ic_menu_gallery)
                } else {
                    itemView.findViewById<CircleImageView>(R.id.attachedImage).loadImage(mediaFile.fileUrl!!)
                }
            }else if (mediaFile.fileType!!.toLowerCase().contains("mp4")){
                if (mediaFile.fileUrl == null || mediaFile.fileUrl!!.isEmpty()) {
                    itemView.findViewById<CircleImageView>(R.id.attachedImage).loadImage(R.drawable.ic_videocam)
                } else {
                    itemView.findViewById<CircleImageView>(R.id.attachedImage).loadImage(mediaFile.fileUrl!!)
                }
            }

            else if (mediaFile.fileType!!.toLowerCase().contains("pdf")) {
                itemView.findViewById<CircleImageView>(R.id.attachedImage).loadImage(R.drawable.pdf_icon)

            }
            else{
                itemView.findViewById<CircleImageView>(R.id.attachedImage).loadImage(R.drawable.ic_audio)

            }

            // The choice here rests on the URL text, not on fileType. A URL containing "image" is
            // published to onItemClick; any other URL is opened with launchGoogleOnTab, which
            // needs the row's context to be an Activity.
            itemView.setOnClickListener {
                val filePath = mediaFile.fileUrl!!
                if (filePath.toLowerCase().contains("image")) {

                    onItemClick.value=mediaFile
                } else {
                    (itemView.context as Activity).launchGoogleOnTab(filePath)
                }
            }

            // Set again on each bind so a recycled row reports its current file.
            itemView.findViewById<ImageButton>(R.id.IB_remove).setOnClickListener {
                onTagClick.value=mediaFile
            }


        }
    }
}
