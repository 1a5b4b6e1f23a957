/*
 * Glide request options whose setters all return GlideOptions instead of the base type, so chained
 * calls keep this type without casts at the call site. Static factories start from a new instance
 * and apply one setting; six of them instead return a lazily built shared instance on which
 * autoClone has been called. Because auto-cloned options hand out modified copies, a caller
 * chaining onto a shared instance never changes what the next caller gets. Each override only
 * calls the base method and casts; the cast holds because the base returns either this object or a
 * clone, and Object.clone keeps the runtime class.
 */
package app.util;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options whose chained calls keep this type; some static factories cache a shared instance.
 *
 * @see GlideApp
 **/
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions  implements Cloneable {
    /**
     * Shared instances, each created on the first call to its factory and reused after that; being
     * private, they are assigned only inside those factories and never reset.
     */
    private static GlideOptions noTransformInstance;
    private static GlideOptions fitCenterInstance;
    private static GlideOptions centerCropInstance;
    /**
     * Holds center-crop options, not plain defaults, because autoCloneOf builds it with centerCrop
     * before autoClone.
     */
    private static GlideOptions autoCloneInstance;
    /**
     * Built the same way as noTransformInstance, with dontTransform then autoClone, but kept as a
     * separate object, so the two factories return different instances with equal settings.
     */
    private static GlideOptions dontTransformInstance;
    private static GlideOptions circleCropInstance;

    /**
     * Builds a fresh options object whose only change from the defaults is the given bitmap
     * transformation; each call allocates a new instance.
     */
    @NonNull
    @CheckResult
    public static GlideOptions bitmapTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return new GlideOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static GlideOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public static GlideOptions signatureOf(@NonNull com.bumptech.glide.load.Key signature) {
        return new GlideOptions().signature(signature);
    }

    @NonNull
    @CheckResult
    public static GlideOptions noTransformOf() {
        // The first call builds the instance and calls autoClone so the shared object is never
        // modified in place by callers; later calls return that same object.
        if (noTransformInstance == null) {
            noTransformInstance = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformInstance;
    }

    @NonNull
    @CheckResult
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static GlideOptions autoCloneOf() {
        if (autoCloneInstance == null) {
            // Applies centerCrop before autoClone, so the shared result crops to the centre of the
            // target.
            autoCloneInstance = new GlideOptions().centerCrop().autoClone();
        }
        return autoCloneInstance;
    }

    @NonNull
    @CheckResult
    public static GlideOptions placeholderDrawableOf(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideOptions placeholderOf(@DrawableRes int id) {
        return new GlideOptions().placeholder(id);
    }

    @NonNull
    @CheckResult
    public static GlideOptions overrideSizeOf(int width, int height) {
        // Fixes the decoded size regardless of the view, e.g. overrideSizeOf(300, 200) loads at
        // 300 by 200 pixels instead of the target's measured size.
        return new GlideOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static GlideOptions overrideOf(int size) {
        // Uses one value for both sides, so overrideOf(200) is the same as overrideSizeOf(200,
        // 200).
        return new GlideOptions().override(size);
    }

    @NonNull
    @CheckResult
    public static <T> GlideOptions optionOf(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        // Generic, so the value's type must match the option's type parameter at compile time.
        return new GlideOptions().set(option, value);
    }

    @NonNull
    @CheckResult
    public static GlideOptions dontTransformOf() {
        if (dontTransformInstance == null) {
            dontTransformInstance = new GlideOptions().dontTransform().autoClone();
        }
        return dontTransformInstance;
    }

    @NonNull
    @CheckResult
    public static GlideOptions frameOf(@IntRange(from = 0L) long value) {
        // The value is a video frame time in microseconds, e.g. 2000000 picks the frame about two
        // seconds in.
        return new GlideOptions().frame(value);
    }

    @NonNull
    @CheckResult
    public static GlideOptions decodeFormatOf(@NonNull DecodeFormat format) {
        // PREFER_RGB_565 asks for 2 bytes per pixel instead of 4 for ARGB_8888, so a 1000 by 1000
        // bitmap drops from about 4 MB to about 2 MB.
        return new GlideOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static GlideOptions fitCenterTransform() {
        if (fitCenterInstance == null) {
            fitCenterInstance = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterInstance;
    }

    @NonNull
    @CheckResult
    public static GlideOptions errorDrawableOf(@Nullable Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideOptions errorResourceOf(@DrawableRes int id) {
        return new GlideOptions().error(id);
    }

    @NonNull
    @CheckResult
    public static GlideOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int value) {
        // Quality runs from 0 to 100 and only matters when the cached bitmap is encoded in a lossy
        // format such as JPEG.
        return new GlideOptions().encodeQuality(value);
    }

    @NonNull
    @CheckResult
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static GlideOptions timeoutOf (@IntRange(from = 0L) int value) {
        // Timeout in milliseconds for HTTP loads.
        return new GlideOptions().timeout(value);
    }

    @NonNull
    @CheckResult
    public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
        return new GlideOptions().decode(clazz);
    }

    @NonNull
    @CheckResult
    public static GlideOptions skipMemoryCacheTransform(boolean skip) {
        return new GlideOptions().skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    public static GlideOptions sizeMultiplierTransform(@FloatRange(from = 0.0, to = 1.0) float val) {
        // The multiplier scales the target size, e.g. 0.5 on a 400 by 400 view loads at 200 by
        // 200; the base class rejects values outside 0 to 1.
        return new GlideOptions().sizeMultiplier(val);
    }

    @NonNull
    @CheckResult
    public static GlideOptions centerCropTransform() {
        // Same lazy pattern as the other cached factories, written without braces.
        if(centerCropInstance == null) centerCropInstance = new GlideOptions().centerCrop().autoClone();
        return  centerCropInstance;
    }

    @NonNull
    @CheckResult
    public static GlideOptions circleCropOf() {
        if (circleCropInstance == null) {
            circleCropInstance = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropInstance;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions circleCrop() {
        // Crops to a circle inside the target; the area outside the circle is left transparent.
        return (GlideOptions)super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0,to = 1.0) float value) {
        return (GlideOptions)super.sizeMultiplier(value);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // Object.clone keeps the runtime class, so this cast holds; auto-cloned options route each
        // change through a copy made here, which is why those copies are still GlideOptions.
        return (GlideOptions)super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions skipMemoryCache(boolean skip) {
        // When true the memory cache is neither read nor written for this load; the disk cache
        // still applies.
        return (GlideOptions)super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions decode(@NonNull Class<?> clazz) {
        // Sets the resource class that the load decodes into.
        return (GlideOptions)super.decode(clazz);
    }

    @Override
    @NonNull
    @CheckResult
     public GlideOptions theme(@Nullable Resources.Theme theme) {
        // Theme used when resolving drawable resource ids, such as placeholder or error ids.
        return (GlideOptions)super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions disallowHardwareConfig() {
        // Rules out Bitmap.Config.HARDWARE, so the pixels of the decoded bitmap stay readable in
        // software.
        return (GlideOptions)super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions timeout(@IntRange(from = 0L) int value) {
        return (GlideOptions)super.timeout(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideOptions)super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideOptions)super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions dontAnimate() {
        // Stops animated resources and transitions from animating for this load.
        return (GlideOptions)super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions transform(@NonNull Class<Y> clazz, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        // Registers a transformation for one resource class only, so bitmaps and other resource
        // types can be transformed differently.
        return (GlideOptions)super.transform(clazz, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions dontTransform() {
        // Removes all transformations, including any that loading into an ImageView would
        // otherwise add from its scale type.
        return (GlideOptions)super.dontTransform();
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> ... transformations) {
        // Several bitmap transformations are applied in the given order as one combined
        // transformation; the method is final because @SafeVarargs is only allowed on methods that
        // cannot be overridden.
        return (GlideOptions)super.transform(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions)super.downsample(strategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideOptions transforms(@NonNull com.bumptech.glide.load.Transformation<Bitmap> ... transformations) {
        // Same combined transformation as transform with several arguments; final for the same
        // @SafeVarargs rule.
        return (GlideOptions)super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions)super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions)super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions)super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions encodeQuality(@IntRange(from = 0L,to = 100L) int value) {
        return (GlideOptions)super.encodeQuality(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(@DrawableRes int id) {
        return (GlideOptions)super.error(id);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(@Nullable Drawable drawable) {
        // Shown when the load fails, and also for a null model when no fallback is set.
        return (GlideOptions)super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(@DrawableRes int id) {
        return (GlideOptions)super.fallback(id);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(@Nullable Drawable drawable) {
        // Shown instead of starting a load when the model is null.
        return (GlideOptions)super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fitCenter() {
        return (GlideOptions)super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions)super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions frame(@IntRange(from = 0L) long value) {
        return (GlideOptions)super.frame(value);
    }

    @Override
    @NonNull
    public GlideOptions lock() {
        // After locking, any setter throws unless auto-cloning is on; there is no @CheckResult
        // because the same object is returned.
        return (GlideOptions)super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // When true the load fails instead of fetching from the source if the resource is not
        // already cached.
        return (GlideOptions)super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCenterCrop() {
        // Optional variants skip resource types that have no matching transformation instead of
        // failing the load.
        return (GlideOptions)super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCenterInside() {
        return (GlideOptions)super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions)super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalFitCenter() {
        return (GlideOptions)super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideOptions)super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideOptions)super.optionalTransform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int size) {
        return (GlideOptions)super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions override(int width, int height) {
        return (GlideOptions)super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions)super.placeholder(id);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        // Shown while the load runs; a null drawable means no placeholder is shown.
        return (GlideOptions)super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the settings explicitly made on the given options over this one's; on auto-cloned
        // options a copy receives them instead.
        return (GlideOptions)super.apply(options);
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        // Locks this object and turns on auto-cloning, so each later setter returns a modified
        // copy and this object stays unchanged; the cached factories rely on this.
        return (GlideOptions)super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions priority(@NonNull Priority priority) {
        // Orders this load relative to other pending loads.
        return (GlideOptions)super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions centerCrop() {
        // Scales until the target is filled, then crops what overflows it.
        return (GlideOptions)super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        // Setting the same option again replaces its earlier value.
        return (GlideOptions)super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions centerInside() {
        // Scales down only, so images smaller than the target keep their size.
        return (GlideOptions)super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions signature(@NonNull com.bumptech.glide.load.Key key) {
        // The key becomes part of the cache key, so changing it, e.g. to a file's modified time,
        // makes earlier cached results miss.
        return (GlideOptions)super.signature(key);
    }
}
