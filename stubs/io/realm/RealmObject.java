package io.realm;

/**
 * Stand-in for Realm's RealmObject (Realm's database cannot load on this host): the base class of
 * stored records.
 */
public abstract class RealmObject {
}
