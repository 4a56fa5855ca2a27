/*
 * Registers QuestionnaireFragment with Dagger's Android injection. The subcomponent's factory is
 * contributed to a class-keyed map, and a lookup with the fragment's class returns that factory,
 * which builds the injector for that fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.di.scopes.ActivityScope;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.questionnaire.QuestionnaireFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FaqAndroidUiBuilderModule_QuestionnaireFragment.QuestionnaireFragmentSubcomponent.class
)
public abstract class FaqAndroidUiBuilderModule_QuestionnaireFragment {
  private FaqAndroidUiBuilderModule_QuestionnaireFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(QuestionnaireFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionnaireFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface QuestionnaireFragmentSubcomponent extends AndroidInjector<QuestionnaireFragment> {
    /**
     * The inherited create method takes the fragment instance, making it available to the
     * subcomponent before its members are injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuestionnaireFragment> {
    }
  }
}
