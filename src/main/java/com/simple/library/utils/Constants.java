/*
 * Static configuration strings in two groups: Url holds the user agreement and privacy policy page
 * addresses, and Code holds ad slot identifiers, a success code and a phone number.
 */
package com.simple.library.utils;

public class Constants {

    /**
     * These fields are not final, so code can reassign them at runtime; the Code fields are final.
     */
    public static class Url {
        public static String USER_AGREEMENT = "http://app.company.example/UserAgreement.html";
        public static String USER_PRIVATE = "http://app.company.example/PrivacyPolicy.html";
    }

    public static class Code {


        public static final String BannerAd = "YOUR_BANNER_AD_ID";

        public static final String JiLiAd = "YOUR_REWARD_AD_ID";

        public static final String SplashAd = "YOUR_SPLASH_AD_ID";

        public static final String NativeExpress = "YOUR_NATIVE_EXPRESS_AD_ID";
        public static final String NativeExpressBottom = "YOUR_NATIVE_EXPRESS_BOTTOM_AD_ID";

        public static final String ScreenAd = "YOUR_SCREEN_AD_ID";


        public static final String SUCCESS = "0";

        public static final String PHONE = "13800000000";

    }
}
