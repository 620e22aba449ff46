/*
 * Centralises per-screen setup in lifecycle callbacks instead of code in each screen. init builds
 * CarWashComponent, injects the application, and registers activity callbacks: every created
 * activity goes through setupActivity, is passed to setCurrentActivity and, on API 23 and above,
 * gets a white, light status bar, while resume and pause are reported to MobclickAgent.
 * setupActivity injects activities that carry InjectionMarker or implement
 * HasSupportFragmentInjector and attaches fragment callbacks that inject marked fragments and run
 * BaseFragmentConfig hooks. It then gives BaseActivityConfig activities initView and a back-arrow
 * toolbar.
 */
package com.fenvano.carwash.di;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.MyApplication;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

public class ActivityLifecycleHelper {

    /**
     * Each call registers a further set of callbacks, so a second call would run every setup
     * twice; activities created before the call are never seen.
     */
    public static void init(MyApplication application) {

        CarWashComponent.builder()
                .setApplication(application)
                .build()
                .inject(application);

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                setupActivity(activity);
                application.setCurrentActivity(activity);

                // setSystemUiVisibility replaces all visibility flags with only the
                // light-status-bar flag, and both calls need API 23, so older devices keep the
                // default status bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //亮色状态栏
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    activity.getWindow().setStatusBarColor(Color.WHITE);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                MobclickAgent.onResume(activity); // UM page 统计
            }

            @Override
            public void onActivityPaused(Activity activity) {
                MobclickAgent.onPause(activity); // UM page 统计
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

        });
    }

    private static void setupActivity(Activity activity) {
        if (activity instanceof InjectionMarker ||
                activity instanceof dagger.android.support.HasSupportFragmentInjector) {
            // 注入 activity，并为其 fragment 注册生命周期回调
            AndroidInjection.inject(activity);

            // Activities matching the check above must be FragmentActivity subclasses for this
            // cast to succeed.
            FragmentActivity fa = (FragmentActivity) activity;

            // Passing true makes these callbacks recursive, so fragments inside child fragment
            // managers get the same handling.
            fa.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                            // Fragments need InjectionMarker to be injected; implementing
                            // HasSupportFragmentInjector, which qualifies an activity above, does
                            // not count here.
                            if (f instanceof InjectionMarker) {
                                AndroidSupportInjection.inject(f);
                            }
                        }

                        // By fragment lifecycle order this runs after onFragmentCreated and
                        // onFragmentViewCreated, so initData comes after injection and after
                        // initView has set up the view.
                        @Override
                        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                            super.onFragmentActivityCreated(fm, f, savedInstanceState);

                            // init fragment data
                            if (f instanceof BaseFragmentConfig) {
                                ((BaseFragmentConfig) f).initData();
                            }
                        }

                        @Override
                        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                            super.onFragmentViewCreated(fm, f, v, savedInstanceState);

                            // init fragment view
                            if (f instanceof BaseFragmentConfig) {
                                BaseFragmentConfig baseFragment = (BaseFragmentConfig) f;
                                baseFragment.initView(v);

                                // A title of -1 means no toolbar; any other value must be a string
                                // resource, and the fragment view must then contain R.id.toolbar.
                                if (baseFragment.getToolbarTitle() != -1) {
                                    setupToolbar(v, f.getActivity(), baseFragment.getToolbarTitle());
                                }
                            }
                        }

                        // Makes the fragment's toolbar the host's action bar, so the host must be
                        // an AppCompatActivity; the arrow calls the activity's onBackPressed.
                        private void setupToolbar(View v, Activity activity, @StringRes int titleres) {
                            final Toolbar toolbar = v.findViewById(R.id.toolbar);
                            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

                            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
                            ((AppCompatActivity) activity).getSupportActionBar().setTitle(titleres);
                            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            toolbar.setNavigationOnClickListener(view -> goBack(activity, view));
                        }

                        private void goBack(Activity activity, View view) {
                            activity.onBackPressed();
                        }
                    }, true);
        }

        // Runs for BaseActivityConfig activities whether or not they were injected above; initView
        // runs first, and with no -1 check here every such activity must be an AppCompatActivity
        // whose layout has R.id.toolbar.
        if (activity instanceof BaseActivityConfig) {
            BaseActivityConfig baseActivityConfig = (BaseActivityConfig) activity;

            baseActivityConfig.initView();

            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(baseActivityConfig.getToolbarTitle());
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(view -> goBack(activity, view));

        }
    }

    private static void goBack(Activity activity, View view) {
        activity.onBackPressed();
    }
}
