/*
 * Subclasses Glide's RequestOptions so that chained option calls hand back a GlideOptions instead
 * of the base type. Most overrides call the same method on the parent and cast the result, which
 * assumes the parent returns this object or another GlideOptions. k and x are the exceptions: k
 * sets state itself and x forwards to w. GlideRequests converts any plain RequestOptions into this
 * type before passing it on.
 */
package co.lanrevan.mobile.android.utils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions A() {
        // The cast throws ClassCastException if the parent returns an instance of another class,
        // so a wrong result fails at this call rather than later in a chain.
        return (GlideOptions) super.A();
    }

    @Override
    public final GlideOptions b(BaseRequestOptions<?> baseRequestOptions) {
        return (GlideOptions) super.b(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions c() {
        return (GlideOptions) super.c();
    }

    /**
     * clone goes through d_3, so both return the same kind of copy, typed as GlideOptions.
     */
    @Override
    public final Object clone() {
        return (GlideOptions) super.d_3();
    }

    @Override
    public final BaseRequestOptions d_3() {
        return (GlideOptions) super.d_3();
    }

    @Override
    public final BaseRequestOptions e(Class cls) {
        return (GlideOptions) super.e(cls);
    }

    @Override
    public final BaseRequestOptions f(DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.f(diskCacheStrategy);
    }

    @Override
    public final BaseRequestOptions h(DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.h(downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions i(int i) {
        return (GlideOptions) super.i(i);
    }

    @Override
    public final BaseRequestOptions k() {
        // Unlike the other overrides, this one sets the inherited flag L itself and returns this
        // same object without calling the parent's k.
        L = true;
        return this;
    }

    @Override
    public final BaseRequestOptions l() {
        return (GlideOptions) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (GlideOptions) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (GlideOptions) super.n();
    }

    @Override
    public final BaseRequestOptions p(int i, int i2) {
        return (GlideOptions) super.p(i, i2);
    }

    @Override
    public final BaseRequestOptions q(AvatarView$setDrawable$1 priority) {
        return (GlideOptions) super.q(priority);
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideOptions) super.r();
    }

    @Override
    public final BaseRequestOptions t(Option option, Object obj) {
        return (GlideOptions) super.t(option, obj);
    }

    @Override
    public final BaseRequestOptions u(Key key) {
        return (GlideOptions) super.u(key);
    }

    @Override
    public final BaseRequestOptions v() {
        return (GlideOptions) super.v();
    }

    @Override
    public final BaseRequestOptions x(BitmapTransformation bitmapTransformation) {
        // Forwards to w with true as the second argument instead of calling the parent's x.
        return (GlideOptions) w(bitmapTransformation, true);
    }
}
