/*
 * Static entry points that start Glide for a context, activity or fragment and return its request
 * manager as the app's GlideRequests type.
 */
package com.fenvano.carwash.image;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public final class GlideHelper {
    public static GlideRequests with(Context context) {
        // Each cast throws ClassCastException if Glide hands back a manager that is not a
        // GlideRequests.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }
}
