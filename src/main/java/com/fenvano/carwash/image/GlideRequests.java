/*
 * Typed request manager whose load and as methods hand back GlideRequest builders instead of plain
 * RequestBuilders. The overrides forward to *Typed helpers: asTyped constructs a GlideRequest
 * directly, while the others call the superclass and cast its result. setRequestOptions wraps any
 * options of another type before storing them.
 */
package com.fenvano.carwash.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    @Override
    @CheckResult
    public RequestBuilder as(Class resourceClass) {
        return this.asTyped(resourceClass);
    }

    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Integer resourceId) {
        return this.loadTyped(resourceId);
    }

    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return this.loadTyped(model);
    }

    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return this.loadTyped(string);
    }

    @Override
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        return this.asBitmapTyped();
    }

    @Override
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return this.asDrawableTyped();
    }

    public GlideRequests(Glide glide, Lifecycle requestTracker, RequestManagerTreeNode lifecycle, Context context) {
        super(glide, requestTracker, lifecycle, context);
    }

    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> asTyped(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * The cast holds as long as the superclass builds this request through the overridden
     * as(Class), which returns a GlideRequest; otherwise ClassCastException is thrown.
     */
    @CheckResult
    public GlideRequest<Bitmap> asBitmapTyped() {
        return (GlideRequest) super.asBitmap();
    }

    @CheckResult
    public GlideRequest<Drawable> asDrawableTyped() {
        return (GlideRequest) super.asDrawable();
    }

    @CheckResult
    public GlideRequest<Drawable> loadTyped(@Nullable String string) {
        return (GlideRequest)super.load(string);
    }

    @CheckResult
    public GlideRequest<Drawable> loadTyped(@Nullable Integer resourceId) {
        return (GlideRequest)super.load(resourceId);
    }

    @CheckResult
    public GlideRequest<Drawable> loadTyped(@Nullable Object model) {
        return (GlideRequest)super.load(model);
    }

    // Options of another type are wrapped so that GlideRequestOptions is always stored.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if(toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            // applyTyped carries toSet's settings onto a fresh GlideRequestOptions, so the stored
            // object is a new instance, not the caller's.
            super.setRequestOptions((new GlideRequestOptions()).applyTyped(toSet));
        }

    }
}
