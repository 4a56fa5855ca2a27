/*
 * Adds GameFragment to the dagger-android factory map, so injecting that fragment builds a
 * dedicated subcomponent that fills its fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.game.GameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GameFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GameFragment.GameFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GameFragment {

    /**
     * Private: the module has only one abstract method and needs no instance.
     */
    private AndroidUiBuilderModule_GameFragment() {
    }

    /**
     * A second module binding this ClassKey in the same graph is a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(GameFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GameFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope objects are cached once per subcomponent, and each injected fragment gets its
     * own.
     */
    @ActivityScope
    @Subcomponent
    public interface GameFragmentSubcomponent extends AndroidInjector<GameFragment> {

        /**
         * create(fragment) binds the fragment instance into the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GameFragment> {
        }
    }

}
