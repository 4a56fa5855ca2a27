/*
 * Injects TechnicalDialogFragment through the same class-keyed dispatch used for screens. The
 * module's subcomponents attribute exposes the Factory, and the map binding stores it under the
 * dialog's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.TechnicalDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects TechnicalDialogFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_TechnicalDialogFragment.TechnicalDialogFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_TechnicalDialogFragment {

    private AndroidUiBuilderModule_TechnicalDialogFragment() {
    }

    /**
     * The key is the exact class, so a subclass of TechnicalDialogFragment finds no injector. A
     * duplicate key in one component stops the build.
     */
    @Binds
    @IntoMap
    @ClassKey(TechnicalDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TechnicalDialogFragmentSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface TechnicalDialogFragmentSubcomponent extends AndroidInjector<TechnicalDialogFragment> {

        /**
         * The inherited create(instance) binds the dialog itself within the subcomponent before
         * its members are injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TechnicalDialogFragment> {
        }
    }

}
