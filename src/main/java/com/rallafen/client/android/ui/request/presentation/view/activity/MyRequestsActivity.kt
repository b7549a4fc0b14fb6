/*
 * Shows confirmed and draft requests as two pager pages, switched by a tab layout. onCreate
 * inflates the layout, titles the toolbar, fills the pager and then attaches the tab listener,
 * which moves the pager to the selected tab's position. Pressing back on the second page returns
 * to the first instead of finishing.
 */
package com.rallafen.client.android.ui.request.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.google.android.material.tabs.TabLayout
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.base.presentation.view.adapter.ViewPagerAdapter
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.ui.request.presentation.view.fragment.ConfirmedRequestsFragment
import com.rallafen.client.android.ui.request.presentation.view.fragment.DraftRequestsFragment

import kotlinx.android.synthetic.main.activity_my_requests.*

class MyRequestsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic view lookups below need this layout to be set first.
        setContentView(R.layout.activity_my_requests)
        initToolBar()
        tvToolbarTitle.text = getString(R.string.my_requests)
        initViewPager()
        initClickListeners()

    }

    override fun onBackPressed() {
        // From the second tab, go back to the first one instead of leaving
        if (vpMyRequests.currentItem == 1) {
            // Selecting tab 0 also triggers the listener, and setting the page directly afterward
            // covers the case where that tab was already selected.
            tabLayout.getTabAt(0)?.select()
            vpMyRequests.currentItem = 0
        } else {
            finish()
        }
    }

    private fun initClickListeners() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions other than 0 and 1 change nothing.
                when (tab.position) {
                    0 -> {
                        vpMyRequests.currentItem = 0
                    }
                    1 -> {
                        vpMyRequests.currentItem = 1
                    }
                }
            }
        })
    }

    private fun initViewPager() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // The order of adding fixes the page indices: 0 is confirmed and 1 is draft, as
        // onBackPressed assumes.
        adapter.addFragment(ConfirmedRequestsFragment())
        adapter.addFragment(DraftRequestsFragment())
        // A limit of 2 keeps both fragments' pages alive while the user switches between them.
        vpMyRequests.offscreenPageLimit = 2
        vpMyRequests.adapter = adapter
        vpMyRequests.currentItem = 0
    }

    companion object {
        fun startMe(activity: Activity) {
            activity.startActivity(Intent(activity, MyRequestsActivity::class.java))
        }
    }
}
