/*
 * Wires GlobalBarcodeScannerFragment into Dagger Android. The module names a subcomponent that
 * injects this fragment and binds its factory into the class-keyed map of injector factories, so
 * the fragment can request its members by its own class without knowing about the subcomponent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_BarcodeScannerFragment.GlobalBarcodeScannerFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_BarcodeScannerFragment {

    /**
     * Private so the abstract module is never instantiated.
     */
    private AndroidUiBuilderModule_BarcodeScannerFragment() {
    }

    /**
     * Maps GlobalBarcodeScannerFragment.class to the subcomponent factory below; the key must be
     * unique within the component's map.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalBarcodeScannerFragment.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalBarcodeScannerFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings declared for this subcomponent are kept for the lifetime of one subcomponent
     * instance, because it carries ActivityScope.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalBarcodeScannerFragmentSubcomponent extends AndroidInjector<GlobalBarcodeScannerFragment>  {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalBarcodeScannerFragment> {
        }
    }

}
