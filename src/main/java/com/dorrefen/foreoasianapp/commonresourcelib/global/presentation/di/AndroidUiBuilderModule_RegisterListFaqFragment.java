/*
 * Lets RegisterListFaqFragment be injected through the class-keyed map. Naming the subcomponent in
 * the module makes its Factory available, and the binding below stores that Factory under the
 * fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListFaqFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects RegisterListFaqFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_RegisterListFaqFragment.RegisterListFaqFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_RegisterListFaqFragment {

    private AndroidUiBuilderModule_RegisterListFaqFragment() {
    }

    /**
     * This binds the Factory to the wildcard factory type that the map holds. The key covers this
     * exact class only.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisterListFaqFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RegisterListFaqFragmentSubcomponent.Factory factory);

    /**
     * A fresh subcomponent is made per injection, so scoped objects resolved here are never shared
     * between two fragment instances.
     */
    @ActivityScope
    @Subcomponent
    public interface RegisterListFaqFragmentSubcomponent extends AndroidInjector<RegisterListFaqFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterListFaqFragment> {
        }
    }

}
