/*
 * Injects GlobalRegistrationDetailsFragment via class-keyed dispatch. The module's subcomponents
 * attribute makes the subcomponent's Factory bindable, and the map binding below keys it by the
 * fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails.GlobalRegistrationDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalRegistrationDetailsFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_RegistrationDetailsFragment.GlobalRegistrationDetailsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_RegistrationDetailsFragment {

    private AndroidUiBuilderModule_RegistrationDetailsFragment() {
    }

    /**
     * The map key is the exact class, so a subclass would not be found. A second binding with this
     * ClassKey in the same component is a build-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalRegistrationDetailsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalRegistrationDetailsFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalRegistrationDetailsFragmentSubcomponent extends AndroidInjector<GlobalRegistrationDetailsFragment> {

        /**
         * The inherited create(instance) puts the fragment itself into the subcomponent's graph
         * before its fields are injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalRegistrationDetailsFragment> {
        }
    }

}
