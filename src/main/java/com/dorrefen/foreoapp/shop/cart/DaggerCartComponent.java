/*
 * Assembles the object graph for the cart screen. A Builder collects a required ShopComponent and
 * an optional CartModule, build() yields a CartComponentImpl, and inject() hands a CartActivity
 * its presenter. The presenter comes from CartModule_PresenterFactory.presenter, fed with values
 * read from the ShopComponent and with mappers and use cases created inline. Nothing is cached, so
 * every inject() call creates new mappers and use cases, while repositories are whatever the
 * ShopComponent returns. Callers must pass shopComponent() before build().
 */
package com.dorrefen.foreoapp.shop.cart;

import com.dorrefen.foreoapp.shop.ShopComponent;
import com.dorrefen.foreoapp.shop.cart.dagger.CartModule;
import com.dorrefen.foreoapp.shop.cart.dagger.CartModule_PresenterFactory;
import com.dorrefen.foreoapp.shop.cart.mappers.MapCartStateToViewModel;
import com.dorrefen.foreoapp.shop.cart.mappers.ShopMenuMapper;
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity;
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity_MembersInjector;
import com.dorrefen.foreoapp.shop.checkout.CheckoutListItemMapper;
import com.dorrefen.foreoapp.shop.checkout.CheckoutStringProvider;
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase;
import com.dorrefen.foreoapp.shop.usecase.WriteAddressbookUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetSurveyUseCase;

import dagger.internal.Preconditions;

public final class DaggerCartComponent {
  private DaggerCartComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class CartComponentImpl implements CartComponent {
    private final CartComponentImpl cartComponentImpl =this;

    /**
     * Parent component that supplies the cart, the shop and every repository; each getter result
     * is null-checked where it is used, and a null makes the call throw NullPointerException.
     */
    private final ShopComponent shopComponent;

    private final CartModule cartModule;

    CartComponentImpl(CartModule cartModuleParam, ShopComponent shopComponent) {
      this.cartModule = cartModuleParam;
      this.shopComponent = shopComponent;
    }


    CheckoutListItemMapper checkoutListItemMapper() {
      return new CheckoutListItemMapper(new CheckoutStringProvider());
    }

    WriteAddressbookUseCase writeAddressbookUseCase() {
      return new WriteAddressbookUseCase(Preconditions.checkNotNullFromComponent(shopComponent.userRepository()));
    }

    GetAddressBookUseCase getAddressBookUseCase() {
      // userRepository() is read twice per call, once here and once inside
      // writeAddressbookUseCase(), and each call also builds a new WriteAddressbookUseCase.
      return new GetAddressBookUseCase(Preconditions.checkNotNullFromComponent(shopComponent.userRepository()), Preconditions.checkNotNullFromComponent(shopComponent.addressesRepository()), writeAddressbookUseCase());
    }

    GetSurveyUseCase getSurveyUseCase() {
      return new GetSurveyUseCase(Preconditions.checkNotNullFromComponent(shopComponent.surveyRepository()));
    }

    GetAllProductCouponListUseCase getAllProductCouponListUseCase() {
      return new GetAllProductCouponListUseCase(Preconditions.checkNotNullFromComponent(shopComponent.couponRepository()));
    }

    CartContract.Presenter presenter() {
      // Arguments are positional and must follow the parameter order of
      // CartModule_PresenterFactory.presenter; addressesRepository() is fetched here and again
      // inside getAddressBookUseCase().
      return CartModule_PresenterFactory.presenter(cartModule, Preconditions.checkNotNullFromComponent(shopComponent.cart()), Preconditions.checkNotNullFromComponent(shopComponent.shop()), new MapCartStateToViewModel(), checkoutListItemMapper(), Preconditions.checkNotNullFromComponent(shopComponent.addressesRepository()), new ShopMenuMapper(), getAddressBookUseCase(), getSurveyUseCase(), getAllProductCouponListUseCase(), Preconditions.checkNotNullFromComponent(shopComponent.getCartRecommendedProductListUseCase()), Preconditions.checkNotNullFromComponent(shopComponent.luckyPromotionRepository()));
    }

    @Override
    public void inject(CartActivity activity) {
      injectCartActivity(activity);
    }

    /**
     * Sets the activity's presenter through the generated members injector and returns the same
     * instance it was given.
     */
    private CartActivity injectCartActivity(CartActivity instance) {
      CartActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  public static final class Builder {
    private CartModule cartModule;

    private ShopComponent shopComponent;

    private Builder() {
    }

    public Builder cartModule(CartModule cartModule) {
      this.cartModule = Preconditions.checkNotNull(cartModule);
      return this;
    }

    public Builder shopComponent(ShopComponent shopComponent) {
      this.shopComponent = Preconditions.checkNotNull(shopComponent);
      return this;
    }

    /**
     * A missing CartModule is replaced by a default one, but a missing ShopComponent makes
     * checkBuilderRequirement throw IllegalStateException, because there is no default for it.
     */
    public CartComponent build() {
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
      return new CartComponentImpl(cartModule, shopComponent);
    }
  }
}
