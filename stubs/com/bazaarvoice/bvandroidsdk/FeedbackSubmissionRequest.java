// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import com.bazaarvoice.bvandroidsdk.types.FeedbackContentType;
import com.bazaarvoice.bvandroidsdk.types.FeedbackType;
import com.bazaarvoice.bvandroidsdk.types.FeedbackVoteType;

public class FeedbackSubmissionRequest {
    final String contentId;
    final FeedbackVoteType vote;

    private FeedbackSubmissionRequest(Builder builder) {
        contentId = builder.contentId;
        vote = builder.vote;
    }

    public static class Builder {
        private final String contentId;
        private FeedbackVoteType vote;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        /**
         * Only the content id and the vote are kept here; this setter and the others drop their
         * values, which the Bazaarvoice SDK sends with the feedback.
         */
        public Builder feedbackType(FeedbackType feedbackType) {
            return this;
        }

        public Builder userEmail(String userEmail) {
            return this;
        }

        public Builder userNickname(String userNickname) {
            return this;
        }

        public Builder authenticationProvider(BVHostedAuthenticationProvider provider) {
            return this;
        }

        public Builder locale(String locale) {
            return this;
        }

        public Builder feedbackContentType(FeedbackContentType contentType) {
            return this;
        }

        public Builder feedbackVote(FeedbackVoteType vote) {
            this.vote = vote;
            return this;
        }

        public FeedbackSubmissionRequest build() {
            return new FeedbackSubmissionRequest(this);
        }
    }
}
