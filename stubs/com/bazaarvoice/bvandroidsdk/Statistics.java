// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class Statistics {
    private final ProductStatistics productStatistics;

    Statistics(ProductStatistics productStatistics) {
        this.productStatistics = productStatistics;
    }

    public ProductStatistics getProductStatistics() {
        return productStatistics;
    }

    public String getProductId() {
        return productStatistics.getProductId();
    }

    public ReviewStatistics getReviewStatistics() {
        return productStatistics.getReviewStatistics();
    }
}
