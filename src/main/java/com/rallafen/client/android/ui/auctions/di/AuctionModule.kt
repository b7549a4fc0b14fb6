/*
 * Dagger-Android module that generates one injector subcomponent for each of the three auction tab
 * fragments, so each fragment can have its members injected.
 */
package com.rallafen.client.android.ui.auctions.di

import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionAllFragment
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionComingFragment
import com.rallafen.client.android.ui.auctions.presentation.view.fragment.AuctionOpenFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AuctionModule {

    /**
     * The empty parentheses list no extra modules, so each fragment subcomponent uses only the
     * bindings it inherits.
     */
    @ContributesAndroidInjector()
    internal abstract fun auctionAllFragment(): AuctionAllFragment

    @ContributesAndroidInjector()
    internal abstract fun auctionComingFragment(): AuctionComingFragment

    @ContributesAndroidInjector()
    internal abstract fun auctionOpenFragment(): AuctionOpenFragment

}
