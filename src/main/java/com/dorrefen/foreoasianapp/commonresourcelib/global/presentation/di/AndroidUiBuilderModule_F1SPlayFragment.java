/*
 * Connects PlayFragment to dagger.android. Installing this module declares the nested subcomponent
 * as a child, and the map binding lets a PlayFragment instance be matched to that subcomponent's
 * factory through its class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.PlayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_F1SPlayFragment.PlayFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_F1SPlayFragment {
    /**
     * The private constructor prevents instantiation. Dagger needs no module instance, because the
     * only method is abstract.
     */
    private AndroidUiBuilderModule_F1SPlayFragment(){}

    /**
     * Contributes one entry keyed by PlayFragment. A second module installed in the same component
     * with this key would fail the build as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link PlayFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface PlayFragmentSubcomponent extends AndroidInjector<PlayFragment> {

        /**
         * The create method inherited from AndroidInjector.Factory receives the PlayFragment and
         * builds its subcomponent.
         */
        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<PlayFragment> {}

    }
}
