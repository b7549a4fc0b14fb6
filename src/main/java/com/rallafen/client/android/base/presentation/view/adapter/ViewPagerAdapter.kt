/*
 * A FragmentPagerAdapter whose pages come from a list that addFragment fills. The page count is
 * the list's size, and getItem indexes it directly, so a position outside the list throws.
 */
package com.rallafen.client.android.base.presentation.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages are shown in the order they are added.
 */
class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val fragments = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        // The pager isn't notified here. Fragments added after the adapter is attached need
        // notifyDataSetChanged from the caller.
        fragments.add(fragment)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
