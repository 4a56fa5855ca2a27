// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import android.os.Handler;
import android.os.Looper;

public class LoadCallSubmission<RequestType, ResponseType extends FeedbackSubmissionResponse> {
    private final LoadCallDisplay.Answer<ResponseType> answer;

    LoadCallSubmission(LoadCallDisplay.Answer<ResponseType> answer) {
        this.answer = answer;
    }

    public void loadAsync(final ConversationsSubmissionCallback<ResponseType> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ResponseType response = answer.get();
            if (response.getHasErrors()) {
                callback.onFailure(new ConversationsSubmissionException("No such review"));
            } else {
                callback.onSuccess(response);
            }
        });
    }
}
