/*
 * Process-wide event bus. One lazily created instance wraps a PublishProcessor; post pushes any
 * object to it, and toObservable filters the stream by class. Subscribers get only events posted
 * after they subscribe.
 */
package com.fenvano.carwash.util;

public class RxBus {

    private static volatile RxBus instance;

    private final io.reactivex.processors.FlowableProcessor<Object> subject;

    private RxBus() {
        // toSerialized lets post be called from several threads at once.
        subject = io.reactivex.processors.PublishProcessor.create().toSerialized();
    }

    public static synchronized RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null)
                    instance = new RxBus();
            }
        }
        return instance;
    }

    public static RxBus getDefault() {
        return getInstance();
    }

    public void post(Object obj) {
        new io.reactivex.subscribers.SerializedSubscriber<>(subject).onNext(obj);
    }

    public <T> io.reactivex.Flowable<T> toObservable(Class<T> type) {
        return subject.ofType(type);
    }
}
