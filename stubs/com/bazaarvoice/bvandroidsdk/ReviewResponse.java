// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import java.util.List;

public class ReviewResponse {
    private final List<Review> results;
    private final Object includes;

    ReviewResponse(List<Review> results, Object includes) {
        this.results = results;
        this.includes = includes;
    }

    public List<Review> getResults() {
        return results;
    }

    public Object getIncludes() {
        return includes;
    }

    public boolean getHasErrors() {
        return false;
    }
}
