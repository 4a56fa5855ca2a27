/*
 * Supplies the injector for GlobalLuna3TreatmentFragment. The subcomponent factory is bound into
 * the component's class-keyed map, looked up by the fragment's class at injection time, and used
 * to build a subcomponent that injects that fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.GlobalLuna3TreatmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLuna3TreatmentFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna3TreatmentFragment.GlobalLuna3TreatmentFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna3TreatmentFragment {

    private AndroidUiBuilderModule_Luna3TreatmentFragment() {
    }

    /**
     * The factory parameter is the implementation Dagger generates for the nested Factory
     * interface, so nothing here needs writing by hand.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLuna3TreatmentFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLuna3TreatmentFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalLuna3TreatmentFragmentSubcomponent extends AndroidInjector<GlobalLuna3TreatmentFragment> {

        /**
         * Inherits create(instance); the returned subcomponent is bound to that one fragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLuna3TreatmentFragment> {
        }
    }

}
