/*
 * Shows the user's confirmed requests in a RecyclerView inside the svMyRequests state view and
 * opens a screen for a tapped request. onViewCreated sets up the list and its observers first, and
 * onResume then asks RequestViewModel to fetch the list. The result arrives through
 * confirmedRequestListRes, which switches svMyRequests between loading, content, empty and error
 * states and refills the adapter. Taps come back through the adapter's onItemClick stream.
 */
package com.rallafen.client.android.ui.request.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallafen.client.android.R
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.ui.request.presentation.view.adapter.MyRequestsAdapter
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity
import com.rallafen.client.android.ui.tracking.presentation.view.RequestTrackingActivity
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_my_requests.*
import javax.inject.Inject

class ConfirmedRequestsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the injected viewModelFactory is set before the first access.
     */
    private val requestViewModel: RequestViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(RequestViewModel::class.java)
    }

    private var adapter: MyRequestsAdapter = MyRequestsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_my_requests, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModelObservations()
    }

    override fun onResume() {
        // The list is fetched on every resume, so it is reloaded after the user returns from a
        // details or tracking screen.
        requestViewModel.getConfirmedRequestsList()
        super.onResume()
    }

    private fun initViews() {
        rvMyRequests.layoutManager = LinearLayoutManager(context)
        rvMyRequests.adapter = adapter

        // A request with a non-empty approved_Vendor_Id opens tracking by its id. Any other
        // request opens the details screen with false.
        adapter.onItemClick.observe(this, Observer { requestModel ->
            if (!requestModel.approved_Vendor_Id.isNullOrEmpty()){
                RequestTrackingActivity.startMe(activity!!,requestModel.id!!)
            }else{
                RequestDetailsActivity.startMe(activity!!, requestModel, false)
            }
        })
    }

    private fun initViewModelObservations() {
        requestViewModel.confirmedRequestListRes.observeResource(
            this,
            doOnSuccess = { data ->
                svMyRequests.setContent()
                if (data.data.isNullOrEmpty()) {
                    // Both a null list and an empty list show the no-confirmed-requests message.
                    svMyRequests.setEmpty(getString(R.string.no_confirmed_requests))
                } else {
                    // Old items are cleared before new ones are added, so each reload replaces the
                    // list instead of adding to it.
                    if (adapter.itemCount > 0) {
                        adapter.items.clear()
                        adapter.notifyDataSetChanged()
                    }
                    adapter.addMoreItems(data.data!!)
                }
            },
            doOnLoading = {
                svMyRequests.setLoading()
            },
            doOnError = {
                if (adapter.itemCount == 0) {
                    svMyRequests.setUnexpectedError(
                        retry = {
                            requestViewModel.getConfirmedRequestsList()
                        })
                } else {
                    svMyRequests.setContent()
                }


            }

        )
    }

}
