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
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override calls the parent and casts the result, so a chain of calls keeps this type. Each
 * cast assumes the parent returns this object or another GlideRequestOptions; anything else throws
 * ClassCastException. The one-letter methods are overloaded, and only the argument type decides
 * which one a call reaches.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * These are shared instances. Each is built on the first call to its factory and reused
     * afterwards; null means it is not built yet.
     */
    private static GlideRequestOptions skipMemoryCacheDefaults;
    private static GlideRequestOptions circleCropDefaults;
    private static GlideRequestOptions centerInsideDefaults;
    private static GlideRequestOptions dontAnimateDefaults;
    private static GlideRequestOptions dontTransformDefaults;

    private static GlideRequestOptions centerCropDefaults;

    /**
     * Factories without a cached field start from a new instance, so two calls never return the
     * same object.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withTransformation(
            @NonNull Transformation<Bitmap> transformation) {
        return (new GlideRequestOptions()).c(transformation);
    }


    /**
     * The first call builds and stores the instance. Every later call returns that same object to
     * every caller.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions dontAnimate() {
        if (dontAnimateDefaults == null) {
            dontAnimateDefaults = (new GlideRequestOptions()).i().a();
        }
        return dontAnimateDefaults;
    }
    /**
     * Cached like dontAnimate: it is built once and then shared.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions dontTransformOptions() {
        if (dontTransformDefaults == null) {
            dontTransformDefaults = (new GlideRequestOptions()).j().a();
        }
        return dontTransformDefaults;
    }

    /**
     * overrideSize must be 0 or more. The single value goes to f(int), not to the two-argument
     * a(int, int) that withOverrideSize uses.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withOverride(@IntRange(from = 0L) int overrideSize) {
        return (new GlideRequestOptions()).f(overrideSize);
    }

    /**
     * Cached like dontAnimate: it is built once and then shared.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions skipMemoryCacheOptions() {
        if (skipMemoryCacheDefaults == null) {
            skipMemoryCacheDefaults = (new GlideRequestOptions()).k().a();
        }
        return skipMemoryCacheDefaults;
    }

    /**
     * Cached like dontAnimate: it is built once and then shared.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions centerCropOptions() {
        if (centerCropDefaults == null) {
            centerCropDefaults = (new GlideRequestOptions()).f().a();
        }
        return centerCropDefaults;
    }

    /**
     * The resource id goes to h(int). Error ids go to c(int) instead, and e(int) is a third int
     * overload.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withPlaceholder(@DrawableRes int resourceId) {
        return (new GlideRequestOptions()).h(resourceId);
    }

    /**
     * timeout must be 0 or more.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withTimeout(@IntRange(from = 0L) int timeout) {
        return (new GlideRequestOptions()).j(timeout);
    }

    /**
     * Unlike the other overrides, this one ignores the parent's return value and returns this
     * instance.
     */
    @NonNull
    @Override
    public final GlideRequestOptions Q() {
        super.Q();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }


    /**
     * A Drawable goes through one of three overloads, a, c and d, which differ only by name. This
     * factory uses d, and the placeholder factory uses a.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
        return (new GlideRequestOptions()).d(drawable);
    }


    /**
     * The cast holds because cloning keeps the runtime class, so a clone of this object is a
     * GlideRequestOptions.
     */
    @CheckResult
    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions f(int overrideSize) {
        return (GlideRequestOptions) super.f(overrideSize);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions h(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.h(resourceId);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions j(@IntRange(from = 0L) int value) {
        return (GlideRequestOptions) super.j(value);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions k() {
        return (GlideRequestOptions) super.k();
    }


    @NonNull
    @Override
    public final GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }


    /**
     * The flag goes to b(boolean). The other boolean overloads, a, d and e, differ only by name.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (new GlideRequestOptions()).b(onlyRetrieveFromCache);
    }


    @NonNull
    @CheckResult
    public static GlideRequestOptions withErrorResource(@DrawableRes int errorId) {
        return (new GlideRequestOptions()).c(errorId);
    }


    /**
     * Cached like dontAnimate: it is built once and then shared.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions circleCropOptions() {
        if (circleCropDefaults == null) {
            circleCropDefaults = (new GlideRequestOptions()).d().a();
        }
        return circleCropDefaults;
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions f() {
        return (GlideRequestOptions) super.f();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }


    /**
     * Cached like dontAnimate: it is built once and then shared.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions centerInsideOptions() {
        if (centerInsideDefaults == null) {
            centerInsideDefaults = (new GlideRequestOptions()).b().a();
        }
        return centerInsideDefaults;
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions d(boolean flag) {
        return (GlideRequestOptions) super.d(flag);
    }


    /**
     * sizeMultiplier must lie between 0 and 1. Because the parameter is a float, even
     * withThumbnailSizeMultiplier(1) reaches a(float). Calling a(1) directly would reach the
     * a(int) quality overload instead.
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withThumbnailSizeMultiplier(
            @FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (new GlideRequestOptions()).a(sizeMultiplier);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions d(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.d(drawable);
    }


    @NonNull
    @CheckResult
    public static GlideRequestOptions withDiskCacheStrategy(@NonNull
                                                                    DiskCacheStrategy strategy) {
        return (new GlideRequestOptions()).a(strategy);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @NonNull
    @CheckResult
    public static GlideRequestOptions withPriority(@NonNull Priority priority) {
        return (new GlideRequestOptions()).a(priority);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions e(boolean flag) {
        return (GlideRequestOptions) super.e(flag);
    }


    @NonNull
    @CheckResult
    public static GlideRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return (new GlideRequestOptions()).a(drawable);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions c(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.c(drawable);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions e(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.e(resourceId);
    }


    /**
     * Both sizes must be 0 or more. For example, withOverrideSize(200, 100) passes width 200 and
     * height 100 to a(int, int).
     */
    @NonNull
    @CheckResult
    public static GlideRequestOptions withOverrideSize(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        return (new GlideRequestOptions()).a(width, height);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions c(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.c(resourceId);
    }


    @NonNull
    @CheckResult
    public static GlideRequestOptions withSignature(@NonNull Key signature) {
        return (new GlideRequestOptions()).a(signature);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions c(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.c(transformation);
    }


    @NonNull
    @CheckResult
    public static GlideRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
        return (new GlideRequestOptions()).a(resourceClass);
    }


    @NonNull
    @CheckResult
    public static GlideRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
        return (new GlideRequestOptions()).a(format);
    }


    /**
     * frameTimeUs is a long, so the call binds to a(long) and must be 0 or more. An int argument,
     * such as a(500), would reach the a(int) quality overload instead.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions withFrameTimeUs(@IntRange(from = 0L) long frameTimeUs) {
        return (new GlideRequestOptions()).a(frameTimeUs);
    }


    @CheckResult
    @NonNull
    public static GlideRequestOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return (new GlideRequestOptions()).a(strategy);
    }


    /**
     * quality must be within 0 to 100 inclusive.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions withQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (new GlideRequestOptions()).a(quality);
    }


    @CheckResult
    @NonNull
    public static GlideRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return (new GlideRequestOptions()).a(format);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions b(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }


    /**
     * The type parameter ties value to the option's type, so a mismatched value does not compile.
     */
    @CheckResult
    @NonNull
    @Override
    public final <T> GlideRequestOptions b(@NonNull Option<T> option, @NonNull T value) {
        return (GlideRequestOptions) super.b(option, value);
    }


    /**
     * The value must match the option's type parameter and must not be null.
     */
    @NonNull
    @CheckResult
    public static <T> GlideRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        return (new GlideRequestOptions()).b(option, value);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions b(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.b(transformation);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }


    @CheckResult
    @NonNull
    @Override
    public final <T> GlideRequestOptions b(
            @NonNull Class<T> resourceClass,
            @NonNull Transformation<T> transformation) {
        return (GlideRequestOptions) super.b(resourceClass, transformation);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.a(diskCacheStrategy);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull Priority priority) {
        return (GlideRequestOptions) super.a(priority);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.a(drawable);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.a(theme);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull Key signature) {
        return (GlideRequestOptions) super.a(signature);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.a(resourceClass);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.a(format);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@IntRange(from = 0L, to = 100L) int quality) {
        return (GlideRequestOptions) super.a(quality);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@IntRange(from = 0L) long frameTimeUs) {
        return (GlideRequestOptions) super.a(frameTimeUs);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.a(format);
    }


    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }


    /**
     * SafeVarargs is allowed on this instance method only because the method is final.
     */
    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.a(transformations);
    }


    @CheckResult
    @NonNull
    @Override
    public final <T> GlideRequestOptions a(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (GlideRequestOptions) super.a(resourceClass, transformation);
    }


    /**
     * Takes any RequestOptions, and the result is still cast back to this type.
     */
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions a(@NonNull RequestOptions o) {
        return (GlideRequestOptions) super.a(o);
    }
}
