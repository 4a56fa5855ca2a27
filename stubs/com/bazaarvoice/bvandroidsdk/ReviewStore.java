// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import com.bazaarvoice.bvandroidsdk.types.FeedbackVoteType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The reviews of this process. Empty until reviews are added.
 */
public class ReviewStore {
    private final List<Review> reviews = new ArrayList<>();

    public synchronized void addReview(Review review) {
        reviews.add(review);
    }

    synchronized List<Review> reviewsOf(String productId) {
        List<Review> result = new ArrayList<>();
        for (Review review : reviews) {
            if (review.getProductId().equals(productId)) {
                result.add(review);
            }
        }
        return result;
    }

    /**
     * Filters, sorts and pages the in-memory reviews here, where the Bazaarvoice SDK leaves this
     * to its server; offset 2 and limit 10 over 3 matching reviews give from 2 and to 3, so only
     * the third comes back.
     */
    synchronized ReviewResponse reviews(ReviewsRequest request) {
        List<Review> all = reviewsOf(request.productId);
        List<Review> matching = new ArrayList<>();
        for (Review review : all) {
            if (request.ratings == null || request.ratings.contains(String.valueOf(review.getRating()))) {
                matching.add(review);
            }
        }
        if (request.sort != null) {
            Comparator<Review> comparator = request.sort == ReviewOptions.Sort.Rating
                    ? Comparator.comparing(Review::getRating)
                    : Comparator.comparing(Review::getSubmissionDate);
            Collections.sort(matching, request.sortOrder == SortOrder.DESC ? comparator.reversed() : comparator);
        }
        int from = Math.min(request.offset, matching.size());
        int to = Math.min(from + request.limit, matching.size());
        List<Product> products = new ArrayList<>();
        if (request.includeProducts) {
            products.add(new Product(request.productId, new ReviewStatistics(all)));
        }
        return new ReviewResponse(new ArrayList<>(matching.subList(from, to)), new ConversationsIncludeProduct(products));
    }

    synchronized BulkRatingsResponse ratings(BulkRatingsRequest request) {
        List<Statistics> results = new ArrayList<>();
        for (String productId : request.productIds) {
            results.add(new Statistics(new ProductStatistics(productId, new ReviewStatistics(reviewsOf(productId)))));
        }
        return new BulkRatingsResponse(results);
    }

    synchronized FeedbackSubmissionResponse feedback(FeedbackSubmissionRequest request) {
        for (Review review : reviews) {
            if (review.getId().equals(request.contentId)) {
                if (request.vote == FeedbackVoteType.POSITIVE) {
                    review.totalPositiveFeedbackCount++;
                } else {
                    review.totalNegativeFeedbackCount++;
                }
                return new FeedbackSubmissionResponse(false);
            }
        }
        return new FeedbackSubmissionResponse(true);
    }
}
