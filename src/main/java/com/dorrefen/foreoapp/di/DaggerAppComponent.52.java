package com.dorrefen.foreoapp.di;

import android.app.Application;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.UpdateNonBluetoothDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateNonBluetoothDeviceRegistrationInfoUseCase_Factory;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase_Factory;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideApiInterceptorFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideCollectionAPIFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideDelayInterceptorFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideLoggingInterceptorFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideOkHttpClientFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShopAPIReceivedCookiesInterceptorFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShopAppAdminHeaderInterceptorFactory;
import com.dorrefen.foreoapp.shop.ShopModule_ProvideShopErrorDetailToastInterceptorFactory;
import com.dorrefen.foreoapp.shop.api.DelayInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopAPIInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopAPIReceivedCookiesInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopAppAdminHeaderInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopErrorDetailToastInterceptor;
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI;
import com.dorrefen.foreoapp.shop.api.model.AddToCartResource;
import com.dorrefen.foreoapp.shop.api.model.AvailableAtResource;
import com.dorrefen.foreoapp.shop.api.model.ImageResource;
import com.dorrefen.foreoapp.shop.api.model.PerkResource;
import com.dorrefen.foreoapp.shop.api.model.PlaceResource;
import com.dorrefen.foreoapp.shop.api.model.PriceResource;
import com.dorrefen.foreoapp.shop.api.model.ProductResource;
import com.dorrefen.foreoapp.shop.api.model.PropertyResource;
import com.dorrefen.foreoapp.shop.api.model.RatingResource;
import com.dorrefen.foreoapp.shop.api.model.VariationResource;
import com.dorrefen.foreoapp.shop.api.model.VideoResource;
import com.dorrefen.foreoapp.shop.gallery.Media;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideAddToCartMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideAvailableAtMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideHtmlMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideImageMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvidePerkMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvidePlaceMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvidePriceMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideProductMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvidePropertyMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideReviewMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideVariationMapperFactory;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule_ProvideVideoMapperFactory;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.AddToCart;
import com.dorrefen.foreoapp.shop.product.model.AvailableAt;
import com.dorrefen.foreoapp.shop.product.model.Perk;
import com.dorrefen.foreoapp.shop.product.model.Place;
import com.dorrefen.foreoapp.shop.product.model.Price;
import com.dorrefen.foreoapp.shop.product.model.Product;
import com.dorrefen.foreoapp.shop.product.model.Property;
import com.dorrefen.foreoapp.shop.product.model.Reviews;
import com.dorrefen.foreoapp.shop.product.model.Variation;
import com.dorrefen.foreoapp.shop.usecase.GetProductInfoFromDrupalCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductInfoFromDrupalCase_Factory;
import com.dorrefen.foreoapp.shop.usecase.GetProductsListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetProductsListUseCase_Factory;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlin.Pair;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Entry point that holds the concrete implementation of AppComponent.
 */
public final class DaggerAppComponent {

    /**
     * Holds one Provider field per binding. Each field is assigned once during initialization, and
     * later providers capture these fields as constructor arguments.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Must already be assigned before initialize15 runs. The two device registration use cases
         * capture this provider when they are created, so a null here would stay null inside them.
         */
        Provider<DevicesRepository> bindDevicesRepositoryProvider;

        /**
         * Must already be assigned before initialize15 runs. Both GetUserUseCase and the shop API
         * interceptor capture this provider.
         */
        Provider<UserRepository> bindUserRepositoryProvider;

        Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider;

        Provider<UpdateNonBluetoothDeviceRegistrationInfoUseCase> updateNonBluetoothDeviceRegistrationInfoUseCaseProvider;

        Provider<GetUserUseCase> getUserUseCaseProvider;

        Provider<ShopAPIInterceptor> provideApiInterceptorProvider;

        Provider<ShopAPIReceivedCookiesInterceptor> provideShopAPIReceivedCookiesInterceptorProvider;

        Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

        Provider<DelayInterceptor> provideDelayInterceptorProvider;

        Provider<ShopAppAdminHeaderInterceptor> provideShopAppAdminHeaderInterceptorProvider;

        Provider<ShopErrorDetailToastInterceptor> provideShopErrorDetailToastInterceptorProvider;

        /**
         * Scoped. Every shop API call built on this client goes through the same six interceptors
         * and the same client instance.
         */
        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<ShopVUEAPI> provideCollectionAPIProvider;

        Provider<GetProductsListUseCase> getProductsListUseCaseProvider;

        Provider<GetProductInfoFromDrupalCase> getProductInfoFromDrupalCaseProvider;

        Provider<Mapper<PlaceResource, Place>> providePlaceMapperProvider;

        Provider<Mapper<AvailableAtResource, AvailableAt>> provideAvailableAtMapperProvider;

        /**
         * Not scoped. The variation and product mappers each receive their own HTML mapper
         * instance when they are created.
         */
        Provider<Mapper<String, CharSequence>> provideHtmlMapperProvider;

        Provider<Mapper<ImageResource, Media.Image>> provideImageMapperProvider;

        Provider<Mapper<PerkResource, Perk>> providePerkMapperProvider;

        Provider<Mapper<RatingResource, Reviews>> provideReviewMapperProvider;

        Provider<Mapper<AddToCartResource, AddToCart>> provideAddToCartMapperProvider;

        Provider<Mapper<PriceResource, Price>> providePriceMapperProvider;

        Provider<Mapper<PropertyResource, Property>> providePropertyMapperProvider;

        Provider<Mapper<VideoResource, Media.Video>> provideVideoMapperProvider;

        Provider<Mapper<Pair<VariationResource, VideoResource>, Variation>> provideVariationMapperProvider;

