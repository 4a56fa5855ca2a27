/*
 * Provides member injection for GlobalVideoTreatmentFragment. Its subcomponent factory is stored
 * in the class-keyed injector map, looked up by the fragment's class at injection time, and used
 * to create a subcomponent for that instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo.GlobalVideoTreatmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalVideoTreatmentFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_MaskVideoTreatmentFragment.GlobalVideoTreatmentFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_MaskVideoTreatmentFragment {

    private AndroidUiBuilderModule_MaskVideoTreatmentFragment() {
    }

    /**
     * A second binding with the same class key anywhere in the graph would fail the Dagger build
     * as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalVideoTreatmentFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalVideoTreatmentFragmentSubcomponent.Factory factory);

    /**
     * Bound to one fragment at creation; its inject method fills that fragment's injected fields.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalVideoTreatmentFragmentSubcomponent extends AndroidInjector<GlobalVideoTreatmentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalVideoTreatmentFragment> {
        }
    }

}
