/*
 * Shows the open auctions list. It loads results through the AuctionsViewModel shared with the
 * hosting activity and fills AuctionAdapter from openingAuction. A StateView switches between
 * loading, empty, error and content. The list is requested again on every resume, and tapping an
 * item opens AuctionDetailsActivity.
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

class AuctionOpenFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the injected factory is ready before first use. It is scoped to the activity, so
     * activity!! throws if the fragment is not attached.
     */
    private val viewModel: AuctionsViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(AuctionsViewModel::class.java)
    }

    var auctionAdapter: AuctionAdapter = AuctionAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        LayoutInflater
                .from(context)
                .inflate(R.layout.fragment_auction_open, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onResume also calls getAuctions and runs after this, so the first display issues the
        // request twice.
        getAuctions()
        initViews()
        initViewModelObservations()
    }

    override fun onResume() {
        getAuctions()
        super.onResume()
    }

    private fun initViewModelObservations() {
        // Loading and error states take over the screen only while the adapter is empty, so a
        // refresh keeps the old rows visible. The error view's retry calls getAuctions again.
        viewModel.openingAuction.observeResource(this,
                doOnSuccess = {
                    requireView().findViewById<StateView>(R.id.svAuctionsOpen).setContent()
                    if (it.modelState == "1") {
                        // The first result fills the empty adapter. A later one clears the rows
                        // and notifies before adding, so the list is replaced rather than appended
                        // to.
                        if(auctionAdapter.itemCount==0) {
                            auctionAdapter.addMoreItems(it.data!!)
                        }else{
                            auctionAdapter.items.clear()
                            auctionAdapter.notifyDataSetChanged()
                            auctionAdapter.addMoreItems(it.data!!)
                        }
                    } else if(auctionAdapter.itemCount==0){
                        // A modelState other than "1" shows the message as the empty state only
                        // when nothing is listed yet.
                        requireView().findViewById<StateView>(R.id.svAuctionsOpen).setEmpty(it.message!!)
                    }
                },
                doOnLoading = {
                    if(auctionAdapter.itemCount==0)
                        requireView().findViewById<StateView>(R.id.svAuctionsOpen).setLoading()
                },
                doOnError = {
                    if(auctionAdapter.itemCount==0)
                        requireView().findViewById<StateView>(R.id.svAuctionsOpen)
                                .setUnexpectedError { getAuctions() }
                })
    }

    fun getAuctions() {
        viewModel.getOpeningAuctions()
    }

    private fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.rvAuctionsOpen).apply {
            layoutManager = LinearLayoutManager(this@AuctionOpenFragment.context)
        }
        requireView().findViewById<RecyclerView>(R.id.rvAuctionsOpen).apply {
            adapter = auctionAdapter
        }

        // Tied to the fragment's lifecycle, so each item value the adapter emits opens the details
        // screen.
        auctionAdapter.onItemClick.observe(this, Observer {
            AuctionDetailsActivity.startMe(activity!!,it)

        })
    }

}
