// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import java.util.List;

public class BulkRatingsResponse {
    private final List<Statistics> results;

    BulkRatingsResponse(List<Statistics> results) {
        this.results = results;
    }

    public List<Statistics> getResults() {
        return results;
    }
}
