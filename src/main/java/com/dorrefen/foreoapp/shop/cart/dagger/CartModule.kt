/*
 * Dagger module that supplies the cart screen's presenter. Dagger resolves the eleven parameters
 * from the rest of the graph, and the method passes them to a new CartPresenter that callers see
 * only as CartContract.Presenter. The provider carries no scope annotation, so each request for
 * the presenter builds a fresh instance.
 */
package com.dorrefen.foreoapp.shop.cart.dagger

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.cart.CartContract
import com.dorrefen.foreoapp.shop.cart.CartPresenter
import com.dorrefen.foreoapp.shop.cart.mappers.MapCartStateToViewModel
import com.dorrefen.foreoapp.shop.cart.mappers.ShopMenuMapper
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.CheckoutListItemMapper
import com.dorrefen.foreoapp.shop.checkout.LuckyPromotionRepository
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase
import com.dorrefen.foreoapp.shop.usecase.GetCartRecommendedProductListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetSurveyUseCase
import dagger.Module
import dagger.Provides

@Module
class CartModule {

  @Provides
  fun presenter(
    shoppingCart: ShoppingCart, shop: Shop, mapCartStateToViewModel: MapCartStateToViewModel,
    checkoutListItemMapper: CheckoutListItemMapper, addressesRepository: AddressesRepository,
    mapperShopMenu: ShopMenuMapper, getAddressBookUseCase: GetAddressBookUseCase,
    getSurveyUseCase: GetSurveyUseCase, getAllProductCouponListUseCase: GetAllProductCouponListUseCase,
    getCartRecommendedProductListUseCase: GetCartRecommendedProductListUseCase,
    luckyPromotionRepository: LuckyPromotionRepository
  ): CartContract.Presenter {
    // Arguments are passed by position, so adding or reordering a dependency means changing both
    // this parameter list and the argument order to match CartPresenter's constructor.
    return CartPresenter(
      shoppingCart,
      shop,
      mapCartStateToViewModel,
      checkoutListItemMapper,
      addressesRepository,
      mapperShopMenu,
      getAddressBookUseCase, getSurveyUseCase, getAllProductCouponListUseCase, getCartRecommendedProductListUseCase, luckyPromotionRepository
    )
  }
}
