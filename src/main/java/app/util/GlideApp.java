package app.util;

import a.b.i0;
import a.b.j0;
import a.b.x0;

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
    private GlideApp() { }

    /**
     * @see b.b.a.c_2#d()
     */
    @x0
    @SuppressLint("VisibleForTests")
    public static void configureForTesting() {
        b.b.a.c_2.d();
    }

    /**
     * @see b.b.a.c_2#q(Context, b.b.a.d_2)
     */
    @x0
    @SuppressLint("VisibleForTests")
    public static void init(@i0 Context context, @i0 b.b.a.d_2 builder) {
        b.b.a.c_2.q(context, builder);
    }

    /**
     * @see b.b.a.c_2#r(b.b.a.c_2)
     */
    @Deprecated
    @x0
    @SuppressLint("VisibleForTests")
    public static void init(b.b.a.c_2 glide) {
        b.b.a.c_2.r(glide);
    }

    /**
     * @see b.b.a.c_2#y()
     */
    @x0
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        b.b.a.c_2.y();
    }

    /**
     * @see b.b.a.c_2#e(Context)
     */
    @i0
    public static b.b.a.c_2 get(@i0 Context context) {
        return b.b.a.c_2.e(context);
    }

    /**
     * @see b.b.a.c_2#l(Context)
     */
    @j0
    public static File getPhotoCacheDir(@i0 Context context) {
        return b.b.a.c_2.l(context);
    }

    /**
     * @see b.b.a.c_2#m(Context, String)
     */
    @j0
    public static File getPhotoCacheDir(@i0 Context context, @i0 String cacheName) {
        return b.b.a.c_2.m(context, cacheName);
    }

    /**
     * @see b.b.a.c_2#C(Activity)
     */
    @i0
    public static GlideRequests with(@i0 Activity activity) {
        return (GlideRequests) b.b.a.c_2.C(activity);
    }

    /**
     * @see b.b.a.c_2#H(FragmentActivity)
     */
    @i0
    public static GlideRequests with(@i0 FragmentActivity activity) {
        return (GlideRequests) b.b.a.c_2.H(activity);
    }

    /**
     * @see b.b.a.c_2#D(android.app.Fragment)
     */
    @Deprecated
    @i0
    public static GlideRequests with(@i0 android.app.Fragment fragment) {
        return (GlideRequests) b.b.a.c_2.D(fragment);
    }

    /**
     * @see b.b.a.c_2#G(androidx.fragment.app.Fragment)
     */
    @i0
    public static GlideRequests with(@i0 androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) b.b.a.c_2.G(fragment);
    }

    /**
     * @see b.b.a.c_2#E(Context)
     */
    @i0
    public static GlideRequests with(@i0 Context context) {
        return (GlideRequests) b.b.a.c_2.E(context);
    }

    /**
     * @see b.b.a.c_2#F(View)
     */
    @i0
    public static GlideRequests with(@i0 View view) {
        return (GlideRequests) b.b.a.c_2.F(view);
    }
}
