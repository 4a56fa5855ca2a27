// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public final class ReviewOptions {
    private ReviewOptions() {
    }

    public enum Sort {
        SubmissionTime, Rating
    }

    public enum Filter {
        Rating
    }
}
