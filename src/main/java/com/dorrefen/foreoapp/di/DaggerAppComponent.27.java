package com.dorrefen.foreoapp.di;
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment_MembersInjector;
import com.dorrefen.foreoapp.blog.base.BlogUiBuilderModule_AboutAuthorFragment;
import com.dorrefen.foreoapp.blog.fragment.BlogAboutAuthorFragment;
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_AboutMeFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ArticleDetailActivity;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ArticleDetailFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_BaseAuthFragment;
import com.dorrefen.foreoapp.presentation.home.ArticleDetailActivity;
import com.dorrefen.foreoapp.presentation.home.ArticleDetailFragment;
import com.dorrefen.foreoapp.presentation.profile.aboutme.AboutMeViewModel;
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseActivity_MembersInjector;
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.AppResource12hourTimePicker;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_ActivateUserFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppResourceTimePicker;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppResourceWebViewActivity;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppResourceWebViewDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.data.di.AppResourceUiBuilderModule_BeautyQuizDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.BeautyQuizDialogFragment;
import com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions.AppresourceTermsConditionsDialogFragment;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.di.AndroidUiBuilderModule_BleWebViewActivity;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.BleWebViewActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the root component and one factory/implementation pair per screen type. Each pair injects
 * exactly two members into its target: the dispatching Android injector and a view-model factory.
 * Which factory provider a screen gets follows from its base class, not from its package.
 */
public final class DaggerAppComponent {
  /**
   * Builds the blog author screen's subcomponent. The factory keeps only the root reference, so
   * every screen instance gets a fresh, lightweight subcomponent sharing the root's bindings.
   */
  private static final class BlogAboutAuthorFragmentSubcomponentFactory implements BlogUiBuilderModule_AboutAuthorFragment.BlogAboutAuthorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlogAboutAuthorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BlogUiBuilderModule_AboutAuthorFragment.BlogAboutAuthorFragmentSubcomponent create(
        BlogAboutAuthorFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built,
      // rather than later inside inject.
      Preconditions.checkNotNull(instance);
      return new BlogAboutAuthorFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The fragment passed to the constructor is not stored; inject receives its target again as an
   * argument and works only on that.
   */
  private static final class BlogAboutAuthorFragmentSubcomponentImpl implements BlogUiBuilderModule_AboutAuthorFragment.BlogAboutAuthorFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    BlogAboutAuthorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BlogAboutAuthorFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BlogAboutAuthorFragment fragment) {
      injectBlogAboutAuthorFragment(fragment);
    }

