/*
 * Registers TreatmentReminderPushFragment for Dagger Android injection by binding its subcomponent
 * factory into the class-keyed injector map. The nested subcomponent, scoped with ActivityScope,
 * is built for each injection and assigns the fragment's dependencies.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.push.TreatmentReminderPushFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register TreatmentReminderPushFragment-related UI dependencies. */
@dagger.Module(
        subcomponents = AndroidUiBuilderModule_TreatmentReminderPushFragment.TreatmentReminderPushFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_TreatmentReminderPushFragment {
    /**
     * The constructor is private so this holder of abstract binding declarations is never
     * instantiated. Dagger reads the annotations and needs no instance.
     */
    private AndroidUiBuilderModule_TreatmentReminderPushFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TreatmentReminderPushFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TreatmentReminderPushFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface TreatmentReminderPushFragmentSubcomponent extends AndroidInjector<TreatmentReminderPushFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentReminderPushFragment> {}
    }
}
