// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class BVConfig {
    final String apiKeyConversations;
    final String clientId;

    private BVConfig(Builder builder) {
        apiKeyConversations = builder.apiKeyConversations;
        clientId = builder.clientId;
    }

    public static class Builder {
        private String apiKeyConversations;
        private String clientId;

        public Builder apiKeyConversations(String apiKeyConversations) {
            this.apiKeyConversations = apiKeyConversations;
            return this;
        }

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public BVConfig build() {
            return new BVConfig(this);
        }
    }
}
