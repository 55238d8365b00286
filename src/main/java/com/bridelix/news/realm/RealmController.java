package com.bridelix.news.realm;

import android.app.Activity;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The one holder of the app's Realm and its queries.
 */
public class RealmController {

    private static RealmController instance;
    private final Realm realm;

    private RealmController() {
        realm = Realm.getDefaultInstance();
    }

    public static RealmController with(Activity activity) {
        if (instance == null) {
            instance = new RealmController();
        }
        return instance;
    }

    public static RealmController getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Every saved news item, in the order stored.
     */
    public RealmResults<SavedNews> getSavedNews() {
        return realm.where(SavedNews.class).findAll();
    }
}
