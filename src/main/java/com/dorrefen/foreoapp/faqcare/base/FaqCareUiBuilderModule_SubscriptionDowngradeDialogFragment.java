/*
 * Provides member injection for SubscriptionDowngradeDialogFragment: the factory bound below
 * enters the injector map under the dialog's class, and each injection creates a new subcomponent
 * for that dialog.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionDowngradeDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects SubscriptionDowngradeDialogFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment.SubscriptionDowngradeDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment {

    /**
     * Dagger never calls this; only the abstract binding is used.
     */
    private FaqCareUiBuilderModule_SubscriptionDowngradeDialogFragment() {
    }

    /**
     * Subclasses are not matched, since the key is this exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionDowngradeDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SubscriptionDowngradeDialogFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings are cached per injected dialog; the rest come from the parent.
     */
    @ActivityScope
    @Subcomponent
    public interface SubscriptionDowngradeDialogFragmentSubcomponent extends AndroidInjector<SubscriptionDowngradeDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionDowngradeDialogFragment> {
        }
    }

}
