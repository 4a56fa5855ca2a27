/*
 * Injects GlobalRegisterDeviceFragment by class. The module annotation turns the subcomponent's
 * Factory into a bindable type, and the map binding below keys that Factory by the fragment's
 * class so dispatch by runtime class reaches it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalRegisterDeviceFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_RegisterDeviceFragment.GlobalRegisterDeviceFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_RegisterDeviceFragment {

    private AndroidUiBuilderModule_RegisterDeviceFragment() {
    }

    /**
     * The entry is found only for GlobalRegisterDeviceFragment itself, not for subclasses. Two
     * entries with this key in one component fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalRegisterDeviceFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalRegisterDeviceFragmentSubcomponent.Factory factory);

    /**
     * A new subcomponent is built for each injection, so any ActivityScope binding here yields one
     * instance per injected fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalRegisterDeviceFragmentSubcomponent extends AndroidInjector<GlobalRegisterDeviceFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalRegisterDeviceFragment> {
        }
    }

}
