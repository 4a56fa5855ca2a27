package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_AboutMeFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ArticleDetailActivity;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ArticleDetailFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_BaseActivity;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_BaseAuthFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ChangePasswordFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ContactUsFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_DevicesFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FaqDetailFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FaqFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_FollowDorrefenFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_HomeFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_MainActivity;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_MainFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_NavHostActivity2;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ProfileFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SelectLanguageFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupFiveFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupFourFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupOneFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupThreeFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SetupTwoFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_ShopFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_SupportFragment;
import com.dorrefen.foreoapp.presentation.di.AndroidUiBuilderModule_TemperatureUnitFragment;
import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideCategoriesPresenterFactory;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;
import com.dorrefen.foreoapp.shop.home.ShopContract;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoapp.shop.usecase.WriteAddressbookUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.LanguageCodeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * This is the outer holder of the application-wide component. All object wiring lives in the
 * nested implementation class.
 */
public final class DaggerAppComponent {
  /**
   * This is the application-level component. It holds the shared providers, and every per-screen
   * subcomponent factory refers back to it through appComponentImpl.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every subcomponent factory below gets this reference, so a child subcomponent can reach the
     * bindings held by this parent instance rather than building its own copies.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * This is kept for the lifetime of the component, because presenter() passes this same module
     * instance on every call.
     */
    private final ShopModule shopModule;

    /**
     * The provider fields are package-private and not final, so nested classes in this file can
     * read them, and they can be assigned after construction. A use-case method called while its
     * provider is still null fails with a NullPointerException.
     */
    Provider<AppResourceRepository> bindAppResourceRepositoryProvider;

    Provider<UserRepository> bindUserRepositoryProvider;

    Provider<Shop> provideShopProvider;

    Provider<ShoppingCart> provideShoppingCartProvider;

    /**
     * There is one provider per screen class. Each one yields a factory that builds the
     * subcomponent used to inject that Activity or Fragment.
     */
    Provider<AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_BaseAuthFragment.BaseAuthFragmentSubcomponent.Factory> baseAuthFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ArticleDetailActivity.ArticleDetailActivitySubcomponent.Factory> articleDetailActivitySubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_NavHostActivity2.NavHostActivity2Subcomponent.Factory> navHostActivity2SubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_MainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_DevicesFragment.DevicesFragmentSubcomponent.Factory> devicesFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ShopFragment.ShopFragmentSubcomponent.Factory> shopFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FaqFragment.FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_AboutMeFragment.AboutMeFragmentSubcomponent.Factory> aboutMeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FollowDorrefenFragment.FollowDorrefenFragmentSubcomponent.Factory> followDorrefenFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_TemperatureUnitFragment.TemperatureUnitFragmentSubcomponent.Factory> temperatureUnitFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory> selectLanguageFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SupportFragment.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_FaqDetailFragment.FaqDetailFragmentSubcomponent.Factory> faqDetailFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory> articleDetailFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SetupOneFragment.SetupOneFragmentSubcomponent.Factory> setupOneFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SetupTwoFragment.SetupTwoFragmentSubcomponent.Factory> setupTwoFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SetupThreeFragment.SetupThreeFragmentSubcomponent.Factory> setupThreeFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SetupFourFragment.SetupFourFragmentSubcomponent.Factory> setupFourFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_SetupFiveFragment.SetupFiveFragmentSubcomponent.Factory> setupFiveFragmentSubcomponentFactoryProvider;

    Provider<AndroidUiBuilderModule_ContactUsFragment.ContactUsFragmentSubcomponent.Factory> contactUsFragmentSubcomponentFactoryProvider;

