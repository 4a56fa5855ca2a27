// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class FeedbackSubmissionResponse {
    private final boolean hasErrors;

    FeedbackSubmissionResponse(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public boolean getHasErrors() {
        return hasErrors;
    }
}
