/*
 * Makes ReminderCalendarFragment injectable by class. The module annotation exposes the
 * subcomponent's Factory, and the multibinding below stores it keyed by the fragment's class for
 * runtime-class lookup.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.ReminderCalendarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ReminderCalendarFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_ReminderCalendarFragment.ReminderCalendarFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ReminderCalendarFragment {

    private AndroidUiBuilderModule_ReminderCalendarFragment() {
    }

    /**
     * Only ReminderCalendarFragment itself matches this key, not its subclasses. A repeated key in
     * the same component stops the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ReminderCalendarFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ReminderCalendarFragmentSubcomponent.Factory factory);

    /**
     * Dagger refuses a subcomponent whose scope is already used by an ancestor, so ActivityScope
     * must not be on the parent component.
     */
    @ActivityScope
    @Subcomponent
    public interface ReminderCalendarFragmentSubcomponent extends AndroidInjector<ReminderCalendarFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderCalendarFragment> {
        }
    }

}
