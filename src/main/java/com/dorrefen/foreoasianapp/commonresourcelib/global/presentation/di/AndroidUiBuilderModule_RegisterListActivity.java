/*
 * Registers RegisterListActivity with the class-keyed injector map. It uses the same module and
 * subcomponent pair as the fragments, and the subcomponents attribute is what makes the Factory
 * bindable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects RegisterListActivity.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_RegisterListActivity.RegisterListActivitySubcomponent.class)
public abstract class AndroidUiBuilderModule_RegisterListActivity {

    private AndroidUiBuilderModule_RegisterListActivity() {
    }

    /**
     * The key is the activity's exact class, so a subclass would find no injector. A duplicate key
     * in the same component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisterListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RegisterListActivitySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent
    public interface RegisterListActivitySubcomponent extends AndroidInjector<RegisterListActivity> {

        /**
         * create(activity) comes from AndroidInjector.Factory, and Dagger supplies its
         * implementation. It binds the activity instance inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterListActivity> {
        }
    }

}
