/*
 * Registers ReminderListFragment for injection. The module makes the subcomponent's Factory
 * available and files it in the injector map under the fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ReminderListFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_ReminderListFragment.ReminderListFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ReminderListFragment {

    private AndroidUiBuilderModule_ReminderListFragment() {
    }

    /**
     * The match is by exact class, so subclasses are not covered. A second entry with this key in
     * the same component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ReminderListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ReminderListFragmentSubcomponent.Factory factory);

    /**
     * Each injection builds its own subcomponent, so ActivityScope objects resolved here last for
     * that one injection only.
     */
    @ActivityScope
    @Subcomponent
    public interface ReminderListFragmentSubcomponent extends AndroidInjector<ReminderListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderListFragment> {
        }
    }

}
