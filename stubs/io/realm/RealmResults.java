package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmResults (Realm's database cannot load on this host): the records a
 * query found, in the order stored.
 */
public class RealmResults<E> extends ArrayList<E> {
}
