/*
 * Registers an injector for BaseActivity. The module declares a subcomponent that injects
 * BaseActivity and binds its factory into the class-keyed injector map under BaseActivity.class,
 * so that key resolves to this subcomponent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.class)
public abstract class AndroidUiBuilderModule_BaseActivity {

    /**
     * Prevents construction of a module that only carries annotations.
     */
    private AndroidUiBuilderModule_BaseActivity() {
    }

    /**
     * The factory below is added to the map under BaseActivity.class. A duplicate key in one
     * component stops the map from building.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Factory factory);

    /**
     * Carries ActivityScope, so scoped bindings last as long as one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {


        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseActivity> {
        }
    }

}
