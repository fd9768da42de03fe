/*
 * Static wrappers over Glide's entry points: cache directories, the Glide singleton, test setup
 * and teardown, and request managers for a context, activity, fragment or view. Each with overload
 * and getRequestManager casts the result of Glide.with to GlideRequestManager. They work only
 * while Glide hands back that type, and any other manager throws ClassCastException.
 */
package com.telnodex.sny;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class ImageLoader2 {
    private ImageLoader2() {
    }

    /**
     * Returns the named subfolder of Glide's photo cache directory, or null when it cannot be
     * made.
     */
    @Nullable
    public static File getCacheFile(
            @NonNull Context context,
            @NonNull String key) {

        return Glide.getPhotoCacheDir(context, key);
    }

    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(
            @NonNull Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Replaces the Glide singleton with a given instance; deprecated and, like init and tearDown,
     * meant for tests.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlide(Glide glide) {
        Glide.init(glide);
    }

    /**
     * Builds the singleton from the given builder; meant for tests, as the annotation states.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder glideBuilder) {
        Glide.init(context, glideBuilder);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }


    @NonNull
    public static GlideRequestManager with(@NonNull Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }


    @NonNull
    public static GlideRequestManager with(@NonNull FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }


    /**
     * Support-library Fragment form; the deprecated overload below takes the platform Fragment.
     */
    @NonNull
    public static GlideRequestManager with(@NonNull android.support.v4.app.Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }


    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull android.app.Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }


    @NonNull
    public static GlideRequestManager with(@NonNull View view) {
        return (GlideRequestManager) Glide.with(view);
    }
}
