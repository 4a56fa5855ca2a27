/*
 * Registers BaseActivity with dagger.android. The module binds the factory of BaseActivity's
 * subcomponent into the class-keyed map of injector factories, so each injection builds a new
 * subcomponent that fills the activity's injected members.
 */
package com.dorrefen.foreoapp.presentation.di;

import com.dorrefen.foreoapp.presentation.base.BaseActivity;
import com.dorrefen.foreoapp.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects BaseActivity.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.class)
public abstract class AndroidUiBuilderModule_BaseActivity {

    /**
     * Never instantiated; only the annotations matter.
     */
    private AndroidUiBuilderModule_BaseActivity() {
    }

    /**
     * The ClassKey names the class whose injector this entry supplies.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BaseActivitySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseActivity> {
        }
    }

}
