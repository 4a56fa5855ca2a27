/*
 * Adds GlobalKiwiFamilySmartControlFragment to the class-keyed factory map: the dispatching
 * injector takes the factory found under the fragment's class, creates a subcomponent and fills
 * the fragment's fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi.GlobalKiwiFamilySmartControlFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects GlobalKiwiFamilySmartControlFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment.GlobalKiwiFamilySmartControlFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment {

    /**
     * Private constructor: with one abstract binding, Dagger never instantiates the module, and it
     * cannot be subclassed.
     */
    private AndroidUiBuilderModule_GlobalKiwiFamilySmartControlFragment() {
    }

    /**
     * The wildcard return type matches the shared map value type, so factories for other fragment
     * classes can share the map.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalKiwiFamilySmartControlFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GlobalKiwiFamilySmartControlFragmentSubcomponent.Factory factory);

    /**
     * Dagger rejects this ActivityScope if an ancestor component carries the same scope.
     */
    @ActivityScope
    @Subcomponent
    public interface GlobalKiwiFamilySmartControlFragmentSubcomponent extends AndroidInjector<GlobalKiwiFamilySmartControlFragment> {

        /**
         * create(fragment) makes the fragment itself a binding within its subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalKiwiFamilySmartControlFragment> {
        }
    }

}
