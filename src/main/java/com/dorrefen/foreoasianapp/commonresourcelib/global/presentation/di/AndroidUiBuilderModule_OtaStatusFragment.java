/*
 * Makes GlobalOtaStatusFragment injectable through the class-keyed injector map. When such a
 * fragment is injected, its class selects this entry, and the factory creates a subcomponent bound
 * to that instance to fill its injected members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalOtaStatusFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_OtaStatusFragment.GlobalOtaStatusFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_OtaStatusFragment {

    private AndroidUiBuilderModule_OtaStatusFragment() {
    }

    /**
     * The generated factory is exposed under the wildcard type so it fits the shared map.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalOtaStatusFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalOtaStatusFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings inside are created once per subcomponent, which serves one fragment.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalOtaStatusFragmentSubcomponent extends AndroidInjector<GlobalOtaStatusFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalOtaStatusFragment> {
        }
    }

}
