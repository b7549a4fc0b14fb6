/*
 * Handles Firebase token refreshes and data pushes for the client app. onCreate injects the API
 * service, and onNewToken uses it to send each new token to the backend. onMessageReceived picks a
 * branch from the payload keys. It then checks whether the matching screen is the top activity of
 * the first running task. If it is, the payload is parcelled into a Bundle and broadcast within
 * this package. If it is not, NotificationManager is asked to show a notification instead.
 * isActivityRunning and isAppRunning both read ActivityManager.getRunningTasks to make these
 * choices.
 */
package com.rallafen.client.android.utils.notification

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity
import com.rallafen.client.android.ui.tracking.presentation.view.MapActivity
import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices
import com.rallafen.client.android.ui.usermanagement.data.model.FireBaseRequest

import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

public class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Set by AndroidInjection.inject in onCreate; as a lateinit property, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userManagementApiServices: UserManagementApiServices
    override fun onCreate() {
        // userManagementApiServices comes from the app's component, as dagger-android injects services.
        AndroidInjection.inject(this)
        // Injection comes before super.onCreate so the field is ready before any token or message
        // callback runs.
        super.onCreate()
    }

    public override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The request runs on the io scheduler and its result is delivered on the main thread. The
        // error consumer is empty, so a failed upload ends quietly without crashing the service.
        userManagementApiServices.updateFirebaseToken(FireBaseRequest(token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success only the response's modelState is logged; nothing else reads the
                // result.
                Log.e("token from service ", it.modelState.toString())
            }, { })
    }

    public override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)


        // Keys are tested in order (chat, auction, location, review), so a payload carrying several
        // of them is handled only by the first match.
        if (remoteMessage.data.containsKey("request_Chat_Message")) {
            // isActivityRunning only ever returns true or false, so the two branches below cover
            // every outcome.
            val chatActivityRunning = isActivityRunning(ChatActivity::class.java)
            if (chatActivityRunning == true) {
                remoteMessage.data.isEmpty()
                //Task:send broadcast to chat

                val bundle = Bundle()
                bundle.putParcelable("NOTIFICATION_CHAT",
                    NotificationManager.getNotificationObject(remoteMessage))
                // setPackage keeps the broadcast inside this app. A receiver must read the Bundle
                // under BUNDLE_CHAT, then the NOTIFICATION_CHAT parcelable inside it.
                sendBroadcast(Intent("Firebase_Message").setPackage(packageName).putExtra("BUNDLE_CHAT", bundle))

            } else if (chatActivityRunning == false) {

                remoteMessage.data.isEmpty()
                // isAppRunning returns only true or false, so the non-null assertion never throws
                // here.
                val appRunning = isAppRunning()!!
                if (appRunning) {
                    //Task: show notification
                    NotificationManager.openChatNotification(
                        NotificationManager.getNotificationObject(
                            remoteMessage
                        )
                    )

                } else {
                    // The splash variant is taken when getRunningTasks reports no task at all.
                    NotificationManager.openChatNotificationFromSplash(
                        NotificationManager.getNotificationObject(
                            remoteMessage
                        )
                    )
                }
            }
        } else if (remoteMessage.data.containsKey("auction_Id")) {
            val auctionActivityRunning = isActivityRunning(AuctionActivity::class.java)
            if (auctionActivityRunning == true) {
                remoteMessage.data.isEmpty()
                //Task:send broadcast to auction
                val bundle = Bundle()
                bundle.putParcelable("NOTIFICATION_AUCTION",
                    NotificationManager.getAuctionNotificationObject(
                        remoteMessage
                    ))
                // Same action as the chat broadcast, so a receiver tells the two apart by which
                // extra, BUNDLE_AUCTION or BUNDLE_CHAT, is present.
                sendBroadcast(Intent("Firebase_Message").setPackage(packageName).putExtra("BUNDLE_AUCTION", bundle))
            } else if (auctionActivityRunning == false) {
                remoteMessage.data.isEmpty()
                val appRunning = isAppRunning()!!
                if (appRunning) {
                    //Task: show notification
                    NotificationManager.openNotificationForAuction(
                        NotificationManager.getAuctionNotificationObject(
                            remoteMessage
                        )
                    )

                } else {
                    NotificationManager.openNotificationFromSplashForAuction(
                        NotificationManager.getAuctionNotificationObject(
                            remoteMessage
                        )
                    )
                }

            }
        } else if (remoteMessage.data.containsKey("Latitude")) {
            // When the map screen is not on top, a location push is ignored and no notification is
            // shown.
            val mapActivityRunning = isActivityRunning(MapActivity::class.java)
            if (mapActivityRunning == true) {
                remoteMessage.data.isEmpty()

                val bundle = Bundle()
                bundle.putParcelable("TrackingModel", NotificationManager.getTrackingObject(
                        remoteMessage
                    ))

                // The tracking object is nested under BUNDLE_MAP with key TrackingModel; unlike
                // the chat and auction broadcasts, this one does not use the Firebase_Message
                // action.
                sendBroadcast(Intent("").setPackage(packageName).putExtra("BUNDLE_MAP", bundle))

            }
        } else if (remoteMessage.data.containsKey("request_Id")) {
            // A request push with no chat message or position asks for a review of its vendor.
            NotificationManager.openReviewNotification(remoteMessage.data)
        }
    }

    /**
     * Checks only the top activity of the first task in the list. For example, ChatActivity
     * beneath another screen in that task gives false. A null or empty task list also gives false.
     */
    protected fun isActivityRunning(activityClass: Class<*>): Boolean? {
        val activityManager =
            getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.getRunningTasks(Int.MAX_VALUE)
        if (tasks != null) {
            if (tasks.size > 0) {
                val runningTaskInfo = tasks[0]
                val componentInfo =
                    runningTaskInfo.topActivity

                // ComponentName.className is fully qualified, so it matches the canonical name of
                // the class when that activity is on top; letter case is ignored.
                if (componentInfo.className.toString()
                        .equals(activityClass.canonicalName, ignoreCase = true)) {
                    return true
                }
            }

            return false
        } else {
            return false
        }
    }
    /**
     * Returns true when getRunningTasks reports at least one task, and false for a null or empty
     * list; it does not check whether that task is in the foreground.
     */
    protected fun isAppRunning(): Boolean? {
        val activityManager =
            getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.getRunningTasks(Int.MAX_VALUE)
        if (tasks != null) {
            if (tasks.size > 0) {
                return true
            }

            return false
        } else {
            return false
        }
    }
}
