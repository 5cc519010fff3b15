/*
 * Keeps, per event class, a list of PublishSubjects, one created for every register call, and
 * returns each as that caller's Observable; unregister removes the subject from its class's list,
 * completes it and drops the list once it is empty. Both methods are synchronized so creating and
 * removing a class's list cannot interleave.
 */
package com.minerex.ddzht.receiver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * 事件总线（RxJava 1）：按事件类注册，每次注册得到自己的 Observable，用完注销。
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Map<Class<?>, List<Subject<?, ?>>> subjects = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public synchronized <T> Observable<T> register(Class<T> eventType) {
        List<Subject<?, ?>> list = subjects.get(eventType);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subjects.put(eventType, list);
        }
        Subject<T, T> subject = PublishSubject.create();
        list.add(subject);
        return subject;
    }

    /**
     * 注销 register 得到的 Observable，它的订阅随之结束。
     */
    public synchronized <T> void unregister(Class<T> eventType, Observable<T> observable) {
        List<Subject<?, ?>> list = subjects.get(eventType);
        if (list == null) {
            return;
        }
        // Only a subject actually found in the list is completed, so an unknown or already removed
        // observable is ignored.
        if (list.remove(observable)) {
            ((Subject<?, ?>) observable).onCompleted();
        }
        if (list.isEmpty()) {
            subjects.remove(eventType);
        }
    }
}
