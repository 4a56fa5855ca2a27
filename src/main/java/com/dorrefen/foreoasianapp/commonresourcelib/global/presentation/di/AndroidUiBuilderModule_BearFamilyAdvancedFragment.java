/*
 * Makes GlobalBearFamilyAdvancedFragment injectable through Dagger Android. The module lists a
 * subcomponent whose injector targets that fragment and adds the subcomponent factory to the
 * multibound map keyed by fragment class, from which the fragment's injector is picked.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.GlobalBearFamilyAdvancedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_BearFamilyAdvancedFragment.GlobalBearFamilyAdvancedFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BearFamilyAdvancedFragment {

    /**
     * Keeps the annotation-only module from being instantiated.
     */
    private AndroidUiBuilderModule_BearFamilyAdvancedFragment() {
    }

    /**
     * Entry key is GlobalBearFamilyAdvancedFragment.class; every key in the component's map must
     * be distinct for the map to build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalBearFamilyAdvancedFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalBearFamilyAdvancedFragmentSubcomponent.Factory factory);

    /**
     * Under ActivityScope, scoped bindings live as long as one instance of this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalBearFamilyAdvancedFragmentSubcomponent extends AndroidInjector<GlobalBearFamilyAdvancedFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalBearFamilyAdvancedFragment> {
        }
    }

}
