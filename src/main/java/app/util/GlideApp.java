/*
 * Static facade over Glide's process-wide singleton: each method forwards its arguments unchanged
 * to the matching static method on com.bumptech.glide.Glide. The with overloads cast the request
 * manager Glide returns to GlideRequests, so any such call throws ClassCastException if that
 * manager is of another type. The test hooks init and tearDown replace or clear the shared
 * instance that get and with read, so they must run before the calls they are meant to affect.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Static entry points that delegate to the image loader and hand out {@link GlideRequests}.
 */
public final class GlideApp {
    /**
     * Private constructor, so the class cannot be instantiated; it holds only static forwarding
     * methods.
     */
    private GlideApp() { }

    /**
     * @see b.b.a.c_2#d()
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void configureForTesting() {
        // Its only effect is switching on hardware bitmaps in Glide's global state; nothing else
        // is set up here.
        com.bumptech.glide.Glide.enableHardwareBitmaps();
    }

    /**
     * @see b.b.a.c_2#q(Context, b.b.a.d_2)
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        // Builds the shared Glide instance from the given builder, so settings made on the builder
        // apply to later get and with calls.
        com.bumptech.glide.Glide.init(context, builder);
    }

    /**
     * @see b.b.a.c_2#r(b.b.a.c_2)
     */
    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(com.bumptech.glide.Glide glide) {
        com.bumptech.glide.Glide.init(glide);
    }

    /**
     * @see b.b.a.c_2#y()
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        // Clears the shared instance, so the next get or with builds a fresh one.
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * @see b.b.a.c_2#e(Context)
     */
    @NonNull
    public static com.bumptech.glide.Glide get(@NonNull Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    /**
     * @see b.b.a.c_2#l(Context)
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Null is passed straight through when Glide finds no cache directory, so callers must
        // check the result.
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    /**
     * @see b.b.a.c_2#m(Context, String)
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * @see b.b.a.c_2#C(Activity)
     */
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        // Requests made through the result follow this activity's lifecycle and are paused or
        // cleared along with it.
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    /**
     * @see b.b.a.c_2#H(FragmentActivity)
     */
    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    /**
     * @see b.b.a.c_2#D(android.app.Fragment)
     */
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    /**
     * @see b.b.a.c_2#G(androidx.fragment.app.Fragment)
     */
    @NonNull
    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    /**
     * @see b.b.a.c_2#E(Context)
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // When the context is not an activity, requests follow the application lifecycle and are
        // not stopped when a screen closes.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    /**
     * @see b.b.a.c_2#F(View)
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }
}
