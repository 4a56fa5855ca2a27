/*
 * Registers ChangePasswordFragment with dagger.android. The fragment's subcomponent factory goes
 * into the class-keyed map of injector factories, so every injection of a ChangePasswordFragment
 * builds a new subcomponent that sets the fragment's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;
import com.dorrefen.foreoapp.presentation.profile.change_password.ChangePasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ChangePasswordFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ChangePasswordFragment {

    /**
     * Private, because the module is used only through its annotations.
     */
    private AndroidUiBuilderModule_ChangePasswordFragment() {
    }

    /**
     * dagger.android looks up this factory by the ChangePasswordFragment class key when it injects
     * the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePasswordFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChangePasswordFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
        }
    }

}
