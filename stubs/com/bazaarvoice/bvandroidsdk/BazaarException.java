// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class BazaarException extends Exception {
    public BazaarException(String message) {
        super(message);
    }
}
