/*
 * Shows three auction tabs (open, coming, all) in a ViewPager, with three text views acting as tab
 * buttons. onCreate inflates the layout, sets up the toolbar and title, builds the pager, and then
 * wires the buttons. Each button clears all three selections, highlights itself, and moves the
 * pager to a fixed index of 0, 1 or 2. Those indexes must match the order in which initViewPager
 * adds the fragments.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.base.presentation.view.adapter.ViewPagerAdapter
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionAllFragment
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionComingFragment
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionOpenFragment
import kotlinx.android.synthetic.main.activity_my_auctions.*

class AuctionsActivity : BaseActivity() {

    companion object {
        /**
         * Starts this screen from the given activity with an explicit intent that carries no
         * extras.
         */
        fun startMe(activity: Activity) =
            activity.startActivity(
                Intent(
                    activity,
                    AuctionsActivity::class.java
                )
            )
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_auctions)
        initToolBar()
        tvToolbarTitle.text = getString(R.string.my_auctions)
        // initViewPager also highlights the open button, so the screen starts on page 0 with its
        // button already marked.
        initViewPager()
        initClickListeners()
    }





    private fun initClickListeners() {
        // Index 0 matches AuctionOpenFragment being added first in initViewPager, and index 1 and
        // index 2 follow the same order. If the fragments are reordered, these indexes must be
        // updated, or a button will open the wrong page.
        tvAuctionOpen.setOnClickListener {
            setBtnUnSelected()
            setAuctionOpenSelected()
            vpAuctions.currentItem = 0
        }

        tvAuctionComing.setOnClickListener {
            setBtnUnSelected()
            setAuctionComingSelected()
            vpAuctions.currentItem =1
        }


        tvAuctionAll.setOnClickListener {
            setBtnUnSelected()
            setAuctionAllSelected()
            vpAuctions.currentItem = 2
        }
    }

    // Puts all three buttons back to white and unselected, so the button highlighted afterward is
    // the only one in colorPrimary.
    private fun setBtnUnSelected() {
        tvAuctionOpen.isSelected=false
        tvAuctionComing.isSelected=false
        tvAuctionAll.isSelected=false
        tvAuctionOpen.setTextColor(resources.getColor(R.color.white))
        tvAuctionComing.setTextColor(resources.getColor(R.color.white))
        tvAuctionAll.setTextColor(resources.getColor(R.color.white))
    }

    private fun setAuctionOpenSelected() {
        tvAuctionOpen.isSelected = true
        tvAuctionOpen.setTextColor(resources.getColor(R.color.colorPrimary))
    }
    private fun setAuctionComingSelected() {
        tvAuctionComing.isSelected = true
        tvAuctionComing.setTextColor(resources.getColor(R.color.colorPrimary))
    }


    private fun setAuctionAllSelected() {
        tvAuctionAll.isSelected = true
        tvAuctionAll.setTextColor(resources.getColor(R.color.colorPrimary))
    }

    private fun initViewPager() {
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(AuctionOpenFragment())
        viewPagerAdapter.addFragment(AuctionComingFragment())
        viewPagerAdapter.addFragment(AuctionAllFragment())
        // A limit of 3 is more than the two off-screen neighbours a three-page pager can have, so
        // every fragment stays alive when tabs switch.
        vpAuctions.offscreenPageLimit = 3
        vpAuctions.adapter = viewPagerAdapter
        // This highlights the open button directly without clearing the others first.
        vpAuctions.currentItem = 0
        setAuctionOpenSelected()

    }
}
