/*
 * Shows a vendor's average rating and the list of its reviews. The vendor id arrives in the intent
 * extra written by startMe and is used to request the reviews from ReviewsViewModel. The
 * vendorReviewRes result then drives the state view: a loading view, an error with retry, an empty
 * message, or the vendor header plus the review items passed to the adapter.
 */
package com.rallafen.client.android.ui.reviews.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.ui.reviews.presentation.view.adapter.ReviewsAdapter
import com.rallafen.client.android.ui.reviews.presentation.viewmodel.ReviewsViewModel
import kotlinx.android.synthetic.main.activity_vendor_reviews.*
import javax.inject.Inject

class VendorReviewsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created in initAdapter; the observer's safe call skips adding items while it is still null.
     */
    private var adapter: ReviewsAdapter? = null

    /**
     * Set in initExtras to the extra or, when that is missing, to an empty string. The later !!
     * reads therefore never see null, though the id may be empty.
     */
    private var vendorId: String? = null

    private val viewmodel: ReviewsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ReviewsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vendor_reviews)
        layout_bar.findViewById<ImageButton>(R.id.IB_back).setOnClickListener { onBackPressed() }
        // Order matters here: vendorId must be read before the request is made, and the adapter
        // must be attached before items can be added.
        initExtras()
        initAdapter()
        getVendorReviews()
        initViewModelObservations()
    }

    private fun initAdapter() {
        adapter = ReviewsAdapter()
        rvRatings.layoutManager = LinearLayoutManager(this)
        rvRatings.adapter = adapter
    }

    private fun getVendorReviews() {
        viewmodel.getVendorReviews(vendorId!!)
    }

    private fun initViewModelObservations() {
        viewmodel.reviewRes.observeResource(this,
                {
                },
                {
                },
                {
                },
                {
                })

        viewmodel.vendorReviewRes.observeResource(this,
                {
                    // setContent runs first on every success. A modelState other than "1" then
                    // replaces it with the empty state, showing the server message or the generic
                    // error text.
                    svVendorReviews.setContent()
                    if (it.modelState == "1") {
                        clVendorRating.visible()
                        imgVendor.loadImage(it.data?.vendorImage!!)
                        ratingBar.rating = it.data.ratings_averages!!.toFloat()
                        tvReviewsPercentage.text = it.data.ratings_averages.toString()
                        tvReviewDetails.text = it.data.vendorName
                        // Null entries in review_Display are filtered out, so the adapter receives
                        // only non-null reviews.
                        adapter?.addMoreItems(it.data.review_Display!!.filterNotNull())
                    } else {
                        svVendorReviews.setEmpty(it.message ?: getString(R.string.something_went_wrong))
                    }
                },
                {
                    // Retry repeats the same request with the stored vendorId, and its result
                    // comes back through this same observer.
                    svVendorReviews.setUnexpectedError {
                        viewmodel.getVendorReviews(vendorId!!)
                    }
                },
                {
                },
                {
                    // The fourth callback shows the loading view in the state container.
                    svVendorReviews.setLoading()
                })
    }

    private fun initExtras() {
        vendorId = intent.getStringExtra(VENDOR_ID) ?: ""
    }

    companion object {
        private const val VENDOR_ID = "VENDOR_ID"

        /**
         * Callers open the screen through this method, which stores the id under the private
         * VENDOR_ID key that initExtras reads back.
         */
        fun startMe(activity: Activity, vendorId: String) {
            val intent = Intent(activity, VendorReviewsActivity::class.java)
            intent.putExtra(VENDOR_ID, vendorId)
            activity.startActivity(intent)
        }

    }
}
