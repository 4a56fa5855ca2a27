// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import java.util.ArrayList;
import java.util.List;

public class ReviewsRequest {
    final String productId;
    final int limit;
    final int offset;
    final ReviewOptions.Sort sort;
    final SortOrder sortOrder;
    final List<String> ratings;
    final boolean includeProducts;

    private ReviewsRequest(Builder builder) {
        productId = builder.productId;
        limit = builder.limit;
        offset = builder.offset;
        sort = builder.sort;
        sortOrder = builder.sortOrder;
        ratings = builder.ratings;
        includeProducts = builder.includeProducts;
    }

    public static class Builder {
        private final String productId;
        private final int limit;
        private final int offset;
        private ReviewOptions.Sort sort;
        private SortOrder sortOrder;
        private List<String> ratings;
        private boolean includeProducts;

        public Builder(String productId, int limit, int offset) {
            this.productId = productId;
            this.limit = limit;
            this.offset = offset;
        }

        public Builder addSort(ReviewOptions.Sort sort, SortOrder sortOrder) {
            this.sort = sort;
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder addIncludeContent(ReviewIncludeType includeType) {
            includeProducts = includeType == ReviewIncludeType.PRODUCTS;
            return this;
        }

        public Builder addPDPContentType(PDPContentType contentType) {
            return this;
        }

        /**
         * Only rating filters exist; EQ keeps the reviews whose rating is listed, NEQ the others.
         */
        public Builder addFilter(ReviewOptions.Filter filter, EqualityOperator operator, List<String> values) {
            // Ignores filter, so every call filters on rating, and treats any operator other than
            // EQ as NEQ over ratings 1 to 5. The SDK instead sends the filter's field, its
            // operator and its values on with the request.
            if (operator == EqualityOperator.EQ) {
                ratings = new ArrayList<>(values);
            } else {
                ratings = new ArrayList<>();
                for (int rating = 1; rating <= 5; rating++) {
                    if (!values.contains(String.valueOf(rating))) {
                        ratings.add(String.valueOf(rating));
                    }
                }
            }
            return this;
        }

        public ReviewsRequest build() {
            return new ReviewsRequest(this);
        }
    }
}
