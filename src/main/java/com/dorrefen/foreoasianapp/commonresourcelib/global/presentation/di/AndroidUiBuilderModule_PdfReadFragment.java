/*
 * Lets GlobalHowToUsePDFFragment be injected by class lookup. The subcomponent's Factory becomes
 * bindable through the module annotation, and it is then stored in the injector map under the
 * fragment's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pdf.GlobalHowToUsePDFFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalHowToUsePDFFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_PdfReadFragment.GlobalHowToUsePDFFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_PdfReadFragment {

    private AndroidUiBuilderModule_PdfReadFragment() {
    }

    /**
     * The fragment is found by its exact class only. A duplicate ClassKey for this class in the
     * same component stops the build.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalHowToUsePDFFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalHowToUsePDFFragmentSubcomponent.Factory factory);

    /**
     * Dagger rejects a subcomponent that repeats a scope already used by one of its ancestors, so
     * the parent component must not also be ActivityScope.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalHowToUsePDFFragmentSubcomponent extends AndroidInjector<GlobalHowToUsePDFFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalHowToUsePDFFragment> {
        }
    }

}
