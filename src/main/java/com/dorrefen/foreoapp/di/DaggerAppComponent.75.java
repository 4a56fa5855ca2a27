package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.presentation.base.BaseActivity;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_BaseActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {
  /**
   * Builds the member injection for the app's own BaseActivity. Each factory call creates a new
   * instance that shares the enclosing AppComponentImpl.
   */
  private static final class AUBM_BA_BaseActivitySubcomponentImpl implements AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent {
    private final AUBM_BA_BaseActivitySubcomponentImpl aUBM_BA_BaseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AUBM_BA_BaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl, BaseActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Both injectors are read from appComponentImpl at injection time, not when the subcomponent
     * is created.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Fully qualified because the imported BaseActivity_MembersInjector belongs to the
      // commonresourcelib BaseActivity, which shares this simple name.
      com.dorrefen.foreoapp.presentation.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AUBM_BA_BaseActivitySubcomponentFactory implements AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AUBM_BA_BaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent create(BaseActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new AUBM_BA_BaseActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Counterpart for the commonresourcelib BaseActivity. Its interface and activity type are fully
   * qualified because the imported names refer to the app's own classes.
   */
  private static final class AUBM_BA2_BaseActivitySubcomponentImpl implements com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent {
    private final AUBM_BA2_BaseActivitySubcomponentImpl aUBM_BA2_BaseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AUBM_BA2_BaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity activity) {
      injectBaseActivity(activity);
    }

    private com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity injectBaseActivity(com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Uses viewModelFactoryProvider4, not viewModelFactoryProvider. The two BaseActivity types
      // get their factories from separate providers.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider4.get());
      return instance;
    }
  }

  private static final class AUBM_BA2_BaseActivitySubcomponentFactory implements com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AUBM_BA2_BaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent create(
        com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AUBM_BA2_BaseActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }
}
