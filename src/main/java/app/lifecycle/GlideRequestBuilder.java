/*
 * Subclass of Glide's RequestBuilder whose overrides call the parent and cast the result to
 * GlideRequestBuilder, so chained calls keep this type. Each cast throws ClassCastException if the
 * parent returns anything else. Several overrides reroute instead of calling the parent method of
 * the same name. a() goes to B_2, c_5() and clone() go to E_2, and n() calls this class's own o().
 * K() and load(String) both go through M(). i() sets the inherited field t and returns this
 * without delegating. Instances are created by GlideRequestManager.as().
 */
package app.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.ad2.CoverPreloadListener;

/**
 * 图片加载框架对参数的封装和扩展
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * All four arguments go straight to RequestBuilder; GlideRequestManager.as() passes itself as
     * requestManager.
     */
    public GlideRequestBuilder(@NonNull Glide glide,
                        @NonNull RequestManager requestManager,
                        @NonNull Class transcodeClass,
                        @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder A(@Nullable x0.f_2 listener) {
        return (GlideRequestBuilder) super.A(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder B_2(@NonNull x0.a_2 requestOptions) {
        return (GlideRequestBuilder) super.B_2(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 a(@NonNull x0.a_2 requestOptions) {
        // Forwards to B_2, so a() and B_2() take the same options and return the same result.
        return (GlideRequestBuilder) super.B_2(requestOptions);
    }

    @Override
    @CheckResult
    public final RequestBuilder E_2() {
        return (GlideRequestBuilder) super.E_2();
    }

    @Override
    @CheckResult
    public final x0.a_2 c_5() {
        // Forwards to E_2, the same call clone() makes below.
        return (GlideRequestBuilder) super.E_2();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder) super.E_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 d(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 e(@NonNull i0.f_2 bitmapOptions) {
        return (GlideRequestBuilder) super.e(bitmapOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 f(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 g(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.g(resourceId);
    }

    @Override
    @NonNull
    public final x0.a_2 i() {
        // 只设置父类的标志位并返回自身，不调用父类方法
        t = true;
        // No cast is needed because this is already a GlideRequestBuilder.
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 n() {
        // Calls this class's o() rather than super.o(), so the call passes through the casting
        // override below, with Integer.MIN_VALUE for both width and height.
        return (GlideRequestBuilder) o(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 o(int width, int height) {
        return (GlideRequestBuilder) super.o(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 p(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.p(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 q(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.q(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 t(@NonNull g0.c_2 option, @NonNull Object value) {
        return (GlideRequestBuilder) super.t(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 u(@NonNull g0.b_2 transformation) {
        return (GlideRequestBuilder) super.u(transformation);
    }

    /**
     * The flag argument is passed through to the parent.
     */
    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 v(boolean flag) {
        return (GlideRequestBuilder) super.v(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 w(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.w(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 z() {
        return (GlideRequestBuilder) super.z();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder H(@Nullable CoverPreloadListener t) {
        // H accepts the app's CoverPreloadListener, while A accepts an x0.f_2 listener.
        return (GlideRequestBuilder) super.H(t);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Uri resourceUri) {
        return (GlideRequestBuilder) super.load(resourceUri);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder K(@Nullable Object model) {
        // Routed through M instead of super.K, the same path load(String) takes.
        return (GlideRequestBuilder) M(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable String string) {
        // Goes through M rather than super.load, so String and Object models share one path.
        return (GlideRequestBuilder) M(string);
    }
}
