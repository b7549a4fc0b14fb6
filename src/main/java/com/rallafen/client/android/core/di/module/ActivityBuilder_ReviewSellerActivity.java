/*
 * Registers a Dagger subcomponent for ReviewSellerActivity and binds its factory into the
 * class-keyed injector map, so injecting that activity runs through this subcomponent's modules.
 */
package com.rallafen.client.android.core.di.module;

import com.rallafen.client.android.ui.reviews.di.ReviewDisplayDataModule;
import com.rallafen.client.android.ui.reviews.di.ReviewPresentationModule;
import com.rallafen.client.android.ui.reviews.presentation.view.activity.ReviewSellerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_ReviewSellerActivity.ReviewSellerActivitySubcomponent.class)
public abstract class ActivityBuilder_ReviewSellerActivity {

    private ActivityBuilder_ReviewSellerActivity() {
    }

    /**
     * The map key is ReviewSellerActivity.class; the lookup is by the exact class, not by any of
     * its supertypes.
     */
    @Binds
    @IntoMap
    @ClassKey(ReviewSellerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewSellerActivitySubcomponent.Factory builder);

    /**
     * Installs the same two review modules as VendorReviewsActivitySubcomponent; each subcomponent
     * resolves them on its own.
     */
    @Subcomponent(modules = {ReviewDisplayDataModule.class, ReviewPresentationModule.class})
    public interface ReviewSellerActivitySubcomponent extends AndroidInjector<ReviewSellerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReviewSellerActivity> {
        }
    }
}
