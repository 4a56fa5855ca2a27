// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public final class BulkRatingOptions {
    private BulkRatingOptions() {
    }

    public enum StatsType {
        All, Reviews, NativeReviews
    }
}
