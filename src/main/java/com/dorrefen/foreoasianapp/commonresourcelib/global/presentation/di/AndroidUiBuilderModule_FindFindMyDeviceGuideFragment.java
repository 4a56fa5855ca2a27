/*
 * Gives FindMyDeviceGuideFragment an injector through dagger.android. The @Module subcomponents
 * entry adds the nested subcomponent as a child of the installing component. The map binding files
 * its factory under the fragment's class, so the right injector is found when that fragment
 * injects itself.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew.FindMyDeviceGuideFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_FindFindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_FindFindMyDeviceGuideFragment {
    /**
     * Abstract with a private constructor, the module cannot be instantiated. Dagger reads only
     * its annotations.
     */
    private AndroidUiBuilderModule_FindFindMyDeviceGuideFragment() {}

    /**
     * The entry is keyed by the exact FindMyDeviceGuideFragment class, so a subclass would need
     * its own binding. The key must also be unique among modules installed in the same component.
     */
    @Binds
    @IntoMap
    @ClassKey(FindMyDeviceGuideFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_FindFindMyDeviceGuideFragment.FindMyDeviceGuideFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link FindMyDeviceGuideFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface FindMyDeviceGuideFragmentSubcomponent
            extends AndroidInjector<FindMyDeviceGuideFragment> {

        /**
         * The inherited create binds the passed fragment instance and returns a new subcomponent
         * for that fragment.
         */
        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<FindMyDeviceGuideFragment> {}
    }
}
