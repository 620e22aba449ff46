package com.fenvano.carwash.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.a.a.d.h;
import com.a.a.d.m;
import com.a.a.g.g;
import com.a.a.k;
import com.a.a.l;

public class GlideRequests extends l {
    @Override
    @CheckResult
    public k a(Class resourceClass) {
        return this.asTyped(resourceClass);
    }

    @Override
    @CheckResult
    public k a(@Nullable Integer resourceId) {
        return this.loadTyped(resourceId);
    }

    @Override
    @CheckResult
    public k a(@Nullable Object model) {
        return this.loadTyped(model);
    }

    @Override
    @CheckResult
    public k a(@Nullable String string) {
        return this.loadTyped(string);
    }

    @Override
    @CheckResult
    public k f() {
        return this.asBitmapTyped();
    }

    @Override
    @CheckResult
    public k g() {
        return this.asDrawableTyped();
    }

    public GlideRequests(com.a.a.e_2 glide, h requestTracker, m lifecycle, Context context) {
        super(glide, requestTracker, lifecycle, context);
    }

    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> asTyped(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @CheckResult
    public GlideRequest<Bitmap> asBitmapTyped() {
        return (GlideRequest) super.f();
    }

    @CheckResult
    public GlideRequest<Drawable> asDrawableTyped() {
        return (GlideRequest) super.g();
    }

    @CheckResult
    public GlideRequest<Drawable> loadTyped(@Nullable String string) {
        return (GlideRequest)super.a(string);
    }

    @CheckResult
    public GlideRequest<Drawable> loadTyped(@Nullable Integer resourceId) {
        return (GlideRequest)super.a(resourceId);
    }

    @CheckResult
    public GlideRequest<Drawable> loadTyped(@Nullable Object model) {
        return (GlideRequest)super.a(model);
    }

    // Options of another type are wrapped so that GlideRequestOptions is always stored.
    @Override
    protected void a(@NonNull g toSet) {
        if(toSet instanceof GlideRequestOptions) {
            super.a(toSet);
        } else {
            super.a((new GlideRequestOptions()).applyTyped(toSet));
        }

    }
}
