package com.fenvano.carwash.util;

public class RxBus {

    private static volatile RxBus instance;

    private final b.a.i.a_2<Object> subject;

    private RxBus() {
        subject = b.a.i.b_2.h().g();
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

    public void post(Object obj) {
        new b.a.l.a_2<>(subject).onNext(obj);
    }

    public <T> b.a.f_2<T> toObservable(Class<T> type) {
        return subject.b(type);
    }
}
