/*
 * Builds the checkout dependency graph: a Builder collects a CheckoutModule and a parent
 * ShopComponent, and the resulting component wires a CheckoutActivity with a presenter and a
 * payment authenticator. Most objects are created afresh on each call by chaining constructors and
 * module factory methods, and shared services come from the ShopComponent. Only the authenticator
 * is cached, so the activity and the payment handler behind its presenter receive the same
 * instance.
 */
package com.dorrefen.foreoapp.shop.checkout;

import com.dorrefen.foreoapp.shop.ShopComponent;
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentParamsCreator;
import com.dorrefen.foreoapp.shop.checkout.payment.PaymentHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerCheckoutComponent {

    public static Builder builder() {
        return new Builder();
    }

    private DaggerCheckoutComponent() {
    }

    public static final class Builder {
        private CheckoutModule checkoutModule;

        private ShopComponent shopComponent;

        private Builder() {
        }

        /**
         * Rejects null at once, so a missing module is caught at the call site rather than in
         * build.
         */
        public Builder checkoutModule(CheckoutModule checkoutModule) {
            this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
            return this;
        }

        public Builder shopComponent(ShopComponent shopComponent) {
            this.shopComponent = Preconditions.checkNotNull(shopComponent);
            return this;
        }

        /**
         * Both setters must have been called first; if the module or the parent component is
         * unset, build fails instead of producing a half-wired graph.
         */
        public CheckoutComponent build() {
            Preconditions.checkBuilderRequirement(checkoutModule, CheckoutModule.class);
            Preconditions.checkBuilderRequirement(shopComponent, ShopComponent.class);
            return new CheckoutComponentImpl(checkoutModule, shopComponent);
        }
    }

    private static final class CheckoutComponentImpl implements CheckoutComponent {
        private final CheckoutComponentImpl checkoutComponentImpl = this;

        /**
         * Set by initialize during construction, and read by paymentHandler and by injection, so
         * it exists before either can run.
         */
        Provider<ActivityPaymentAuthenticator> provideAuthenticatorProvider;

        private final CheckoutModule checkoutModule;

        private final ShopComponent shopComponent;

        CheckoutComponentImpl(CheckoutModule checkoutModuleParam, ShopComponent shopComponentParam) {
            this.checkoutModule = checkoutModuleParam;
            this.shopComponent = shopComponentParam;
            initialize(checkoutModuleParam, shopComponentParam);

        }

        /**
         * Builds a new handler on each call; every dependency from the parent is checked for null,
         * so a ShopComponent that returns null fails here rather than inside the handler.
         */
        PaymentHandler paymentHandler() {
            return CheckoutModule_ProvidePaymentHandlerFactory.providePaymentHandler(checkoutModule, Preconditions.checkNotNullFromComponent(shopComponent.getApp()), Preconditions.checkNotNullFromComponent(shopComponent.shopApi()), provideAuthenticatorProvider.get(), Preconditions.checkNotNullFromComponent(shopComponent.apiErrorMapper()));
        }

        CheckoutListItemMapper checkoutListItemMapper() {
            return new CheckoutListItemMapper(new CheckoutStringProvider());
        }

        CheckoutViewModelMapper checkoutViewModelMapper() {
            return new CheckoutViewModelMapper(new CheckoutStringProvider(), new TermsViewModelMapper(), checkoutListItemMapper());
        }

        CheckoutPresenter checkoutPresenter() {
            return new CheckoutPresenter(Preconditions.checkNotNullFromComponent(shopComponent.shop()), Preconditions.checkNotNullFromComponent(shopComponent.cart()), paymentHandler(), new ConfirmPaymentParamsCreator(), checkoutViewModelMapper(), new CheckoutValidator(), Preconditions.checkNotNullFromComponent(shopComponent.cardHolder()), Preconditions.checkNotNullFromComponent(shopComponent.addressesRepository()), Preconditions.checkNotNullFromComponent(shopComponent.cartRecommendedProductListCache()), Preconditions.checkNotNullFromComponent(shopComponent.luckyPromotionRepository()));
        }

        CheckoutContract.Presenter presenter() {
            return CheckoutModule_ProvidePresenterFactory.providePresenter(checkoutModule, checkoutPresenter());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CheckoutModule checkoutModuleParam, final ShopComponent shopComponentParam) {
            // DoubleCheck memoizes the module's factory: the first get creates the authenticator,
            // and later calls return that same object for the life of this component.
            this.provideAuthenticatorProvider = DoubleCheck.provider(CheckoutModule_ProvideAuthenticatorFactory.create(checkoutModuleParam));
        }

        @Override
        public void inject(CheckoutActivity activity) {
            injectCheckoutActivity(activity);
        }

        /**
         * presenter() is built first, which already pulls the cached authenticator into the
         * payment handler; the second get then hands the activity that same instance, so both
         * sides share one authenticator.
         */
        private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
            CheckoutActivity_MembersInjector.injectPresenter(instance, presenter());
            CheckoutActivity_MembersInjector.injectActivityPaymentAuthenticator(instance, provideAuthenticatorProvider.get());
            return instance;
        }
    }
}
