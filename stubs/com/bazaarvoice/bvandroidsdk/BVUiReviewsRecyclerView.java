// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BVUiReviewsRecyclerView extends RecyclerView
        implements BVConversationsClient.DisplayLoader<ReviewsRequest, ReviewResponse> {

    public BVUiReviewsRecyclerView(Context context) {
        super(context);
    }

    public BVUiReviewsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadAsync(LoadCallDisplay<ReviewsRequest, ReviewResponse> call,
                          ConversationsDisplayCallback<ReviewResponse> callback) {
        if (call != null) {
            call.loadAsync(callback);
        }
    }
}
