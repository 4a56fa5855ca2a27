/*
 * Registers GlobalBear2FamilyOfflineSettingsFragment for Dagger Android injection, despite the
 * class name mentioning a treatment fragment. The module declares a subcomponent for that offline
 * settings fragment and binds its factory into the class-keyed injector map, so the fragment's own
 * class selects this injector at runtime.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings.GlobalBear2FamilyOfflineSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_Bear2FamilyTreatmentFragment.GlobalBear2FamilyOfflineSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Bear2FamilyTreatmentFragment {

    /**
     * Private constructor; Dagger uses this abstract module only through its annotations.
     */
    private AndroidUiBuilderModule_Bear2FamilyTreatmentFragment() {
    }

    /**
     * The map key is GlobalBear2FamilyOfflineSettingsFragment.class, which is what actually routes
     * injection here. Binding the same key in another module of the same component would clash.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalBear2FamilyOfflineSettingsFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalBear2FamilyOfflineSettingsFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings inside this subcomponent are shared for one subcomponent instance, because
     * it carries ActivityScope.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalBear2FamilyOfflineSettingsFragmentSubcomponent extends AndroidInjector<GlobalBear2FamilyOfflineSettingsFragment>  {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalBear2FamilyOfflineSettingsFragment> {
        }
    }

}
