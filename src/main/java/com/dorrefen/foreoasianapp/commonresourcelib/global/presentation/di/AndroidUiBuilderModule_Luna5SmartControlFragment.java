/*
 * Provides member injection for Luna5SmartControlFragment. This module contributes the nested
 * subcomponent's factory to the component's class-keyed map, and each injection of such a fragment
 * creates a subcomponent from that factory.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.Luna5SmartControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects Luna5SmartControlFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_Luna5SmartControlFragment.Luna5SmartControlFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_Luna5SmartControlFragment {

    private AndroidUiBuilderModule_Luna5SmartControlFragment() {
    }

    /**
     * The key is the fragment's class, matching the type the dispatching injector reads from the
     * instance at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(Luna5SmartControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Luna5SmartControlFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings declared in it are created once per subcomponent, which is once per injected
     * fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface Luna5SmartControlFragmentSubcomponent extends AndroidInjector<Luna5SmartControlFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Luna5SmartControlFragment> {
        }
    }

}
