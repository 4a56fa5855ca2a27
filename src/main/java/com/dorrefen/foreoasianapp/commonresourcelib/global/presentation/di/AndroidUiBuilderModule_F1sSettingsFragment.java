/*
 * Makes F1SSettingsFragment injectable through dagger.android. The nested subcomponent becomes a
 * child of the installing component, and its factory is placed in the class-keyed injector map
 * under F1SSettingsFragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings.F1SSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_F1sSettingsFragment.F1SSettingsFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_F1sSettingsFragment {
    /**
     * The class is abstract and its constructor private. Dagger reads only the annotations and
     * never creates an instance.
     */
    private AndroidUiBuilderModule_F1sSettingsFragment(){}

    /**
     * The factory is matched by the fragment's exact class, so subclasses of F1SSettingsFragment
     * get no injector from this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(F1SSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(F1SSettingsFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link F1SSettingsFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface F1SSettingsFragmentSubcomponent extends AndroidInjector<F1SSettingsFragment> {

        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<F1SSettingsFragment> {}

    }
}
