package co.lanrevan.mobile.android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls return this type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder {
    /**
     * Package-private, so only code in this package, such as GlideRequests.l, can build requests
     * through it with a real Glide and manager.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final BaseRequestOptions A() {
        // Each cast like this one assumes the parent returns a GlideRequest; if it does not,
        // ClassCastException is thrown here.
        return (GlideRequest) super.A();
    }

    @Override
    public final RequestBuilder B(RequestListener requestListener) {
        return (GlideRequest) super.B(requestListener);
    }

    @Override
    public final RequestBuilder C_3(BaseRequestOptions baseRequestOptions) {
        return (GlideRequest) super.C_3(baseRequestOptions);
    }

    @Override
    public final RequestBuilder H(Bitmap bitmap) {
        return (GlideRequest) super.H(bitmap);
    }

    @Override
    public final RequestBuilder I(GifDecoder gifDecoder) {
        // Calls M directly, the same helper K uses for a String, rather than the parent's I.
        return (GlideRequest) M(gifDecoder);
    }

    @Override
    public final RequestBuilder J(Integer num) {
        return (GlideRequest) super.J(num);
    }

    @Override
    public final RequestBuilder K(String str) {
        return (GlideRequest) M(str);
    }

    /**
     * Same call as C_3, but the declared GlideRequest return type lets callers keep chaining typed
     * methods without a cast.
     */
    public final GlideRequest<TranscodeType> apply(BaseRequestOptions<?> baseRequestOptions) {
        return (GlideRequest) super.C_3(baseRequestOptions);
    }

    @Override
    public final GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    public final GlideRequest<TranscodeType> f(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest) super.f(diskCacheStrategy);
    }

    @Override
    public final GlideRequest<TranscodeType> i(int i) {
        return (GlideRequest) super.i(i);
    }

    @Override
    public final GlideRequest<TranscodeType> p(int i, int i2) {
        return (GlideRequest) super.p(i, i2);
    }

    @Override
    public final GlideRequest q(AvatarView$setDrawable$1 sign) {
        return (GlideRequest) super.q(sign);
    }

    @Override
    public final BaseRequestOptions b(BaseRequestOptions baseRequestOptions) {
        // Also delegates to C_3, so b, apply and C_3 give the same result for the same options.
        return (GlideRequest) super.C_3(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions d_3() {
        // Returns the result of clone(), which keeps both copy methods on one path.
        return clone();
    }

    @Override
    public final BaseRequestOptions e(Class cls) {
        return (GlideRequest) super.e(cls);
    }

    @Override
    public final BaseRequestOptions h(DownsampleStrategy downsampleStrategy) {
        return (GlideRequest) super.h(downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions l() {
        return (GlideRequest) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (GlideRequest) super.n();
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequest) super.r();
    }

    @Override
    public final BaseRequestOptions t(Option option, Object obj) {
        return (GlideRequest) super.t(option, obj);
    }

    @Override
    public final BaseRequestOptions u(Key key) {
        return (GlideRequest) super.u(key);
    }

    @Override
    public final BaseRequestOptions v() {
        return (GlideRequest) super.v();
    }

    @Override
    public final BaseRequestOptions x(BitmapTransformation bitmapTransformation) {
        return (GlideRequest) w(bitmapTransformation, true);
    }

    protected GlideRequest() {
        // Passes null for all four parent constructor arguments.
        super(null, null, null, null);
    }
}
