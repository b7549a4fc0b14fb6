/*
 * Shows the replies (RequestChat items) for requests in a RecyclerView with two tabs, "all" and
 * "favourite". The data comes either from one request held in the activity-scoped
 * RequestDetailsViewModel or from a list fetched with getAllReplies. The view model's request
 * field is the shared state that decides the source: when it is set, replies come from its
 * requestChat; otherwise they come from the cached allReplies. The selected tab is stored only in
 * the isSelected flag of the two tab text views. Each fill method builds a fresh adapter before
 * adding items, so a refresh replaces the list instead of appending to it. Block, favourite and
 * unfavourite taps go to the view model, and each successful response reloads from the same
 * source.
 */
package com.rallafen.client.android.ui.requestDetails.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallafen.client.android.R
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.custom.StateView
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity
import com.rallafen.client.android.ui.request.data.model.RequestChat
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.requestDetails.presentation.view.adapter.RequestsChatAdapter
import com.rallafen.client.android.ui.requestDetails.presentation.viewmodel.RequestDetailsViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class RepliesFragment : DaggerFragment(){

    companion object {
        private const val REQUEST = "REQUEST"

        @Suppress("UNUSED_PARAMETER")
        fun newInstance(requestId: String = "") = RepliesFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so the request and the LiveData results are shared with
     * whatever else in that activity uses RequestDetailsViewModel. The lazy delegate defers lookup
     * until first use, after injection has set viewModelFactory; activity!! means it must first be
     * read while the fragment is attached.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(RequestDetailsViewModel::class.java)
    }

    /**
     * initAdapter replaces this on every fill, so itemCount checks in the observers always look at
     * the list currently shown, not at an older one.
     */
    internal var adapter = RequestsChatAdapter()

    /**
     * Last non-empty reply list from repliesRes; it stays null until the first such response. The
     * tab clicks use it only when viewModel.request is null.
     */
    internal var allReplies: ArrayList<RequestChat>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_replies, container, false)
    }

    /**
     * With a request already loaded, the list is redrawn locally for the current tab with no
     * network call; otherwise all replies are fetched again and the repliesRes observer redraws.
     */
    override fun onResume() {
        when {
            viewModel.request != null -> {
                viewModel.request?.let {
                    when {
                        // Here the adapter is not rebuilt, so only the StateView switches to the
                        // empty message.
                        it.requestChat.isNullOrEmpty() -> {
                            view!!.findViewById<StateView>(R.id.svReplies)
                                    .setEmpty(getString(R.string.no_replies))
                        }
                        // The list is rebuilt for the selected tab, so each resume does not add the
                        // same replies a second time.
                        view!!.findViewById<AppCompatTextView>(R.id.tvFavouriteReplies).isSelected ->
                            getFavouriteFromRequestDetails(it)
                        else -> getAllFromRequestDetails(it)
                    }
                }
            }
            else -> {
                // While a refetch runs over a list that already has rows, the tab row is hidden;
                // the repliesRes success branch makes it visible again.
                if (adapter.items.size > 0) {
                    view!!.findViewById<LinearLayout>(R.id.llRepliesButtons).gone()
                }
                viewModel.getAllReplies()
            }
        }
        super.onResume()
    }

    /**
     * The order matters: the layout manager and first adapter must exist before any observer can
     * fill the list, and "all" is marked selected before observers read the tab flags to pick a
     * filter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setAllRepliesSelected()
        initClickListeners()
        initViewModelObservations()
    }

    private fun initClickListeners() {

        // Both tabs are cleared first, so exactly one ends up selected. If neither a request nor a
        // cached list exists yet, only the highlight changes and the list stays as it is.
        view!!.findViewById<AppCompatTextView>(R.id.tvAllReplies)
                .setOnClickListener {
                    setBtnUnSelected()
                    setAllRepliesSelected()
                    when {
                        viewModel.request != null -> {
                            getAllFromRequestDetails(viewModel.request!!)
                        }
                        allReplies != null -> {
                            getAllReplies(allReplies!!)
                        }
                    }
                }
        // Mirrors the "all" tab; with no request and no cached list, the click only moves the
        // highlight.
        view!!.findViewById<AppCompatTextView>(R.id.tvFavouriteReplies)
                .setOnClickListener {
                    setBtnUnSelected()
                    setFavouriteRepliesSelected()
                    when {
                        viewModel.request != null -> {
                            getFavouriteFromRequestDetails(viewModel.request!!)
                        }
                        else -> {
                            if (allReplies != null)
                                getFavouriteFromAllReplies(allReplies!!)
                        }
                    }
                }
    }

    /**
     * setContent first clears any earlier empty or error state, then a new adapter drops the old
     * rows. Only entries whose isFavorite is exactly true pass; null counts as not favourite.
     * Example: flags true, null, false give one row. A null requestChat gives a null list, which
     * shows the "no favourite replies" message.
     */
    internal fun getFavouriteFromRequestDetails(request: RequestModel) {
        view!!.findViewById<StateView>(R.id.svReplies).setContent()
        initAdapter()
        val favouriteArray = request.requestChat?.filter {
            it.isFavorite == true
        }?.toMutableList()
        when {
            favouriteArray.isNullOrEmpty() -> {
                view!!.findViewById<StateView>(R.id.svReplies)
                        .setEmpty(getString(R.string.no_favourite_replies))
            }
            else -> {
                adapter.addMoreItems(favouriteArray)
            }
        }

    }

    /**
     * Same filtering as getFavouriteFromRequestDetails, but over the cached list, which cannot be
     * null here, so only emptiness is checked.
     */
    internal fun getFavouriteFromAllReplies(replies: ArrayList<RequestChat>) {
        view!!.findViewById<StateView>(R.id.svReplies).setContent()
        initAdapter()
        val favouriteArray = replies.filter {
            it.isFavorite == true
        }.toMutableList()
        when {
            favouriteArray.isEmpty() -> {
                view!!.findViewById<StateView>(R.id.svReplies)
                        .setEmpty(getString(R.string.no_favourite_replies))
            }
            else -> {
                adapter.addMoreItems(favouriteArray)
            }
        }

    }

    /**
     * A null or empty requestChat shows the "no replies" message; otherwise every chat is added
     * unfiltered.
     */
    internal fun getAllFromRequestDetails(request: RequestModel) {
        view!!.findViewById<StateView>(R.id.svReplies).setContent()
        initAdapter()
        when {
            request.requestChat.isNullOrEmpty() -> {
                view!!.findViewById<StateView>(R.id.svReplies)
                        .setEmpty(getString(R.string.no_replies))
            }
            else -> {
                adapter.addMoreItems(request.requestChat!!)
            }
        }
    }

    /**
     * Counterpart of getAllFromRequestDetails for the cached all-replies list.
     */
    internal fun getAllReplies(replies: ArrayList<RequestChat>) {
        initAdapter()
        view!!.findViewById<StateView>(R.id.svReplies).setContent()
        when {
            replies.isEmpty() -> {
                view!!.findViewById<StateView>(R.id.svReplies)
                        .setEmpty(getString(R.string.no_replies))
            }
            else -> {
                adapter.addMoreItems(replies)
            }
        }

    }

    /**
     * Resets both tabs to unselected with white text; the click handlers call it before
     * highlighting one tab.
     */
    private fun setBtnUnSelected() {
        view!!.findViewById<AppCompatTextView>(R.id.tvAllReplies).isSelected = false
        view!!.findViewById<AppCompatTextView>(R.id.tvFavouriteReplies).isSelected = false
        view!!.findViewById<AppCompatTextView>(R.id.tvAllReplies).setTextColor(resources.getColor(R.color.white))
        view!!.findViewById<AppCompatTextView>(R.id.tvFavouriteReplies).setTextColor(resources.getColor(R.color.white))
    }

    private fun setAllRepliesSelected() {
        view!!.findViewById<AppCompatTextView>(R.id.tvAllReplies).isSelected = true
        view!!.findViewById<AppCompatTextView>(R.id.tvAllReplies).setTextColor(resources.getColor(R.color.colorPrimary))
    }

    private fun setFavouriteRepliesSelected() {
        view!!.findViewById<AppCompatTextView>(R.id.tvFavouriteReplies).isSelected = true
        view!!.findViewById<AppCompatTextView>(R.id.tvFavouriteReplies).setTextColor(resources.getColor(R.color.colorPrimary))
    }

    private fun initViews() {
        view!!.findViewById<RecyclerView>(R.id.rvReplies).layoutManager = LinearLayoutManager(context)
        initAdapter()
    }

    /**
     * Each call creates a new adapter and subscribes to its click LiveData with the fragment as
     * lifecycle owner. Block, favourite and unfavourite send the item's request_Id and
     * vendorAccount_Id to the view model; the !! throws if either is missing. A row click opens
     * ChatActivity with the tapped item.
     */
    private fun initAdapter() {
        adapter = RequestsChatAdapter()
        view!!.findViewById<RecyclerView>(R.id.rvReplies).adapter = adapter
        adapter.onImageClick.observe(this, Observer { })
        adapter.onItemBlock.observe(this, Observer {
            viewModel.blockRequest(it.request_Id!!, it.vendorAccount_Id!!)
        })
        adapter.onItemFavourite.observe(this, Observer {
            viewModel.setFavourite(it.request_Id!!, it.vendorAccount_Id!!)
        })
        adapter.onItemUnFavourite.observe(this, Observer {
            viewModel.setUnFavourite(it.request_Id!!, it.vendorAccount_Id!!)
        })
        adapter.onItemClick.observe(this, Observer {
            ChatActivity.startMe(
                    true, activity!!, null, it
            )
        })
    }

    private fun initViewModelObservations() {

        // Receives the single-request load, whether from getRequest after an action or from the
        // retry button. Any response first restores content and shows the tab row.
        viewModel.requestRes.observeResource(this,
                { resp ->
                    view!!.findViewById<StateView>(R.id.svReplies).setContent()
                    view!!.findViewById<LinearLayout>(R.id.llRepliesButtons).visible()
                    // "1" is the success value checked for every response in this fragment;
                    // anything else counts as a failure.
                    if (resp.modelState == "1") {
                        // an all-default model means there is nothing to show
                        if (resp.data == RequestModel()) {
                            // The message follows the highlighted tab: "no replies" for the all
                            // tab, the favourite message otherwise.
                            when {
                                view!!.findViewById<AppCompatTextView>(R.id.tvAllReplies).isSelected ->
                                    view!!.findViewById<StateView>(R.id.svReplies)
                                            .setEmpty(getString(R.string.no_replies))
                                else -> view!!.findViewById<StateView>(R.id.svReplies)
                                        .setEmpty(getString(R.string.no_favourite_replies))
                            }
                        } else {
                            // Storing the request switches the fragment into request mode: later
                            // resumes, tab clicks and action responses all use it instead of the
                            // all-replies list.
                            viewModel.request = resp.data
                            when {
                                view!!.findViewById<AppCompatTextView>(R.id.tvFavouriteReplies).isSelected ->
                                    getFavouriteFromRequestDetails(viewModel.request!!)
                                else -> getAllFromRequestDetails(viewModel.request!!)
                            }
                        }
                    } else {
                        // A failed refresh keeps an existing list on screen; the error view with
                        // retry appears only when nothing is shown.
                        if (adapter.itemCount == 0) {
                            view!!.findViewById<StateView>(R.id.svReplies)
                                    .setUnexpectedError(retry = {
                                        viewModel.getRequest(viewModel.request?.id!!)
                                    })
                        }
                    }
                }, {
            // Same rule as the non-success branch: the error state and retry appear only when the
            // list is empty.
            if (adapter.itemCount == 0)
                view!!.findViewById<StateView>(R.id.svReplies).setUnexpectedError(
                        retry = { viewModel.getRequest(viewModel.request?.id!!) }
                )
        }, doOnLoading = { view!!.findViewById<StateView>(R.id.svReplies).setLoading() }
        )

        // Receives the full reply list from getAllReplies. A success with rows caches them in
        // allReplies and draws the selected tab.
        viewModel.repliesRes.observeResource(this,
                { resp ->
                    view!!.findViewById<StateView>(R.id.svReplies).setContent()
                    view!!.findViewById<LinearLayout>(R.id.llRepliesButtons).visible()
                    if (resp.modelState == "1") {
                        when {
                            // An empty result does not clear allReplies, so the tab clicks still
                            // filter the previously cached list.
                            resp.data.isNullOrEmpty() -> {
                                when {
                                    view!!.findViewById<AppCompatTextView>(R.id.tvAllReplies).isSelected ->
                                        view!!.findViewById<StateView>(R.id.svReplies)
                                                .setEmpty(getString(R.string.no_replies))
                                    else -> view!!.findViewById<StateView>(R.id.svReplies)
                                            .setEmpty(getString(R.string.no_favourite_replies))
                                }
                            }
                            else -> {
                                allReplies = resp.data
                                when {
                                    view!!.findViewById<AppCompatTextView>(R.id.tvFavouriteReplies).isSelected ->
                                        getFavouriteFromAllReplies(allReplies!!)
                                    else -> getAllReplies(allReplies!!)
                                }
                            }
                        }
                    } else {
                        // As with requestRes, an existing list stays visible, and the retry here
                        // refetches all replies.
                        if (adapter.itemCount == 0) {
                            view!!.findViewById<StateView>(R.id.svReplies)
                                    .setUnexpectedError(retry = {
                                        viewModel.getAllReplies()
                                    })
                        }
                    }
                }, {
            // Error state only when the list is empty, with a retry that refetches all replies.
            if (adapter.itemCount == 0)
                view!!.findViewById<StateView>(R.id.svReplies).setUnexpectedError(
                        retry = { viewModel.getAllReplies() }
                )
        }, doOnLoading = { view!!.findViewById<StateView>(R.id.svReplies).setLoading() }
        )

        // On success, reloads from whichever source is active so the changed favourite flag
        // appears; the new data arrives through requestRes or repliesRes. Otherwise a dialog shows
        // the server message, or a fallback text when it is null. doOnTerminate restores content
        // after the loading state.
        viewModel.favouriteRes.observeResource(this,
                {
                    if (it.modelState == "1") {
                    if (viewModel.request == null)
                        viewModel.getAllReplies()
                    else {
                        viewModel.getRequest(viewModel.request?.id!!)
                    }
                } else{
                    SuccessDialog.newInstance(
                            "ERROR",
                            it.message ?: getString(R.string.request_failed)
                    ).show(
                            activity!!.supportFragmentManager,
                            SuccessDialog::class.java.name
                    )
                }
                },
                {
                    SuccessDialog.newInstance(
                            "ERROR",
                            getString(R.string.request_failed)
                    ).show(
                            activity!!.supportFragmentManager,
                            SuccessDialog::class.java.name
                    )
                }, doOnTerminate = {
            view!!.findViewById<StateView>(R.id.svReplies).setContent()
        },
                doOnLoading = {
                    view!!.findViewById<StateView>(R.id.svReplies).setLoading()
                }
        )

        // Same handling as favouriteRes: success reloads the active source, and failure shows an
        // error dialog.
        viewModel.unFavouriteRes.observeResource(this,
                {
                    if (it.modelState == "1") {
                    if (viewModel.request == null)
                        viewModel.getAllReplies()
                    else {
                        viewModel.getRequest(viewModel.request?.id!!)
                    }
                } else{
                    SuccessDialog.newInstance(
                            "ERROR",
                            it.message ?: getString(R.string.request_failed)
                    ).show(
                            activity!!.supportFragmentManager,
                            SuccessDialog::class.java.name
                    )
                }
                },
                {
                    SuccessDialog.newInstance(
                            "ERROR",
                            getString(R.string.request_failed)
                    ).show(
                            activity!!.supportFragmentManager,
                            SuccessDialog::class.java.name
                    )
                }, doOnTerminate = {
            view!!.findViewById<StateView>(R.id.svReplies).setContent()
        },
                doOnLoading = {
                    view!!.findViewById<StateView>(R.id.svReplies).setLoading()
                }
        )

        // Same handling as the favourite responses: a successful block reloads the active source,
        // which refreshes the shown list.
        viewModel.blockRes.observeResource(this,
                {
                    if (it.modelState == "1") {
                    if (viewModel.request == null)
                        viewModel.getAllReplies()
                    else {
                        viewModel.getRequest(viewModel.request?.id!!)
                    }
                } else{
                    SuccessDialog.newInstance(
                            "ERROR",
                            it.message ?: getString(R.string.request_failed)
                    ).show(
                            activity!!.supportFragmentManager,
                            SuccessDialog::class.java.name
                    )
                }
                },
                {
                    SuccessDialog.newInstance(
                            "ERROR",
                            getString(R.string.request_failed)
                    ).show(
                            activity!!.supportFragmentManager,
                            SuccessDialog::class.java.name
                    )
                }, doOnTerminate = {
            view!!.findViewById<StateView>(R.id.svReplies).setContent()
        },
                doOnLoading = {
                    view!!.findViewById<StateView>(R.id.svReplies).setLoading()
                }
        )
    }
}
