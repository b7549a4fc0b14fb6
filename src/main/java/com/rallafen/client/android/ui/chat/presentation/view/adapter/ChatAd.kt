/*
 * Renders a chat conversation in a RecyclerView, choosing a row layout per message from the sender
 * flag and the message type. getItemViewType decides the type, onCreateViewHolder inflates the
 * matching row, and onBindViewHolder hands the message to that holder's setData. The holders read
 * the shared avatar URLs set through setUserImage and setVendorImage. They report taps outward
 * through the vendorItemClick and onImageClick events, or start activities directly, so the
 * context passed in must be an Activity. The list is owned and changed in place by setNewList and
 * addItem, each followed by a full refresh.
 */
package com.rallafen.client.android.ui.chat.presentation.view.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.rallafen.client.android.R
import com.rallafen.client.android.core.extensions.launchGoogleOnTab
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.chat.data.model.ChatMessage
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity
import com.rallafen.client.android.utils.ImageLoader

import de.hdodenhof.circleimageview.CircleImageView

class ChatAd(
        private val list: MutableList<ChatMessage>,
        val context: Context

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids for sent and received text, image, video and PDF rows plus an error row;
     * getItemViewType only ever returns the text, image and error ids.
     */
    companion object {
        const val TYPE_ERROR = 0
        const val TYPE_SENT_TXT = 1
        const val TYPE_RECEIVED_TXT = 2
        const val TYPE_SENT_IMG = 3
        const val TYPE_RECEIVED_IMG = 4
        const val TYPE_SENT_VDO = 5
        const val TYPE_RECEIVED_VDO = 6
        const val TYPE_SENT_PDF = 7
        const val TYPE_RECEIVED_PDF = 8
    }

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Avatar URLs read at bind time; changing them through the setters does not refresh rows
     * already on screen until they are bound again.
     */
    private var userImage: String? = null
    private var vendorImage: String? = null

    /**
     * Emits true each time a vendor avatar is tapped; nothing in the adapter emits false.
     */
    val vendorItemClick = SingleLiveEvent<Boolean>()
    /**
     * Carries the message body of an image tapped when that body names a png, jpg or jpeg file.
     */
    val onImageClick = SingleLiveEvent<String>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.context)

        // Video types share the image layouts, and every row except the error row gets a hardware
        // layer.
        return when (viewType) {
            TYPE_RECEIVED_TXT -> {
                val view = layoutInflater!!.inflate(R.layout.row_recieved_txt, parent, false)
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                VendorTextItemView(view)
            }

            TYPE_RECEIVED_PDF -> {
                val view = layoutInflater!!.inflate(R.layout.row_recieved_pdf, parent, false)
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                VendorPdfItemView(view)
            }

            TYPE_RECEIVED_IMG, TYPE_RECEIVED_VDO -> {
                val view = layoutInflater!!.inflate(R.layout.row_recieved_image, parent, false)
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                VendorImageItemView(view)
            }
            TYPE_SENT_TXT -> {
                val view = layoutInflater!!.inflate(R.layout.row_sent_txt, parent, false)
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                ClientTextItemView(view)
            }
            TYPE_SENT_PDF -> {
                val view = layoutInflater!!.inflate(R.layout.row_sent_pdf, parent, false)
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                ClientPdfItemView(view)
            }

            TYPE_SENT_IMG, TYPE_SENT_VDO -> {
                val view = layoutInflater!!.inflate(R.layout.row_sent_image, parent, false)
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                ClientImageItemView(view)
            }
            else -> {
                val view = layoutInflater!!.inflate(R.layout.row_chat_error, parent, false)
                ErrorItemView(view)
            }
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only text and image holders receive data; PDF and error holders keep their inflated layout
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = list[position]
        when (holder) {
            is ClientTextItemView -> holder.setData(message)
            is ClientImageItemView -> holder.setData(message)
            is VendorTextItemView -> holder.setData(message)
            is VendorImageItemView -> holder.setData(message)


        }

    }

    /**
     * A message whose type isText accepts becomes a text row; any other type, including null,
     * becomes an image row on the same side. Example: a message with isVendor false and messType
     * "image" gives TYPE_SENT_IMG.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isClient(position)) {
            if (isText(position))
                TYPE_SENT_TXT
            else if (!isText(position))
                TYPE_SENT_IMG
            else
                TYPE_ERROR
        } else {
            if (isVendor(position)) {
                if (isText(position))
                    TYPE_RECEIVED_TXT
                else if (!isText(position))
                    TYPE_RECEIVED_IMG
                else
                    TYPE_ERROR
            } else {
                TYPE_ERROR
            }
        }


    }


    /**
     * isVendor must be non-null; the !! throws otherwise, both here and in isVendor.
     */
    private fun isClient(position: Int): Boolean {
        return !list[position].isVendor!!
    }

    private fun isVendor(position: Int): Boolean {
        return list[position].isVendor!!
    }

    /**
     * Exact, case-sensitive match, so "Text" counts as media.
     */
    private fun isText(position: Int): Boolean {
        return list[position].messType == "text" || list[position].messType == "string"
    }


    /**
     * Reverses the caller's list in place before copying it, so the caller sees the new order too.
     * Example: passing [a, b, c] shows c at position 0 and a at position 2.
     */
    fun setNewList(newList: MutableList<ChatMessage>) {
        list.clear()
        newList.reverse()
        list.addAll(newList)
        notifyDataSetChanged()
    }


    /**
     * Appends at the end, after the reversed history, then redraws every row rather than inserting
     * one.
     */
    fun addItem(chatMessage: ChatMessage) {
        list.add(chatMessage)
        notifyDataSetChanged()
    }


    inner class ClientTextItemView(val view: View) : RecyclerView.ViewHolder(view) {

        fun setData(msg: ChatMessage) {


            // With no user image set, the bundled guest avatar is shown instead.
            if (userImage != null)
                view.findViewById<CircleImageView>(R.id.IV_user_send).loadImage(userImage!!)
            else
                view.findViewById<CircleImageView>(R.id.IV_user_send).loadImage(R.drawable.guest_avatar)


            // A null messBody leaves the text view empty; no null check is made here.
            view.findViewById<TextView>(R.id.TV_msg).text = msg.messBody


            view.findViewById<CircleImageView>(R.id.IV_user_send).setOnClickListener {

                VendorReviewsActivity.startMe(context as Activity, msg.vendorAccountId!!)

            }


            // Tapping the sender avatar opens the user's own profile; the cast throws if context
            // is not an Activity.
            view.findViewById<CircleImageView>(R.id.IV_user_send).setOnClickListener {

                ProfileActivity.startMe(context as Activity, false)

            }


        }


    }


    inner class VendorTextItemView(val view: View) : RecyclerView.ViewHolder(view) {
        fun setData(msg: ChatMessage) {

            if (vendorImage != null)
                view.findViewById<CircleImageView>(R.id.IV_vendor_text).loadImage(vendorImage!!)
            else
                view.findViewById<CircleImageView>(R.id.IV_vendor_text).loadImage(R.drawable.guest_avatar)


            view.findViewById<TextView>(R.id.TV_vendorMsg).text = msg.messBody


            // Vendor avatar taps are not handled here; they only emit vendorItemClick for an
            // observer to act on.
            view.findViewById<CircleImageView>(R.id.IV_vendor_text).setOnClickListener {
                vendorItemClick.value = true

            }

        }
    }


    inner class ClientImageItemView(val view: View) : RecyclerView.ViewHolder(view) {

        fun setData(msg: ChatMessage) {


            if (userImage != null)
                view.findViewById<CircleImageView>(R.id.IV_user).loadImage(userImage!!)
            else
                view.findViewById<CircleImageView>(R.id.IV_user).loadImage(R.drawable.guest_avatar)


            // Matching is a lowercase substring test anywhere in the body. Example: "clip.MP4"
            // becomes "clip.mp4", so the fixed video drawable is shown instead of loading the URL.
            // A null messBody throws here.
            if (msg.messBody!!.toLowerCase().contains("mp4")) {
                view.findViewById<RoundedImageView>(R.id.IV_msg).loadImage(R.drawable.video)
            } else {
                view.findViewById<RoundedImageView>(R.id.IV_msg).loadImage(msg.messBody!!)
            }



            view.findViewById<RoundedImageView>(R.id.IV_msg).setOnClickListener {

                // Bodies naming png, jpg or jpeg go to onImageClick. Anything else, such as the
                // mp4 example, is passed to launchGoogleOnTab on the Activity.
                if (msg.messBody!!.toLowerCase().contains("png") ||
                        msg.messBody!!.toLowerCase().contains("jpg") ||
                        msg.messBody!!.toLowerCase().contains("jpeg")
                ) {
                    onImageClick.setValue(msg.messBody!!)

                } else {
                    (context as Activity).launchGoogleOnTab(msg.messBody!!)
                }
            }






            // Same profile launch as the text row, so both kinds of sent row behave alike on
            // avatar tap.
            view.findViewById<CircleImageView>(R.id.IV_user).setOnClickListener {

                ProfileActivity.startMe(context as Activity, false)
            }


        }


    }

    /**
     * No setData, so sent PDF rows are never filled in.
     */
    class ClientPdfItemView(view: View) : RecyclerView.ViewHolder(view)


    inner class VendorImageItemView(val view: View) : RecyclerView.ViewHolder(view) {


        fun setData(msg: ChatMessage) {
            if (vendorImage != null)

                view.findViewById<CircleImageView>(R.id.IV_vendor).loadImage(vendorImage!!)

            else
                view.findViewById<CircleImageView>(R.id.IV_vendor).loadImage(R.drawable.guest_avatar)


            // Same mp4 substring rule as sent images, applied to received media.
            if (msg.messBody!!.toLowerCase().contains("mp4")) {
                view.findViewById<RoundedImageView>(R.id.IV_msg).loadImage(R.drawable.video)
            } else {
                view.findViewById<RoundedImageView>(R.id.IV_msg).loadImage(msg.messBody!!)
            }

            // Same png, jpg and jpeg test and fallback as the sent image row; the lowercase and
            // contains checks run again on each tap.
            view.findViewById<RoundedImageView>(R.id.IV_msg).setOnClickListener {
                if (msg.messBody!!.toLowerCase().contains("png") ||
                        msg.messBody!!.toLowerCase().contains("jpg") ||
                        msg.messBody!!.toLowerCase().contains("jpeg")
                ) {
                    onImageClick.setValue(msg.messBody!!)

                } else {
                    (context as Activity).launchGoogleOnTab(msg.messBody!!)
                }
            }



            // Received avatars report through vendorItemClick rather than starting an activity
            // themselves.
            view.findViewById<CircleImageView>(R.id.IV_vendor).setOnClickListener {

                vendorItemClick.value = true

            }


        }


    }

    class VendorPdfItemView(view: View) : RecyclerView.ViewHolder(view)
    class ErrorItemView(view: View) : RecyclerView.ViewHolder(view)


    /**
     * Affects only rows bound after this call, since no notify follows.
     */
    fun setUserImage(image: String?) {
        userImage = image

    }

    fun setVendorImage(image: String?) {

        vendorImage = image
    }


    /**
     * Loads an arbitrary URL into any ImageView using the adapter's context; the adapter's own
     * binding does not call it.
     */
    fun setMedia(url: String, view: ImageView) {
        ImageLoader.loadImage(context, view, url)
    }

}
