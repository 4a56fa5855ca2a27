// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class BVHostedAuthenticationProvider {
    final String userId;

    public BVHostedAuthenticationProvider(String userId) {
        this.userId = userId;
    }
}
