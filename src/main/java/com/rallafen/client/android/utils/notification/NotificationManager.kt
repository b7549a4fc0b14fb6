/*
 * Turns incoming push data into system notifications for chats, auctions and review prompts. The
 * get...Object methods copy a RemoteMessage's data map into models. The open... methods take such
 * a model and build a TaskStackBuilder pending intent toward a chat, auction, review or splash
 * screen. Most of them then hand off to showNotification, which registers the shared channel on
 * Android O and above and posts the entry. When a model carries an image URL, getBitmapFromURL
 * loads it first, and the post waits for that load whether it succeeds or fails. The singleton
 * holds one application context, one Gson and one system notification service, shared by these
 * calls.
 */
package com.rallafen.client.android.utils.notification

import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.rallafen.client.android.R
import com.rallafen.client.android.core.application.SeekApplication
import com.rallafen.client.android.core.extensions.toStringData
import com.rallafen.client.android.ui.auctions.data.model.AuctionNotification
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity
import com.rallafen.client.android.ui.chat.data.model.ChatMessageNotification
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity
import com.rallafen.client.android.ui.reviews.presentation.view.activity.ReviewSellerActivity
import com.rallafen.client.android.ui.splash.Splash
import com.rallafen.client.android.ui.tracking.data.model.TrackingModel
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object NotificationManager {

    /**
     * Both channel registrations use this ID, so chat, auction and review notifications land in
     * the same channel.
     */
    private const val notificationChannelId = "com.rallafen.client.android.test"
    private var notificationModel: NotificationModel? = null
    private var auctionNotification: AuctionNotification? = null

    /**
     * Read when the object is first initialized, so SeekApplication.appContext must already be
     * available before any member here is touched.
     */
    private val context: Context = SeekApplication.appContext
    private var gson: Gson = Gson()
    /**
     * Resolved once from the application context and reused for every channel creation and notify
     * call.
     */
    private val notificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager


    fun openChatNotification(notificationModel: NotificationModel) {
        this.notificationModel = notificationModel
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("NOTIFICATION_CHAT", notificationModel.toStringData())
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        // Joins request_Id and vendorId as text before parsing, so request "12" and vendor "34"
        // give 1234. Integer.parseInt throws NumberFormatException if the joined text is not a
        // decimal that fits in an Int, for example when a null vendorId makes it "12null".
        val uniqueID = Integer.parseInt(notificationModel.request_Id!! + notificationModel.vendorId)
        // The ID is also the request code, so FLAG_CANCEL_CURRENT cancels only the earlier tap
        // intent of the same notification; other chats' notifications keep theirs.
        val resultPendingIntent = stackBuilder.getPendingIntent(uniqueID, PendingIntent.FLAG_CANCEL_CURRENT)

        if (notificationModel.vendorImage != null) {
            // The Glide load blocks, so it must run on the io scheduler. The notification is then
            // posted from the main thread, without the image when it fails to load.
            getBitmapFromURL(notificationModel.vendorImage!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bitmap -> showNotification(uniqueID, notificationModel.vendorId!!, "New Message", resultPendingIntent, bitmap) },
                            { showNotification(uniqueID, notificationModel.vendorId!!, "New Message", resultPendingIntent, null) })
        } else {
            showNotification(uniqueID, notificationModel.vendorId!!, "New Message", resultPendingIntent, null)
        }


    }

    private fun getBitmapFromURL(strURL: String): Single<Bitmap> {

        // submit(100, 100) asks Glide for a bitmap sized to 100 by 100 pixels, and get() waits on
        // the subscribing thread for the result.
        return Single.create<Bitmap> { emitter ->
            emitter.onSuccess(Glide.with(context).asBitmap().load(strURL).submit(100, 100).get())
            emitter.onError(null)
        }

    }

    /**
     * Same flow as openChatNotification, but a tap opens Splash with the NOTIFICATION_CHAT extra.
     * Both methods derive the same ID, so for one request and vendor a post from either replaces
     * the other's entry.
     */
    fun openChatNotificationFromSplash(notificationModel: NotificationModel) {
        this.notificationModel = notificationModel
        val intent = Intent(context, Splash::class.java)
        intent.putExtra("NOTIFICATION_CHAT", notificationModel.toStringData())
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        val uniqueID = Integer.parseInt(notificationModel.request_Id!! + notificationModel.vendorId)
        val resultPendingIntent = stackBuilder.getPendingIntent(uniqueID, PendingIntent.FLAG_CANCEL_CURRENT)
        if (notificationModel.vendorImage != null) {
            getBitmapFromURL(notificationModel.vendorImage!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bitmap -> showNotification(uniqueID, notificationModel.vendorId!!, "New Message", resultPendingIntent, bitmap) },
                            { showNotification(uniqueID, notificationModel.vendorId!!, "New Message", resultPendingIntent, null) })
        } else {
            showNotification(uniqueID, notificationModel.vendorId!!, "New Message", resultPendingIntent, null)
        }
    }

    /**
     * Posts under notificationId, and posting again with an ID that is already showing replaces
     * that entry. This is how repeated messages for one chat, or offers for one auction, collapse
     * into a single entry. A non-null bitmap becomes the large icon; the small icon is always the
     * launcher icon.
     */
    internal fun showNotification(notificationId: Int,
                                  title: String,
                                  content: String,
                                  resultPendingIntent: PendingIntent,
                                  theBitmap: Bitmap?) {


        // Channels exist only from Android O. Creating a channel whose ID already exists adds no
        // second channel, so running this on every post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                    notificationChannelId,
                    "Notification",
                    android.app.NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = "New Message"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notiBuilder = NotificationCompat.Builder(context, notificationChannelId)
        // Auto-cancel removes the entry once tapped, and DEFAULT_ALL takes sound, vibration and
        // lights from the system defaults.
        notiBuilder
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(content)
                .setContentInfo("Info")
                .setContentIntent(resultPendingIntent)
        if (theBitmap != null) {
            notiBuilder.setLargeIcon(theBitmap)
        }
        notificationManager.notify(notificationId, notiBuilder.build())
    }


    /**
     * A tap opens ReviewSellerActivity with request_Id, which is null when the key is absent, and
     * CLEAR_TOP clears any activities above an existing instance of it. The request code and the
     * notification ID are both 0, so a newer review prompt replaces the earlier one and cancels
     * its pending intent.
     */
    fun openReviewNotification(data: Map<String, String>) {
        val intent = Intent(context, ReviewSellerActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("request_Id", data["request_Id"])


        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT)


        // Registers the same channel ID as showNotification, so review prompts and messages share
        // one channel on O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                    notificationChannelId,
                    "Notification",
                    android.app.NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = "Review Vendor"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.BLUE
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notiBuilder = NotificationCompat.Builder(context, notificationChannelId)
        notiBuilder
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentTitle("Review Vendor")
                .setContentText("Please review vendor")
                .setContentInfo("Info")
                .setContentIntent(resultPendingIntent)


        val notificationId = 0
        notificationManager.notify(notificationId, notiBuilder.build())

    }


    /**
     * A missing request_Chat_Message key becomes the text "null" before Gson parses it. Every
     * other missing key stays null in the model.
     */
    fun getNotificationObject(remoteMessage: RemoteMessage): NotificationModel {
        return NotificationModel(remoteMessage.data["vendorId"], getChat(remoteMessage.data["request_Chat_Message"].toString()), remoteMessage.data["request_Chat_Id"], remoteMessage.data["request_Id"], remoteMessage.data["vendorImage"])
    }

    fun getTrackingObject(remoteMessage: RemoteMessage): TrackingModel {
        return TrackingModel(
                remoteMessage.data["request_Id"],
                remoteMessage.data["Latitude"]?.toDouble(),
                remoteMessage.data["Longitude"]?.toDouble(),
                remoteMessage.data["Date"])
    }

    fun getAuctionNotificationObject(remoteMessage: RemoteMessage): AuctionNotification {
        return AuctionNotification(
                remoteMessage.data["offerPrice"]?.toDouble(),
                remoteMessage.data["offerId"],
                remoteMessage.data["CreateAt"],
                remoteMessage.data["auction_member_Id"],
                remoteMessage.data["auction_Id"],
                remoteMessage.data["title"],
                remoteMessage.data["main_Image"],
                remoteMessage.data["startAt"],
                remoteMessage.data["endAt"],
                remoteMessage.data["closePrice"]?.toDouble()

        )
    }


    /**
     * Gson fills ChatMessageNotification by matching JSON keys to its field names.
     */
    private fun getChat(json: String): ChatMessageNotification {
        return gson.fromJson(json, ChatMessageNotification::class.java)
    }


    /**
     * A tap goes through Splash, carrying auction_Id. The ID joins auction_Id and
     * auction_member_Id as text the same way the chat ID does.
     */
    fun openNotificationFromSplashForAuction(auctionNotification: AuctionNotification) {
        this.auctionNotification = auctionNotification
        val intent = Intent(context, Splash::class.java)
        intent.putExtra("auction_Id", auctionNotification.auction_Id)
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        // Example: auction_Id "7" and auction_member_Id "15" give 715. If the joined text does not
        // parse as an Int, the method throws before anything is posted.
        val uniqueID = Integer.parseInt(auctionNotification.auction_Id + auctionNotification.auction_member_Id)
        val resultPendingIntent = stackBuilder.getPendingIntent(uniqueID, PendingIntent.FLAG_CANCEL_CURRENT)

        // title must be non-null, or the !! throws. The offer price becomes the content text and
        // reads "null" when the price is missing.
        auctionNotification.userImage?.let {
            getBitmapFromURL(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bitmap -> showNotification(uniqueID, auctionNotification.title!!, auctionNotification.offerPrice.toString(), resultPendingIntent, bitmap) },
                            { showNotification(uniqueID, auctionNotification.title!!, auctionNotification.offerPrice.toString(), resultPendingIntent, null) })
        } ?: showNotification(uniqueID, auctionNotification.title!!, auctionNotification.offerPrice.toString(), resultPendingIntent, null)
    }

    /**
     * Same as the Splash variant, except a tap goes straight to AuctionActivity. Both variants
     * compute the same ID, so for one auction and member a post from either replaces the other's
     * entry.
     */
    fun openNotificationForAuction(auctionNotification: AuctionNotification) {
        this.auctionNotification = auctionNotification
        val intent = Intent(context, AuctionActivity::class.java)
        intent.putExtra("auction_Id", auctionNotification.auction_Id)
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        val uniqueID = Integer.parseInt(auctionNotification.auction_Id + auctionNotification.auction_member_Id)
        val resultPendingIntent = stackBuilder.getPendingIntent(uniqueID, PendingIntent.FLAG_CANCEL_CURRENT)
        auctionNotification.userImage?.let {
            getBitmapFromURL(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bitmap -> showNotification(uniqueID, auctionNotification.title!!, auctionNotification.offerPrice.toString(), resultPendingIntent, bitmap) },
                            { showNotification(uniqueID, auctionNotification.title!!, auctionNotification.offerPrice.toString(), resultPendingIntent, null) })
        } ?: showNotification(uniqueID, auctionNotification.title!!, auctionNotification.offerPrice.toString(), resultPendingIntent, null)

    }
}
