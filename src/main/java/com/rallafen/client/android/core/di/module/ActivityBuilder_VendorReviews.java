/*
 * Registers a Dagger subcomponent for VendorReviewsActivity and binds its factory into the
 * class-keyed injector map, so injecting that activity is served by the review data and
 * presentation modules.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.reviews.di.ReviewDisplayDataModule;
import com.rallafen.client.android.ui.reviews.di.ReviewPresentationModule;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_VendorReviews.VendorReviewsActivitySubcomponent.class)
public abstract class ActivityBuilder_VendorReviews {

    private ActivityBuilder_VendorReviews() {
    }

    /**
     * Adds the factory under VendorReviewsActivity.class; a duplicate key elsewhere in the graph
     * would make the map fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(VendorReviewsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VendorReviewsActivitySubcomponent.Factory builder);

    /**
     * Shares its module list with ReviewSellerActivitySubcomponent.
     */
    @Subcomponent(modules = {ReviewDisplayDataModule.class, ReviewPresentationModule.class})
    public interface VendorReviewsActivitySubcomponent extends AndroidInjector<VendorReviewsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VendorReviewsActivity> {
        }
    }
}
