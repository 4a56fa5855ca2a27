/*
 * Wires CommonBasicTreatmentSettingFragment into Dagger Android injection. The module declares an
 * ActivityScope subcomponent whose injector targets this fragment and binds the subcomponent
 * factory into the class-keyed map of injector factories. At runtime the fragment's class is the
 * lookup key that selects this injector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic.CommonBasicTreatmentSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment.CommonBasicTreatmentSettingFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment {

    /**
     * Private; Dagger reads this abstract module's annotations and never builds an instance of it.
     */
    private AndroidUiBuilderModule_CommonBasicTreatmentSettingFragment() {
    }

    /**
     * Uses CommonBasicTreatmentSettingFragment.class as the map key. If another module of the same
     * component binds that key, the map fails to build.
     */
    @Binds
    @IntoMap
    @ClassKey(CommonBasicTreatmentSettingFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CommonBasicTreatmentSettingFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings inside this subcomponent are kept for one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface CommonBasicTreatmentSettingFragmentSubcomponent extends AndroidInjector<CommonBasicTreatmentSettingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommonBasicTreatmentSettingFragment> {
        }
    }

}
