/*
 * Registers NavHostActivity with the dispatching injector. The activity's subcomponent factory is
 * stored under its class in the injector map, and injecting that activity builds a subcomponent
 * that fills its members.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects NavHostActivity.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_NavHostActivity.NavHostActivitySubcomponent.class)
public abstract class AndroidUiBuilderModule_NavHostActivity {

    private AndroidUiBuilderModule_NavHostActivity() {
    }

    /**
     * Keyed by the activity class; lookup matches only that exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(NavHostActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NavHostActivitySubcomponent.Factory factory);

    /**
     * Here the activity scope covers one activity instance, held as long as this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface NavHostActivitySubcomponent extends AndroidInjector<NavHostActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NavHostActivity> {
        }
    }

}
