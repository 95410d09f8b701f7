/*
 * Holds process-wide static state that screens share without passing it around. The string fields
 * are filled from the served or stored ad config, alongside integer ad and call state, an
 * application context, and lists of fetched video links and their URLs. Every field starts as null
 * or zero until loading code writes it, except the two lists, which start empty.
 */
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
    public static String webLink, startAppEnabled, admobOpen, link, directCall;

    public static String admobInter, admobBanner1, admobInter1, admobInterVid, admobReward;
    public static String fbInter, fbBanner1, fbInter1, fbReward, fbNativeBanner;
    public static String isUpdate, console, loaderSec;
    public static String admobInter2, admobInter3, admobInter4, admobBanner2, admobBanner3, admobBanner4;
    public static String admobNative1, admobNative2, admobNative3, admobNative4;
    public static String fbInter2, fbInter3, fbInter4, fbBanner2, fbBanner3, fbBanner4;
    public static String fbNative1, fbNative2, fbNative3, fbNative4;
    public static String admobCount, fbCount, showAds;
    public static String admobInterVid1, admobReward1, fbInterVid1, fbNativeBanner1, fbReward1;

    public static int adState, callState;
    public static Context appContext;
    /**
     * Both lists start as empty instances, so readers see an empty list, not null, before anything
     * is fetched.
     */
    public static List<VideoLink> videoLinks = new ArrayList<>();
    public static List<String> videoUrls = new ArrayList<>();
}
