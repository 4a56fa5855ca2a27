/*
 * Enables member injection of GlobalHowToUseLuna3FamilyFragment through dagger.android. The
 * binding below files the fragment's subcomponent factory under its class, so when that fragment
 * is injected, the dispatching injector creates a subcomponent bound to the instance and lets it
 * inject the fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.GlobalHowToUseLuna3FamilyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalHowToUseLuna3FamilyFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_HowToUseLuna3FamilyFragment.GlobalHowToUseLuna3FamilyFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_HowToUseLuna3FamilyFragment {

    private AndroidUiBuilderModule_HowToUseLuna3FamilyFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalHowToUseLuna3FamilyFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalHowToUseLuna3FamilyFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules, so apart from the fragment instance it draws its bindings from the parent
     * component.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalHowToUseLuna3FamilyFragmentSubcomponent extends AndroidInjector<GlobalHowToUseLuna3FamilyFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalHowToUseLuna3FamilyFragment> {
        }
    }

}
