// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class RatingDistribution {
    private final int[] counts = new int[6];

    void add(int rating) {
        if (rating >= 1 && rating <= 5) {
            counts[rating]++;
        }
    }

    public Integer getOneStarCount() {
        return counts[1];
    }

    public Integer getTwoStarCount() {
        return counts[2];
    }

    public Integer getThreeStarCount() {
        return counts[3];
    }

    public Integer getFourStarCount() {
        return counts[4];
    }

    public Integer getFiveStarCount() {
        return counts[5];
    }
}
