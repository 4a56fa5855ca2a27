/*
 * Adds GlobalBear2FamilySmartControlFragment to the dagger-android factory map: the dispatching
 * injector finds this entry by the fragment's class, builds a subcomponent and fills the
 * fragment's injected fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBear2FamilySmartControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalBear2FamilySmartControlFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment.GlobalBear2FamilySmartControlFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment {

    /**
     * Private: the module holds one abstract binding, so it is neither instantiated nor
     * subclassed.
     */
    private AndroidUiBuilderModule_GlobalBear2FamilySmartControlFragment() {
    }

    /**
     * Any other module binding this ClassKey in the same graph causes a duplicate map key error at
     * build time.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalBear2FamilySmartControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalBear2FamilySmartControlFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope objects are cached per subcomponent, and each injected fragment gets a new
     * one.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalBear2FamilySmartControlFragmentSubcomponent extends AndroidInjector<GlobalBear2FamilySmartControlFragment> {

        /**
         * create binds the fragment into its own subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalBear2FamilySmartControlFragment> {
        }
    }

}
