/*
 * Makes GlobalLunaFofoRecommendedRoutineFragment injectable through the class-keyed injector map.
 * When such a fragment is injected, its class selects this entry, whose factory creates a
 * subcomponent bound to that instance and injects it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.GlobalLunaFofoRecommendedRoutineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalLunaFofoRecommendedRoutineFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment.GlobalLunaFofoRecommendedRoutineFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment {

    private AndroidUiBuilderModule_LunaFofoRecommendedRoutineFragment() {
    }

    /**
     * Lookup uses the instance's exact class, so subclasses of this fragment would need their own
     * entry to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalLunaFofoRecommendedRoutineFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalLunaFofoRecommendedRoutineFragmentSubcomponent.Factory factory);

    /**
     * One subcomponent serves one fragment instance; activity-scoped bindings inside are not
     * shared between fragments.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalLunaFofoRecommendedRoutineFragmentSubcomponent extends AndroidInjector<GlobalLunaFofoRecommendedRoutineFragment> {

        /**
         * Adds nothing; create(fragment) is inherited and generated by Dagger.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalLunaFofoRecommendedRoutineFragment> {
        }
    }

}
