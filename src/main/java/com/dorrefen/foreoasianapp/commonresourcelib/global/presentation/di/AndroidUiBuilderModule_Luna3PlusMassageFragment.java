/*
 * Registers GlobalLuna3PlusMassageFragment with the dispatching injector. Its subcomponent factory
 * goes into the component's class-keyed map, and each injection of such a fragment builds a
 * subcomponent that fills the fragment's injected fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus.GlobalLuna3PlusMassageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLuna3PlusMassageFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna3PlusMassageFragment.GlobalLuna3PlusMassageFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna3PlusMassageFragment {

    private AndroidUiBuilderModule_Luna3PlusMassageFragment() {
    }

    /**
     * A subclass of this fragment would not match this entry, because lookup uses the instance's
     * own class and not its supertypes. Such a subclass would need its own key.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLuna3PlusMassageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLuna3PlusMassageFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalLuna3PlusMassageFragmentSubcomponent extends AndroidInjector<GlobalLuna3PlusMassageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLuna3PlusMassageFragment> {
        }
    }

}
