package com.prinovik.connectfor.videocalling.AddClass;

/**
 * Settings shared by every screen. SplashActivity fills most of them from the remote database;
 * screens may read them before any data has arrived, so the statuses start as "0".
 */
public class AppConfig {
    /**
     * A key the database lacks arrives as the string "null", not as null (LaunchTest checks this
     * for fbBanner).
     */
    public static String fbBanner;
    public static String admobBanner;
    public static String admobNativeBanner;
    public static String admobInterstitial;
    public static String admobAppOpen;
    /**
     * Compared as text; "1" switches the rooms to their fixed video list.
     */
    public static String videoStatus = "0";
    public static String fbInterstitial;
    public static String fbNativeBanner;
    public static String fbNative;
    public static String qurekaId;
    public static String fbMediumRectangle;
    public static String changeStatus = "0";
    public static String gamezopUrl;
    public static String qurekaUrl;
    /**
     * "1" makes Ayu open qurekaUrl in a custom tab as soon as it starts.
     */
    public static String directStatus = "0";

    public static String testDeviceId = "";
    // The videos' server; none runs on this machine.
    public static String videoBaseUrl = "http://127.0.0.1:8080/videos";
    // Count of the numbered videos, 1.mp4 up to this.
    public static String videoCount = "120";
}
