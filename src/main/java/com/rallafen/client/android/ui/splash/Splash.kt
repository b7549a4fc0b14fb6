/*
 * Shows the splash layout, starts the Firebase instance-ID fetch, and after a fixed delay picks
 * the next screen from the launch intent's extras. The fetch's success listener gets this
 * activity, so the token upload can reach the injected userManagementApiServices; the complete and
 * failure listeners only log or ignore. A chat opens from either a JSON notification extra or
 * separate vendor fields, and an auction opens from auction_Id. Otherwise the stored login flag
 * picks home or login. The first three branches finish the splash after starting their screen.
 */
package com.rallafen.client.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.extensions.clearAllThenStartNewActivity
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity
import com.rallafen.client.android.ui.chat.data.model.ChatMessageNotification
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.usermanagement.data.api.UserManagementApiServices
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginOrRegisterActivity
import com.rallafen.client.android.utils.notification.NotificationModel

import javax.inject.Inject

class Splash : BaseActivity() {
    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    @Inject
    lateinit var userManagementApiServices: UserManagementApiServices


    /**
     * One Gson instance parses both the NOTIFICATION extra and the request_Chat_Message extra.
     */
    private var gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        getFirebaseToken()
        // After 3000 ms, the extras pick the next screen. NOTIFICATION_CHAT and vendorId are checked
        // before auction_Id, so a chat notification wins when both are present.
        Handler().postDelayed({
            if (intent.getStringExtra(ChatActivity.NOTIFICATION) != null) {
                // The app's own chat notification, opened when the app had no task.
                ChatActivity.startMe(true, this, gson.fromJson(intent.getStringExtra(ChatActivity.NOTIFICATION), NotificationModel::class.java))
                finish()
            } else if(intent.getStringExtra("vendorId")!=null){

                ChatActivity.startMe(true,this, getNotificationObject())
                finish()

            }else if (intent.getStringExtra("auction_Id") != null) {
                // The !! cannot throw, since the condition just checked this extra for null.
                val auctionId = intent.getStringExtra("auction_Id")!!
                AuctionActivity.startMe(this, auctionId)
                finish()
            } else {
                start()
            }
        }, 3000)
    }

    /**
     * isLogin from the shared repository picks HomeActivity or LoginOrRegisterActivity, which is
     * then started through clearAllThenStartNewActivity.
     */
    private fun start() {
        if (appSharedRepository.isLogin) {
            clearAllThenStartNewActivity(Intent(this, HomeActivity::class.java))
        } else {
            clearAllThenStartNewActivity(Intent(this, LoginOrRegisterActivity::class.java))
        }
    }

    private fun getFirebaseToken() {
        val instanceID = FirebaseInstanceId.getInstance()
        instanceID.instanceId.addOnCompleteListener(TokenCompleteListener)
            .addOnSuccessListener(TokenSuccessListener(this))
            .addOnFailureListener(TokenFailureListener)
    }
    /**
     * Builds a NotificationModel from loose string extras; toString() turns an absent
     * request_Chat_Message into the text null before getChat parses it.
     */
    fun getNotificationObject(): NotificationModel {
        return NotificationModel(
            intent.getStringExtra("vendorId"),
            getChat(intent.getStringExtra("request_Chat_Message").toString()),
            intent.getStringExtra("request_Chat_Id"),intent.getStringExtra("request_Id"),
            intent.getStringExtra("vendorImage")
            )
    }

    /**
     * Gson throws JsonSyntaxException when the text is not valid JSON for ChatMessageNotification.
     */
    private fun getChat(json: String): ChatMessageNotification {
        return gson.fromJson(json, ChatMessageNotification::class.java)
    }
}
