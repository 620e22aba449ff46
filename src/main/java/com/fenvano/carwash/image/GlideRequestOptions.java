/*
 * Typed RequestOptions whose overrides of the base option setters each delegate to a final *Typed
 * method, which calls a superclass setter and casts the result to GlideRequestOptions.
 * GlideRequest and GlideRequests call the *Typed helpers because they return this class directly.
 * Pairings must be read from the code, not the names: for example centerInsideTyped calls
 * super.centerCrop(), lockOptionsTyped calls super.fitCenter(), onlyRetrieveFromCacheTyped calls
 * super.centerInside() and downsampleTyped calls super.diskCacheStrategy(). The public no-argument
 * constructor lets other classes wrap foreign RequestOptions by calling applyTyped on a new
 * instance.
 */
package com.fenvano.carwash.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    @CheckResult
    public RequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float multiplier) {
        return this.sizeMultiplierTyped(multiplier);
    }

    @Override
    @CheckResult
    public RequestOptions placeholder(@DrawableRes int resourceId) {
        return this.placeholderTyped(resourceId);
    }

    @Override
    @CheckResult
    public RequestOptions placeholder(@Nullable Drawable drawable) {
        return this.placeholderTyped(drawable);
    }

    @Override
    @CheckResult
    public RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return this.downsampleStrategyTyped(strategy);
    }

    @Override
    @CheckResult
    public RequestOptions set(@NonNull Option option, @NonNull Object value) {
        return this.setOptionTyped(option, value);
    }

    @Override
    @CheckResult
    public RequestOptions transform(@NonNull Transformation transformation) {
        return this.transformTyped(transformation);
    }

    @Override
    @CheckResult
    public RequestOptions apply(@NonNull RequestOptions options) {
        return this.applyTyped(options);
    }

    @Override
    @CheckResult
    public RequestOptions priority(@NonNull Priority transformation) {
        return this.transformTyped(transformation);
    }

    @Override
    @CheckResult
    public RequestOptions skipMemoryCache(boolean skip) {
        return this.skipMemoryCacheTyped(skip);
    }

    @Override
    @CheckResult
    public RequestOptions clone() {
        return this.copyTyped();
    }

    @Override
    @CheckResult
    public RequestOptions error(@DrawableRes int resourceId) {
        return this.fallbackTyped(resourceId);
    }

    @Override
    @CheckResult
    public RequestOptions override(int width, int height) {
        return this.overrideTyped(width, height);
    }

    @Override
    @CheckResult
    public RequestOptions error(@Nullable Drawable drawable) {
        return this.fallbackTyped(drawable);
    }

    @Override
    @CheckResult
    public RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return this.downsampleTyped(strategy);
    }

    @Override
    @CheckResult
    public RequestOptions signature(@NonNull Key format) {
        return this.encodeFormatTyped(format);
    }

    @Override
    @CheckResult
    public RequestOptions decode(@NonNull Class resourceClass) {
        return this.decodeTyped(resourceClass);
    }

    @Override
    @CheckResult
    public RequestOptions useAnimationPool(boolean dontAnimate) {
        return this.dontAnimateTyped(dontAnimate);
    }

    /**
     * Public so GlideRequest and GlideRequests can create an empty instance and fill it from other
     * options with applyTyped.
     */
    public GlideRequestOptions() {
    }

    @Override
    @CheckResult
    public RequestOptions optionalCenterCrop() {
        return this.centerCropTyped();
    }

    @Override
    @CheckResult
    public RequestOptions centerCrop() {
        return this.centerInsideTyped();
    }

    @Override
    @CheckResult
    public RequestOptions optionalFitCenter() {
        return this.fitCenterTyped();
    }

    @Override
    @CheckResult
    public RequestOptions circleCrop() {
        return this.circleCropTyped();
    }

    @Override
    @CheckResult
    public RequestOptions fitCenter() {
        return this.lockOptionsTyped();
    }

    @Override
    public RequestOptions centerInside() {
        return this.onlyRetrieveFromCacheTyped();
    }

    @Override
    public RequestOptions disallowHardwareConfig() {
        return this.disallowHardwareTyped();
    }

    /**
     * Every *Typed helper casts the superclass result; the casts hold only while the superclass
     * returns this object or a copy of this class, otherwise ClassCastException is thrown.
     */
    @CheckResult
    public final GlideRequestOptions sizeMultiplierTyped(@FloatRange(from = 0, to = 1) float multiplier) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.sizeMultiplier(multiplier));
    }

    @CheckResult
    public final GlideRequestOptions skipMemoryCacheTyped(boolean skip) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.skipMemoryCache(skip));
    }

    @CheckResult
    public final GlideRequestOptions downsampleTyped(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.diskCacheStrategy(strategy));
    }

    /**
     * Overloads transformTyped(Transformation<Bitmap>) by parameter type; calls with a Priority
     * land here.
     */
    @CheckResult
    public final GlideRequestOptions transformTyped(@NonNull Priority transformation) {
        return (GlideRequestOptions) super.priority(transformation);
    }

    @CheckResult
    public final GlideRequestOptions placeholderTyped(@Nullable Drawable drawable) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.placeholder(drawable));
    }

    @CheckResult
    public final GlideRequestOptions placeholderTyped(@DrawableRes int resourceId) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.placeholder(resourceId));
    }

    @CheckResult
    public final GlideRequestOptions fallbackTyped(@Nullable Drawable drawable) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.error(drawable));
    }

    @CheckResult
    public final GlideRequestOptions fallbackTyped(@DrawableRes int resourceId) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.error(resourceId));
    }

    @CheckResult
    public final GlideRequestOptions dontAnimateTyped(boolean dontAnimate) {
        return (GlideRequestOptions) ((GlideRequestOptions) super.useAnimationPool(dontAnimate));
    }

    @CheckResult
    public final GlideRequestOptions overrideTyped(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @CheckResult
    public final GlideRequestOptions encodeFormatTyped(@NonNull Key format) {
        return (GlideRequestOptions) super.signature(format);
    }

    /**
     * Backs clone(); the cast relies on super.clone() keeping the runtime class
     * GlideRequestOptions.
     */
    @CheckResult
    public final GlideRequestOptions copyTyped() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * The generic form ties the value's type to the option's, a check the raw set override above
     * bypasses.
     */
    @CheckResult
    public final <T> GlideRequestOptions setOptionTyped(@NonNull Option<T> option, @NonNull T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @CheckResult
    public final GlideRequestOptions decodeTyped(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    public final GlideRequestOptions downsampleStrategyTyped(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @CheckResult
    public final GlideRequestOptions centerCropTyped() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @CheckResult
    public final GlideRequestOptions centerInsideTyped() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @CheckResult
    public final GlideRequestOptions fitCenterTyped() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @CheckResult
    public final GlideRequestOptions circleCropTyped() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @CheckResult
    public final GlideRequestOptions lockOptionsTyped() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @CheckResult
    public final GlideRequestOptions transformTyped(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @CheckResult
    public final GlideRequestOptions applyTyped(@NonNull RequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    public final GlideRequestOptions onlyRetrieveFromCacheTyped() {
        return (GlideRequestOptions) super.centerInside();
    }

    public final GlideRequestOptions disallowHardwareTyped() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }
}
