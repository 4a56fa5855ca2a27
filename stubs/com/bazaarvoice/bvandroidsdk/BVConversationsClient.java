// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class BVConversationsClient {
    private final BVSDK bvsdk;

    private BVConversationsClient(BVSDK bvsdk) {
        this.bvsdk = bvsdk;
    }

    /**
     * Answers come from the review store held in this process, not from the Bazaarvoice API as in
     * the SDK.
     */
    public LoadCallDisplay<ReviewsRequest, ReviewResponse> prepareCall(final ReviewsRequest request) {
        return new LoadCallDisplay<>(() -> bvsdk.store.reviews(request));
    }

    public LoadCallDisplay<BulkRatingsRequest, BulkRatingsResponse> prepareCall(final BulkRatingsRequest request) {
        return new LoadCallDisplay<>(() -> bvsdk.store.ratings(request));
    }

    public LoadCallSubmission<FeedbackSubmissionRequest, FeedbackSubmissionResponse> prepareCall(
            final FeedbackSubmissionRequest request) {
        return new LoadCallSubmission<>(() -> bvsdk.store.feedback(request));
    }

    public interface DisplayLoader<RequestType, ResponseType> {
        void loadAsync(LoadCallDisplay<RequestType, ResponseType> call, ConversationsDisplayCallback<ResponseType> callback);
    }

    public static class Builder {
        private final BVSDK bvsdk;

        public Builder(BVSDK bvsdk) {
            this.bvsdk = bvsdk;
        }

        public Builder fingerprintProvider(FingerprintProvider fingerprintProvider) {
            return this;
        }

        public BVConversationsClient build() {
            return new BVConversationsClient(bvsdk);
        }
    }
}
