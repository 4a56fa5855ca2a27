/*
 * Wires IndexPageFragment, from the lelo toys package, into the same class-keyed injector map; its
 * class keys a factory that builds a subcomponent for each fragment instance to be injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage.IndexPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects IndexPageFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_IndexPageFragment.IndexPageFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_IndexPageFragment {

    private AndroidUiBuilderModule_IndexPageFragment() {
    }

    /**
     * Multibindings from every included module merge into one map, so keys must be unique across
     * them.
     */
    @Binds
    @IntoMap
    @ClassKey(IndexPageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IndexPageFragmentSubcomponent.Factory factory);

    /**
     * Each create call yields a new subcomponent, so scoped objects belong to a single fragment
     * instance.
     */
    @ActivityScope
    @Subcomponent
    public interface IndexPageFragmentSubcomponent extends AndroidInjector<IndexPageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndexPageFragment> {
        }
    }

}
