/*
 * Wraps the library's request builder so each chained call returns AppRequestBuilder instead of
 * the base type, which keeps added methods such as placeholderRes and fitCenter reachable
 * mid-chain. Every override forwards to the superclass, which holds the model and all options; the
 * wrapper declares no fields of its own. Overrides either return this after the superclass call or
 * cast the superclass result. The added methods are thin aliases of existing ones.
 * AppRequestManager.as creates these builders, so a chain started from the manager stays typed to
 * the end.
 */
package app.glide.wrap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is the class of resource the request delivers, such as Bitmap or Drawable; it is
 * fixed at construction and every method returns the same parameterization.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // The superclass return value is ignored here and this object is returned, so the chain
        // continues on the same builder.
        super.listener(requestListener);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(Drawable d) {
        // Because the type argument is erased, only the raw class AppRequestBuilder is checked at
        // run time; the cast holds for this builder or for any copy made by clone, since
        // Object.clone keeps the runtime class.
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.placeholder(d);
        return adapterTest;
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
        return adapterTest;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String s) {
        // Unlike load(Drawable) below, this overload hands back this object rather than whatever
        // the superclass returned.
        super.load(s);
        return this;
    }

    /**
     * This cast is safe because the superclass returns this builder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
        return adapterTest;
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int resourceId) {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.error(resourceId);
        return adapterTest;
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(Drawable drawable) {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.error(drawable);
        return adapterTest;
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // true bypasses the in-memory cache for this request only; false keeps the default of
        // checking it.
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The copy keeps the runtime class, so the cast holds, and options changed on the returned
        // builder do not alter this one.
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.clone();
        return adapterTest;
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Optional transforms apply only when the decoded resource supports them; unlike
        // centerCrop and fitCenter below, the request does not fail when no transformation fits.
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
        return adapterTest;
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
        return adapterTest;
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
        return adapterTest;
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> clazz) {
        // Limits decoding to resources of the given class, for example Bitmap.class.
        return (AppRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    /**
     * This stores the Uri as the model through the superclass and returns this builder. A
     * later model call replaces it.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        super.load(uri);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(File file) {
        super.load(file);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer resource) {
        // The Integer is treated as a resource id; unlike the File overload, the superclass result
        // is returned directly.
        return (AppRequestBuilder<TranscodeType>) super.load(resource);
    }

    /**
     * This works like the Uri overload: the model is stored and marked set with one superclass
     * call.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Sets a fixed target size in pixels; override(200, 100) decodes for 200 wide by 100 high
        // whatever the view's size.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> key, Y value) {
        // Y ties the value type to the key, so set(key, value) compiles only when value matches
        // the key's declared type.
        return (AppRequestBuilder<TranscodeType>) super.set(key, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key key) {
        // The key becomes part of the cache key, so changing it makes earlier cached results miss.
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // The multiplier must lie between 0 and 1; 0.5 on a 400x300 target loads at 200x150.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * This goes through the superclass, which marks it required, the same as AppRequestOptions
     * does.
     */
    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Typed variant of {@link #placeholder(int)}.
     */
    public AppRequestBuilder<TranscodeType> placeholderRes(int urlPlaceholderRes) {
        // Calls super.placeholder directly, skipping the placeholder(int) override above; the
        // result is the same because that override only casts.
        return (AppRequestBuilder<TranscodeType>) super.placeholder(urlPlaceholderRes);
    }

    /**
     * Typed variant of {@link #error(int)}.
     */
    public AppRequestBuilder<TranscodeType> errorRes(int errorResId) {
        // Same pattern as placeholderRes: the error(int) override is skipped, which changes
        // nothing since it only casts.
        return (AppRequestBuilder<TranscodeType>) super.error(errorResId);
    }

    /**
     * Typed variant of {@link #error(Drawable)}.
     */
    public AppRequestBuilder<TranscodeType> errorDrawable(Drawable errorDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.error(errorDrawable);
    }

    /**
     * Typed variant of {@link #apply(BaseRequestOptions)}.
     */
    public AppRequestBuilder<TranscodeType> applyOptions(BaseRequestOptions<?> options) {
        // Fields set in options overwrite this builder's values; fields left unset in options keep
        // their current values.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * The superclass applies the FIT_CENTER strategy with a new FitCenter transformation, required.
     */
    public AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * The superclass applies the CENTER_OUTSIDE strategy with a new CenterCrop transformation.
     */
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

}
