/*
 * Makes BleWebViewActivity injectable through Dagger Android. The module declares a subcomponent
 * whose injector targets this activity and places its factory in the class-keyed injector map
 * under the activity's class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.BleWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidUiBuilderModule_BleWebViewActivity.BleWebViewActivitySubcomponent.class)
public abstract class AndroidUiBuilderModule_BleWebViewActivity {

    /**
     * Private constructor; only the annotations on this module are used.
     */
    private AndroidUiBuilderModule_BleWebViewActivity() {
    }

    /**
     * Keyed by BleWebViewActivity.class; a duplicate key in the component breaks map construction.
     */
    @Binds
    @IntoMap
    @ClassKey(BleWebViewActivity.class)

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BleWebViewActivitySubcomponent.Factory factory);

    /**
     * Scoped bindings here last for one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface BleWebViewActivitySubcomponent extends AndroidInjector<BleWebViewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BleWebViewActivity> {
        }
    }

}
