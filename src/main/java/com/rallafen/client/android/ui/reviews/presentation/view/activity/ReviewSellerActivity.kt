/*
 * Lets the user rate a vendor for one order. The order id comes from the launching intent, and
 * tapping done validates the star rating and the optional text. ReviewsViewModel.reviewVendor then
 * submits them, and the outcome arrives through reviewRes. A modelState of 1 shows the message as
 * a toast and closes the screen; any other state opens an error dialog.
 */
package com.rallafen.client.android.ui.reviews.presentation.view.activity

import android.os.Bundle
import android.widget.ImageButton
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import carbon.widget.TextView
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.ui.reviews.presentation.viewmodel.ReviewsViewModel
import kotlinx.android.synthetic.main.activity_review_seller.*
import javax.inject.Inject

class ReviewSellerActivity : BaseActivity() {

    /**
     * Holds the rating read from the bar at submit time; rateVendor sends this field, so sendRate
     * must set it before calling rateVendor.
     */
    private var rate: Float = 0.toFloat()
    private var orderId: Int = 0
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built on first access, so viewModelFactory must already be injected when onCreate first
     * reads viewModel.
     */
    private val viewModel: ReviewsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ReviewsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_seller)
        layout_bar.findViewById<TextView>(R.id.title).text = getString(R.string.review_vendor)
        layout_bar.findViewById<ImageButton>(R.id.IB_back).setOnClickListener {
            onBackPressed()
        }
        btnDone.setOnClickListener {
            sendRate()
        }
        // The intent must carry request_Id as a numeric string: a missing extra fails the !!
        // check, and a non-numeric one fails toInt, and both throw.
        orderId = intent.getStringExtra("request_Id")!!.toInt()
        viewModel.reviewRes.observeResource(this, {
            if (modelState == 1) {
                Toast.makeText(this@ReviewSellerActivity, message, Toast.LENGTH_SHORT).show()
                finish()
            } else {
                SuccessDialog.newInstance("ERROR", message ?: getString(R.string.something_went_wrong)).show(supportFragmentManager, SuccessDialog::class.java.name)
            }
        }, {
            // The failure callback always shows the generic error text, whatever the cause.
            SuccessDialog.newInstance("ERROR", getString(R.string.something_went_wrong))
                .show(supportFragmentManager, SuccessDialog::class.java.name)
        })
    }

    private fun sendRate() {
        rate = ratingBar.rating
        // Worked cases: 0 stars shows a toast and sends nothing, 2.5 stars needs written text, and
        // 3 or more submits with a null review even if text was typed.
        when {
            rate == 0.toFloat() -> {
                Toast.makeText(this, "You must rate vendor", Toast.LENGTH_SHORT).show()
            }
            rate < 3 -> {
                // Low ratings require a written review
                if (edtReview.text.toString().isEmpty() || edtReview.text.toString() == " ") {
                    // Marks the field and sends nothing; any text other than an empty one or a
                    // single space is sent.
                    edtReview.error = "Please give us your feedback"
                } else {
                    rateVendor(edtReview.text.toString())
                }
            }
            else -> {
                rateVendor()
            }
        }
    }

    /**
     * The default null lets ratings of 3 or more be submitted without any text.
     */
    private fun rateVendor(review: String? = null) {
        viewModel.reviewVendor(orderId, rate, review)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
