package com.dortenia;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.bugsense.trace.BugSenseHandler;
import com.dortenia.constants.Constants;
import com.dortenia.utility.CustomFont;
import com.dortenia.utility.MyUtils;

/**
 * The application: loads the shared font, makes the shared helpers and stores the configured
 * website the first time it starts.
 */
public class App extends Application {

    /**
     * BugSense API key of the app; empty until one is issued for it.
     */
    private static final String BUGSENSE_API_KEY = "";

    public static Typeface app_font_regular;
    public static MyUtils Utils;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils = new MyUtils(this);
        app_font_regular = new CustomFont(this).font_regular;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (!preferences.contains(Constants.website)) {
            preferences.edit().putString(Constants.website, getString(R.string.website)).apply();
        }
    }

    public static void RegisterActivityForBugsense(Activity activity) {
        BugSenseHandler.initAndStartSession(activity, BUGSENSE_API_KEY);
    }
}
