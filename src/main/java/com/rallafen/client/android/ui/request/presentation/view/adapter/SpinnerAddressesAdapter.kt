/*
 * Turns a list of AddressModel entries into spinner rows, inflating a new row layout on every call
 * and filling its one TextView with an address label. The first and last positions show only
 * streetAddress_1. Every other position joins its non-empty street, area and city with hyphens.
 * getItem always returns null and getItemId always returns 0, so callers read entries from
 * listItemsTxt by position.
 */
package com.rallafen.client.android.ui.request.presentation.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.rallafen.client.android.R
import com.rallafen.client.android.ui.profile.data.model.AddressModel

class SpinnerAddressesAdapter(
    val context: Context,
    var listItemsTxt: ArrayList<AddressModel>
) :
    BaseAdapter() {
    val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return listItemsTxt.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new view is inflated on each call and convertView is never reused, which the
        // ViewHolder lint suppression above allows.
        val view: View = mInflater.inflate(R.layout.app_spinner_new, parent,false)

        val names: TextView = view.findViewById(R.id.TV_spinner_new)

        val address = listItemsTxt[position]
        // The first and last entries show only their street address
        if (position == 0||position== listItemsTxt.size-1)
            names.text = address.streetAddress_1
        else {
            // For example, street "12 Main", an empty area and city "Cairo" give "12 Main-Cairo";
            // null and empty parts are both skipped.
            var text = ""
            if (address.streetAddress_1 != null && address.streetAddress_1!!.isNotEmpty())
                text += address.streetAddress_1
            if (address.areaName != null && address.areaName!!.isNotEmpty())

                // The hyphen is added only after earlier text, so a missing street never leaves a
                // leading hyphen.
                if (text.isNotEmpty())
                    text += "-" + address.areaName
                else
                    text += address.areaName

            if (address.cityName != null && address.cityName!!.isNotEmpty())

                if (text.isNotEmpty())
                    text += "-" + address.cityName
                else
                    text += address.cityName

            names.text = text

        }
        return view
    }

}
