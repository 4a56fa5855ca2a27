/*
 * Lets GlobalLunaFamilyCleaningFragment be injected by class. The subcomponent factory bound below
 * is placed in the injector map under that class, and the dispatching injector uses it to create a
 * subcomponent per fragment instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning.GlobalLunaFamilyCleaningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLunaFamilyCleaningFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna3StartCleaningFragment.GlobalLunaFamilyCleaningFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna3StartCleaningFragment {

    /**
     * Blocks instantiation; Dagger processes this module only through its annotations.
     */
    private AndroidUiBuilderModule_Luna3StartCleaningFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GlobalLunaFamilyCleaningFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLunaFamilyCleaningFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface GlobalLunaFamilyCleaningFragmentSubcomponent extends AndroidInjector<GlobalLunaFamilyCleaningFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLunaFamilyCleaningFragment> {
        }
    }

}
