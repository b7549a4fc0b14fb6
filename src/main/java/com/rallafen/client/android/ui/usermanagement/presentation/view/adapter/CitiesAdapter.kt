/*
 * Supplies rows for a list or spinner from a list of CityArea items. getCount reports how many
 * items listItemsTxt holds, and getView inflates app_spinner_new and shows the item's name in its
 * TV_spinner_new label.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.rallafen.client.android.R
import com.rallafen.client.android.ui.base.model.CityArea

/**
 * Because listItemsTxt can be reassigned, the widget shows the new list only after
 * notifyDataSetChanged.
 */
class CitiesAdapter(val context: Context, var listItemsTxt: ArrayList<CityArea>) : BaseAdapter() {
    @SuppressLint("ViewHolder")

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

    private class ItemRowHolder(row: View?) {
        val label: TextView
        init {
            // A null row, or a layout without TV_spinner_new, makes this cast throw.
            label = row?.findViewById(R.id.TV_spinner_new) as TextView
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        // Inflated with attachToRoot false so the adapter view can add the row itself.
        view = mInflater.inflate(R.layout.app_spinner_new, parent, false)
        val label = view.findViewById(R.id.TV_spinner_new) as TextView
        // position is bounded by getCount, so it indexes listItemsTxt directly; e.g. with 3
        // cities, positions run 0 to 2.
        label.text = listItemsTxt[position].name

        return view
    }

}
