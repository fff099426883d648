/*
 * Request manager whose builders are GlideRequest instances, so requests started here get the
 * typed chain. Options passed to s are converted to GlideOptions first.
 */
package co.lanrevan.mobile.android.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {

    protected GlideRequests() {
        super(null, null, null, null);
    }

    @Override
    public final RequestBuilder l(Class resourceClass) {
        // The inherited fields s and t fill the Glide and context slots of the GlideRequest
        // constructor, with this object as the manager.
        return new GlideRequest<>(s, this, resourceClass, t);
    }

    @Override
    public final RequestBuilder m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final RequestBuilder n() {
        return (GlideRequest) super.n();
    }

    @Override
    public final void s(RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.s((GlideOptions) requestOptions);
        } else {
            // A plain RequestOptions is copied into a fresh GlideOptions through b, so the parent
            // always receives a GlideOptions.
            super.s(new GlideOptions().b(requestOptions));
        }
    }

    @Override
    public final GlideRequest<Drawable> p(String str) {
        return (GlideRequest<Drawable>) super.p(str);
    }
}
