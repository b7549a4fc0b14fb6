/*
 * Runs the app's main screen: a navigation drawer, a horizontal banner slider moved by a repeating
 * timer, and a three-page pager whose current page sets the toolbar state. onCreate reads the
 * stored user and wires the toolbar and drawer. It then requests home advertising and user info,
 * builds the pager and slider, attaches observers and listeners, and picks the logged-in or guest
 * drawer layout. A successful advertising result fills the banner adapter and chooses the starting
 * page. A successful logout clears stored data and restarts this activity. Every page switch goes
 * with invalidateOptionsMenu, so onPrepareOptionsMenu redraws the toolbar from
 * container.currentItem.
 */
package com.rallafen.client.android.ui.home.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.base.presentation.view.adapter.LinePagerIndicatorDecoration
import com.rallafen.client.android.base.presentation.view.adapter.ViewPagerAdapter
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.clearAllThenStartNewActivity
import com.rallafen.client.android.core.extensions.createCustomAlert
import com.rallafen.client.android.core.extensions.disable
import com.rallafen.client.android.core.extensions.enable
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.contactUs.ContactUsActivity
import com.rallafen.client.android.ui.home.presentation.view.adapter.BannerAdapter
import com.rallafen.client.android.ui.home.presentation.view.dialog.ChangeLanguageDialog
import com.rallafen.client.android.ui.home.presentation.view.fragment.HomeFragment
import com.rallafen.client.android.ui.home.presentation.viewmodel.HomeViewModel
import com.rallafen.client.android.ui.offers.presentation.view.activity.OffersFragment
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.MyRequestsActivity
import com.rallafen.client.android.ui.requestDetails.presentation.view.fragment.RepliesFragment
import com.rallafen.client.android.ui.usermanagement.data.model.UserData
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginOrRegisterActivity
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel
import com.rallafen.client.android.ui.wallet.presentation.view.WalletActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.home_activity.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HomeActivity : BaseActivity() {


    companion object {

        /**
         * Key for the boolean extra that the advertising success handler reads; when it is true
         * the pager opens on page 2 instead of page 0.
         */
        private const val IS_REPLISES = "IS_REPLIES"

        /**
         * isReplies defaults to false, so callers that omit it land on page 0 once the banners
         * load.
         */
        fun startMe(activity: Activity, isReplies: Boolean = false) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra(IS_REPLISES, isReplies)
            activity.clearAllThenStartNewActivity(intent)
        }
    }

    //region properties
    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    @Inject
    lateinit var bannersAdapter: BannerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the slider's interval subscription so onDestroy can stop it.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * Created on first access; it must not be read before viewModelFactory is set, because reading
     * an unset lateinit throws.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(HomeViewModel::class.java)
    }

    private val userManagementViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(UserManagViewModel::class.java)
    }

    /**
     * Shared by rvHome, the auto-scroll timer and the order-now button, which all read
     * findFirstCompletelyVisibleItemPosition from it to find the current banner.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Snapshot of the stored user, refreshed in onCreate and onResume; setLoginView reads its
     * name, image and email.
     */
    private var user: UserData? = null
    //endregion

    //region regular functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = appSharedRepository.getUser()
        setContentView(R.layout.home_activity)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        toolbar.setNavigationOnClickListener { drawer_layout.openDrawer(Gravity.START) }
        toolbar.setNavigationIcon(R.drawable.menuicon)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        initDrawer()
        viewModel.getHomeAdvertising()
        userManagementViewModel.getUserInfo()
        initViewPager()
        initViews()
        initViewModelObservatios()
        initClickListeners()
        // Guests get the non-login header, hidden logout and wallet items, and disabled orders and
        // replies items.
        if (appSharedRepository.isLogin) {
            setLoginView()
        } else {
            setUnLoginView()
        }
        // Running this a second time replaces each view's listener rather than adding one, because
        // setOnClickListener keeps only the latest handler.
        initClickListeners()
    }

    override fun onResume() {
        // Reloads the avatar whenever the screen returns, for example after ProfileActivity; a
        // null or empty image path falls back to the guest drawable.
        if (!appSharedRepository.getUser().userImage.isNullOrEmpty())
            IV_avatar.loadImage(appSharedRepository.getUser().userImage!!)
        else
            IV_avatar.loadImage(R.drawable.guest_avatar)
        this.user = appSharedRepository.getUser()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the banner slider's interval, which would otherwise outlive this activity.
        compositeDisposable.clear()
    }

    override fun onBackPressed() {
        // Back handling runs in order: an open drawer is closed first; otherwise a page other than
        // 0 returns to page 0 and refreshes the toolbar; only on page 0 does back leave the
        // activity.
        if (drawer_layout.isDrawerOpen(GravityCompat.START))
            drawer_layout.closeDrawer(GravityCompat.START)
        else
            if (container.currentItem != 0) {
                container.currentItem = 0
                invalidateOptionsMenu()
            } else
                super.onBackPressed()
    }

    private fun setUnLoginView() {
        LL_non_login_header.visible()
        LL_login_header.gone()
        TV_logout.gone()
        TV_wallet.gone()
        TV_orders.disable()
        TV_replies.disable()
    }

    private fun setLoginView() {
        LL_non_login_header.gone()
        LL_login_header.visible()
        TV_logout.visible()
        TV_wallet.visible()
        TV_orders.enable()
        TV_replies.enable()
        user?.fullName?.let {
            TV_userName.setText(it)
        }
        // When userImage is null, the elvis branch loads the guest avatar instead.
        user?.userImage?.let {
            IV_avatar.loadImage(it)
        } ?: IV_avatar.loadImage(R.drawable.guest_avatar)
        user?.email?.let {
            TV_email.setText(it)
        }

    }

    private fun initClickListeners() {
        tvOrderNow.setOnClickListener {
            // A value of -1 means no banner is fully visible, as with an empty list or a scroll in
            // progress, so the tap does nothing; otherwise that index selects the model passed to
            // AddRequestAdActivity.
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != -1) {
                val model =
                    bannersAdapter.getItems()[linearLayoutManager.findFirstCompletelyVisibleItemPosition()]
                AddRequestAdActivity.startMe(this, model, true)
            }
        }
        TV_logout.setOnClickListener {
            // Confirming calls logout, and the outcome arrives through the logoutRes observer, not
            // here.
            AlertDialog.Builder(this).createCustomAlert(
                message = getString(R.string.logout_msg),
                positiveText = getString(R.string.log_out),
                negativeText = getString(R.string.cancel),
                positiveListener = View.OnClickListener { logout() },
                negativeListener = View.OnClickListener { }
            )
        }

        TV_main.setOnClickListener {
            invalidateOptionsMenu()
            container.currentItem = 0
        }
        TV_wallet.setOnClickListener {
            WalletActivity.startMe(this)
        }
        TV_lang.setOnClickListener {
            ChangeLanguageDialog().show(supportFragmentManager, ChangeLanguageDialog::class.java.name)
        }

        TV_contactUs.setOnClickListener {
            openContactUs()
        }

        LL_login_header.setOnClickListener {
            closeDrawer()
            ProfileActivity.startMe(this)

        }

        LL_non_login_header.setOnClickListener {
            startActivity(Intent(this, LoginOrRegisterActivity::class.java))
        }

        // Page indexes follow the order in initViewPager: 0 is HomeFragment, 1 is OffersFragment,
        // 2 is RepliesFragment. AppCompat posts the menu rebuild rather than running it at once,
        // so onPrepareOptionsMenu reads the page set on the next line.
        TV_replies.setOnClickListener {
            invalidateOptionsMenu()
            container.currentItem = 2
        }

        TV_offers.setOnClickListener {
            invalidateOptionsMenu()
            container.currentItem = 1
        }

        // Orders opens a separate activity instead of switching pager pages.
        TV_orders.setOnClickListener {
            invalidateOptionsMenu()
            MyRequestsActivity.startMe(this)
        }
    }

    /**
     * Closes the drawer on each call, so every drawer item that invalidates the menu also closes
     * the drawer. Page 0 shows the logo, and pages 1 and 2 show a title instead; the banner slider
     * is hidden only on page 2. Any other page value leaves the views unchanged.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        closeDrawer()
        when (container.currentItem) {
            0 -> {
                toolbarLogo.visible()
                tvToolbarTitle.gone()
                rvHome.visible()

            }
            1 -> {
                toolbarLogo.gone()
                tvToolbarTitle.visible()
                tvToolbarTitle.text = getString(R.string.last_offer)
                rvHome.visible()
            }
            2 -> {
                toolbarLogo.gone()
                tvToolbarTitle.visible()
                tvToolbarTitle.text = getString(R.string.replies)
                rvHome.gone()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    //endregion

    //region private functions
    private fun closeDrawer() {
        drawer_layout.closeDrawer(GravityCompat.START)
    }

    internal fun logout() {
        userManagementViewModel.logout()
    }

    private fun initDrawer() {
        // The identifier "ar" gives a right-to-left layout, and START gravity then places the
        // drawer on the right edge.
        if (appSharedRepository.getCurrentLanguageIdentifier().equals("ar")) {
            drawer_layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            drawer_layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }
        // Opening and then closing at once leaves the drawer closed when setup ends.
        drawer_layout.openDrawer(Gravity.START)
        drawer_layout.closeDrawer(Gravity.START)
        // The toggle is only registered as a drawer listener; the toolbar's own navigation click,
        // set in onCreate, is what opens the drawer.
        val toggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            this, drawer_layout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
            }
        }
        drawer_layout.addDrawerListener(toggle)
    }

    private fun initViewModelObservatios() {
        // On success the content is shown, the order-now button appears, the banners are appended
        // to the adapter, and the starting page comes from the IS_REPLISES extra.
        viewModel.homeAdvertisingRes.observeResource(
            lifecycleOwner = this,
            doOnSuccess = {
                svHome.setContent()
                tvOrderNow.visible()
                bannersAdapter.addMoreItems(it)
                if (intent.getBooleanExtra(IS_REPLISES, false))
                    container.currentItem = 2
                else
                    container.currentItem = 0
                invalidateOptionsMenu()
            },
            doOnError = {
                svHome.setUnexpectedError {
                    // The retry sends the same request again, and its result comes back through
                    // this same observer.
                    viewModel.getHomeAdvertising()
                }
            },
            doOnLoading = { svHome.setLoading() }
        )
        // Navigation requests from the view model reuse the same steps as the drawer's orders and
        // replies items.
        viewModel.navigateToRequests.observe(this, Observer {
            invalidateOptionsMenu()
            MyRequestsActivity.startMe(this)
        })

        viewModel.navigateToReplies.observe(this, Observer {
            invalidateOptionsMenu()
            container.currentItem = 2
        })

        userManagementViewModel.logoutRes.observeResource(
            lifecycleOwner = this,
            doOnSuccess = { response ->
                if (response.modelState == 1) {
                    appSharedRepository.clearData()
                    clearAllThenStartNewActivity(Intent(this@HomeActivity, HomeActivity::class.java))
                } else
                    SuccessDialog.newInstance("ERROR", response.message!!).show(supportFragmentManager, SuccessDialog::class.java.name)
            },
            doOnError = {
                SuccessDialog.newInstance("ERROR", getString(R.string.something_went_wrong)).show(supportFragmentManager, SuccessDialog::class.java.name)
            },
            doOnTerminate = { svHome.setContent() },
            doOnLoading = { svHome.setLoading() }
        )
    }

    private fun initViews() {
        handleMainSliderAutoScroll()
        rvHome.layoutManager = linearLayoutManager
        rvHome.addItemDecoration(LinePagerIndicatorDecoration(this))
        rvHome.adapter = bannersAdapter
        // Tapping a banner opens the same request screen as the order-now button.
        bannersAdapter.onImageClick.observe(this, Observer {
            AddRequestAdActivity.startMe(this, it, true)
        })
        // Snapping leaves one banner fully in view, which findFirstCompletelyVisibleItemPosition
        // depends on for the timer and the order-now button.
        PagerSnapHelper().also {
            it.attachToRecyclerView(rvHome)
        }
    }

    // Advances the banner slider every two seconds, wrapping back to the first item
    private fun handleMainSliderAutoScroll() {

        // Example with 4 banners: if index 3 is fully visible, 3 + 1 == 4 maps to 0; if index 1 is
        // visible, it maps to 2. If no banner is fully visible, -1 + 1 gives 0 unless the count is
        // 0.
        compositeDisposable.add(
            Observable.interval(2, TimeUnit.SECONDS)
                .map {
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1 == bannersAdapter.itemCount)
                        0
                    else
                        linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 1

                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Wrapping to 0 jumps without animation, so the slider does not scroll back
                    // across every banner; other steps animate.
                    if (it != 0)
                        rvHome.smoothScrollToPosition(it)
                    else
                        rvHome.scrollToPosition(it)
                }, {

                })
        )
    }

    private fun openContactUs() {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    private fun initViewPager() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(HomeFragment())
        adapter.addFragment(OffersFragment.newInstance())
        adapter.addFragment(RepliesFragment())
        // A limit of 3 with three pages keeps every fragment alive, so switching pages never
        // recreates one.
        container.offscreenPageLimit = 3
        container.adapter = adapter
    }
    //endregion
}
