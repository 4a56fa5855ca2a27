/*
 * Makes LeloCommonDeviceSettingsFragment injectable through dagger.android by mapping its class to
 * a subcomponent factory. The factory is invoked once per injected instance, so every fragment
 * gets its own subcomponent and its own copy of anything scoped inside it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonsettings.LeloCommonDeviceSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects LeloCommonDeviceSettingsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment.LeloCommonDeviceSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment {

    private AndroidUiBuilderModule_LeloCommonDeviceSettingsFragment() {
    }

    /**
     * Only the exact class matches this key; a missing entry fails at run time and a duplicated
     * entry fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(LeloCommonDeviceSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LeloCommonDeviceSettingsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface LeloCommonDeviceSettingsFragmentSubcomponent extends AndroidInjector<LeloCommonDeviceSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeloCommonDeviceSettingsFragment> {
        }
    }

}
