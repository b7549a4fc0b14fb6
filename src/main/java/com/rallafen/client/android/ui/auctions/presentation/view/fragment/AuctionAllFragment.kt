/*
 * Shows every auction in a list, loaded through an AuctionsViewModel that is shared with the
 * hosting activity. The list is requested when the view is created and again on every resume. One
 * observer on allAuction turns each result into list items or into a state on the StateView.
 * Loading, error and empty states appear only while the adapter holds no items, so a refresh never
 * hides a list already on screen. Tapping a row opens AuctionDetailsActivity for that auction.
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

class AuctionAllFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance. The
     * first access needs the fragment attached and the factory already injected, or activity!!
     * throws.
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


        // Inflated without attaching, because the fragment system adds the returned view to the
        // container itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_auction_all, container, false)
    }

    override fun onResume() {
        getAuctions()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAuctions()
        initViews()
        initViewModelObservations()
    }

    private fun initViewModelObservations() {

        // A success with modelState "1" replaces the whole list: with 5 items shown and 3
        // received, the adapter is cleared and notified, then given the 3 new ones. Data must not
        // be null in that case. Any other modelState shows its message as the empty state, but
        // only if the list is empty.
        viewModel.allAuction.observeResource(this

            , doOnSuccess = {
            requireView().findViewById<StateView>(R.id.svAuctionsAll).setContent()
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
                    requireView().findViewById<StateView>(R.id.svAuctionsAll)
                        .setEmpty(it.message!!)
                }
            }
        }, doOnError = {
            if (auctionAdapter.itemCount == 0) {
                // Retry sends the same request again, and its result comes back through this
                // observer.
                requireView().findViewById<StateView>(R.id.svAuctionsAll)
                    .setUnexpectedError(
                        retry =
                        {
                            getAuctions()
                        })
            }

        }, doOnLoading =
        {
            if (auctionAdapter.itemCount == 0) {
                requireView().findViewById<StateView>(R.id.svAuctionsAll).setLoading()
            }
        })

    }

    fun getAuctions() {
        viewModel.getAllAuctions()
    }

    private fun initViews() {
        val rvAuctionsAll = requireView().findViewById<RecyclerView>(R.id.rvAuctionsAll)
        rvAuctionsAll.layoutManager = LinearLayoutManager(context)
        rvAuctionsAll.adapter = auctionAdapter
        auctionAdapter.onItemClick.observe(this, Observer {
            // Each click emits the tapped auction. activity!! assumes the fragment is still
            // attached at that moment.
            AuctionDetailsActivity.startMe(activity!!, it)
        })

    }
}
