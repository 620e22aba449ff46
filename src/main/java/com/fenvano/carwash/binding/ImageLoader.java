/*
 * Static helpers that load an image URL into an ImageView through Glide. The URL can be loaded
 * plain, with a placeholder, with rounded corners plus a placeholder, or with a circle crop. Two
 * further helpers set a drawable or a resource id directly without Glide.
 */
package com.fenvano.carwash.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * Glide.with(view) ties the request to the view's lifecycle, and into(view) replaces any
     * earlier Glide request on the same view.
     */
    public static void loadDefault(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * RoundedCorners takes its radius in pixels, so a dp value must be converted first. The
     * placeholder shows while the image loads.
     */
    public static void loadRounded(ImageView view, String url, int radius, Drawable placeholder) {
        Glide.with(view).load(url)
                .apply(new RequestOptions().transform(new RoundedCorners(radius)).placeholder(placeholder))
                .into(view);
    }

    public static void loadWithPlaceholder(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(placeholder)).into(view);
    }

    public static void loadHeadImage(ImageView view, String url) {
        // circleCropTransform crops the loaded image to a circle centred in the view.
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void setImageDrawableSafe(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * A resId of 0 is skipped, so the view keeps its current image instead of being given an
     * invalid resource id.
     */
    public static void setImageResourceSafe(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }
}
