package app.glide.wrap;

import android.graphics.drawable.Drawable;

import o0.d.a.h;
import o0.d.a.p.f;
import o0.d.a.p.g;
import o0.d.a.p.l;
import o0.d.a.p.n.k;
import o0.d.a.p.p.c.m;
import o0.d.a.t.a;

/**
 * Each override calls the superclass and casts the result to this class, so chained calls keep
 * returning AppRequestOptions.
 */
public final class AppRequestOptions extends o0.d.a.t.f implements Cloneable {

    @Override
    public a g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public a e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public a f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    public a a() {
        return (AppRequestOptions) super.a();
    }

    @Override
    public a clone() {
        return (AppRequestOptions) super.clone();
    }

    /**
     * This sets E on this same instance and returns it. It does not call the superclass or return
     * a copy.
     */
    @Override
    public a d() {
        E = true;
        return this;
    }

    @Override
    public AppRequestOptions a(a<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public a b(boolean isCacheable) {
        return (AppRequestOptions) super.b(isCacheable);
    }

    @Override
    public a b(int errorId) {
        return (AppRequestOptions) super.b(errorId);
    }

    @Override
    public a b(Drawable errorDrawable) {
        return (AppRequestOptions) super.b(errorDrawable);
    }

    @Override
    public a a(Class clazz) {
        return (AppRequestOptions) super.a(clazz);
    }

    /**
     * This always passes true as the second argument to the two-argument transformation overload.
     */
    @Override
    public a a(l transformation) {
        return (AppRequestOptions) a(transformation, true);
    }

    @Override
    public a a(float sizeMultiplier) {
        return (AppRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public a a(k strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    public a a(h priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    public a a(boolean isCacheable) {
        return (AppRequestOptions) super.a(isCacheable);
    }

    @Override
    public a a(g key, Object value) {
        return (AppRequestOptions) super.a(key, value);
    }

    @Override
    public a a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @Override
    public a a(int placeholderId) {
        return (AppRequestOptions) super.a(placeholderId);
    }

    @Override
    public a a(Drawable placeholderDrawable) {
        return (AppRequestOptions) super.a(placeholderDrawable);
    }

    @Override
    public a a(m downsampleStrategy) {
        return (AppRequestOptions) super.a(downsampleStrategy);
    }

    @Override
    public a a(f key) {
        return (AppRequestOptions) super.a(key);
    }
}
