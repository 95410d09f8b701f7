/*
 * Static fields shared across screens: server-fed settings such as credentials, room, limits and
 * version, plus call-search flags; all start as null, zero or false.
 */
package app.ui.common.settings;

/**
 * The app config that SplashMain.fetchAppConfig reads from the server, and the call search state
 * that CallMakeCall keeps.
 */
public class AppSettings {

    public static String user, pass, wsRoom, turn, appUrl;
    public static int limit, percent, version;
    public static boolean videoCall;

    public static boolean searching, useRandom;
    public static String selectedSlot;
}
