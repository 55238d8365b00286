package com.bridelix.news;

import android.app.Application;

import com.bridelix.news.util.Preferences;

/**
 * The application class named in the manifest: hands its context to Preferences once at start.
 */
public class NewsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Preferences.init(this);
    }
}
