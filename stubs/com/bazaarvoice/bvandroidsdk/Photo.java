// Stand-in for the Bazaarvoice Android SDK (not served): reviews and ratings kept in memory on this device.
package com.bazaarvoice.bvandroidsdk;

public class Photo {
    private final Content content;

    public Photo(String normalUrl) {
        content = new Content(normalUrl);
    }

    public Content getContent() {
        return content;
    }

    public static class Content {
        private final String normalUrl;

        Content(String normalUrl) {
            this.normalUrl = normalUrl;
        }

        public String getNormalUrl() {
            return normalUrl;
        }
    }
}
