package io.realm;

/**
 * Stand-in for Realm's RealmQuery (Realm's database cannot load on this host): a query over one
 * record class.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (RealmObject record : realm.records) {
            if (clazz.isInstance(record)) {
                results.add(clazz.cast(record));
            }
        }
        return results;
    }
}
