package app.glide.wrap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

import o0.d.a.p.p.c.m;
import o0.d.a.p.p.c.r;

/**
 * Overrides narrow the superclass results back to AppRequestBuilder so callers can keep chaining
 * on this type.
 */
public class AppRequestBuilder<TranscodeType> extends o0.d.a.k implements Cloneable {

    public AppRequestBuilder(o0.d.a.c glide, o0.d.a.l requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public o0.d.a.k a(o0.d.a.t.e requestListener) {
        super.a(requestListener);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(Drawable d) {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.a(d);
        return adapterTest;
    }

    @Override
    public o0.d.a.t.a a(int resourceId) {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.a(resourceId);
        return adapterTest;
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(String s) {
        super.a(s);
        return this;
    }

    /**
     * This cast is unchecked because the superclass result carries no TranscodeType information.
     */
    @SuppressWarnings("unchecked")
    @Override
    public o0.d.a.k a_5(o0.d.a.t.a requestOptions) {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.a_5(requestOptions);
        return adapterTest;
    }

    /**
     * This routes to a_5 instead of super.a, so both option-applying entry points share one path.
     */
    @Override
    public o0.d.a.t.a a(o0.d.a.t.a requestOptions) {
        return (AppRequestBuilder) super.a_5(requestOptions);
    }

    @Override
    public o0.d.a.t.a b(int resourceId) {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.b(resourceId);
        return adapterTest;
    }

    @Override
    public o0.d.a.t.a b(Drawable drawable) {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.b(drawable);
        return adapterTest;
    }

    @Override
    public o0.d.a.t.a b(boolean flag) {
        return (AppRequestBuilder) super.b(flag);
    }

    @Override
    public o0.d.a.k c(Drawable drawable) {
        return (AppRequestBuilder) super.c(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        AppRequestBuilder<TranscodeType> adapterTest = (AppRequestBuilder<TranscodeType>) super.clone();
        return adapterTest;
    }

    @Override
    public o0.d.a.t.a g() {
        o0.d.a.t.a adapterTest = (AppRequestBuilder<TranscodeType>) super.g();
        return adapterTest;
    }

    @Override
    public o0.d.a.t.a e() {
        o0.d.a.t.a adapterTest = (AppRequestBuilder<TranscodeType>) super.e();
        return adapterTest;
    }

    @Override
    public o0.d.a.t.a f() {
        o0.d.a.t.a adapterTest = (AppRequestBuilder<TranscodeType>) super.f();
        return adapterTest;
    }

    @Override
    public o0.d.a.t.a a(Class clazz) {
        return (AppRequestBuilder) super.a(clazz);
    }

    @Override
    public o0.d.a.t.a a(o0.d.a.p.n.k strategy) {
        return (AppRequestBuilder) super.a(strategy);
    }

    @Override
    public o0.d.a.t.a a(m downsampleStrategy) {
        return (AppRequestBuilder) super.a(downsampleStrategy);
    }

    @Override
    public o0.d.a.k a(Bitmap bitmap) {
        return (AppRequestBuilder) super.a(bitmap);
    }

    /**
     * This stores the Uri as the model and sets W directly, without calling the superclass. A
     * later model call replaces Q.
     */
    @Override
    public o0.d.a.k a(Uri uri) {
        Q = uri;
        W = true;
        return this;
    }

    @Override
    public o0.d.a.k a(File file) {
        super.a(file);
        return this;
    }

    @Override
    public o0.d.a.k a(Integer resource) {
        return (AppRequestBuilder) super.a(resource);
    }

    /**
     * This works like the Uri overload: the model goes into Q and W is set, with no superclass
     * call.
     */
    @Override
    public o0.d.a.k a(Object model) {
        Q = model;
        W = true;
        return this;
    }

    @Override
    public o0.d.a.t.a a(int width, int height) {
        return (AppRequestBuilder) super.a(width, height);
    }

    @Override
    public o0.d.a.t.a a(o0.d.a.h priority) {
        return (AppRequestBuilder) super.a(priority);
    }

    @Override
    public o0.d.a.t.a a(o0.d.a.p.g key, Object value) {
        return (AppRequestBuilder) super.a(key, value);
    }

    @Override
    public o0.d.a.t.a a(o0.d.a.p.f key) {
        return (AppRequestBuilder) super.a(key);
    }

    @Override
    public o0.d.a.t.a a(float sizeMultiplier) {
        return (AppRequestBuilder) super.a(sizeMultiplier);
    }

    @Override
    public o0.d.a.t.a a(boolean flag) {
        return (AppRequestBuilder) super.a(flag);
    }

    /**
     * This passes true to the two-argument transformation overload, the same as AppRequestOptions
     * does.
     */
    @Override
    public o0.d.a.t.a a(o0.d.a.p.l transformation) {
        return (AppRequestBuilder) a(transformation, true);
    }

    /**
     * Typed variant of {@link #a(int)}.
     */
    public AppRequestBuilder<TranscodeType> placeholderRes(int urlPlaceholderRes) {
        return (AppRequestBuilder<TranscodeType>) super.a(urlPlaceholderRes);
    }

    /**
     * Typed variant of {@link #b(int)}.
     */
    public AppRequestBuilder<TranscodeType> errorRes(int errorResId) {
        return (AppRequestBuilder<TranscodeType>) super.b(errorResId);
    }

    /**
     * Typed variant of {@link #b(Drawable)}.
     */
    public AppRequestBuilder<TranscodeType> errorDrawable(Drawable errorDrawable) {
        return (AppRequestBuilder<TranscodeType>) super.b(errorDrawable);
    }

    /**
     * Typed variant of {@link #a_5(o0.d.a.t.a)}.
     */
    public AppRequestBuilder<TranscodeType> applyOptions(o0.d.a.t.a<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a_5(options);
    }

    /**
     * This applies the m.a strategy with a new r transformation and true as the third argument.
     */
    public AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder<TranscodeType>) this.a(m.a, new r(), true);
    }

    /**
     * This uses m.c with a new i transformation through c(...), not the three-argument a(...).
     */
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) this.c(m.c, new o0.d.a.p.p.c.i());
    }

}
