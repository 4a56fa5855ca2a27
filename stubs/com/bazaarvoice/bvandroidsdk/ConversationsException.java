// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class ConversationsException extends BazaarException {
    public ConversationsException(String message) {
        super(message);
    }
}
