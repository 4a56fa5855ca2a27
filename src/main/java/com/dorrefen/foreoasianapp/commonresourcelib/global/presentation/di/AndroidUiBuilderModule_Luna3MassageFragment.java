/*
 * Adds GlobalLuna3MassageFragment to the class-keyed injector map. When an instance of that class
 * reaches the dispatching injector, Dagger finds this entry, builds one subcomponent for that
 * instance and injects its fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.GlobalLuna3MassageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLuna3MassageFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna3MassageFragment.GlobalLuna3MassageFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna3MassageFragment {

    /**
     * Private and never called, because Dagger reads only the annotations and the abstract binding
     * needs no instance of this class.
     */
    private AndroidUiBuilderModule_Luna3MassageFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalLuna3MassageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLuna3MassageFragmentSubcomponent.Factory factory);

    /**
     * Bindings marked with the activity scope inside it are shared for the life of one
     * subcomponent, which serves one injected fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalLuna3MassageFragmentSubcomponent extends AndroidInjector<GlobalLuna3MassageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLuna3MassageFragment> {
        }
    }

}
