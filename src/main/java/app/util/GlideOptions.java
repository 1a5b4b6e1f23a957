package app.util;

import a.b.a0;
import a.b.i0;
import a.b.j0;
import a.b.s;
import a.b.t;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.b.a.s.a_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options whose chained calls keep this type; some static factories cache a shared instance.
 *
 * @see GlideApp
 **/
public final class GlideOptions extends b.b.a.s.h_2  implements Cloneable {
    private static GlideOptions noTransformInstance;
    private static GlideOptions fitCenterInstance;
    private static GlideOptions centerCropInstance;
    private static GlideOptions autoCloneInstance;
    private static GlideOptions dontTransformInstance;
    private static GlideOptions circleCropInstance;

    @i0
    @a.b.j_2
    public static GlideOptions bitmapTransform(@i0 b.b.a.o.i_2<Bitmap> transformation) {
        return new GlideOptions().K0(transformation);
    }

    @i0
    @a.b.j_2
    public static GlideOptions diskCacheStrategyOf(@i0 b.b.a.o.k.j_2 diskCacheStrategy) {
        return new GlideOptions().r(diskCacheStrategy);
    }

    @i0
    @a.b.j_2
    public static GlideOptions signatureOf(@i0 b.b.a.o.c_2 signature) {
        return new GlideOptions().F0(signature);
    }

    @i0
    @a.b.j_2
    public static GlideOptions noTransformOf() {
        if (noTransformInstance == null) {
            noTransformInstance = new GlideOptions().g().b();
        }
        return noTransformInstance;
    }

    @i0
    @a.b.j_2
    public static GlideOptions priorityOf(@i0 Priority priority) {
        return new GlideOptions().z0(priority);
    }

    @i0
    @a.b.j_2
    public static GlideOptions autoCloneOf() {
        if (autoCloneInstance == null) {
            autoCloneInstance = new GlideOptions().e().b();
        }
        return autoCloneInstance;
    }

    @i0
    @a.b.j_2
    public static GlideOptions placeholderDrawableOf(@j0 Drawable drawable) {
        return new GlideOptions().y0(drawable);
    }

    @i0
    @a.b.j_2
    public static GlideOptions placeholderOf(@s int id) {
        return new GlideOptions().x0(id);
    }

    @i0
    @a.b.j_2
    public static GlideOptions overrideSizeOf(int width, int height) {
        return new GlideOptions().w0(width, height);
    }

    @i0
    @a.b.j_2
    public static GlideOptions overrideOf(int size) {
        return new GlideOptions().v0(size);
    }

    @i0
    @a.b.j_2
    public static <T> GlideOptions optionOf(@i0 b.b.a.o.e_2<T> option, @i0 T value) {
        return new GlideOptions().E0(option, value);
    }

    @i0
    @a.b.j_2
    public static GlideOptions dontTransformOf() {
        if (dontTransformInstance == null) {
            dontTransformInstance = new GlideOptions().t().b();
        }
        return dontTransformInstance;
    }

    @i0
    @a.b.j_2
    public static GlideOptions frameOf(@a0(from = 0L) long value) {
        return new GlideOptions().E(value);
    }

    @i0
    @a.b.j_2
    public static GlideOptions decodeFormatOf(@i0 DecodeFormat format) {
        return new GlideOptions().D(format);
    }

    @i0
    @a.b.j_2
    public static GlideOptions fitCenterTransform() {
        if (fitCenterInstance == null) {
            fitCenterInstance = new GlideOptions().C().b();
        }
        return fitCenterInstance;
    }

    @i0
    @a.b.j_2
    public static GlideOptions errorDrawableOf(@j0 Drawable drawable) {
        return new GlideOptions().z(drawable);
    }

    @i0
    @a.b.j_2
    public static GlideOptions errorResourceOf(@s int id) {
        return new GlideOptions().y(id);
    }

    @i0
    @a.b.j_2
    public static GlideOptions encodeQualityOf(@a0(from = 0L, to = 100L) int value) {
        return new GlideOptions().x(value);
    }

    @i0
    @a.b.j_2
    public static GlideOptions encodeFormatOf(@i0 Bitmap.CompressFormat format) {
        return new GlideOptions().w(format);
    }

    @i0
    @a.b.j_2
    public static GlideOptions downsampleOf(@i0 DownsampleStrategy strategy) {
        return new GlideOptions().v(strategy);
    }

    @i0
    @a.b.j_2
    public static GlideOptions timeoutOf (@a0(from = 0L) int value) {
        return new GlideOptions().J0(value);
    }

    @i0
    @a.b.j_2
    public static GlideOptions decodeTypeOf(@i0 Class<?> clazz) {
        return new GlideOptions().n(clazz);
    }

    @i0
    @a.b.j_2
    public static GlideOptions skipMemoryCacheTransform(boolean skip) {
        return new GlideOptions().H0(skip);
    }

    @i0
    @a.b.j_2
    public static GlideOptions sizeMultiplierTransform(@t(from = 0.0, to = 1.0) float val) {
        return new GlideOptions().G0(val);
    }

    @i0
    @a.b.j_2
    public static GlideOptions centerCropTransform() {
        if(centerCropInstance == null) centerCropInstance = new GlideOptions().l().b();
        return  centerCropInstance;
    }

