/*
 * Lets CouponRedeemedRatingDialogFragment be injected through a class-keyed map: the factory of
 * its subcomponent is bound into that map, and injecting a dialog looks up its class, creates a
 * subcomponent for that instance and applies its bindings.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRedeemedRatingDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects CouponRedeemedRatingDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment.CouponRedeemedRatingDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment {

    private FaqCareUiBuilderModule_CouponRedeemedRatingDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CouponRedeemedRatingDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CouponRedeemedRatingDialogFragmentSubcomponent.Factory factory);

    /**
     * Bindings carrying the same scope inside this subcomponent are kept once per subcomponent,
     * which means once per injected dialog.
     */
    @ActivityScope
    @Subcomponent
    public interface CouponRedeemedRatingDialogFragmentSubcomponent extends AndroidInjector<CouponRedeemedRatingDialogFragment> {

        /**
         * Dagger implements this, and create receives the dialog instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CouponRedeemedRatingDialogFragment> {
        }
    }

}
