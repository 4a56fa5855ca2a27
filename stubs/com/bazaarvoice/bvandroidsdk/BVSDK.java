// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * Built once; building again throws, as the callers expect. Holds the review store of the process.
 */
public class BVSDK {
    private static BVSDK instance;

    final BazaarEnvironment environment;
    final BVConfig config;
    final ReviewStore store = new ReviewStore();

    private BVSDK(BazaarEnvironment environment, BVConfig config) {
        this.environment = environment;
        this.config = config;
    }

    public static Builder builderWithConfig(Application application, BazaarEnvironment environment, BVConfig config) {
        return new Builder(environment, config);
    }

    public static synchronized BVSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("BVSDK has not been built");
        }
        return instance;
    }

    public ReviewStore getReviewStore() {
        return store;
    }

    public static class Builder {
        private final BazaarEnvironment environment;
        private final BVConfig config;

        Builder(BazaarEnvironment environment, BVConfig config) {
            this.environment = environment;
            this.config = config;
        }

        /**
         * The log level and OkHttp client are dropped here, while the Bazaarvoice SDK uses them
         * for its logging and network calls.
         */
        public Builder logLevel(BVLogLevel logLevel) {
            return this;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            return this;
        }

        public BVSDK build() {
            synchronized (BVSDK.class) {
                if (instance != null) {
                    throw new IllegalStateException("BVSDK is already built");
                }
                instance = new BVSDK(environment, config);
                return instance;
            }
        }
    }
}
