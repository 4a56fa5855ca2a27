/*
 * Supplies the injector for GlobalMaskInfoScreenFragment. The nested subcomponent's factory goes
 * into the component's class-keyed map, where the dispatching injector finds it by the fragment's
 * class and uses it to inject each instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen.GlobalMaskInfoScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalMaskInfoScreenFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_MaskInfoScreenFragment.GlobalMaskInfoScreenFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_MaskInfoScreenFragment {

    private AndroidUiBuilderModule_MaskInfoScreenFragment() {
    }

    /**
     * Exposing the generated factory as AndroidInjector.Factory<?> lets it share one map with
     * factories for other classes.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalMaskInfoScreenFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalMaskInfoScreenFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings inside live as long as this subcomponent and its one fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalMaskInfoScreenFragmentSubcomponent extends AndroidInjector<GlobalMaskInfoScreenFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalMaskInfoScreenFragment> {
        }
    }

}
