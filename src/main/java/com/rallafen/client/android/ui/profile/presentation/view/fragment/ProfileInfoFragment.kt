/*
 * Shows the signed-in user's profile in the frag_profile_info layout. Once the view exists, it
 * fills the name, email, country and phone fields from the user record in AppSharedRepository, and
 * only when that repository reports a login. Click listeners are attached to the password row and
 * the edit icon, and the edit icon starts ChangePasswordActivity.
 */
package com.rallafen.client.android.ui.profile.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.rallafen.client.android.R
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.usermanagement.data.model.UserData
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ChangePasswordActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ProfileInfoFragment : DaggerFragment() {
    @Inject
    lateinit var appSharedRepository: AppSharedRepository
    /**
     * The user is read from the repository on first access and then cached for the fragment's
     * lifetime, so later changes to the stored user are not picked up; first access must come
     * after injection has set appSharedRepository.
     */
    val user: UserData by lazy { appSharedRepository.getUser() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.frag_profile_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When not logged in, the four fields keep whatever text the layout gives them, but the
        // edit-icon click below still reads user.
        if (appSharedRepository.isLogin) {
            requireView().findViewById<AppCompatTextView>(R.id.tvUserName).text =
                user.fullName
            requireView().findViewById<AppCompatTextView>(R.id.tvUserEmail).text =
                user.email
            // If no country is set, country?.name is null, which the TextView shows as empty text.
            requireView().findViewById<AppCompatTextView>(R.id.tvUserCountry).text =
                user.country?.name
            requireView().findViewById<AppCompatTextView>(R.id.tvUserPhone).text =
                user.phoneNumber
        }

        requireView().findViewById<LinearLayout>(R.id.llPassword).setOnClickListener {
        }

        requireView().findViewById<AppCompatImageView>(R.id.imgEdit).setOnClickListener {
            // Opens ChangePasswordActivity with the stored phone number ("" when there is none)
            // and false as the third argument.
            ChangePasswordActivity.startMe(
                activity!!,
                user.phoneNumber ?: "",
                false
            )
        }
    }
}
