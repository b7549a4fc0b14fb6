/*
 * Shows the offers in a vertical list with a state view that switches between loading, content and
 * an error with retry. The view model is built lazily from the injected factory, so it cannot be
 * used before Dagger injects the fragment in onAttach. Each time the view is created, the fragment
 * requests offers, then observes the result, then wires the list. Tapping an offer image opens
 * AddRequestAdActivity with that offer mapped to an advertising item.
 */
package com.rallafen.client.android.ui.offers.presentation.view.activity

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
import com.rallafen.client.android.ui.home.presentation.view.adapter.BannerAdapter
import com.rallafen.client.android.ui.offers.data.model.mapToHomeAdvertising
import com.rallafen.client.android.ui.offers.presentation.view.adapter.OffersAdapter
import com.rallafen.client.android.ui.offers.presentation.viewmodel.OffersViewModel
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_offers.*
import javax.inject.Inject

class OffersFragment : DaggerFragment() {


    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var bannersAdapter: BannerAdapter
    @Inject lateinit var offersAdapter: OffersAdapter

    val compositeDisposable = CompositeDisposable()

    /**
     * The provider is first asked on first use, and the same instance is kept across view
     * recreations of this fragment.
     */
    private val viewModel: OffersViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OffersViewModel::class.java)
    }

    companion object {

        fun newInstance() = OffersFragment()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return LayoutInflater.from(context).inflate(R.layout.activity_offers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so coming back from the back stack loads the offers
        // again.
        viewModel.getOffers()

        initViewModelObservations()

        initViews()
    }

    private fun initViews() {

        rvOffers.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvOffers.adapter = offersAdapter
        offersAdapter.onImageClick.observe(this, Observer {
            // activity!! needs the fragment to be attached when the click arrives.
            AddRequestAdActivity.startMe(activity!!, it!!.mapToHomeAdvertising())
        })
    }

    private fun initViewModelObservations() {
        // Arguments: owner, success, unexpected error, a no-op handler, loading
        viewModel.offersRes.observeResource(
            this,
            {
                svOffers.setContent()
                // The adapter outlives the view, so the rows of an earlier view are dropped first.
                offersAdapter.items.clear()
                offersAdapter.addMoreItems(it)
            },
            {
                // Retry repeats the same request, and the loading handler then puts the state view
                // back into loading.
                svOffers.setUnexpectedError { viewModel.getOffers() }
            },
            {},
            {
                svOffers.setLoading()
            }
        )

    }

}
