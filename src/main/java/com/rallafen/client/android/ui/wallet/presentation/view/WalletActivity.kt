/*
 * Shows the wallet screen: the stored user's avatar, the balance, a transaction list, and a form
 * for adding balance. onCreate sets the layout, starts the wallet fetch through WalletViewModel,
 * then sets up the views, the tab clicks and the observers of walletRes and addBalanceRes. Both
 * observers write to the same balance text and adapter, so a successful top-up replaces the listed
 * transactions with those in its response. Two tabs switch between the recharge form and the list.
 * An empty amount gets an error dialog and is never sent to the view model.
 */
package com.rallafen.client.android.ui.wallet.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.hideKeyboard
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.getTextToString
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.usermanagement.data.model.UserData
import com.rallafen.client.android.ui.wallet.presentation.viewmodel.WalletViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_wallet.*

class WalletActivity : BaseActivity() {

    @Inject
    lateinit var appSharedRepository: AppSharedRepository
    var user:UserData?=null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // Built on first access, so viewModelFactory must be injected before then; the first access is
    // getWallet in onCreate.
    private val viewModel: WalletViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(WalletViewModel::class.java)
    }
    // One adapter serves both the initial wallet load and each top-up result.
    val adapter=WalletAdapter()

    companion object{
        fun startMe(activity: Activity){
            activity.startActivity(Intent(activity, WalletActivity::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_wallet)
        initToolBar()
        tvToolbarTitle.text=getString(R.string.wallet)
        viewModel.getWallet()
        initViews()
        initClickListeners()
        initViewModelObservations()
    }

    private fun initViewModelObservations() {
        viewModel.walletRes.observeResource(this, {
            svWallet.setContent()
            // Only modelState "1" shows the wallet; any other value shows the server message as
            // the empty state.
            if (it.modelState == "1") {
                clWalletMain.visible()
                adapter.setCurrency(it.data?.currency?.code!!)
                // Balance and code are joined with no space: a balance that prints as 50 with code
                // "EUR" gives "50EUR".
                tvBalance.text=it.data.available_Balance.toString()+it.data.currency.code
                adapter.addMoreItems(it.data.wallet_Transaction!!)
            } else {
                svWallet.setEmpty(it.message!!)
            }
        },{
            // On this path the retry action calls getWallet again, which reruns the whole fetch.
            svWallet.setUnexpectedError { viewModel.getWallet() }

        }) {
            svWallet.setLoading()
        }

        viewModel.addBalanceRes.observeResource(this, {
            svWallet.setContent()
            if (it.modelState == "1") {
                tvBalance.text=it.data?.available_Balance.toString()+it.data?.currency?.code!!
                edtAddBalance.setText("")
                // Clearing before adding makes the list match the response instead of adding it
                // onto the old rows.
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                adapter.addMoreItems(it.data.wallet_Transaction!!)
                SuccessDialog.newInstance("SUCCESS",it.message!!).show(supportFragmentManager,SuccessDialog::class.java.name)
            } else {
                SuccessDialog.newInstance("ERROR",it.message!!).show(supportFragmentManager,SuccessDialog::class.java.name)

            }
        },{
                // Goes back to content, not the error screen, so the wallet already shown stays
                // usable after a failed top-up.
                svWallet.setContent()
                SuccessDialog.newInstance("ERROR",getString(R.string.something_went_wrong)).show(supportFragmentManager,SuccessDialog::class.java.name)

        }) {
            svWallet.setLoading()
        }

    }

    private fun initClickListeners() {
        tvReCharge.setOnClickListener {
            setBtnUnSelected()
            setReChargeSelected()
            reChargeView.visible()
            rvWallet.gone()
        }

        tvActivities.setOnClickListener {
            setBtnUnSelected()
            setActivitiesSelected()
            reChargeView.gone()
            rvWallet.visible()
        }

        tvAddBalance.setOnClickListener {
            hideKeyboard()
           // Only an empty field is rejected here; any other text, spaces included, is passed to
           // addBalance as a string.
           if(edtAddBalance.length()==0)
           {
               SuccessDialog.newInstance("ERROR",getString(R.string.no_balance_added)).show(supportFragmentManager,SuccessDialog::class.java.name)
           }else{
               viewModel.addBalance(edtAddBalance.getTextToString())
           }
        }
    }

    private fun initViews() {
        // The screen opens with the Activities tab marked as selected.
        setBtnUnSelected()
        setActivitiesSelected()
        user=appSharedRepository.getUser()
        // A missing user or a missing image both fall back to the guest avatar.
        if(user?.userImage!=null){
            imgUser.loadImage(user?.userImage!!)
        }else {
            imgUser.loadImage(R.drawable.guest_avatar)
        }
        rvWallet.layoutManager = LinearLayoutManager(this)
        rvWallet.adapter = adapter


    }


    // Resets both tabs first, so after a set…Selected call exactly one tab shows as selected.
    private fun setBtnUnSelected() {
        tvReCharge.isSelected = false
        tvActivities.isSelected = false
        tvReCharge.setTextColor(resources.getColor(R.color.chatGreen))
        tvActivities.setTextColor(resources.getColor(R.color.chatGreen))
    }



    private fun setReChargeSelected() {
        tvReCharge.isSelected = true

        tvReCharge.setTextColor(resources.getColor(R.color.colorMarine))
    }
    private fun setActivitiesSelected() {
        tvActivities.isSelected = true

        tvActivities.setTextColor(resources.getColor(R.color.colorMarine))
    }
}
