/*
 * Registers ConnectionFragment with dagger.android. The nested subcomponent becomes a child of
 * whichever component installs this module. The binding below places that subcomponent's factory
 * in the class-keyed injector map, so a ConnectionFragment instance can be matched to its own
 * injector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.ConnectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module declares the bindings to Fragment builders. */
@Module(subcomponents = AndroidUiBuilderModule_ConnectionFragment.ConnectionFragmentSubcomponent.class)
public abstract class AndroidUiBuilderModule_ConnectionFragment {
    /**
     * The private constructor prevents instances. Dagger never needs one here, because the
     * module's only method is abstract.
     */
    private AndroidUiBuilderModule_ConnectionFragment() {}

    /**
     * The factory is filed under the exact ConnectionFragment class, so a subclass of that
     * fragment would find no entry and would need its own binding.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AndroidUiBuilderModule_ConnectionFragment.ConnectionFragmentSubcomponent.Factory builder);

    /**
     * Declares that {@link ConnectionFragment} belongs to this subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface ConnectionFragmentSubcomponent
            extends AndroidInjector<ConnectionFragment> {

        @Subcomponent.Factory()
        interface Factory extends AndroidInjector.Factory<ConnectionFragment> {}
    }
}
