/*
 * Shows the user's draft requests in a list and opens ConfirmRequestActivity when one is tapped.
 * The view model is built lazily from the injected factory, and the draft list is requested again
 * on every resume. The fragment watches the view model's draft list resource to switch the state
 * view between loading, empty, content and error. Freshly loaded drafts replace whatever the
 * adapter already holds.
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
import com.rallafen.client.android.ui.request.presentation.view.activity.ConfirmRequestActivity
import com.rallafen.client.android.ui.request.presentation.view.adapter.MyRequestsAdapter
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_my_requests.*
import javax.inject.Inject

class DraftRequestsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first access, which comes after injection has set viewModelFactory, and scoped to
     * this fragment.
     */
    internal val requestViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(RequestViewModel::class.java)
    }

    internal var adapter = MyRequestsAdapter()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_my_requests, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModelObservations()
    }

    override fun onResume() {
        // Reloading here, not in onViewCreated, refreshes the drafts each time the fragment comes
        // back to the foreground.
        requestViewModel.getDraftRequestsList()
        super.onResume()
    }

    private fun initViews() {
        rvMyRequests.layoutManager = LinearLayoutManager(context)
        rvMyRequests.adapter = adapter
        // Observed with the fragment as lifecycle owner, so clicks are only handled while it is
        // alive.
        adapter.onItemClick.observe(this, Observer {
            ConfirmRequestActivity.startMe(activity!!, it)
        })
    }

    private fun initViewModelObservations() {

        requestViewModel.draftRequestListRes
            .observeResource(
                this@DraftRequestsFragment,
                {
                    svMyRequests.setContent()
                    if (it.data.isNullOrEmpty()) {
                        svMyRequests.setEmpty(getString(R.string.no_draft_requests))
                    } else {

                        // Replace the current list with the freshly loaded drafts
                        if (adapter.getItemCount() > 0) {
                            // Clearing first keeps addMoreItems from appending to the previous
                            // load: with 3 drafts shown and 2 loaded, the list ends with 2, not 5.
                            adapter.items.clear()
                            adapter.notifyDataSetChanged()
                        }
                        adapter.addMoreItems(it.data!!)
                    }

                },
                {
                    // With nothing on screen, a retry error is shown whose action requests the
                    // list again. With items already shown, the failure is not surfaced and the
                    // earlier list stays.
                    if (adapter.itemCount == 0)
                        svMyRequests.setUnexpectedError { requestViewModel.getDraftRequestsList() }
                    else
                        svMyRequests.setContent()
                },
                doOnLoading = {
                    svMyRequests.setLoading()
                }
            )
    }
}
