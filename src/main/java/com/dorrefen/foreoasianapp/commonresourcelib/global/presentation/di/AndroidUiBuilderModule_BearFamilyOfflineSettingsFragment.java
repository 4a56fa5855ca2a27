/*
 * Registers GlobalBearFamilyOfflineSettingsFragment with Dagger Android. The module declares a
 * subcomponent injecting that fragment and binds its factory into the class-keyed injector map.
 * The map entry, not the module, is what lets the fragment find its injector by its own class. It
 * sits beside a separate module that registers a second-generation offline settings fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBearFamilyOfflineSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment.GlobalBearFamilyOfflineSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment {

    /**
     * Private; the module is read for its annotations and never constructed.
     */
    private AndroidUiBuilderModule_BearFamilyOfflineSettingsFragment() {
    }

    /**
     * Keyed by GlobalBearFamilyOfflineSettingsFragment.class, a key distinct from the Bear2
     * variant, so both can coexist in one map.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalBearFamilyOfflineSettingsFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalBearFamilyOfflineSettingsFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope here makes scoped bindings last for one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalBearFamilyOfflineSettingsFragmentSubcomponent extends AndroidInjector<GlobalBearFamilyOfflineSettingsFragment>  {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalBearFamilyOfflineSettingsFragment> {
        }
    }

}
