/*
 * Shows wallet transactions as RecyclerView rows, building on BaseRecyclerAdapter. Each bound row
 * fills in the description, the formatted date and the amount with a currency suffix. Tapping a
 * row posts that transaction to onTagClick for observers. The currency is shared by the whole
 * adapter and is set through setCurrency, which rebinds every row so existing rows pick up the new
 * suffix.
 */
package com.rallafen.client.android.ui.wallet.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.adapter.BaseRecyclerAdapter
import com.rallafen.client.android.core.extensions.getDate
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.wallet.data.model.Wallet_Transaction

import kotlinx.android.synthetic.main.row_wallet_activities.view.*

class WalletAdapter :  BaseRecyclerAdapter<Wallet_Transaction>() {

    val onTagClick = SingleLiveEvent<Wallet_Transaction>()
    var clickPosition: Int = 0
    private var currency: String = ""

    override fun mainItemView(parent: ViewGroup) =
            LayoutInflater.from(parent.context).inflate(R.layout.row_wallet_activities, parent, false)

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder = AddressViewHolder(view)

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddressViewHolder)
            // Only AddressViewHolder instances are bound; any other holder type is left untouched.
            holder.setData(getItems()[position], position)
    }

    override fun getAdapterPageSize(): Int {
        return itemCount
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(item: Wallet_Transaction, position: Int) {

            itemView.tvDescription.text = item.description
            itemView.tvDate.text = item.createAt?.getDate()!!
            // Amount and currency are joined with no separator, so amount 25 with currency USD
            // shows 25USD, and with the default empty currency it shows only 25.
            itemView.tvAmount.text = "${item.amount}$currency"

            itemView.setOnClickListener { onTagClick.value = item }
        }
    }

    fun setCurrency(curruncy: String = "") {
        this.currency = curruncy
        this.notifyDataSetChanged()
    }
}
