/*
 * Adds GlobalRegularTreatmentSettingFragment to the class-keyed injector factory map, so that when
 * the fragment is injected the dispatching injector builds a subcomponent from this entry and
 * fills the fragment's injected members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalRegularTreatmentSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalRegularTreatmentSettingFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment.GlobalRegularTreatmentSettingFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment {

    /**
     * Private constructor: the module has one abstract binding and is neither instantiated nor
     * extended.
     */
    private AndroidUiBuilderModule_GlobalRegularTreatmentCardsFragment() {
    }

    /**
     * The key is GlobalRegularTreatmentSettingFragment, and the match uses its exact runtime
     * class, so a subclass gets no factory from here.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalRegularTreatmentSettingFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalRegularTreatmentSettingFragmentSubcomponent.Factory factory);

    /**
     * ActivityScope objects are cached once per subcomponent, which means per injected fragment;
     * no ancestor component may repeat this scope.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalRegularTreatmentSettingFragmentSubcomponent extends AndroidInjector<GlobalRegularTreatmentSettingFragment> {

        /**
         * create(fragment) binds the fragment so objects in its subcomponent can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalRegularTreatmentSettingFragment> {
        }
    }

}
