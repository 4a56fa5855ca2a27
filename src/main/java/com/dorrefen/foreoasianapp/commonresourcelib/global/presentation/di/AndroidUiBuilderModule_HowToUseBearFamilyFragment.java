/*
 * Registers GlobalHowToUseBearFamilyFragment with dagger.android so that a dedicated subcomponent
 * can inject its fields. The dispatching injector looks up the fragment's class, calls the factory
 * bound here with the instance, and the resulting subcomponent injects it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GlobalHowToUseBearFamilyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalHowToUseBearFamilyFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_HowToUseBearFamilyFragment.GlobalHowToUseBearFamilyFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_HowToUseBearFamilyFragment {

    private AndroidUiBuilderModule_HowToUseBearFamilyFragment() {
    }

    /**
     * The key is GlobalHowToUseBearFamilyFragment; an instance of any other class, including a
     * subclass, does not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalHowToUseBearFamilyFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalHowToUseBearFamilyFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalHowToUseBearFamilyFragmentSubcomponent extends AndroidInjector<GlobalHowToUseBearFamilyFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalHowToUseBearFamilyFragment> {
        }
    }

}
