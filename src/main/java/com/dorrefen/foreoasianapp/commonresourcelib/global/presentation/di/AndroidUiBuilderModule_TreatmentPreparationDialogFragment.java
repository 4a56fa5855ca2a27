/*
 * Makes TreatmentPreparationDialogFragment injectable through Dagger Android. The subcomponent
 * named in the module annotation is reached through its factory, which this module binds into the
 * map keyed by fragment class. The dispatching injector finds that factory when the dialog
 * fragment asks for injection.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.dialog.TreatmentPreparationDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to register TreatmentPreparationDialogFragment-related UI dependencies. */
@dagger.Module(subcomponents =
        AndroidUiBuilderModule_TreatmentPreparationDialogFragment.TreatmentPreparationDialogFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_TreatmentPreparationDialogFragment {
    private AndroidUiBuilderModule_TreatmentPreparationDialogFragment() {}

    /**
     * The key must be the exact concrete class being injected, because the lookup goes by the
     * instance's runtime class, not by a supertype.
     */
    @Binds
    @IntoMap
    @ClassKey(TreatmentPreparationDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TreatmentPreparationDialogFragmentSubcomponent.Factory factory);

    /** Subcomponent to reuse standard functionalities for Fragment */
    @Subcomponent
    @ActivityScope
    public interface TreatmentPreparationDialogFragmentSubcomponent extends AndroidInjector<TreatmentPreparationDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentPreparationDialogFragment> {}
    }
}
