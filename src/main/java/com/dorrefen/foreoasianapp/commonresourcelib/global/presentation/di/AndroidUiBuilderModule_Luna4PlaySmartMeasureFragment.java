/*
 * Makes GlobalLuna4PlaySmartMeasureFragment injectable through the class-keyed injector map. Each
 * injection of such a fragment looks up this entry, creates a subcomponent for that instance and
 * fills its injected members from the graph.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLuna4PlaySmartMeasureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLuna4PlaySmartMeasureFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment.GlobalLuna4PlaySmartMeasureFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment {

    private AndroidUiBuilderModule_Luna4PlaySmartMeasureFragment() {
    }

    /**
     * Binding into a map instead of exposing the factory directly lets one dispatching injector
     * serve every registered class. Only the class key tells entries apart.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLuna4PlaySmartMeasureFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLuna4PlaySmartMeasureFragmentSubcomponent.Factory factory);

    /**
     * One instance is made per injected fragment, so activity-scoped bindings inside it are not
     * shared between fragments.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalLuna4PlaySmartMeasureFragmentSubcomponent extends AndroidInjector<GlobalLuna4PlaySmartMeasureFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLuna4PlaySmartMeasureFragment> {
        }
    }

}
