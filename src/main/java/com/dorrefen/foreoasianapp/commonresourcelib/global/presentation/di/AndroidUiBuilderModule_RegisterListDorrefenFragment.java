/*
 * Makes RegisterListDorrefenFragment injectable. The subcomponent's Factory is exposed by the
 * module annotation and filed in the injector map under the fragment's class, where class-based
 * dispatch looks it up.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListDorrefenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects RegisterListDorrefenFragment.
 */
@dagger.Module(subcomponents = AndroidUiBuilderModule_RegisterListDorrefenFragment.RegisterListDorrefenFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_RegisterListDorrefenFragment {

    /**
     * The class holds only abstract declarations and is never instantiated.
     */
    private AndroidUiBuilderModule_RegisterListDorrefenFragment() {
    }

    /**
     * Lookup matches the exact runtime class, so a subclass of RegisterListDorrefenFragment gets
     * no injector. A repeated key in one component stops the build.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisterListDorrefenFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RegisterListDorrefenFragmentSubcomponent.Factory factory);

    /**
     * This subcomponent has no modules of its own, and its ActivityScope must not repeat a scope
     * on any ancestor component.
     */
    @ActivityScope
    @Subcomponent
    public interface RegisterListDorrefenFragmentSubcomponent extends AndroidInjector<RegisterListDorrefenFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterListDorrefenFragment> {
        }
    }

}