    /**
     * Blog fragments extend the blog base class, so they take viewModelFactoryProvider3. Swapping
     * in another provider would hand them a factory built for a different set of view models.
     */
    private BlogAboutAuthorFragment injectBlogAboutAuthorFragment(BlogAboutAuthorFragment instance) {
      // A fresh dispatching injector from the root lets this fragment inject its own child
      // fragments through the same root bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is read on every injection, so each fragment gets whatever instance the
      // provider's binding yields at that moment.
      BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider3.get());
      return instance;
    }
  }

  /**
   * Builds the BLE web view activity's subcomponent; null activities are rejected the same way as
   * for fragments.
   */
  private static final class BleWebViewActivitySubcomponentFactory implements AndroidUiBuilderModule_BleWebViewActivity.BleWebViewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BleWebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_BleWebViewActivity.BleWebViewActivitySubcomponent create(
        BleWebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BleWebViewActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BleWebViewActivitySubcomponentImpl implements AndroidUiBuilderModule_BleWebViewActivity.BleWebViewActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BleWebViewActivitySubcomponentImpl bleWebViewActivitySubcomponentImpl = this;

    BleWebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BleWebViewActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BleWebViewActivity activity) {
      injectBleWebViewActivity(activity);
    }

    /**
     * This activity shares the resource-library base activity, so it draws on
     * viewModelFactoryProvider2, the same provider as AppResourceWebViewActivity.
     */
    private BleWebViewActivity injectBleWebViewActivity(BleWebViewActivity instance) {
      // Activities use the AppCompat activity injector; the fragment variant would not accept this
      // type.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  private static final class BeautyQuizDialogFragmentSubcomponentFactory implements AppResourceUiBuilderModule_BeautyQuizDialogFragment.BeautyQuizDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BeautyQuizDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_BeautyQuizDialogFragment.BeautyQuizDialogFragmentSubcomponent create(
        BeautyQuizDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BeautyQuizDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BeautyQuizDialogFragmentSubcomponentImpl implements AppResourceUiBuilderModule_BeautyQuizDialogFragment.BeautyQuizDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BeautyQuizDialogFragmentSubcomponentImpl beautyQuizDialogFragmentSubcomponentImpl =
        this;

    BeautyQuizDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BeautyQuizDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BeautyQuizDialogFragment fragment) {
      injectBeautyQuizDialogFragment(fragment);
    }

    /**
     * Dialog fragments from the resource library take the dialog-fragment injector plus the
     * BaseDialogFragment view-model field, both fed from viewModelFactoryProvider2.
     */
    private BeautyQuizDialogFragment injectBeautyQuizDialogFragment(BeautyQuizDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * The auth fragment uses the app's own presentation base fragment and therefore
   * viewModelFactoryProvider, not the library or blog providers.
   */
  private static final class BaseAuthFragmentSubcomponentFactory implements AndroidUiBuilderModule_BaseAuthFragment.BaseAuthFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseAuthFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_BaseAuthFragment.BaseAuthFragmentSubcomponent create(
        BaseAuthFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BaseAuthFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class BaseAuthFragmentSubcomponentImpl implements AndroidUiBuilderModule_BaseAuthFragment.BaseAuthFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BaseAuthFragmentSubcomponentImpl baseAuthFragmentSubcomponentImpl = this;

    BaseAuthFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BaseAuthFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BaseAuthFragment fragment) {
      injectBaseAuthFragment(fragment);
    }

    /**
     * The fully qualified name separates the app's BaseFragment injector from the library's base
     * injectors imported above.
     */
    private BaseAuthFragment injectBaseAuthFragment(BaseAuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ArticleDetailFragmentSubcomponentFactory implements AndroidUiBuilderModule_ArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ArticleDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ArticleDetailFragment.ArticleDetailFragmentSubcomponent create(
        ArticleDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ArticleDetailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ArticleDetailFragmentSubcomponentImpl implements AndroidUiBuilderModule_ArticleDetailFragment.ArticleDetailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ArticleDetailFragmentSubcomponentImpl articleDetailFragmentSubcomponentImpl =
        this;

    ArticleDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ArticleDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ArticleDetailFragment fragment) {
      injectArticleDetailFragment(fragment);
    }

    /**
     * Article detail fragment follows the same two-step injection as the auth fragment, with the
     * same provider.
     */
    private ArticleDetailFragment injectArticleDetailFragment(ArticleDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoapp.presentation.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ArticleDetailActivitySubcomponentFactory implements AndroidUiBuilderModule_ArticleDetailActivity.ArticleDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ArticleDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidUiBuilderModule_ArticleDetailActivity.ArticleDetailActivitySubcomponent create(
        ArticleDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ArticleDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ArticleDetailActivitySubcomponentImpl implements AndroidUiBuilderModule_ArticleDetailActivity.ArticleDetailActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ArticleDetailActivitySubcomponentImpl articleDetailActivitySubcomponentImpl =
        this;

    ArticleDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ArticleDetailActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ArticleDetailActivity activity) {
      injectArticleDetailActivity(activity);
    }

    /**
     * The activity counterpart uses BaseActivity's injector, but still reads
     * viewModelFactoryProvider, so app fragments and app activities draw on the same factory
     * provider.
     */
    private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.dorrefen.foreoapp.presentation.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Terms dialog wiring is identical to the other library dialogs; only the target type differs.
   */
  private static final class AppresourceTermsConditionsDialogFragmentSubcomponentFactory implements AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment.AppresourceTermsConditionsDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppresourceTermsConditionsDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment.AppresourceTermsConditionsDialogFragmentSubcomponent create(
        AppresourceTermsConditionsDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AppresourceTermsConditionsDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AppresourceTermsConditionsDialogFragmentSubcomponentImpl implements AppResourceUiBuilderModule_AppresourceTermsConditionsDialogFragment.AppresourceTermsConditionsDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppresourceTermsConditionsDialogFragmentSubcomponentImpl appresourceTermsConditionsDialogFragmentSubcomponentImpl =
        this;

    AppresourceTermsConditionsDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, AppresourceTermsConditionsDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppresourceTermsConditionsDialogFragment fragment) {
      injectAppresourceTermsConditionsDialogFragment(fragment);
    }

    private AppresourceTermsConditionsDialogFragment injectAppresourceTermsConditionsDialogFragment(
        AppresourceTermsConditionsDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Web view dialog wiring matches the terms and quiz dialogs.
   */
  private static final class AppResourceWebViewDialogFragmentSubcomponentFactory implements AppResourceUiBuilderModule_AppResourceWebViewDialogFragment.AppResourceWebViewDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppResourceWebViewDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_AppResourceWebViewDialogFragment.AppResourceWebViewDialogFragmentSubcomponent create(
        AppResourceWebViewDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AppResourceWebViewDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AppResourceWebViewDialogFragmentSubcomponentImpl implements AppResourceUiBuilderModule_AppResourceWebViewDialogFragment.AppResourceWebViewDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppResourceWebViewDialogFragmentSubcomponentImpl appResourceWebViewDialogFragmentSubcomponentImpl =
        this;

    AppResourceWebViewDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppResourceWebViewDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppResourceWebViewDialogFragment fragment) {
      injectAppResourceWebViewDialogFragment(fragment);
    }

    private AppResourceWebViewDialogFragment injectAppResourceWebViewDialogFragment(
        AppResourceWebViewDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Library web view activity; same injectors and provider as the BLE web view activity.
   */
  private static final class AppResourceWebViewActivitySubcomponentFactory implements AppResourceUiBuilderModule_AppResourceWebViewActivity.AppResourceWebViewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppResourceWebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_AppResourceWebViewActivity.AppResourceWebViewActivitySubcomponent create(
        AppResourceWebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppResourceWebViewActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AppResourceWebViewActivitySubcomponentImpl implements AppResourceUiBuilderModule_AppResourceWebViewActivity.AppResourceWebViewActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppResourceWebViewActivitySubcomponentImpl appResourceWebViewActivitySubcomponentImpl =
        this;

    AppResourceWebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AppResourceWebViewActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppResourceWebViewActivity activity) {
      injectAppResourceWebViewActivity(activity);
    }

    private AppResourceWebViewActivity injectAppResourceWebViewActivity(
        AppResourceWebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AppResourceBaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * The time picker is wired through the dialog-fragment injectors. The static injector calls only
   * type-check while the picker stays a subclass of those dialog base classes.
   */
  private static final class AppResource12hourTimePickerSubcomponentFactory implements AppResourceUiBuilderModule_AppResourceTimePicker.AppResource12hourTimePickerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppResource12hourTimePickerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppResourceUiBuilderModule_AppResourceTimePicker.AppResource12hourTimePickerSubcomponent create(
        AppResource12hourTimePicker instance) {
      Preconditions.checkNotNull(instance);
      return new AppResource12hourTimePickerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AppResource12hourTimePickerSubcomponentImpl implements AppResourceUiBuilderModule_AppResourceTimePicker.AppResource12hourTimePickerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppResource12hourTimePickerSubcomponentImpl appResource12hourTimePickerSubcomponentImpl =
        this;

    AppResource12hourTimePickerSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppResource12hourTimePicker picker) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppResource12hourTimePicker picker) {
      injectAppResource12hourTimePicker(picker);
    }

    /**
     * Same pair of injections as the other library dialogs; the picker is injected as a whole
     * dialog, not as a view.
     */
    private AppResource12hourTimePicker injectAppResource12hourTimePicker(
        AppResource12hourTimePicker instance) {
      // Child injection from the picker goes through the root's dispatching injector, like every
      // other screen here.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider2.get());
      return instance;
    }
  }

  /**
   * Root component implementation. Every subcomponent keeps one reference to a single instance of
   * it, and it is their only route to shared bindings such as the view-model factory providers.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The provider returns a factory, not a subcomponent, so a new subcomponent can be created for
     * each About Me fragment instance.
     */
    Provider<AndroidUiBuilderModule_AboutMeFragment.AboutMeFragmentSubcomponent.Factory> aboutMeFragmentSubcomponentFactoryProvider;

    /**
     * The view model is exposed through a Provider, so it is resolved each time it is requested
     * rather than when the component is built.
     */
    Provider<AboutMeViewModel> aboutMeViewModelProvider;

    /**
     * Same factory-provider pattern as aboutMeFragmentSubcomponentFactoryProvider, for the
     * activation fragment.
     */
    Provider<AppResourceUiBuilderModule_ActivateUserFragment.ActivateUserFragmentSubcomponent.Factory> activateUserFragmentSubcomponentFactoryProvider;
  }
}
