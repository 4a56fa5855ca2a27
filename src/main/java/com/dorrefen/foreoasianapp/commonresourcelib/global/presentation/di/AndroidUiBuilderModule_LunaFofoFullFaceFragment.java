/*
 * Registers GlobalLunaFofoAdvancedMeasurementFragment for injection by class. The subcomponent
 * factory bound here is stored in the component's injector map, and the dispatching injector
 * builds a subcomponent from it for each instance of that fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoAdvancedMeasurementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLunaFofoAdvancedMeasurementFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_LunaFofoFullFaceFragment.GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_LunaFofoFullFaceFragment {

    private AndroidUiBuilderModule_LunaFofoFullFaceFragment() {
    }

    /**
     * The key names the fragment class, not this module, so lookups depend only on
     * GlobalLunaFofoAdvancedMeasurementFragment. A duplicate key elsewhere fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLunaFofoAdvancedMeasurementFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent.Factory factory);

    /**
     * Its inject(fragment) fills the fragment's injected members from bindings visible here and in
     * the parent.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalLunaFofoAdvancedMeasurementFragmentSubcomponent extends AndroidInjector<GlobalLunaFofoAdvancedMeasurementFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLunaFofoAdvancedMeasurementFragment> {
        }
    }

}
