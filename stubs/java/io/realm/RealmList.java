// Stand-in for Realm Java's io.realm.RealmList: objects added to the list of a stored object are stored too.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();
    transient Realm.Store store;

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        write(object);
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        write(object);
        items.add(location, object);
    }

    @Override
    public E remove(int location) {
        write(null);
        return items.remove(location);
    }

    private void write(E object) {
        if (store != null) {
            store.checkWrite();
            if (object instanceof RealmObject) {
                store.attach((RealmObject) object);
            }
        }
    }
}
