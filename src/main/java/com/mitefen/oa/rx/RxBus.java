/*
 * Acts as a process-wide event bus. post pushes any object into one serialized PublishSubject.
 * toObservable gives a subscriber the posted events that are instances of the requested class, and
 * only those posted after it subscribes.
 */
package com.mitefen.oa.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    private final PublishSubject<Object> subject = PublishSubject.create();
    /**
     * Serializing lets post be called from several threads at once without overlapping onNext
     * calls.
     */
    private final Subject<Object> serializedSubject = subject.toSerialized();

    private RxBus() {}

    private static class SingletonHolder {
        private static RxBus INSTANCE = new RxBus();
    }

    public static RxBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void post(Object event) {
        serializedSubject.onNext(event);
    }

    public <T> Observable<T> toObservable (Class<T> eventType){
        return serializedSubject.ofType(eventType);
    }

}
