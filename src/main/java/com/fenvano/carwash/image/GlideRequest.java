package com.fenvano.carwash.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.a.a.c.n;
import com.a.a.g.g;
import com.a.a.k;
import com.a.a.l;

public class GlideRequest<TranscodeType> extends k<TranscodeType> implements Cloneable {
    @Override
    @CheckResult
    public k a(@NonNull g options) {
        return this.applyTyped(options);
    }

    @Override
    @CheckResult
    public k a(@DrawableRes @Nullable @RawRes Integer resourceId) {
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
    public k b() {
        return this.cloneRequest();
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return this.cloneRequest();
    }

    GlideRequest(com.a.a.e_2 glide, l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        if(this.a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions)this.a()).placeholderTyped(drawable);
        } else {
            this.b = (new GlideRequestOptions()).applyTyped(this.b).placeholderTyped(drawable);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        if(this.a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions)this.a()).placeholderTyped(resourceId);
        } else {
            this.b = (new GlideRequestOptions()).applyTyped(this.b).placeholderTyped(resourceId);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        if(this.a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions)this.a()).fallbackTyped(drawable);
        } else {
            this.b = (new GlideRequestOptions()).applyTyped(this.b).fallbackTyped(drawable);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        if(this.a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions)this.a()).fallbackTyped(resourceId);
        } else {
            this.b = (new GlideRequestOptions()).applyTyped(this.b).fallbackTyped(resourceId);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        if(this.a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions)this.a()).centerInsideTyped();
        } else {
            this.b = (new GlideRequestOptions()).applyTyped(this.b).centerInsideTyped();
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        if(this.a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions)this.a()).lockOptionsTyped();
        } else {
            this.b = (new GlideRequestOptions()).applyTyped(this.b).lockOptionsTyped();
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull n<Bitmap> transformation) {
        if(this.a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions)this.a()).transformTyped(transformation);
        } else {
            this.b = (new GlideRequestOptions()).applyTyped(this.b).transformTyped(transformation);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> applyTyped(@NonNull g options) {
        return (GlideRequest) super.a(options);
    }

    @CheckResult
    public GlideRequest<TranscodeType> loadTyped(@Nullable Object model) {
        return (GlideRequest) super.a(model);
    }

    @CheckResult
    public GlideRequest<TranscodeType> loadTyped(@Nullable String string) {
        return (GlideRequest) super.a(string);
    }

    @CheckResult
    public GlideRequest<TranscodeType> loadTyped(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest) super.a(resourceId);
    }

    @CheckResult
    public GlideRequest<TranscodeType> cloneRequest() {
        return (GlideRequest) super.b();
    }
}
