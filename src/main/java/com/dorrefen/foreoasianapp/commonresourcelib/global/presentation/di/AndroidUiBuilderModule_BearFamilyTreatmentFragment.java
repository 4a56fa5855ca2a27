/*
 * Registers GlobalBearFamilyTreatmentFragment for injection. The module declares a subcomponent
 * that injects the fragment and binds the subcomponent's factory into the multibound map of
 * injector factories keyed by class, which Dagger Android searches by the fragment's class at
 * runtime.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.GlobalBearFamilyTreatmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_BearFamilyTreatmentFragment.GlobalBearFamilyTreatmentFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BearFamilyTreatmentFragment {

    /**
     * Private so this annotation holder cannot be instantiated.
     */
    private AndroidUiBuilderModule_BearFamilyTreatmentFragment() {
    }

    /**
     * Map key GlobalBearFamilyTreatmentFragment.class routes injection for that fragment to the
     * factory below; keys must not repeat within a component.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalBearFamilyTreatmentFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalBearFamilyTreatmentFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope limits scoped bindings to the life of one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalBearFamilyTreatmentFragmentSubcomponent extends AndroidInjector<GlobalBearFamilyTreatmentFragment>  {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalBearFamilyTreatmentFragment> {
        }
    }

}
