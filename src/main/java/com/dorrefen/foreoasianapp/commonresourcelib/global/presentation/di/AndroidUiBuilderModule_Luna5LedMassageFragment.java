/*
 * Makes Luna5LedMassageFragment injectable by class. The factory bound here sits in the
 * component's injector map under that class, and the dispatching injector uses it to build a
 * subcomponent per fragment instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings.Luna5LedMassageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna5LedMassageFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna5LedMassageFragment.Luna5LedMassageFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna5LedMassageFragment {

    /**
     * Never called; the module contributes only its abstract binding and subcomponent declaration.
     */
    private AndroidUiBuilderModule_Luna5LedMassageFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(Luna5LedMassageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna5LedMassageFragmentSubcomponent.Factory factory);

    /**
     * Bound to one fragment instance at creation; scoped bindings inside last as long as that
     * subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface Luna5LedMassageFragmentSubcomponent extends AndroidInjector<Luna5LedMassageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna5LedMassageFragment> {
        }
    }

}
