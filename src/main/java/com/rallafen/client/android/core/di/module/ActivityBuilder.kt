/*
 * Registers, for each listed activity, an Android injector backed by its own Dagger subcomponent,
 * a child of the app component. A subcomponent sees every app-level binding plus the modules named
 * in its annotation, so a binding from, say, RequestDataModule reaches only the activities that
 * list it. When an activity is injected, a fresh subcomponent is built for that one instance.
 * Order within a modules list has no effect; only which modules are present matters.
 */
package com.rallafen.client.android.core.di.module

import com.rallafen.client.android.ui.auctions.di.AuctionDataModule
import com.rallafen.client.android.ui.auctions.di.AuctionModule
import com.rallafen.client.android.ui.auctions.di.AuctionPresentationModule
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionsActivity
import com.rallafen.client.android.ui.chat.di.ChatDataModule
import com.rallafen.client.android.ui.chat.di.ChatPresentationModule
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity
import com.rallafen.client.android.ui.contactUs.ContactUsActivity
import com.rallafen.client.android.ui.home.di.HomeDataModule
import com.rallafen.client.android.ui.home.di.HomeModule
import com.rallafen.client.android.ui.home.di.HomePresentationModule
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.offers.di.OffersModule
import com.rallafen.client.android.ui.profile.di.UserProfileModule
import com.rallafen.client.android.ui.profile.di.UserProfilePresentationModule
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity
import com.rallafen.client.android.ui.request.di.MyRequestsModule
import com.rallafen.client.android.ui.request.di.RequestDataModule
import com.rallafen.client.android.ui.request.di.RequestPresentationModule
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.ConfirmRequestActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.EditRequestActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.MyRequestsActivity
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsDataModule
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsModule
import com.rallafen.client.android.ui.requestDetails.di.RequestDetailsPresentationModule
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity
import com.rallafen.client.android.ui.reviews.di.ReviewDisplayDataModule
import com.rallafen.client.android.ui.reviews.di.ReviewPresentationModule
import com.rallafen.client.android.ui.reviews.presentation.view.activity.ReviewSellerActivity
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity
import com.rallafen.client.android.ui.splash.Splash
import com.rallafen.client.android.ui.tracking.di.MapDataModule
import com.rallafen.client.android.ui.tracking.di.MapPresentationModule
import com.rallafen.client.android.ui.tracking.presentation.view.MapActivity
import com.rallafen.client.android.ui.tracking.presentation.view.RequestTrackingActivity
import com.rallafen.client.android.ui.usermanagement.di.UserManagementPresentationModule
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ChangePasswordActivity
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.ForgotPasswordActivity
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginActivity
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginOrRegisterActivity
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.RegisterActivity
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.VerificationActivity
import com.rallafen.client.android.ui.wallet.di.WalletDataModule
import com.rallafen.client.android.ui.wallet.di.WalletPresentationModule
import com.rallafen.client.android.ui.wallet.presentation.view.WalletActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the Android injectors of the app's activities, each with the modules it needs.
 */
@Module
abstract class ActivityBuilder {

    /**
     * Login gets the user-management presentation bindings; user-management data bindings come
     * from the app component, where UserManagementDataModule is installed.
     */
    @ContributesAndroidInjector(
        modules = [UserManagementPresentationModule::class])
    abstract fun loginActivity(): LoginActivity

    /**
     * No modules: this activity can only be injected with bindings already present in the app
     * component.
     */
    @ContributesAndroidInjector
    abstract fun loginOrRegisterActivity(): LoginOrRegisterActivity

    /**
     * Registration shares the presentation module with login, verification and the password
     * screens, but each activity gets its own subcomponent instance.
     */
    @ContributesAndroidInjector(
        modules = [UserManagementPresentationModule::class])
    abstract fun registerActivity(): RegisterActivity

    /**
     * Home installs the most modules of any entry here, six, so it can draw on home, offers,
     * request-details and user-management bindings at once; removing one fails compilation if a
     * dependency of HomeActivity needs a binding it supplies.
     */
    @ContributesAndroidInjector(
        modules = [HomeDataModule::class, HomePresentationModule::class, HomeModule::class, OffersModule::class, RequestDetailsModule::class, UserManagementPresentationModule::class])
    abstract fun home(): HomeActivity

    /**
     * Dagger keys the injector by the returned type, ContactUsActivity; the method name plays no
     * part in looking it up.
     */
    @ContributesAndroidInjector
    abstract fun ContactUsActivity(): ContactUsActivity

