/*
 * Passes contact-us message requests straight to the service repository and returns its Single
 * unchanged, so subscribing and error handling rest with the caller.
 */
package com.rallafen.client.android.ui.contactUs

import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.data.repository.ServiceRepo
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse

import io.reactivex.Single

class ContactUsViewModel(private val serviceRepo: ServiceRepo) : BaseViewModel() {

    fun sendContactUsMessage(token: String?, email:String, message:String): Single<DefaultResponse> {
        return serviceRepo.sendContactUsMessage(token,email,message)
    }
}
