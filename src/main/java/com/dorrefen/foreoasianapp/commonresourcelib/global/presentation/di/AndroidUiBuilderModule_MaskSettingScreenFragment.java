/*
 * Makes GlobalUFOAdvancedFragment injectable by class. The factory bound here is added to the
 * component's injector map, and the dispatching injector uses it to build a subcomponent and
 * inject each such fragment instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced.GlobalUFOAdvancedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalUFOAdvancedFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_MaskSettingScreenFragment.GlobalUFOAdvancedFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_MaskSettingScreenFragment {

    private AndroidUiBuilderModule_MaskSettingScreenFragment() {
    }

    /**
     * The key is GlobalUFOAdvancedFragment, not a name taken from this module, so lookup follows
     * only the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalUFOAdvancedFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalUFOAdvancedFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings inside are held once per subcomponent, which is once per injected fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalUFOAdvancedFragmentSubcomponent extends AndroidInjector<GlobalUFOAdvancedFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalUFOAdvancedFragment> {
        }
    }

}
