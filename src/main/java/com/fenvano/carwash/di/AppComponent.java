/*
 * Singleton-scoped component interface that injects MyApplication; its Builder receives the
 * Application through setApplication, then builds it.
 */
package com.fenvano.carwash.di;

import android.app.Application;

import com.fenvano.carwash.ui.MyApplication;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {

    void inject(MyApplication application);

    interface Builder {
        Builder setApplication(Application application);
        AppComponent build();
    }

}
