/*
 * Lets Luna4playSmartSettingFragment be injected by class. This module puts the fragment's
 * subcomponent factory into the component's injector map, and the dispatching injector creates a
 * subcomponent from it for each fragment instance it receives.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings.Luna4playSmartSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna4playSmartSettingFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna4playSmartSettingFragment.Luna4playSmartSettingFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna4playSmartSettingFragment {

    private AndroidUiBuilderModule_Luna4playSmartSettingFragment() {
    }

    /**
     * Lookup is by the instance's exact class, so this entry serves only
     * Luna4playSmartSettingFragment itself and not subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(Luna4playSmartSettingFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna4playSmartSettingFragmentSubcomponent.Factory factory);

    /**
     * Activity-scoped bindings inside are held once per subcomponent, meaning once per injected
     * fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface Luna4playSmartSettingFragmentSubcomponent extends AndroidInjector<Luna4playSmartSettingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna4playSmartSettingFragment> {
        }
    }

}
