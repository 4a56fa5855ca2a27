// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import java.util.UUID;

public class WelrovexFingerprint implements FingerprintProvider {
    private final String fingerprint = UUID.randomUUID().toString();

    public WelrovexFingerprint(BVSDK bvsdk) {
    }

    @Override
    public String getFingerprint() {
        return fingerprint;
    }
}
