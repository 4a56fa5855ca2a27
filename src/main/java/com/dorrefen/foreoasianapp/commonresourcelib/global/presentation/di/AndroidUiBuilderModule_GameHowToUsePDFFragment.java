/*
 * Adds HowToUsePDFFragment to the class-keyed injector factory map; injecting that fragment looks
 * up the factory, builds a subcomponent and fills the fragment's fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.web.HowToUsePDFFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects HowToUsePDFFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GameHowToUsePDFFragment.HowToUsePDFFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GameHowToUsePDFFragment {

    /**
     * Not instantiable or extendable, since Dagger implements the abstract binding itself.
     */
    private AndroidUiBuilderModule_GameHowToUsePDFFragment() {
    }

    /**
     * The wildcard return type lets this factory sit in the same map as factories for other
     * fragment classes.
     */
    @Binds
    @IntoMap
    @ClassKey(HowToUsePDFFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HowToUsePDFFragmentSubcomponent.Factory factory);

    /**
     * Any ancestor component must use a scope other than ActivityScope.
     */
    @ActivityScope
    @Subcomponent
    public interface HowToUsePDFFragmentSubcomponent extends AndroidInjector<HowToUsePDFFragment> {

        /**
         * create binds the fragment so dependencies may request it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HowToUsePDFFragment> {
        }
    }

}
