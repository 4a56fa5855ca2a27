/*
 * Lets PremiumSettingsPreviewFragment receive its @Inject members through a subcomponent created
 * per instance, whose factory is published in the class-keyed injector map.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumSettingsPreviewFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects PremiumSettingsPreviewFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_PremiumSettingsPreviewFragment.PremiumSettingsPreviewFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_PremiumSettingsPreviewFragment {

    /**
     * Private to stop instantiation of the abstract module.
     */
    private FaqCareUiBuilderModule_PremiumSettingsPreviewFragment() {
    }

    /**
     * Exposes the generated factory as AndroidInjector.Factory<?> for the shared map; lookup uses
     * the exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(PremiumSettingsPreviewFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PremiumSettingsPreviewFragmentSubcomponent.Factory factory);

    /**
     * Inherits its bindings; scoped ones last as long as this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface PremiumSettingsPreviewFragmentSubcomponent extends AndroidInjector<PremiumSettingsPreviewFragment> {

        /**
         * Dagger implements create(instance).
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PremiumSettingsPreviewFragment> {
        }
    }

}
