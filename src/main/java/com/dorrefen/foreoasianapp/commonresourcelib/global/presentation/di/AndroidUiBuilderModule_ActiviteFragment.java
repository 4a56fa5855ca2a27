/*
 * Registers GlobalActivateFragment for Dagger Android injection. The module declares a
 * subcomponent for that fragment and binds the subcomponent's factory into the class-keyed map of
 * injector factories that Dagger Android consults when the fragment asks to be injected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate.GlobalActivateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_ActiviteFragment.GlobalActivateFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ActiviteFragment {

    /**
     * The private constructor blocks instantiation; Dagger only reads this class's annotations.
     */
    private AndroidUiBuilderModule_ActiviteFragment() {
    }

    /**
     * Puts the factory into the map under GlobalActivateFragment.class. A second entry with the
     * same key in one component makes the map fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalActivateFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalActivateFragmentSubcomponent.Factory factory);

    /**
     * Bindings scoped with ActivityScope inside this subcomponent live as long as one subcomponent
     * instance.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalActivateFragmentSubcomponent extends AndroidInjector<GlobalActivateFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalActivateFragment> {
        }
    }

}
