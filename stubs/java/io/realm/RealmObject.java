// Stand-in for Realm Java's io.realm.RealmObject: a stored object is the instance itself, kept by Realm's in-memory store.
package io.realm;

public abstract class RealmObject {
    transient Realm.Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }
}
