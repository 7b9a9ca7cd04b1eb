/*
 * Reads and writes app settings through SPUtils in two named stores: UserInfo keeps the login
 * token, and Privacy keeps the consent flag, a timestamp written by wifiSpeed, two ad flags and an
 * interval.
 */
package com.simple.library.utils;

import com.blankj.utilcode.util.SPUtils;

public class SP {

    public static String getToken() {
        // Returns an empty string when no token is stored.
        return SPUtils.getInstance("UserInfo").getString(TOKEN, "");
    }

    private final static String TOKEN = "token";

    public static void saveToken(String token) {
        SPUtils.getInstance("UserInfo").put(TOKEN, token);
    }


    public static void clearUserSharedPreferences() {
        // Clears only the UserInfo store; the Privacy store keeps its values.
        SPUtils.getInstance("UserInfo").clear();
    }


    private static final String AGREE_PRIVACY = "agree_privacy";


    public static void agreePrivacy(){
        SPUtils.getInstance("Privacy").put(AGREE_PRIVACY, true);
    }

    public static void cancelPrivacy(){
        SPUtils.getInstance("Privacy").put(AGREE_PRIVACY, false);
    }

    public static boolean getAgreePrivacy(){
        return SPUtils.getInstance("Privacy").getBoolean(AGREE_PRIVACY, false);
    }


    private static final String WIFI_SPEED = "wifi_speed";

    public static void wifiSpeed(){
        SPUtils.getInstance("Privacy").put(WIFI_SPEED, System.currentTimeMillis());
    }

    public static boolean isWifiSpeed(){
        // An unset timestamp defaults to now, so elapsed time is about 0 and the check returns
        // true. The window is 5*60*1000 = 300000 ms; a value stored 301000 ms ago gives false.
        long wifiTime = SPUtils.getInstance("Privacy").getLong(WIFI_SPEED, System.currentTimeMillis());
        long currentTime = System.currentTimeMillis();
        return (currentTime - wifiTime) <= 5 * 60 * 1000;
    }


    private static final String ALL_ADV_FLG = "alladvflg";




    private static final String ADV_POP_FLG = "advpopflg";


    public static void saveAllAdd(int advflg){
        // Only 1 is stored as true; 0, 2 or -1 all become false.
        SPUtils.getInstance("Privacy").put(ALL_ADV_FLG, advflg == 1);
    }

    public static void savePopAdd(int advpopflg){
        SPUtils.getInstance("Privacy").put(ADV_POP_FLG, advpopflg == 1);
    }

    public static boolean getAllAdd(){
        return SPUtils.getInstance("Privacy").getBoolean(ALL_ADV_FLG, false);
    }


    public static boolean getPopAdd(){
        return SPUtils.getInstance("Privacy").getBoolean(ADV_POP_FLG, false);
    }



    private static final String POP_INTERVAL = "popinterval";


    public static void savePopTime(int popTime){
        SPUtils.getInstance("Privacy").put(POP_INTERVAL, popTime);
    }

    public static int getPopTime(){
        // 10 when nothing has been saved.
        return SPUtils.getInstance("Privacy").getInt(POP_INTERVAL, 10);
    }
}
