/*
 * Lets Dagger Android inject GlobalBearFamilySettingsFragment. The module declares an
 * ActivityScope subcomponent for the fragment and contributes its factory to the class-keyed
 * injector map, so an injection request made with that fragment class resolves to this
 * subcomponent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings.GlobalBearFamilySettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_BearFamilySettingsFragment.GlobalBearFamilySettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BearFamilySettingsFragment {

    /**
     * The constructor is private because the module is used only through its annotations.
     */
    private AndroidUiBuilderModule_BearFamilySettingsFragment() {
    }

    /**
     * Adds the subcomponent factory to the map under GlobalBearFamilySettingsFragment.class; a
     * repeated key within one component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalBearFamilySettingsFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalBearFamilySettingsFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings in this subcomponent live for one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalBearFamilySettingsFragmentSubcomponent extends AndroidInjector<GlobalBearFamilySettingsFragment>  {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalBearFamilySettingsFragment> {
        }
    }

}