    /**
     * MyRequestsActivity takes only MyRequestsModule, not the request data or presentation modules
     * used by the other request screens.
     */
    @ContributesAndroidInjector(
        modules = [MyRequestsModule::class])
    abstract fun myRequestActivity(): MyRequestsActivity

    /**
     * The four request-editing screens that follow share the same pair of modules, so they see
     * identical request bindings, each in a separate subcomponent.
     */
    @ContributesAndroidInjector(
        modules = [RequestDataModule::class, RequestPresentationModule::class])
    abstract fun addRequestAct(): AddRequestActivity

    @ContributesAndroidInjector(
        modules = [RequestDataModule::class, RequestPresentationModule::class])
    abstract fun addRequestAdActivity(): AddRequestAdActivity

    @ContributesAndroidInjector(
        modules = [RequestDataModule::class, RequestPresentationModule::class])
    abstract fun confirmRequestActivity(): ConfirmRequestActivity

    @ContributesAndroidInjector(
        modules = [RequestDataModule::class, RequestPresentationModule::class])
    abstract fun editRequestActivity(): EditRequestActivity

    @ContributesAndroidInjector(
        modules = [UserProfilePresentationModule::class, UserProfileModule::class])
    abstract fun profileActivity(): ProfileActivity

    /**
     * Empty parentheses behave like the bare annotation: no extra modules are installed for the
     * splash screen.
     */
    @ContributesAndroidInjector()
    abstract fun splash(): Splash

    /**
     * Request details installs RequestDetailsModule as Home does, plus the request-details data
     * and presentation modules that Home lacks.
     */
    @ContributesAndroidInjector(
        modules = [RequestDetailsPresentationModule::class, RequestDetailsDataModule::class, RequestDetailsModule::class])
    abstract fun requestDetailsAct(): RequestDetailsActivity

    /**
     * Verification, forgot-password and change-password all reuse
     * UserManagementPresentationModule, like login and registration.
     */
    @ContributesAndroidInjector(
        modules = [UserManagementPresentationModule::class])
    abstract fun verification(): VerificationActivity

    @ContributesAndroidInjector(
        modules = [UserManagementPresentationModule::class])
    abstract fun forgotPasswordActivity(): ForgotPasswordActivity

    @ContributesAndroidInjector(
        modules = [UserManagementPresentationModule::class])
    abstract fun changePassword(): ChangePasswordActivity

    /**
     * The map screen's tracking modules are separate from RequestTrackingActivity's, which reuses
     * the request data and presentation modules instead.
     */
    @ContributesAndroidInjector(
        modules = [MapDataModule::class, MapPresentationModule::class])
    abstract fun mapActivity(): MapActivity

    @ContributesAndroidInjector(
        modules = [RequestPresentationModule::class, RequestDataModule::class])
    abstract fun requestTrackingActivity(): RequestTrackingActivity

    /**
     * Both review screens receive the same display-data and presentation modules.
     */
    @ContributesAndroidInjector(
        modules = [ReviewDisplayDataModule::class, ReviewPresentationModule::class])
    abstract fun reviewSellerActivity(): ReviewSellerActivity

    @ContributesAndroidInjector(
        modules = [ReviewDisplayDataModule::class, ReviewPresentationModule::class])
    abstract fun vendorReviews(): VendorReviewsActivity

    /**
     * The three auction screens share the data and presentation modules; only AuctionsActivity
     * also installs AuctionModule.
     */
    @ContributesAndroidInjector(
        modules = [AuctionDataModule::class, AuctionPresentationModule::class])
    abstract fun auctionActivity(): AuctionActivity

    @ContributesAndroidInjector(
        modules = [AuctionModule::class, AuctionDataModule::class, AuctionPresentationModule::class])
    abstract fun auctionsActivity(): AuctionsActivity

    @ContributesAndroidInjector(
        modules = [AuctionDataModule::class, AuctionPresentationModule::class])
    abstract fun auctionDetailsActivity(): AuctionDetailsActivity

    /**
     * Chat and wallet each install their own data and presentation pair, used by no other activity
     * in this list.
     */
    @ContributesAndroidInjector(
        modules = [ChatPresentationModule::class, ChatDataModule::class])
    abstract fun chatAct(): ChatActivity

    @ContributesAndroidInjector(
        modules = [WalletDataModule::class, WalletPresentationModule::class])
    abstract fun walletActivity(): WalletActivity

}
