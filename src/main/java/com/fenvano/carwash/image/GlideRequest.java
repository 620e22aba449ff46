/*
 * Typed request builder that keeps fluent calls returning GlideRequest<TranscodeType> instead of
 * the base RequestBuilder. The overridden load, apply and clone methods forward to *Typed helpers,
 * which call the superclass and cast the result back. Option setters such as placeholder, error
 * and transform edit the builder's requestOptions: they reuse the options when these are already a
 * GlideRequestOptions and otherwise copy them into a new one first, then assign the result back
 * and return this. GlideRequests.asTyped, in the same package, calls the package-private
 * constructor.
 */
package com.fenvano.carwash.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    @CheckResult
    public RequestBuilder apply(@NonNull RequestOptions options) {
        return this.applyTyped(options);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return this.loadTyped(resourceId);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return this.loadTyped(model);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return this.loadTyped(string);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return this.cloneRequest();
    }

    /**
     * Package-private; GlideRequests.asTyped passes itself as the manager plus the target class,
     * e.g. asTyped(Bitmap.class) yields a GlideRequest<Bitmap>.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        if(this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).placeholderTyped(drawable);
        } else {
            this.requestOptions = (new GlideRequestOptions()).applyTyped(this.requestOptions).placeholderTyped(drawable);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        if(this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).placeholderTyped(resourceId);
        } else {
            this.requestOptions = (new GlideRequestOptions()).applyTyped(this.requestOptions).placeholderTyped(resourceId);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        if(this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fallbackTyped(drawable);
        } else {
            this.requestOptions = (new GlideRequestOptions()).applyTyped(this.requestOptions).fallbackTyped(drawable);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        if(this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fallbackTyped(resourceId);
        } else {
            this.requestOptions = (new GlideRequestOptions()).applyTyped(this.requestOptions).fallbackTyped(resourceId);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        if(this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).centerInsideTyped();
        } else {
            this.requestOptions = (new GlideRequestOptions()).applyTyped(this.requestOptions).centerInsideTyped();
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        if(this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).lockOptionsTyped();
        } else {
            this.requestOptions = (new GlideRequestOptions()).applyTyped(this.requestOptions).lockOptionsTyped();
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        if(this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).circleCropTyped();
        } else {
            this.requestOptions = (new GlideRequestOptions()).applyTyped(this.requestOptions).circleCropTyped();
        }

        return this;
    }

    // The app's own option (a @GlideOption of its module); what it applied is not in the tree.
    @CheckResult
    public GlideRequest<TranscodeType> applyDefaultOptions() {
        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        if(this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).transformTyped(transformation);
        } else {
            this.requestOptions = (new GlideRequestOptions()).applyTyped(this.requestOptions).transformTyped(transformation);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> applyTyped(@NonNull RequestOptions options) {
        return (GlideRequest) super.apply(options);
    }

    @CheckResult
    public GlideRequest<TranscodeType> loadTyped(@Nullable Object model) {
        return (GlideRequest) super.load(model);
    }

    @CheckResult
    public GlideRequest<TranscodeType> loadTyped(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @CheckResult
    public GlideRequest<TranscodeType> loadTyped(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @CheckResult
    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest) super.clone();
    }
}
