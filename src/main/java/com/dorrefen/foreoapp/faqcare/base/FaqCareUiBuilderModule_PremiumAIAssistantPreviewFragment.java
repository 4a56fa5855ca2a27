/*
 * Provides member injection for PremiumAIAssistantPreviewFragment: the factory bound below is
 * stored under the fragment's class, and each injection builds a fresh subcomponent that sets the
 * fragment's @Inject members.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumAIAssistantPreviewFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects PremiumAIAssistantPreviewFragment.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment.PremiumAIAssistantPreviewFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment {

    /**
     * Private so this abstract, binding-only module is never instantiated.
     */
    private FaqCareUiBuilderModule_PremiumAIAssistantPreviewFragment() {
    }

    /**
     * The key matches only the exact class, not subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(PremiumAIAssistantPreviewFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PremiumAIAssistantPreviewFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface PremiumAIAssistantPreviewFragmentSubcomponent extends AndroidInjector<PremiumAIAssistantPreviewFragment> {

        /**
         * create(instance) yields its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PremiumAIAssistantPreviewFragment> {
        }
    }

}
