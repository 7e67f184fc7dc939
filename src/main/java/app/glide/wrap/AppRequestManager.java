package app.glide.wrap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

import o0.d.a.q.m;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances. Resources can also be
 * loaded by calling {@link #loadResource(Integer)} and {@link #loadUrl(String)}.
 */
public class AppRequestManager extends o0.d.a.l {

    public AppRequestManager(o0.d.a.c glide, o0.d.a.q.h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder<Bitmap> e() {
        return (AppRequestBuilder<Bitmap>) super.e();
    }

    @Override
    public o0.d.a.k f() {
        return (AppRequestBuilder<Drawable>) super.f();
    }

    @Override
    public o0.d.a.k d(Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.d(drawable);
    }

    @Override
    public o0.d.a.k a(File file) {
        // File, Integer, String and Bitmap loads go through f(), so they share its builder setup.
        // The Uri load calls the superclass instead.
        return (AppRequestBuilder<Drawable>) f().a(file);
    }

    @Override
    public o0.d.a.k a(Integer resource) {
        return (AppRequestBuilder<Drawable>) f().a(resource);
    }

    @Override
    public o0.d.a.k a(String url) {
        return (AppRequestBuilder<Drawable>) f().a(url);
    }

    @Override
    public o0.d.a.k a(Uri uri) {
        return (AppRequestBuilder<Drawable>) super.a(uri);
    }

    @SuppressWarnings("unchecked")
    @Override
    public o0.d.a.k a(Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) f().a(bitmap);
    }

    /**
     * Creates an {@link AppRequestBuilder} for the given resource class.
     */
    @Override
    public o0.d.a.k a(Class resourceClass) {
        // This passes this manager and the stored fields l and m. Without this override, the
        // superclass builder type would be created.
        return new AppRequestBuilder<>(l, this, resourceClass, m);
    }

    /**
     * Loads an image from the given url.
     *
     * @param url address of the image
     * @return returns instance of request builder
     */
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<Drawable> loadUrl(String url) {
        return (AppRequestBuilder<Drawable>) f().a(url);
    }

    /**
     * Loads an image from the given resource.
     *
     * @param resource resource to load
     * @return returns instance of request builder
     */
    public AppRequestBuilder<Drawable> loadResource(Integer resource) {
        return (AppRequestBuilder<Drawable>) f().a(resource);
    }

    /**
     * Loads the given drawable.
     *
     * @param drawable drawable to load
     * @return returns instance of request builder
     */
    public AppRequestBuilder<Drawable> loadDrawable(Drawable drawable) {
        // This calls super.d directly, which skips the override above. Both give the same result.
        return (AppRequestBuilder<Drawable>) super.d(drawable);
    }

    @Override
    public void a(o0.d.a.t.f options) {
        // Options that are not AppRequestOptions are copied into a new AppRequestOptions before
        // being applied, so the manager always holds the subclass.
        super.a(options instanceof AppRequestOptions ? (AppRequestOptions) options: new AppRequestOptions().a(options));
    }
}
