/*
 * Registers how FaqCareNavHostActivity gets its @Inject members: a component installing this
 * module maps the activity class to the factory below.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects FaqCareNavHostActivity.
 */
@dagger.Module(subcomponents = FaqCareUiBuilderModule_FaqCareNavHostActivity.FaqCareNavHostActivitySubcomponent.class)
public abstract class FaqCareUiBuilderModule_FaqCareNavHostActivity {

    /**
     * Private and empty; Dagger uses the abstract binding without creating the module.
     */
    private FaqCareUiBuilderModule_FaqCareNavHostActivity() {
    }

    /**
     * Adds one entry to the class-keyed map of injector factories.
     */
    @Binds
    @IntoMap
    @ClassKey(FaqCareNavHostActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FaqCareNavHostActivitySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface FaqCareNavHostActivitySubcomponent extends AndroidInjector<FaqCareNavHostActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FaqCareNavHostActivity> {
        }
    }

}
