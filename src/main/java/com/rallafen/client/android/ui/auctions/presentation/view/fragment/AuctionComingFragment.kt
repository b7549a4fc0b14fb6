/*
 * Shows upcoming auctions in a list, backed by an AuctionsViewModel that is shared with the
 * hosting activity. The views and the comingAuction observer are set up when the view is created.
 * The request is made on each resume, which comes after that, so the observer is in place before
 * the first request. Each result either replaces the list contents or, while the list is empty,
 * sets the StateView to loading, empty or error.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallafen.client.android.R
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.presentation.view.custom.StateView
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity
import com.rallafen.client.android.ui.auctions.presentation.view.adapter.AuctionAdapter
import com.rallafen.client.android.ui.auctions.presentation.viewmodel.AuctionsViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AuctionComingFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity scope means this is the same view model instance that the activity's other
     * fragments get. It throws if first read while the fragment is detached.
     */
    private val viewModel: AuctionsViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(AuctionsViewModel::class.java)
    }

    var auctionAdapter = AuctionAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_auction_coming, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModelObservations()

    }

    override fun onResume() {
        // Runs on every return to the screen, so the list is fetched again each time and not only
        // once.
        getAuctions()
        super.onResume()
    }


    private fun initViewModelObservations() {
        // Status "1" replaces the list whole: the adapter is cleared and notified before the new
        // data is added, and data must not be null here. Any other status shows the message as the
        // empty state, and only while no items are shown.
        viewModel.comingAuction.observeResource(this
            , doOnSuccess = {
            requireView().findViewById<StateView>(R.id.svAuctionsComing).setContent()
            if (it.modelState == "1") {
                if (auctionAdapter.itemCount == 0) {
                    auctionAdapter.addMoreItems(it.data!!)
                } else {
                    auctionAdapter.items.clear()
                    auctionAdapter.notifyDataSetChanged()
                    auctionAdapter.addMoreItems(it.data!!)
                }
            } else {

                if (auctionAdapter.itemCount == 0) {
                    requireView().findViewById<StateView>(R.id.svAuctionsComing)
                        .setEmpty(it.message!!)
                }
            }
        }, doOnError = {
            if (auctionAdapter.itemCount == 0) {
                // Errors and loading leave an existing list visible, and only an empty list
                // switches to these states. Retry calls getAuctions again.
                requireView().findViewById<StateView>(R.id.svAuctionsComing)
                    .setUnexpectedError(
                        retry =
                        {
                            getAuctions()
                        })
            }
        }
            , doOnLoading =
            {
                if (auctionAdapter.itemCount == 0) {
                    requireView().findViewById<StateView>(R.id.svAuctionsComing).setLoading()

                }
            })

    }

    fun getAuctions() {
        viewModel.getComingAuctions()
    }

    private fun initViews() {
        val rvAuctionsComing = requireView().findViewById<RecyclerView>(R.id.rvAuctionsComing)
        rvAuctionsComing.layoutManager = LinearLayoutManager(context)
        rvAuctionsComing.adapter = auctionAdapter
        // The tapped auction is handed to AuctionDetailsActivity. activity!! requires the fragment
        // to still be attached.
        auctionAdapter.onItemClick.observe(this, Observer {
            AuctionDetailsActivity.startMe(activity!!, it)
        })


    }
}
