// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Review {
    private final String id;
    private final String productId;
    private final Integer rating;
    private final String title;
    private final String reviewText;
    private final String userNickname;
    private final Date submissionDate;
    private final List<Photo> photos = new ArrayList<>();
    private final List<ClientResponse> clientResponses = new ArrayList<>();
    int totalPositiveFeedbackCount;
    int totalNegativeFeedbackCount;

    public Review(String id, String productId, int rating, String title, String reviewText,
                  String userNickname, Date submissionDate) {
        this.id = id;
        this.productId = productId;
        this.rating = rating;
        this.title = title;
        this.reviewText = reviewText;
        this.userNickname = userNickname;
        this.submissionDate = submissionDate;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getReviewText() {
        return reviewText;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public Date getSubmissionDate() {
        return submissionDate;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<ClientResponse> getClientResponses() {
        return clientResponses;
    }

    public Integer getTotalPositiveFeedbackCount() {
        return totalPositiveFeedbackCount;
    }

    public Integer getTotalNegativeFeedbackCount() {
        return totalNegativeFeedbackCount;
    }
}
