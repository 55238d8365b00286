package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm (Realm's database cannot load on this host): one default database that keeps
 * its records in memory, in the order they were copied in.
 */
public class Realm {

    private static final Realm defaultInstance = new Realm();

    final List<RealmObject> records = new ArrayList<>();

    public static Realm getDefaultInstance() {
        return defaultInstance;
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        records.add(object);
        return object;
    }

    public void deleteAll() {
        records.clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }
}
