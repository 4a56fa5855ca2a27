/*
 * Lets ReminderEditFragment be injected through class-keyed dispatch. The subcomponents attribute
 * makes the Factory bindable, and the map binding stores it under the fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects ReminderEditFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_ReminderEditFragment.ReminderEditFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ReminderEditFragment {

    private AndroidUiBuilderModule_ReminderEditFragment() {
    }

    /**
     * There is no method body, because Dagger supplies the Factory. The key is matched against the
     * exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(ReminderEditFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ReminderEditFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface ReminderEditFragmentSubcomponent extends AndroidInjector<ReminderEditFragment> {

        /**
         * The inherited create(instance) binds the ReminderEditFragment so that it is available
         * within this subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderEditFragment> {
        }
    }

}
