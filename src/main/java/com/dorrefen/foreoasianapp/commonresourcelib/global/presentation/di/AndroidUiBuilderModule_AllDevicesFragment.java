/*
 * Lets Dagger Android inject GlobalAllDevicesFragment. The module declares a scoped subcomponent
 * whose injector targets that fragment, and adds the subcomponent factory to the multibound map,
 * keyed by the fragment class, from which the matching injector is chosen at runtime.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_AllDevicesFragment.GlobalAllDevicesFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_AllDevicesFragment {

    /**
     * Not meant to be constructed; the module exists only for its annotations.
     */
    private AndroidUiBuilderModule_AllDevicesFragment() {
    }

    /**
     * Keyed by GlobalAllDevicesFragment.class. The map is looked up by that exact key, and a
     * duplicate key in the same component breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalAllDevicesFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalAllDevicesFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope ties scoped bindings to the life of one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalAllDevicesFragmentSubcomponent extends AndroidInjector<GlobalAllDevicesFragment>  {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalAllDevicesFragment> {
        }
    }

}