    @i0
    @a.b.j_2
    public static GlideOptions circleCropOf() {
        if (circleCropInstance == null) {
            circleCropInstance = new GlideOptions().u().b();
        }
        return circleCropInstance;
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions l() {
        return (GlideOptions)super.l();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions G0(@t(from = 0.0,to = 1.0) float value) {
        return (GlideOptions)super.G0(value);
    }

    @Override
    @a.b.j_2
    public GlideOptions clone() {
        return (GlideOptions)super.clone();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions H0(boolean skip) {
        return (GlideOptions)super.H0(skip);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions n(@i0 Class<?> clazz) {
        return (GlideOptions)super.n(clazz);
    }

    @Override
    @i0
    @a.b.j_2
     public GlideOptions I0(@j0 Resources.Theme theme) {
        return (GlideOptions)super.I0(theme);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions o() {
        return (GlideOptions)super.o();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions J0(@a0(from = 0L) int value) {
        return (GlideOptions)super.J0(value);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions r(@i0 b.b.a.o.k.j_2 strategy) {
        return (GlideOptions)super.r(strategy);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions K0(@i0 b.b.a.o.i_2<Bitmap> transformation) {
        return (GlideOptions)super.K0(transformation);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions t() {
        return (GlideOptions)super.t();
    }

    @Override
    @a.b.j_2
    @i0
    public <Y> GlideOptions N0(@i0 Class<Y> clazz, @i0 b.b.a.o.i_2<Y> transformation) {
        return (GlideOptions)super.N0(clazz, transformation);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions u() {
        return (GlideOptions)super.u();
    }

    @Override
    @SafeVarargs
    @i0
    @a.b.j_2
    public final GlideOptions P0(@i0 b.b.a.o.i_2<Bitmap> ... transformations) {
        return (GlideOptions)super.P0(transformations);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions v(@i0 DownsampleStrategy strategy) {
        return (GlideOptions)super.v(strategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @i0
    @a.b.j_2
    public final GlideOptions Q0(@i0 b.b.a.o.i_2<Bitmap> ... transformations) {
        return (GlideOptions)super.Q0(transformations);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions R0(boolean flag) {
        return (GlideOptions)super.R0(flag);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions w(@i0 Bitmap.CompressFormat format) {
        return (GlideOptions)super.w(format);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions S0(boolean flag) {
        return (GlideOptions)super.S0(flag);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions x(@a0(from = 0L,to = 100L) int value) {
        return (GlideOptions)super.x(value);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions y(@s int id) {
        return (GlideOptions)super.y(id);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions z(@j0 Drawable drawable) {
        return (GlideOptions)super.z(drawable);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions A(@s int id) {
        return (GlideOptions)super.A(id);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions B(@j0 Drawable drawable) {
        return (GlideOptions)super.B(drawable);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions C() {
        return (GlideOptions)super.C();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions D(@i0 DecodeFormat format) {
        return (GlideOptions)super.D(format);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions E(@a0(from = 0L) long value) {
        return (GlideOptions)super.E(value);
    }

    @Override
    @i0
    public GlideOptions l0() {
        return (GlideOptions)super.l0();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions m0(boolean flag) {
        return (GlideOptions)super.m0(flag);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions n0() {
        return (GlideOptions)super.n0();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions o0() {
        return (GlideOptions)super.o0();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions p0() {
        return (GlideOptions)super.p0();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions q0() {
        return (GlideOptions)super.q0();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions s0(@i0 b.b.a.o.i_2<Bitmap> transformation) {
        return (GlideOptions)super.s0(transformation);
    }

    @Override
    @a.b.j_2
    @i0
    public <Y> GlideOptions u0(@i0 Class<Y> clazz, @i0 b.b.a.o.i_2<Y> transformation) {
        return (GlideOptions)super.u0(clazz, transformation);
    }

    @Override
    @a.b.j_2
    @i0
    public GlideOptions v0(int size) {
        return (GlideOptions)super.v0(size);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions w0(int width, int height) {
        return (GlideOptions)super.w0(width, height);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions x0(@s int id) {
        return (GlideOptions)super.x0(id);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions y0(@j0 Drawable drawable) {
        return (GlideOptions)super.y0(drawable);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions a(@i0 a_2<?> options) {
        return (GlideOptions)super.a(options);
    }

    @Override
    @i0
    public GlideOptions b() {
        return (GlideOptions)super.b();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions z0(@i0 Priority priority) {
        return (GlideOptions)super.z0(priority);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions e() {
        return (GlideOptions)super.e();
    }

    @Override
    @a.b.j_2
    @i0
    public <Y> GlideOptions E0(@i0 b.b.a.o.e_2<Y> option, @i0 Y value) {
        return (GlideOptions)super.E0(option, value);
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions g() {
        return (GlideOptions)super.g();
    }

    @Override
    @i0
    @a.b.j_2
    public GlideOptions F0(@i0 b.b.a.o.c_2 key) {
        return (GlideOptions)super.F0(key);
    }
}
