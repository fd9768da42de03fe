/*
 * Extends Glide's RequestOptions so that every chained setter returns GlideRequestOptions instead
 * of the base type, and callers can keep chaining without casts. Each override delegates to the
 * parent and casts the result; lock alone returns this directly. Most static factories create a
 * fresh instance and apply a single setting. Six factories instead hand out one lazily built
 * shared instance each, kept in the static fields. Those shared instances are made with autoClone,
 * so a setter called on one works on a copy and does not change the object every later caller
 * receives.
 */
package com.telnodex.sny;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override calls the parent and casts the result, so a chain of calls keeps this type. Each
 * cast assumes the parent returns this object or another GlideRequestOptions; anything else throws
 * ClassCastException. Many methods are overloaded, and only the argument type decides
 * which one a call reaches.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Shared instances for the cached factories; each stays null until its factory first runs,
     * then keeps the object built there.
     */
    private static GlideRequestOptions skipMemoryCacheDefaults;
    private static GlideRequestOptions circleCropDefaults;
    private static GlideRequestOptions centerInsideDefaults;
    private static GlideRequestOptions dontAnimateDefaults;
    private static GlideRequestOptions dontTransformDefaults;

    /**
     * Filled by centerCropOptions on its first call, like the fields above.
     */
    private static GlideRequestOptions centerCropDefaults;

    /**
     * Binds to the single-argument transform(Transformation<Bitmap>), not the varargs one, because
     * Java picks a fixed-arity match before a varargs one.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withTransformation(
            @NonNull Transformation<Bitmap> transformation) {
        return (new GlideRequestOptions()).transform(transformation);
    }


    /**
     * The first call builds dontAnimate options with autoClone on. Every later call returns that
     * same object, so callers share one instance, and a setter called on it returns a modified
     * copy.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions noAnimation() {
        if (dontAnimateDefaults == null) {
            dontAnimateDefaults = (new GlideRequestOptions()).dontAnimate().autoClone();
        }
        return dontAnimateDefaults;
    }
    /**
     * Cached like noAnimation: it is built once and then shared.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions dontTransformOptions() {
        if (dontTransformDefaults == null) {
            dontTransformDefaults = (new GlideRequestOptions()).dontTransform().autoClone();
        }
        return dontTransformDefaults;
    }

    /**
     * overrideSize must be 0 or more. The single value goes to override(int), not to the two-argument
     * override(int, int) that withOverrideSize uses.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withOverride(@IntRange(from = 0L) int overrideSize) {
        // In Glide a single size sets width and height alike, so withOverride(150) asks for 150 by
        // 150.
        return (new GlideRequestOptions()).override(overrideSize);
    }

    /**
     * Cached like noAnimation: it is built once and then shared.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions skipMemoryCacheOptions() {
        if (skipMemoryCacheDefaults == null) {
            skipMemoryCacheDefaults = (new GlideRequestOptions()).skipMemoryCache(true).autoClone();
        }
        return skipMemoryCacheDefaults;
    }

    /**
     * Cached like noAnimation: it is built once and then shared.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions centerCropOptions() {
        if (centerCropDefaults == null) {
            centerCropDefaults = (new GlideRequestOptions()).centerCrop().autoClone();
        }
        return centerCropDefaults;
    }

    /**
     * The resource id goes to placeholder(int). Error ids go to error(int) instead, and fallback(int) is a third int
     * overload.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withPlaceholder(@DrawableRes int resourceId) {
        return (new GlideRequestOptions()).placeholder(resourceId);
    }

    /**
     * The value goes to the timeout(int) override below and must be 0 or more.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withTimeout(@IntRange(from = 0L) int timeout) {
        return (new GlideRequestOptions()).timeout(timeout);
    }

    /**
     * Calls the parent for its effect but returns this directly, so unlike the other overrides
     * there is no cast here that could fail.
     */
    @NonNull
    @Override
    public final GlideRequestOptions lock() {
        super.lock();
        return this;
    }

    /**
     * The optional variants mark the transformation as not required, so a resource type it cannot
     * handle is left untransformed rather than treated as an error.
     */
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }


    /**
     * A Drawable goes through one of three overloads, placeholder, fallback and error. This
     * factory uses error, and the placeholder factory uses placeholder.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
        // A null drawable is allowed here, as the annotation states.
        return (new GlideRequestOptions()).error(drawable);
    }


    /**
     * Gives a separate copy; changing it leaves this instance unchanged, including a shared cached
     * one.
     */
    @CheckResult
    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }


    /**
     * One size used for both dimensions; the two-argument form is override(int, int) further down.
     */
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions override(int overrideSize) {
        return (GlideRequestOptions) super.override(overrideSize);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions timeout(@IntRange(from = 0L) int value) {
        return (GlideRequestOptions) super.timeout(value);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }


    /**
     * Locks this instance with auto-clone on. The cached factories rely on this so that their
     * shared objects are never changed in place.
     */
    @NonNull
    @Override
    public final GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }


    /**
     * The flag goes to onlyRetrieveFromCache(boolean). The other boolean overloads are useUnlimitedSourceGeneratorsPool, useAnimationPool and skipMemoryCache.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (new GlideRequestOptions()).onlyRetrieveFromCache(onlyRetrieveFromCache);
    }


    /**
     * The int id binds to error(int); withErrorDrawable takes the Drawable overload instead.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withErrorResource(@DrawableRes int errorId) {
        return (new GlideRequestOptions()).error(errorId);
    }


    /**
     * Cached like noAnimation: it is built once and then shared.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions circleCropOptions() {
        if (circleCropDefaults == null) {
            circleCropDefaults = (new GlideRequestOptions()).circleCrop().autoClone();
        }
        return circleCropDefaults;
    }


    /**
     * Required form of the crop; compare optionalCenterCrop above, which does not treat an
     * unsupported type as an error.
     */
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }


    /**
     * Cached like noAnimation: it is built once and then shared.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions centerInsideOptions() {
        if (centerInsideDefaults == null) {
            centerInsideDefaults = (new GlideRequestOptions()).centerInside().autoClone();
        }
        return centerInsideDefaults;
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }


    /**
     * sizeMultiplier must lie between 0 and 1. Because the parameter is a float, even
     * withThumbnailSizeMultiplier(1) reaches sizeMultiplier(float).
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withThumbnailSizeMultiplier(
            @FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (new GlideRequestOptions()).sizeMultiplier(sizeMultiplier);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }


    /**
     * The strategy goes to diskCacheStrategy and must not be null.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withDiskCacheStrategy(@NonNull
                                                                    DiskCacheStrategy strategy) {
        return (new GlideRequestOptions()).diskCacheStrategy(strategy);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions withPriority(@NonNull Priority priority) {
        return (new GlideRequestOptions()).priority(priority);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions skipMemoryCache(boolean flag) {
        // true makes the load bypass the memory cache; skipMemoryCacheOptions caches options built
        // with true.
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }


    /**
     * The Drawable binds to placeholder(Drawable); withPlaceholder covers the resource-id case.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return (new GlideRequestOptions()).placeholder(drawable);
    }


    /**
     * Glide shows the fallback when the model being loaded is null, rather than the error image.
     */
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }


    /**
     * Resource-id form of fallback; an int argument binds here rather than to the Drawable
     * overload.
     */
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions fallback(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }


    /**
     * Both sizes must be 0 or more. For example, withOverrideSize(200, 100) passes width 200 and
     * height 100 to override(int, int).
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withOverrideSize(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        return (new GlideRequestOptions()).override(width, height);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }


    /**
     * Glide mixes the signature into the cache key, so a new signature makes earlier cached
     * results miss.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withSignature(@NonNull Key signature) {
        return (new GlideRequestOptions()).signature(signature);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }


    /**
     * The class goes to decode, which sets the resource class the load should produce.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
        return (new GlideRequestOptions()).decode(resourceClass);
    }


    /**
     * The format goes to format(DecodeFormat).
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
        return (new GlideRequestOptions()).format(format);
    }


    /**
     * frameTimeUs is a long, so the call binds to frame(long) and must be 0 or more.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions withFrameTimeUs(@IntRange(from = 0L) long frameTimeUs) {
        return (new GlideRequestOptions()).frame(frameTimeUs);
    }


    @CheckResult
    @NonNull
    public static GlideRequestOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return (new GlideRequestOptions()).downsample(strategy);
    }


    /**
     * Quality must lie between 0 and 100 and is passed to encodeQuality.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions withQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (new GlideRequestOptions()).encodeQuality(quality);
    }


    /**
     * The Bitmap compress format is passed to encodeFormat.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return (new GlideRequestOptions()).encodeFormat(format);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        // true makes the load use only cached data, so it fails when nothing is cached.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }


    /**
     * The shared T ties the value's type to the option's, so a mismatched pair does not compile.
     */
    @CheckResult
    @NonNull
    @Override
    public final <T> GlideRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (GlideRequestOptions) super.set(option, value);
    }


    /**
     * Starts a fresh instance and sets one option through set.
     */
    @NonNull
    @CheckResult
    public static <T> GlideRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        return (new GlideRequestOptions()).set(option, value);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }


    /**
     * Optional transform for a given resource class; T links the class to the transformation.
     */
    @CheckResult
    @NonNull
    @Override
    public final <T> GlideRequestOptions optionalTransform(
            @NonNull Class<T> resourceClass,
            @NonNull Transformation<T> transformation) {
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        // A null theme is allowed, as the annotation states.
        return (GlideRequestOptions) super.theme(theme);
    }


    /**
     * Separate width and height: override(200, 100) asks for 200 wide and 100 high.
     */
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions signature(@NonNull Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (GlideRequestOptions) super.encodeQuality(quality);
    }


    /**
     * Frame time in microseconds, 0 or more, used when the image is taken from a video.
     */
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions frame(@IntRange(from = 0L) long frameTimeUs) {
        return (GlideRequestOptions) super.frame(frameTimeUs);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }


    /**
     * SafeVarargs is allowed on this instance method only because it is final; removing final
     * would make the annotation a compile error.
     */
    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }


    /**
     * Class form of transform for resource types other than Bitmap; T links the class to the
     * transformation.
     */
    @CheckResult
    @NonNull
    @Override
    public final <T> GlideRequestOptions transform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }


    /**
     * Takes any BaseRequestOptions, and the result is still cast back to this type.
     */
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Merges the options set on o into this instance and returns the result.
        return (GlideRequestOptions) super.apply(o);
    }
}
