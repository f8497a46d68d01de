// Stand-in for Realm Java's io.realm.Realm: keeps the objects it is given in memory, one store per realm name, per process.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            // Configurations that share a realm file name share one store here even when their
            // other settings differ, while Realm Java refuses to open an already open file with a
            // configuration that differs from the first.
            Store found = STORES.get(configuration.getRealmFileName());
            if (found == null) {
                found = new Store();
                STORES.put(configuration.getRealmFileName(), found);
            }
            this.store = found;
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context application = context.getApplicationContext();
            applicationContext = application != null ? application : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call builds a new Realm with its own transaction and closed flags, while Realm Java
        // hands out one cached, reference-counted instance per thread and configuration, so
        // repeated calls on a thread there return the same object and need as many close calls.
        return new Realm(configuration);
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getRealmFileName());
        }
        store.writeLock.lock();
        inTransaction = true;
        store.begin();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.commit();
        endTransaction();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.cancel();
        endTransaction();
    }

    /** Runs the transaction on a worker thread with its own Realm; onSuccess comes on this thread's Looper. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transaction callback cannot be invoked.");
        }
        final Handler handler = new Handler(Looper.myLooper());
        // Every call starts a fresh daemon thread and returns nothing, while Realm Java runs the
        // work on its own executor and returns a RealmAsyncTask that can cancel it.
        Thread worker = new Thread(() -> {
            Realm realm = new Realm(configuration);
            try {
                realm.beginTransaction();
                transaction.execute(realm);
                realm.commitTransaction();
            } catch (final Throwable e) {
                handler.post(() -> {
                    throw new RuntimeException("Async transaction failed", e);
                });
                return;
            } finally {
                realm.close();
            }
            if (onSuccess != null) {
                handler.post(onSuccess::onSuccess);
            }
        }, "RealmAsyncTransaction");
        worker.setDaemon(true);
        worker.start();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return create(clazz, null, null);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' does not have a primary key defined");
        }
        return create(clazz, key, primaryKeyValue);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** A write transaction still open here is cancelled. */
    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    private <E extends RealmObject> E create(Class<E> clazz, Field key, Object keyValue) {
        checkInTransaction();
        E object;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            // The object is a plain instance whose own fields hold the data, while Realm Java
            // returns a generated proxy subclass whose accessors read and write the database.
            object = constructor.newInstance();
            if (key != null) {
                boolean isInt = key.getType() == int.class || key.getType() == Integer.class;
                key.set(object, !(keyValue instanceof Number) ? keyValue
                        : isInt ? (Object) ((Number) keyValue).intValue() : (Object) ((Number) keyValue).longValue());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + clazz.getName(), e);
        }
        synchronized (store) {
            if (key != null) {
                for (RealmObject other : store.table(clazz)) {
                    if (same(get(key, other), keyValue)) {
                        throw new IllegalArgumentException("Primary key value already exists: " + keyValue + " .");
                    }
                }
            }
            store.attach(object);
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> objects(Class<E> clazz) {
        checkIfValid();
        synchronized (store) {
            return new ArrayList<>((List<E>) (List<?>) store.table(clazz));
        }
    }

    private void endTransaction() {
        inTransaction = false;
        store.writeLock.unlock();
    }

    private void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void checkIfValid() {
        // Only the closed flag is checked here, so a Realm can be used from any thread, while
        // Realm Java throws IllegalStateException when an instance is used from a thread other
        // than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    /** The stored fields: every non-static, non-transient field below RealmObject. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> found = FIELDS.get(clazz);
        if (found == null) {
            found = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Fields annotated with io.realm.annotations.Ignore are still stored and
                    // scanned here, while Realm Java leaves them out of the schema.
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        found.add(field);
                    }
                }
            }
            FIELDS.put(clazz, found);
        }
        return found;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Realm compares all integer types as one: 5 (int) equals 5L. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    /** The objects of one realm name, by class in insertion order; writes hold writeLock (one writer at a time). */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
        private Map<Class<?>, List<RealmObject>> saved;

        synchronized List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        void checkWrite() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        synchronized void begin() {
            saved = copy();
        }

        /** Objects linked from stored objects (fields, lists) become stored too, as Realm copies them in. */
        synchronized void commit() {
            for (List<RealmObject> table : copy().values()) {
                for (RealmObject object : table) {
                    scan(object);
                }
            }
            saved = null;
        }

        /** Undoes the creations and deletions of the transaction (field values are not rolled back). */
        synchronized void cancel() {
            Set<RealmObject> kept = Collections.newSetFromMap(new IdentityHashMap<>());
            for (List<RealmObject> table : saved.values()) {
                kept.addAll(table);
            }
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!kept.contains(object)) {
                        object.store = null;
                    }
                }
            }
            for (RealmObject object : kept) {
                object.store = this;
            }
            tables.clear();
            tables.putAll(saved);
            saved = null;
        }

        synchronized void attach(RealmObject object) {
            if (object.store != null) {
                return;
            }
            object.store = this;
            table(object.getClass()).add(object);
            scan(object);
        }

        private void scan(RealmObject object) {
            for (Field field : fields(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmObject) {
                    attach((RealmObject) value);
                } else if (value instanceof RealmList) {
                    RealmList<?> list = (RealmList<?>) value;
                    list.store = this;
                    for (Object item : list) {
                        if (item instanceof RealmObject) {
                            attach((RealmObject) item);
                        }
                    }
                }
            }
        }

        /** Removes the object, and unlinks it from every stored field and list that points to it. */
        synchronized void delete(RealmObject object) {
            checkWrite();
            List<RealmObject> table = table(object.getClass());
            for (int i = table.size() - 1; i >= 0; i--) {
                if (table.get(i) == object) {
                    table.remove(i);
                }
            }
            object.store = null;
            for (List<RealmObject> other : tables.values()) {
                for (RealmObject owner : other) {
                    for (Field field : fields(owner.getClass())) {
                        Object value = get(field, owner);
                        if (value == object) {
                            try {
                                field.set(owner, null);
                            } catch (IllegalAccessException e) {
                                throw new IllegalStateException(e);
                            }
                        } else if (value instanceof RealmList) {
                            RealmList<?> list = (RealmList<?>) value;
                            for (int i = list.size() - 1; i >= 0; i--) {
                                if (list.get(i) == object) {
                                    list.remove(i);
                                }
                            }
                        }
                    }
                }
            }
        }

        private Map<Class<?>, List<RealmObject>> copy() {
            Map<Class<?>, List<RealmObject>> copy = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            return copy;
        }
    }
}
