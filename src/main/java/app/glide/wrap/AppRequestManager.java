package app.glide.wrap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances. Resources can also be
 * loaded by calling {@link #loadResource(Integer)} and {@link #loadUrl(String)}.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public AppRequestBuilder<Drawable> load(File file) {
        // File, Integer, String and Bitmap loads go through asDrawable(), so they share its builder setup.
        // The Uri load calls the superclass instead.
        return (AppRequestBuilder<Drawable>) asDrawable().load(file);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Integer resource) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(resource);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String url) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(url);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder<Drawable> load(Bitmap bitmap) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(bitmap);
    }

    /**
     * Creates an {@link AppRequestBuilder} for the given resource class.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // This passes this manager and the stored fields glide and context. Without this override, the
        // superclass builder type would be created.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * Loads an image from the given url.
     *
     * @param url address of the image
     * @return returns instance of request builder
     */
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<Drawable> loadUrl(String url) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(url);
    }

    /**
     * Loads an image from the given resource.
     *
     * @param resource resource to load
     * @return returns instance of request builder
     */
    public AppRequestBuilder<Drawable> loadResource(Integer resource) {
        return (AppRequestBuilder<Drawable>) asDrawable().load(resource);
    }

    /**
     * Loads the given drawable.
     *
     * @param drawable drawable to load
     * @return returns instance of request builder
     */
    public AppRequestBuilder<Drawable> loadDrawable(Drawable drawable) {
        // This calls super.load directly, which skips the override above. Both give the same result.
        return (AppRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options that are not AppRequestOptions are copied into a new AppRequestOptions before
        // being applied, so the manager always holds the subclass.
        super.setRequestOptions(options instanceof AppRequestOptions ? (AppRequestOptions) options: new AppRequestOptions().apply(options));
    }
}
