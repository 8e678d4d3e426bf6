/*
 * Persists user flags and voice choices as key-value pairs in one private SharedPreferences file
 * named userPref. Each getter opens that file through the application context and returns a fixed
 * default when the key is absent: false for every boolean, and 0, 1 and 3 for the background,
 * transition and other voice numbers. Each setter writes one key and calls commit, which saves
 * synchronously before returning. The rating dialogs in AppConstant write the rate-us and
 * never-show flags, and showDialog reads never-show.
 */
package com.ixlevex.breathe.meditation.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {
    /**
     * Name of the one file shared by every accessor here; changing it would leave all previously
     * saved values unread.
     */
    static final String MyPref = "userPref";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    static final String NEVER_SHOW_RATTING_DIALOG = "NEVER_SHOW_RATTING_DIALOG";
    static final String IS_RATEUS = "IS_RATEUS";
    static final String IS_ADFREE = "IS_ADFREE";



    static final String IS_DEFAULT_INSERTED = "IS_DEFAULT_INSERTED";
    /**
     * The stored key is lowercase isStart, unlike the upper-case key names around it; saved data
     * depends on this exact string.
     */
    static final String IS_START = "isStart";
    /**
     * Despite the URL in their names, these three keys hold ints written with putInt and read with
     * getInt; reading them with getString would throw ClassCastException.
     */
    static final String BACKGROUND_VOICE_URL = "BACKGROUND_VOICE_URL";
    static final String TRANSITION_VOICE_URL = "TRANSITION_VOICE_URL";
    static final String OTHER_VOICE_URL = "OTHER_VOICE_URL";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";


    /**
     * Defaults to false, so a fresh install reads as not ad-free until setIsAdfree stores true.
     */
    public static boolean getIsAdfree(Context context)
    {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return pref.getBoolean(IS_ADFREE, false);
    }public static void setIsAdfree(Context context,boolean isaddfree)
    {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_ADFREE,isaddfree);
        // commit writes to disk on the calling thread; its boolean success result is ignored here
        // and in every setter below.
        editor.commit();
    }


    /**
     * True once either rating dialog recorded a rating selection or a submitted feedback form.
     */
    public static boolean IsRateUSAction(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return pref.getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setIsRateUSAction(Context context, boolean isRateUSAction) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATE_US_ACTION, isRateUSAction);
        editor.commit();
    }

    /**
     * Set by AppConstant after a feedback mail intent starts; once true, showDialog shows a toast
     * instead of the dialog.
     */
    public static void setNeverShowRatting(Context context, boolean isNeverShow) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShow);
        editor.commit();
    }

    public static boolean isNeverShowRatting(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return pref.getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }
    /**
     * Stored under its own key, independent of IS_RATE_US_ACTION; setting one never changes the
     * other.
     */
    public static boolean IsRateUs(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return pref.getBoolean(IS_RATEUS, false);
    }

    public static void setRateUs(Context context, boolean IsRateUs) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATEUS, IsRateUs);
        editor.commit();
    }
    public static void setDefaultInserted(Context context, boolean isDefaultInserted) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_DEFAULT_INSERTED, isDefaultInserted);
        editor.commit();
    }

    /**
     * Returns false until a caller stores true, which includes a fresh install or cleared app
     * data.
     */
    public static boolean isDefaultInserted(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return pref.getBoolean(IS_DEFAULT_INSERTED, false);
    }
    public static boolean isStart(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return pref.getBoolean(IS_START, false);
    }

    public static void setIsStart(Context context, boolean isStart) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_START, isStart);
        editor.commit();
    }

    /**
     * False until a caller stores true, so a fresh install reads as not accepted.
     */
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return pref.getBoolean(IS_TERMS_ACCEPT, false);
    }

    /**
     * The value is stored under IS_TERMS_ACCEPT.
     */
    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        editor.commit();
    }

    public static void setBackgroundVoice(Context context, int songNumber) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(BACKGROUND_VOICE_URL, songNumber);
        editor.commit();
    }

    /**
     * Defaults to 0 when nothing was saved.
     */
    public static int getBackgroundVoice(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return pref.getInt(BACKGROUND_VOICE_URL, 0);
    }

    public static void setTransitionVoice(Context context, int songNumber) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(TRANSITION_VOICE_URL, songNumber);
        editor.commit();
    }

    /**
     * Defaults to 1, unlike the background voice, so an unsaved transition voice reads as 1.
     */
    public static int getTransitionVoice(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return pref.getInt(TRANSITION_VOICE_URL, 1);
    }

    public static void setOtherVoice(Context context, int songNumber) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(OTHER_VOICE_URL, songNumber);
        editor.commit();
    }

    /**
     * Defaults to 3 when nothing was saved.
     */
    public static int getOtherVoice(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return pref.getInt(OTHER_VOICE_URL, 3);
    }
}