        Provider<Mapper<ProductResource, Product>> provideProductMapperProvider;

        // Wires the device, user and shop use cases together with the shop network and product mapping providers.
        private void initialize15(DataModule dataModuleParam, ApplicationModule applicationModuleParam,
                                  final ShopModule shopModuleParam, ProductMappingModule productMappingModuleParam,
                                  BlogDataModule blogDataModuleParam, CommonDataModule commonDataModuleParam,
                                  AppResourceDataModule appResourceDataModuleParam, final Application applicationParam) {
            // Statement order matters. Each create() call reads the fields it is given at that
            // moment, so every dependency field has to be assigned on an earlier line. Use cases
            // without DoubleCheck return a new instance on each get().
            this.updateDeviceRegistrationInfoUseCaseProvider = UpdateDeviceRegistrationInfoUseCase_Factory.create(bindDevicesRepositoryProvider);
            this.updateNonBluetoothDeviceRegistrationInfoUseCaseProvider = UpdateNonBluetoothDeviceRegistrationInfoUseCase_Factory.create(bindDevicesRepositoryProvider);
            this.getUserUseCaseProvider = GetUserUseCase_Factory.create(bindUserRepositoryProvider);
            // DoubleCheck wraps the factory. The first get() builds the interceptor, and every
            // later call returns that same instance. Access is guarded, so concurrent first calls
            // still produce only one instance.
            this.provideApiInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideApiInterceptorFactory.create(shopModuleParam, bindUserRepositoryProvider));
            this.provideShopAPIReceivedCookiesInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideShopAPIReceivedCookiesInterceptorFactory.create(shopModuleParam));
            this.provideLoggingInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideLoggingInterceptorFactory.create(shopModuleParam));
            this.provideDelayInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideDelayInterceptorFactory.create(shopModuleParam));
            this.provideShopAppAdminHeaderInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideShopAppAdminHeaderInterceptorFactory.create(shopModuleParam));
            this.provideShopErrorDetailToastInterceptorProvider = DoubleCheck.provider(ShopModule_ProvideShopErrorDetailToastInterceptorFactory.create(shopModuleParam));
            // All six interceptor providers must be assigned above this line. They are passed in
            // as providers, so the interceptors are only built when the client is first requested.
            this.provideOkHttpClientProvider = DoubleCheck.provider(ShopModule_ProvideOkHttpClientFactory.create(shopModuleParam, provideApiInterceptorProvider, provideShopAPIReceivedCookiesInterceptorProvider, provideLoggingInterceptorProvider, provideDelayInterceptorProvider, provideShopAppAdminHeaderInterceptorProvider, provideShopErrorDetailToastInterceptorProvider));
            // Scoped, so GetProductsListUseCase and GetProductInfoFromDrupalCase share one API
            // instance and, through it, one OkHttpClient.
            this.provideCollectionAPIProvider = DoubleCheck.provider(ShopModule_ProvideCollectionAPIFactory.create(shopModuleParam, provideOkHttpClientProvider));
            this.getProductsListUseCaseProvider = GetProductsListUseCase_Factory.create(provideCollectionAPIProvider);
            this.getProductInfoFromDrupalCaseProvider = GetProductInfoFromDrupalCase_Factory.create(provideCollectionAPIProvider);
            // None of the mapper providers are wrapped in DoubleCheck. Each get() can return a new
            // mapper instance.
            this.providePlaceMapperProvider = ProductMappingModule_ProvidePlaceMapperFactory.create(productMappingModuleParam);
            // Depends on the place mapper, so that field must be assigned first.
            this.provideAvailableAtMapperProvider = ProductMappingModule_ProvideAvailableAtMapperFactory.create(productMappingModuleParam, providePlaceMapperProvider);
            this.provideHtmlMapperProvider = ProductMappingModule_ProvideHtmlMapperFactory.create(productMappingModuleParam);
            this.provideImageMapperProvider = ProductMappingModule_ProvideImageMapperFactory.create(productMappingModuleParam);
            this.providePerkMapperProvider = ProductMappingModule_ProvidePerkMapperFactory.create(productMappingModuleParam);
            this.provideReviewMapperProvider = ProductMappingModule_ProvideReviewMapperFactory.create(productMappingModuleParam);
            this.provideAddToCartMapperProvider = ProductMappingModule_ProvideAddToCartMapperFactory.create(productMappingModuleParam);
            this.providePriceMapperProvider = ProductMappingModule_ProvidePriceMapperFactory.create(productMappingModuleParam);
            this.providePropertyMapperProvider = ProductMappingModule_ProvidePropertyMapperFactory.create(productMappingModuleParam);
            this.provideVideoMapperProvider = ProductMappingModule_ProvideVideoMapperFactory.create(productMappingModuleParam);
            // Needs the add-to-cart, image, HTML, price, property and video mappers. All six are
            // assigned on the lines above.
            this.provideVariationMapperProvider = ProductMappingModule_ProvideVariationMapperFactory.create(productMappingModuleParam, provideAddToCartMapperProvider, provideImageMapperProvider, provideHtmlMapperProvider, providePriceMapperProvider, providePropertyMapperProvider, provideVideoMapperProvider);
            // Assigned last because it depends on the variation mapper and five other mapper
            // providers. Moving this line earlier would pass null providers into the product
            // mapper.
            this.provideProductMapperProvider = ProductMappingModule_ProvideProductMapperFactory.create(productMappingModuleParam, provideAvailableAtMapperProvider, provideHtmlMapperProvider, provideImageMapperProvider, providePerkMapperProvider, provideReviewMapperProvider, provideVariationMapperProvider);
        }

    }

}
