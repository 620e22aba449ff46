package com.fenvano.carwash.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.a.a.c.b.i;
import com.a.a.c.d.a.k;
import com.a.a.c.h;
import com.a.a.c.j;
import com.a.a.c.n;
import com.a.a.g.g;
import com.a.a.i_2;

public final class GlideRequestOptions extends g implements Cloneable {
    @Override
    @CheckResult
    public g a(@FloatRange(from = 0, to = 1) float multiplier) {
        return this.sizeMultiplierTyped(multiplier);
    }

    @Override
    @CheckResult
    public g a(@DrawableRes int resourceId) {
        return this.placeholderTyped(resourceId);
    }

    @Override
    @CheckResult
    public g a(@Nullable Drawable drawable) {
        return this.placeholderTyped(drawable);
    }

    @Override
    @CheckResult
    public g a(@NonNull k strategy) {
        return this.downsampleStrategyTyped(strategy);
    }

    @Override
    @CheckResult
    public g a(@NonNull j option, @NonNull Object value) {
        return this.setOptionTyped(option, value);
    }

    @Override
    @CheckResult
    public g a(@NonNull n transformation) {
        return this.transformTyped(transformation);
    }

    @Override
    @CheckResult
    public g a(@NonNull g options) {
        return this.applyTyped(options);
    }

    @Override
    @CheckResult
    public g a(@NonNull i_2 transformation) {
        return this.transformTyped(transformation);
    }

    @Override
    @CheckResult
    public g a(boolean skip) {
        return this.skipMemoryCacheTyped(skip);
    }

    @Override
    @CheckResult
    public g b() {
        return this.copyTyped();
    }

    @Override
    @CheckResult
    public g b(@DrawableRes int resourceId) {
        return this.fallbackTyped(resourceId);
    }

    @Override
    @CheckResult
    public g b(int width, int height) {
        return this.overrideTyped(width, height);
    }

    @Override
    @CheckResult
    public g b(@Nullable Drawable drawable) {
        return this.fallbackTyped(drawable);
    }

    @Override
    @CheckResult
    public g b(@NonNull i strategy) {
        return this.downsampleTyped(strategy);
    }

    @Override
    @CheckResult
    public g b(@NonNull h format) {
        return this.encodeFormatTyped(format);
    }

    @Override
    @CheckResult
    public g b(@NonNull Class resourceClass) {
        return this.decodeTyped(resourceClass);
    }

    @Override
    @CheckResult
    public g b(boolean dontAnimate) {
        return this.dontAnimateTyped(dontAnimate);
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return this.copyTyped();
    }

    public GlideRequestOptions() {
    }

    @Override
    @CheckResult
    public g e() {
        return this.centerCropTyped();
    }

    @Override
    @CheckResult
    public g f() {
        return this.centerInsideTyped();
    }

    @Override
    @CheckResult
    public g g() {
        return this.fitCenterTyped();
    }

    @Override
    @CheckResult
    public g h() {
        return this.circleCropTyped();
    }

    @Override
    @CheckResult
    public g i() {
        return this.lockOptionsTyped();
    }

    @Override
    public g j() {
        return this.onlyRetrieveFromCacheTyped();
    }

    @Override
    public g k() {
        return this.disallowHardwareTyped();
    }

    @CheckResult
    public final GlideRequestOptions sizeMultiplierTyped(@FloatRange(from = 0, to = 1) float multiplier) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.a(multiplier));
    }

    @CheckResult
    public final GlideRequestOptions skipMemoryCacheTyped(boolean skip) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.a(skip));
    }

    @CheckResult
    public final GlideRequestOptions downsampleTyped(@NonNull i strategy) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.b(strategy));
    }

    @CheckResult
    public final GlideRequestOptions transformTyped(@NonNull i_2 transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @CheckResult
    public final GlideRequestOptions placeholderTyped(@Nullable Drawable drawable) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.a(drawable));
    }

    @CheckResult
    public final GlideRequestOptions placeholderTyped(@DrawableRes int resourceId) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.a(resourceId));
    }

    @CheckResult
    public final GlideRequestOptions fallbackTyped(@Nullable Drawable drawable) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.b(drawable));
    }

    @CheckResult
    public final GlideRequestOptions fallbackTyped(@DrawableRes int resourceId) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.b(resourceId));
    }

    @CheckResult
    public final GlideRequestOptions dontAnimateTyped(boolean dontAnimate) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.b(dontAnimate));
    }

    @CheckResult
    public final GlideRequestOptions overrideTyped(int width, int height) {
        return (GlideRequestOptions) super.b(width, height);
    }

    @CheckResult
    public final GlideRequestOptions encodeFormatTyped(@NonNull h format) {
        return (GlideRequestOptions) super.b(format);
    }

    @CheckResult
    public final GlideRequestOptions copyTyped() {
        return (GlideRequestOptions) super.b();
    }

    @CheckResult
    public final <T> GlideRequestOptions setOptionTyped(@NonNull j<T> option, @NonNull T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @CheckResult
    public final GlideRequestOptions decodeTyped(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.b(resourceClass);
    }

    @CheckResult
    public final GlideRequestOptions downsampleStrategyTyped(@NonNull k strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @CheckResult
    public final GlideRequestOptions centerCropTyped() {
        return (GlideRequestOptions) super.e();
    }

    @CheckResult
    public final GlideRequestOptions centerInsideTyped() {
        return (GlideRequestOptions) super.f();
    }

    @CheckResult
    public final GlideRequestOptions fitCenterTyped() {
        return (GlideRequestOptions) super.g();
    }

    @CheckResult
    public final GlideRequestOptions circleCropTyped() {
        return (GlideRequestOptions) super.h();
    }

    @CheckResult
    public final GlideRequestOptions lockOptionsTyped() {
        return (GlideRequestOptions) super.i();
    }

    @CheckResult
    public final GlideRequestOptions transformTyped(@NonNull n<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @CheckResult
    public final GlideRequestOptions applyTyped(@NonNull g options) {
        return (GlideRequestOptions) super.a(options);
    }

    public final GlideRequestOptions onlyRetrieveFromCacheTyped() {
        return (GlideRequestOptions) super.j();
    }

    public final GlideRequestOptions disallowHardwareTyped() {
        return (GlideRequestOptions) super.k();
    }
}
