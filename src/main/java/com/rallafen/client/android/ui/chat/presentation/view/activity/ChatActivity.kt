/*
 * Shows the chat between the user and one vendor about one request. initExtras reads the request
 * and vendor ids from a JSON intent extra and asks ChatVM for the history, which ChatAd renders in
 * RV_chat. Sending text, closing the deal, blocking and uploading a picked file all go through
 * ChatVM. Their results come back as LiveData handled in initViewModelObservations, which updates
 * the list and labels or shows an error dialog. While the screen is resumed, a broadcast receiver
 * adds live messages for this same request and vendor and passes all others to
 * NotificationManager.
 */
package com.rallafen.client.android.ui.chat.presentation.view.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.jaiselrahman.filepicker.model.MediaFile
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.hideKeyboard
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.onKeyboardActionClicked
import com.rallafen.client.android.core.extensions.selectAudio
import com.rallafen.client.android.core.extensions.selectImage
import com.rallafen.client.android.core.extensions.selectVideo
import com.rallafen.client.android.core.extensions.toStringData
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.ImageDialog
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.ui.chat.data.model.ChatMessage
import com.rallafen.client.android.ui.chat.data.model.map
import com.rallafen.client.android.ui.chat.presentation.view.adapter.ChatAd
import com.rallafen.client.android.ui.chat.presentation.viewmodel.ChatVM
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.request.data.model.RequestChat
import com.rallafen.client.android.ui.request.data.model.SeekFile
import com.rallafen.client.android.ui.request.data.model.mapToSeekFile
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity
import com.rallafen.client.android.utils.getBitmapFromView
import com.rallafen.client.android.utils.notification.NotificationManager
import com.rallafen.client.android.utils.notification.NotificationModel

import kotlinx.android.synthetic.main.activity_chat.*

import javax.inject.Inject

/**
 * Other screens start it through startMe, and viewModelFactory must be injected before chatVM is
 * first read.
 */
class ChatActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built on first access, which happens in getMessages during initUi, before the observers in
     * onCreate are registered.
     */
    private val chatVM by lazy { ViewModelProviders.of(this, viewModelFactory).get(ChatVM::class.java) }
    /**
     * Assigned only when the message list loads successfully, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rvLayoutManager: LinearLayoutManager
    private lateinit var chatAdapter: ChatAd
    /**
     * Both ids stay null until initExtras fills them, and every ViewModel call reads them.
     */
    var vendorId: String? = null
    var requestId: Int? = null
    private var msg: String? = null
    private var mediaFile: SeekFile? = null
    private var type: String? = null;
    /**
     * Starts empty when handed to ChatAd, then is replaced by the server's chat_Message list once
     * the history loads.
     */
    var messagesList: MutableList<ChatMessage> = arrayListOf()
    /**
     * Rebuilt on each file pick, and only its first element is uploaded.
     */
    private val mediaFiles: ArrayList<SeekFile> = arrayListOf()

    companion object {
        const val BUNDLE = "BUNDLE_CHAT"
        const val NOTIFICATION = "NOTIFICATION_CHAT"
        const val CHAT = "CHAT"

        // Passes notification and chat to the intent as strings via toStringData, and initExtras
        // later parses them back with Gson. With showActivity false the intent is only returned,
        // so the caller decides how to launch it.
        fun startMe(
            showActivity: Boolean,
            activity: Activity,
            notification: NotificationModel? = null,
            chat: RequestChat? = null
        ): Intent {
            val intent = Intent(activity, ChatActivity::class.java)
            Bundle().apply {
                // If both extras are set, initExtras uses the notification and ignores the chat.
                intent.putExtra(NOTIFICATION, notification?.toStringData())
                intent.putExtra(CHAT, chat?.toStringData())
            }
            if (showActivity) {
                activity.startActivity(intent)
            }
            return intent
        }

        // onActivityResult handles a file-picker result only when it carries this request code.
        private const val FILE_REQUEST_CODE = 1

    }

    /**
     * initUi runs before initViewModelObservations so chatAdapter exists when the observers use
     * it, and initUi also triggers the first getMessages call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        initToolBar()
        findViewById<AppCompatTextView>(R.id.tvToolbarTitle).text = getString(R.string.chat_title)
        initUi()
        initClickListeners()
        initViewModelObservations()
    }


    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so the two calls stay paired and broadcasts
        // sent while the screen is paused are missed. RECEIVER_NOT_EXPORTED makes it accept
        // broadcasts only from this app.
        ContextCompat.registerReceiver(
            this,
            notificationReceiver,
            IntentFilter("Firebase_Message"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(notificationReceiver)
    }


    /**
     * Reads a NotificationModel parcel stored under NOTIFICATION inside a bundle under BUNDLE.
     * request_Id is compared as a string, so "42" matches a requestId of 42. The vendorId must
     * match as well.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val bundle = intent?.getBundleExtra(BUNDLE)
            val notificationModel = bundle?.getParcelable<NotificationModel>(NOTIFICATION)
            //UPDATE POSITION
            notificationModel?.let {
                if (it.request_Id == requestId.toString() && vendorId == it.vendorId) {
                    chatAdapter.addItem(it.request_Chat_Message.map())
                    // Scrolls to the last index, for example position 9 when the adapter holds 10
                    // items.
                    RV_chat.scrollToPosition(chatAdapter.itemCount - 1)
                } else {
                    NotificationManager.openChatNotification(it)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter so RV_chat no longer holds it after destruction.
        RV_chat.adapter = null

    }

    private fun initViewModelObservations() {
        // On success with modelState "1", the input is cleared only now, after the server accepted
        // the message. The returned message is then appended. Any other state shows the server's
        // message, which must be non-null here.
        chatVM.massageRes.observeResource(this, {
            //on success
            if (modelState == "1") {
                ET_msg.setText("")
                chatAdapter.addItem(data)
                RV_chat.scrollToPosition(chatAdapter.itemCount - 1)
            } else {
                SuccessDialog.newInstance("ERROR", message!!).show(
                    supportFragmentManager,
                    SuccessDialog::class.java.name
                )
            }
        }, {
            //on error
            SuccessDialog.newInstance("ERROR", getString(R.string.something_went_wrong)).show(
                supportFragmentManager,
                SuccessDialog::class.java.name
            )
        }, {
            //on unexpected
            svChat.setContent()

        }, {
            //on show loading
            svChat.setLoading()

        })


        // A successful block closes this screen. Failures stay on it and show a dialog.
        chatVM.blockRes.observeResource(this, {
            //on success
            if (modelState == "1") {
                finish()
            } else {
                SuccessDialog.newInstance("ERROR", message!!).show(
                    supportFragmentManager,
                    SuccessDialog::class.java.name
                )
            }
        }, {
            //on error
            SuccessDialog.newInstance("ERROR", getString(R.string.something_went_wrong)).show(
                supportFragmentManager,
                SuccessDialog::class.java.name
            )
        }, {
            //on unexpected
            svChat.setContent()

        }, {
            //on show loading
            svChat.setLoading()
        })


        // Updates only the user's deal label, with getString(R.string.you) directly followed by
        // the deal text.
        chatVM.closeRes.observeResource(this, {
            //on success
            if (modelState == "1") {
                tvUserDeal.text = getString(R.string.you) + getString(R.string.deal)
            } else {
                SuccessDialog.newInstance("ERROR", message!!).show(
                    supportFragmentManager,
                    SuccessDialog::class.java.name
                )
            }
        }, {
            //on error
            SuccessDialog.newInstance("ERROR", getString(R.string.something_went_wrong)).show(
                supportFragmentManager,
                SuccessDialog::class.java.name
            )
        }, {
            //on unexpected
            svChat.setContent()
        }, {
            //on show loading
            svChat.setLoading()
        })


        // Builds the layout manager here with stackFromEnd, so a short history sits at the bottom
        // like a chat. clChatMain is shown only after the first successful load.
        chatVM.massagesListRes.observeResource(this, {
            svChat.setContent()
            //on success
            clChatMain.visible()
            rvLayoutManager = LinearLayoutManager(this@ChatActivity)
            rvLayoutManager.stackFromEnd = true
            RV_chat.adapter = chatAdapter
            RV_chat.layoutManager = rvLayoutManager
            RV_chat.setItemViewCacheSize(25)
            // Deferred with post so getBitmapFromView runs after RV_chat has been laid out.
            RV_chat.post {
                RV_chat.getBitmapFromView()
            }


            IV_vendor.loadImage(data?.vendorImage!!)
            // vendorAccountDeal true picks the deal string, so the name label reads like "Name
            // (deal text)". A null flag or image throws through the !! calls.
            val dealChat =
                if (data!!.vendorAccountDeal!!) getString(R.string.deal) else getString(R.string.no_deal)
            TV_vendorName.text = "${data?.vendorAccountName!!} ($dealChat)"

            val dealUser =
                if (data!!.userAccountDeal!!) getString(R.string.deal) else getString(R.string.no_deal)
            tvUserDeal.text = getString(R.string.you) + " ($dealUser)"

            TV_req.text = data!!.request_title
            chatAdapter.setUserImage(data!!.userImage)
            chatAdapter.setVendorImage(data!!.vendorImage)
            // The adapter gets the server's list, and messagesList now points to that same list.
            messagesList = data!!.chat_Message!!
            chatAdapter.setNewList(messagesList)
        }, {
            //on error
            svChat.setUnexpectedError { getMessages() }
        }, {
            //on unexpected

        }, {
            //on show loading
            svChat.setLoading()
        })
    }


    /**
     * The send button and the keyboard action both go through sendMessageForActionDone, so each
     * applies the same empty-input check.
     */
    private fun initClickListeners() {
        IV_vendor.setOnClickListener {
            VendorReviewsActivity.startMe(this, vendorId!!)
        }
        IB_send.setOnClickListener {
            sendMessageForActionDone()
        }

        ET_msg.onKeyboardActionClicked {
            sendMessageForActionDone()
        }
        IB_camera.setOnClickListener {
            this.selectImage()
        }
        IB_photos.setOnClickListener {
            this.selectVideo()
        }
        IB_audio.setOnClickListener {
            this.selectAudio()
        }
        IB_close.setOnClickListener {
            closeDeal()
        }
        IB_block.setOnClickListener {
            blockChatWindow()
        }
    }

    /**
     * When this is the only activity in its task, back starts HomeActivity instead of just
     * finishing.
     */
    override fun onBackPressed() {
        if (!isTaskRoot) {
            super.onBackPressed()
        } else HomeActivity.startMe(this, true)
    }


    /**
     * Both adapter LiveData observers are tied to this activity's lifecycle. A vendorItemClick
     * value of false and a null image message are ignored.
     */
    private fun initUi() {
        chatAdapter = ChatAd(messagesList, this)
        chatAdapter.vendorItemClick.observe(this, {
            if (it) VendorReviewsActivity.startMe(this, vendorId!!)
        })
        chatAdapter.onImageClick.observe(this, { msg ->
            if (msg != null) {
                ImageDialog.newInstance(msg).show(supportFragmentManager, ImageDialog::class.java.name)
            }
        })

        initExtras()

    }

    /**
     * The notification path uses !! and toInt, so a missing or non-numeric request_Id throws. The
     * chat path leaves requestId null instead. getMessages runs either way, and its vendorId!!
     * throws if neither extra was present.
     */
    private fun initExtras() {
        if (this.intent.getStringExtra(NOTIFICATION) != null) {
            val notification = this.intent.getStringExtra(NOTIFICATION)!!
            val notificationModel: NotificationModel =
                Gson().fromJson(notification, NotificationModel::class.java)
            this.requestId = notificationModel.request_Id!!.toInt()
            this.vendorId = notificationModel.vendorId

        } else if (this.intent.getStringExtra(CHAT) != null) {
            val chat = this.intent.getStringExtra(CHAT)!!
            val requestChat: RequestChat =
                Gson().fromJson(chat, RequestChat::class.java)
            this.requestId = requestChat.request_Id?.toInt()
            this.vendorId = requestChat.vendorAccount_Id
        }
        getMessages()
    }

    /**
     * Closing and blocking both need both ids, and their results arrive through closeRes and
     * blockRes.
     */
    private fun closeDeal() {
        chatVM.closeRequest(requestId!!.toString(), vendorId!!)
    }

    private fun blockChatWindow() {
        chatVM.blockChatWindow(requestId!!.toString(), vendorId!!)
    }

    fun getMessages() {
        chatVM.getMessages(requestId.toString(), vendorId!!)
    }


    private fun sendMessageForActionDone() {
        // The keyboard is hidden first, even when the text is rejected. Whitespace-only text
        // counts as not empty and is sent.
        this.hideKeyboard()
        msg = ET_msg.text.toString()
        if (ET_msg.text.isNotEmpty()) {
            sendMessage("text")
        } else {
            ET_msg.error = getString(R.string.no_message)
        }
    }

    private fun sendMessage(type: String) {
        chatVM.sendMessage(setMessageBody(type))
    }

    /**
     * Records the type, then builds the request from the current input. For "text" that is
     * requestId as a string, the typed text, "text" and vendorId. Any unknown type throws
     * IllegalArgumentException.
     */
    private fun setMessageBody(type: String): ChatMessage {
        this.type = type
        return when (type) {
            "text" -> ChatMessage(requestId.toString(), ET_msg.text.toString(), "text", vendorId)
            "media" -> ChatMessage()
            else -> throw IllegalArgumentException("unrecognized")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores results that are cancelled, lack data, or come from another request code.
        if (requestCode == FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            mediaFiles.clear()
            // The picker's MEDIA_FILES list is converted to SeekFile. An empty list makes
            // mediaFiles[0] throw IndexOutOfBoundsException, and extra files beyond the first are
            // kept but not uploaded.
            mediaFiles.addAll(
                data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")!!
                    .map { it.mapToSeekFile() }
            )
            mediaFile = null
            chatVM.uploadFile(requestId.toString(), vendorId!!, mediaFiles[0])
        }
    }

}
