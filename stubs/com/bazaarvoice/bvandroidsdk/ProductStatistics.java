// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class ProductStatistics {
    private final String productId;
    private final ReviewStatistics reviewStatistics;

    ProductStatistics(String productId, ReviewStatistics reviewStatistics) {
        this.productId = productId;
        this.reviewStatistics = reviewStatistics;
    }

    public String getProductId() {
        return productId;
    }

    public ReviewStatistics getReviewStatistics() {
        return reviewStatistics;
    }
}
