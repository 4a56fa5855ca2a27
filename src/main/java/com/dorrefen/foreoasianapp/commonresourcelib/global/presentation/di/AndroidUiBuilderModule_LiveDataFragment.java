/*
 * Wires LiveDataFragment, from the lelo f1s play pages, into dagger.android's class-keyed injector
 * map, so a subcomponent created for each fragment instance injects its members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects LiveDataFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_LiveDataFragment.LiveDataFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_LiveDataFragment {

    private AndroidUiBuilderModule_LiveDataFragment() {
    }

    /**
     * The value is the Factory interface below; Dagger implements both this method and the
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveDataFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LiveDataFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules, so apart from the fragment instance its bindings come from the parent
     * component.
     */
    @ActivityScope
    @Subcomponent
    public interface LiveDataFragmentSubcomponent extends AndroidInjector<LiveDataFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveDataFragment> {
        }
    }

}
