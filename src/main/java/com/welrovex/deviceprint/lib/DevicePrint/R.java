package com.welrovex.deviceprint.lib.DevicePrint;

public final class R {

    private R() {}

    public static final class string {
        
        private string() {}
        public static int ff_ep = 2132018568;
        public static int ff_sdk_b = 2132018569;
        public static int ff_sdk_ver = 2132018570;
    }
}
