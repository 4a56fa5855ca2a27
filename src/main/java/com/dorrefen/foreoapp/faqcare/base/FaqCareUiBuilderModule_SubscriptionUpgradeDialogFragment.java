/*
 * Ties SubscriptionUpgradeDialogFragment into Dagger's Android injection. The module declares an
 * ActivityScope subcomponent and places that subcomponent's factory in the injector map under the
 * dialog fragment's class. An injector asked to inject that class looks up this factory and
 * creates a subcomponent. That subcomponent then injects the dialog fragment.
 */
package com.dorrefen.foreoapp.faqcare.base;

import com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan.SubscriptionUpgradeDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment.SubscriptionUpgradeDialogFragmentSubcomponent.class)
public abstract class FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment {
    private FaqCareUiBuilderModule_SubscriptionUpgradeDialogFragment() {}

    /**
     * The ClassKey must match the exact runtime class passed to the injector, because a subclass
     * of the dialog fragment would not find this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionUpgradeDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionUpgradeDialogFragmentSubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface SubscriptionUpgradeDialogFragmentSubcomponent extends AndroidInjector<SubscriptionUpgradeDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionUpgradeDialogFragment> {
        }
    }
}
