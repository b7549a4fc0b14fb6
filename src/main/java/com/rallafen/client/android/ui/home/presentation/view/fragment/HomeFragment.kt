/*
 * Builds the home screen: it shows the stored user's avatar and a welcome line, and wires the
 * navigation buttons. User data and login state come from AppSharedRepository, which is read again
 * on resume so the avatar follows later changes. Adding requests, replies, requests and the avatar
 * check the login flag first and open LoginOrRegisterActivity for guests. Replies and requests do
 * not start screens here; they set flags on a HomeViewModel scoped to the host activity. Auctions
 * open whether or not the user is logged in.
 */
package com.rallafen.client.android.ui.home.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders

import com.rallafen.client.android.R
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionsActivity
import com.rallafen.client.android.ui.home.presentation.viewmodel.HomeViewModel
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestActivity
import com.rallafen.client.android.ui.usermanagement.data.model.UserData
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginOrRegisterActivity

import dagger.android.support.DaggerFragment

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 *
 */
class HomeFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var appSharedRepository: AppSharedRepository
    /**
     * Cached copy of the stored user, set in onViewCreated and again on every onResume.
     */
    private var user: UserData? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return LayoutInflater.from(context)
            .inflate(R.layout.home_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged in with an image gives that image and a greeting with the full name. Logged in
        // with a null image gives the guest avatar. Logged out gives the guest avatar and the bare
        // welcome text.
        user = appSharedRepository.getUser()
        if (appSharedRepository.isLogin) {
            user?.userImage?.let {
                view.findViewById<CircleImageView>(R.id.imgUserLogin).loadImage(it)
            } ?: view.findViewById<CircleImageView>(R.id.imgUserLogin)
                .loadImage(R.drawable.guest_avatar)
            view.findViewById<AppCompatTextView>(R.id.tvUserLogin).text =
                "${getString(R.string.welcome)} ${user?.fullName}"
        } else {
            view.findViewById<CircleImageView>(R.id.imgUserLogin)
                .loadImage(R.drawable.guest_avatar)
            view.findViewById<AppCompatTextView>(R.id.tvUserLogin).text =
                getString(R.string.welcome)
        }
        // Listeners go on last, because they look up views through requireView(), which needs the
        // view created above.
        initClickListeners()
    }

    override fun onResume() {
        // Unlike onViewCreated, this step ignores the login flag and also treats an empty image
        // string as missing. So "" gives the guest avatar, and any non-empty value is loaded.
        appSharedRepository.getUser().userImage?.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<CircleImageView>(R.id.imgUserLogin).loadImage(appSharedRepository.getUser().userImage!!)
            } else {
                requireView().findViewById<CircleImageView>(R.id.imgUserLogin)
                    .loadImage(R.drawable.guest_avatar)
            }
        } ?: requireView().findViewById<CircleImageView>(R.id.imgUserLogin)
            .loadImage(R.drawable.guest_avatar)
        user = appSharedRepository.getUser()
        super.onResume()
    }

    /**
     * Lazy, so the model is first built on a click, after Dagger has injected viewModelFactory.
     * Scoping it to requireActivity() lets other fragments of the same activity share this
     * instance and its flags.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(HomeViewModel::class.java)
    }

    private fun initClickListeners() {
        // A view keeps a single click listener, so the btnAddRequest listener set further down
        // replaces this one.
        requireView().findViewById<AppCompatImageButton>(R.id.btnAddRequest)
            .setOnClickListener {
                AddRequestActivity.startMe(activity = requireActivity())
            }

        // The avatar opens the profile for logged-in users and the login or register screen
        // otherwise.
        requireView().findViewById<CircleImageView>(R.id.imgUserLogin).setOnClickListener {
            if (appSharedRepository.isLogin)
                ProfileActivity.startMe(activity = requireActivity())
            else startActivity(
                Intent(
                    requireActivity(),
                    LoginOrRegisterActivity::class.java
                )
            )
        }
        // The text label and the button below both open auctions, with no login check.
        requireView().findViewById<AppCompatTextView>(R.id.TV_auctions).setOnClickListener {
            AuctionsActivity.startMe(requireActivity())
        }
        requireView().findViewById<AppCompatImageButton>(R.id.btnAuction).setOnClickListener {
            AuctionsActivity.startMe(requireActivity())
        }
        // This is the listener btnAddRequest keeps, and it adds the login check.
        requireView().findViewById<AppCompatImageButton>(R.id.btnAddRequest)
            .setOnClickListener {
                if (appSharedRepository.isLogin)
                    AddRequestActivity.startMe(activity = requireActivity())
                else startActivity(
                    Intent(
                        requireActivity(),
                        LoginOrRegisterActivity::class.java
                    )
                )

            }

        requireView().findViewById<AppCompatImageButton>(R.id.btnReplies)
            .setOnClickListener {
                if (appSharedRepository.isLogin)
                    // Navigation is left to whoever observes navigateToReplies. Setting value
                    // directly is allowed because click callbacks run on the main thread.
                    viewModel.navigateToReplies.value = true
                else startActivity(
                    Intent(
                        requireActivity(),
                        LoginOrRegisterActivity::class.java
                    )
                )
            }

        requireView().findViewById<AppCompatImageButton>(R.id.btnRequests)
            .setOnClickListener {
                // Same pattern as replies, using navigateToRequests.
                if (appSharedRepository.isLogin) viewModel.navigateToRequests.value =
                    true else startActivity(Intent(requireActivity(), LoginOrRegisterActivity::class.java))
            }
    }

}