    /**
     * This is keyed by the concrete Activity or Fragment class. A screen is injectable only if its
     * class is a key here, so adding a screen means adding both a provider field in this class and
     * a matching map entry.
     */
    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return mapOfClassOfAndProviderOfAndroidInjectorFactoryOfBuilder();
    }

    /**
     * This builds a new dispatching injector on every call. The class-keyed map decides which
     * Activity or Fragment classes can be injected; a class with no entry makes the library's
     * dispatcher throw an IllegalArgumentException instead of silently skipping injection. The
     * empty second map means no string-keyed injector factories are registered.
     */
    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new use case is built on every call. Whether the repository inside it is shared between
     * calls depends only on how bindAppResourceRepositoryProvider was bound.
     */
    LanguageCodeUseCase languageCodeUseCase() {
      return new LanguageCodeUseCase(bindAppResourceRepositoryProvider.get());
    }

    /**
     * As with languageCodeUseCase, this builds a new instance per call. Repository sharing follows
     * bindUserRepositoryProvider.
     */
    WriteAddressbookUseCase writeAddressbookUseCase() {
      return new WriteAddressbookUseCase(bindUserRepositoryProvider.get());
    }

    /**
     * The Shop and ShoppingCart are fetched from their providers at each call, so two presenters
     * share a cart only if provideShoppingCartProvider hands back the same instance.
     */
    ShopContract.Presenter presenter() {
      return ShopModule_ProvideCategoriesPresenterFactory.provideCategoriesPresenter(shopModule, provideShopProvider.get(), provideShoppingCartProvider.get());
    }

    /**
     * Each subcomponent factory provider is only assigned here, and no subcomponent or screen
     * object is created. Work happens later, when the injector map looks up a provider and calls
     * get(). Any call that reads one of these provider fields must come after this method has run,
     * or the read sees null.
     */
    private void initialize(final DataModule dataModule, final ApplicationModule applicationModule,
        final ShopModule shopModule, final ProductMappingModule productMappingModule,
        final BlogDataModule blogDataModule, final CommonDataModule commonDataModule,
        final AppResourceDataModule appResourceDataModule, final Application application) {
      // get() returns a new factory object each time and never caches it. This is cheap because
      // the factory only holds the parent reference, and each injection of a screen starts from a
      // fresh factory.
      this.baseActivitySubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_BaseActivity.BaseActivitySubcomponent.Factory get() {
          // The BaseActivity factory class uses a prefixed name, unlike the others, so searches
          // for BaseActivitySubcomponentFactory will not find it.
          return new AUBM_BA_BaseActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The fragment factories follow the same pattern as the activity factories: a lazy provider
      // returning a new factory bound to this component.
      this.baseAuthFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_BaseAuthFragment.BaseAuthFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_BaseAuthFragment.BaseAuthFragmentSubcomponent.Factory get() {
          return new BaseAuthFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_MainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.articleDetailActivitySubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ArticleDetailActivity.ArticleDetailActivitySubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_ArticleDetailActivity.ArticleDetailActivitySubcomponent.Factory get() {
          return new ArticleDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The trailing 2 belongs to the screen class name as it stands, and it must match the key
      // used for that class in the injector map.
      this.navHostActivity2SubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_NavHostActivity2.NavHostActivity2Subcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_NavHostActivity2.NavHostActivity2Subcomponent.Factory get() {
          return new NavHostActivity2SubcomponentFactory(appComponentImpl);
        }
      };
      this.mainFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_MainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_MainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.devicesFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_DevicesFragment.DevicesFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_DevicesFragment.DevicesFragmentSubcomponent.Factory get() {
          return new DevicesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.shopFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ShopFragment.ShopFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_ShopFragment.ShopFragmentSubcomponent.Factory get() {
          return new ShopFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FaqFragment.FaqFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_FaqFragment.FaqFragmentSubcomponent.Factory get() {
          return new FaqFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.aboutMeFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_AboutMeFragment.AboutMeFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_AboutMeFragment.AboutMeFragmentSubcomponent.Factory get() {
          return new AboutMeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.followDorrefenFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FollowDorrefenFragment.FollowDorrefenFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_FollowDorrefenFragment.FollowDorrefenFragmentSubcomponent.Factory get() {
          return new FollowDorrefenFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.temperatureUnitFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_TemperatureUnitFragment.TemperatureUnitFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_TemperatureUnitFragment.TemperatureUnitFragmentSubcomponent.Factory get() {
          return new TemperatureUnitFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.selectLanguageFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_SelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_SelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory get() {
          return new SelectLanguageFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
          return new ChangePasswordFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.supportFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_SupportFragment.SupportFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_SupportFragment.SupportFragmentSubcomponent.Factory get() {
          return new SupportFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.faqDetailFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_FaqDetailFragment.FaqDetailFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_FaqDetailFragment.FaqDetailFragmentSubcomponent.Factory get() {
          return new FaqDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.articleDetailFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_ArticleDetailFragment.ArticleDetailFragmentSubcomponent.Factory get() {
          return new ArticleDetailFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The five setup steps each have their own subcomponent factory. Removing or renaming one
      // step's class requires changing its field, its provider and its map entry together.
      this.setupOneFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_SetupOneFragment.SetupOneFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_SetupOneFragment.SetupOneFragmentSubcomponent.Factory get() {
          return new SetupOneFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.setupTwoFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_SetupTwoFragment.SetupTwoFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_SetupTwoFragment.SetupTwoFragmentSubcomponent.Factory get() {
          return new SetupTwoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.setupThreeFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_SetupThreeFragment.SetupThreeFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_SetupThreeFragment.SetupThreeFragmentSubcomponent.Factory get() {
          return new SetupThreeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.setupFourFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_SetupFourFragment.SetupFourFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_SetupFourFragment.SetupFourFragmentSubcomponent.Factory get() {
          return new SetupFourFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.setupFiveFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_SetupFiveFragment.SetupFiveFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_SetupFiveFragment.SetupFiveFragmentSubcomponent.Factory get() {
          return new SetupFiveFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // This is the last provider assigned in initialize. A new screen's provider can be added
      // anywhere in this method, because assignment order here does not affect lookups.
      this.contactUsFragmentSubcomponentFactoryProvider = new Provider<AndroidUiBuilderModule_ContactUsFragment.ContactUsFragmentSubcomponent.Factory>() {
        @Override
        public AndroidUiBuilderModule_ContactUsFragment.ContactUsFragmentSubcomponent.Factory get() {
          return new ContactUsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
    }

  }
}
