/*
 * Keeps one process-wide bus, created on first use, where code posts CommonEvent objects and
 * listens for them by class. send feeds the shared subject. subscribe returns a filtered view of
 * it that delivers on the Android main thread.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.rxevent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class CommonRxBehaviorBus {

    /**
     * volatile lets a thread passing the first, unlocked null check see the instance fully built.
     */
    private static volatile CommonRxBehaviorBus defaultInstance;

    public static CommonRxBehaviorBus get() {
        if (defaultInstance == null) {
            synchronized (CommonRxBehaviorBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new CommonRxBehaviorBus();
                }
            }
        }
        return defaultInstance;
    }


    /**
     * A BehaviorSubject replays only its single latest event to a new subscriber. A listener for
     * one class therefore gets no replay if an event of another class was sent after it.
     */
    private final BehaviorSubject bus;

    private CommonRxBehaviorBus() {
        bus = BehaviorSubject.create();
    }

    public static void send(CommonEvent dataEvent) {
        get().bus.onNext(dataEvent);
    }

    public static <T extends CommonEvent> Observable<T> subscribe(final Class<T>... eventTypes) {
        return get().bus
                .filter(new Func1<Object, Boolean>() {


                    @Override
                    public Boolean call(Object o) {
                        // isInstance also accepts subclasses; if no classes are passed, no event
                        // ever gets through.
                        for (Class<T> eventType : eventTypes) {
                            if (eventType.isInstance(o)) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
