package app.ui.common.ads;

import android.content.Context;

import app.video.ui.util.VideoLink;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad config from the server (one field per key, see AdConfigLoadListener and
 * SplashMain.loadAdConfig) and the app's runtime state.
 */
public class AppConfig {

    public static String primaryBannerId, primaryMrecId, secondaryBannerId, secondaryMrecId;
    public static String webLink, startAppEnabled, interstitialAdId, link, directCall;

    public static String admobInter, admobBanner1, admobInter1, admobInterVid, admobReward;
    public static String fbInter, fbBanner1, fbInter1, fbReward, fbNativeBanner;
    public static String isUpdate, console, loaderSec;
    public static String admobInter2, admobInter3, admobInter4, admobBanner2, admobBanner3, admobBanner4;
    public static String admobNative1, admobNative2, admobNative3, admobNative4;
    public static String fbInter2, fbInter3, fbInter4, fbBanner2, fbBanner3, fbBanner4;
    public static String fbNative1, fbNative2, fbNative3, fbNative4;
    public static String admobCount, fbCount, showAds;
    public static String admobInterVid1, admobReward1, fbInterVid1, fbNativeBanner1, fbReward1;

    public static String adviewColumn1, adviewColumn2, adviewColumn3, adviewColumn4, adviewColumn6;
    public static String adviewColumn8, adviewColumn9, adviewColumn10, adviewColumn11, adviewColumn13;
    public static String adviewColumn16, adviewColumn17, adviewColumn18, adviewColumn19, adviewColumn20;
    public static String adviewColumn21, adviewColumn22, adviewColumn23, adviewColumn24, adviewColumn25;
    public static String adviewColumn26, adviewColumn27, adviewColumn28, adviewColumn29, adviewColumn30;
    public static String adviewColumn31, adviewColumn32, adviewColumn33, adviewColumn34, adviewColumn35;
    public static String adviewColumn36, adviewColumn37, adviewColumn38, adviewColumn39, adviewColumn40;
    public static String adviewColumn41, adviewColumn43, adviewColumn44, adviewColumn45, adviewColumn46;
    public static String adviewColumn47;

    public static int adState, callState;
    public static Context appContext;
    public static List<VideoLink> videoLinks = new ArrayList<>();
    public static List<String> videoUrls = new ArrayList<>();
}
