// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import java.util.List;

public class ReviewStatistics {
    private final Float averageOverallRating;
    private final Integer totalReviewCount;
    private final RatingDistribution ratingDistribution = new RatingDistribution();

    /**
     * Computed from the given reviews; the Bazaarvoice SDK reads them from the server's answer.
     */
    ReviewStatistics(List<Review> reviews) {
        int sum = 0;
        for (Review review : reviews) {
            sum += review.getRating();
            ratingDistribution.add(review.getRating());
        }
        totalReviewCount = reviews.size();
        averageOverallRating = reviews.isEmpty() ? 0f : (float) sum / reviews.size();
    }

    public Float getAverageOverallRating() {
        return averageOverallRating;
    }

    public Integer getTotalReviewCount() {
        return totalReviewCount;
    }

    public RatingDistribution getRatingDistribution() {
        return ratingDistribution;
    }
}
