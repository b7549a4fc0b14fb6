/*
 * Shows a contact form whose send button posts the message through a view model built over a
 * service repository, using the token stored in preferences. onCreate inflates the layout, sets
 * the toolbar, builds the view model and only then wires the click listener, so the view model
 * exists before any click. Each request goes into a CompositeDisposable that is cleared on
 * destroy, while the button and loading layout swap visibility for the life of the request.
 */
package com.rallafen.client.android.ui.contactUs

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast

import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.data.remote.services.ApiInterface
import com.rallafen.client.android.data.repository.ServiceRepo

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_contact_us.*

import javax.inject.Inject

class ContactUsActivity : BaseActivity() {

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var apiInterface: ApiInterface

    private lateinit var vm: ContactUsViewModel
    /**
     * Collects every send subscription so onDestroy can drop them all at once.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        initToolBar()
        tvToolbarTitle.text = this.getString(R.string.contact)
        init()

        onSendClicked()

    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    private fun init() {
        vm = ContactUsViewModel(ServiceRepo(apiInterface))
    }

    private fun onSendClicked() {
        sendBT.setOnClickListener {
            // Only a non-empty message is sent; the email may be blank and is passed along as
            // typed.
            if (msgET.text.length>0){
                sendMessage(preferences.getString("Token", "")!!, emailET.text.toString(), msgET.text.toString())
            }else {
                msgET.error= "please enter your message"
            }
        }
    }

    private fun sendMessage(token: String, email:String?, message:String) {
        disposable.add(
            vm.sendContactUsMessage(token,email?:"",message)
            .doOnSubscribe {
                sendBT.gone()
                loading_layout.visible()
            }
            .doFinally {
                sendBT.visible()
                loading_layout.gone()
            }
            .subscribe({
                Toast.makeText(this,"Success..",Toast.LENGTH_SHORT).show()
                // The fields are cleared only on success; on error the typed text stays.
                msgET.setText("")
                emailET.setText("")
            },{})
        )
    }
}
