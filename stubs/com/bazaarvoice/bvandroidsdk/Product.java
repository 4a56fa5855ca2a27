// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class Product {
    private final String id;
    private final ReviewStatistics reviewStatistics;

    Product(String id, ReviewStatistics reviewStatistics) {
        this.id = id;
        this.reviewStatistics = reviewStatistics;
    }

    public String getId() {
        return id;
    }

    public ReviewStatistics getReviewStatistics() {
        return reviewStatistics;
    }
}
