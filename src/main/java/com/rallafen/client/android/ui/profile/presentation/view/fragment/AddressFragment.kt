/*
 * Lists the addresses from UserManagViewModel's login resource and routes add and edit taps
 * through activity-scoped ViewModels. Once the view exists, the list is wired to a
 * UserAddressAdapter. Edit taps store the chosen address on SharedAddressesViewModel; the add row
 * sets openAddAddress. Each delivered login resource rebuilds the list.
 */
package com.rallafen.client.android.ui.profile.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallafen.client.android.R
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.ui.profile.presentation.view.adapter.UserAddressAdapter
import com.rallafen.client.android.ui.profile.presentation.viewmodel.AddressViewModel
import com.rallafen.client.android.ui.profile.presentation.viewmodel.SharedAddressesViewModel
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class AddressFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the host activity, so other fragments of that activity share these instances.
     * Being lazy, they are first built in onViewCreated, once the activity is attached.
     */
    private val viewModel: SharedAddressesViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(SharedAddressesViewModel::class.java)
    }
    private val addressViewModel: AddressViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(AddressViewModel::class.java)
    }
    private val userViewModel: UserManagViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(UserManagViewModel::class.java)
    }
    private val addressAdapter = UserAddressAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_user_addresses, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()

        requireView().findViewById<LinearLayout>(R.id.llAddAddresses)
            .setOnClickListener {
                viewModel.openAddAddress.value = true
            }

        // Tied to viewLifecycleOwner, so it stops when the view is destroyed; the second handler
        // does nothing.
        userViewModel.loginResource.observeResource(viewLifecycleOwner, { response ->
            addressAdapter.items.clear()
            // This tells the adapter the list is empty before new items are added.
            addressAdapter.notifyDataSetChanged()
            addressAdapter.addMoreItems(response.userData.addresses!!)
        }, { })

    }

    /**
     * Uses requireView, so it may only run after onCreateView has returned a view.
     */
    private fun initRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvUserAddresses)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = addressAdapter
        addressAdapter.onTagClick.observe(viewLifecycleOwner, Observer {

            // The address and edit flag are set before openEditAddresses fires, so whatever reacts
            // to it already sees which address to edit.
            viewModel.addressToEdit = it
            viewModel.isEdit = true
            viewModel.openEditAddresses.value = true

        })

    }
}
