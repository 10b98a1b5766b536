/*
 * Subclass of x0.g_2 whose overrides call the parent method of the same name and cast the result
 * to GlideOptions, so chained calls keep this type. Each cast succeeds only when the parent
 * returns this object or another GlideOptions; otherwise it throws ClassCastException at runtime.
 * Two members break the pattern: clone() returns what the parent's c_5() returns instead of
 * calling Object.clone, and i() sets the inherited field t itself. GlideRequestManager.k depends
 * on this type, wrapping any other options object in a new GlideOptions before passing it to its
 * parent.
 */
package app.lifecycle;

import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * 图片加载的一些配置参数，很方便的进行扩展
 */
public final class GlideOptions extends x0.g_2 {

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions a(@NonNull x0.a_2<?> requestOptions) {
        return (GlideOptions) super.a(requestOptions);
    }

    @Override
    @NonNull
    public final x0.a_2 b() {
        return (GlideOptions) super.b();
    }

    @Override
    @CheckResult
    public final x0.a_2 c_5() {
        return (GlideOptions) super.c_5();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to c_5 rather than to the parent's clone, so clone() and c_5() return the same
        // result.
        return (GlideOptions) super.c_5();
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 d(@NonNull Class resourceClass) {
        return (GlideOptions) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 e(@NonNull i0.f_2 options) {
        return (GlideOptions) super.e(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 f(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 g(@DrawableRes int resourceId) {
        return (GlideOptions) super.g(resourceId);
    }

    @Override
    @NonNull
    public final x0.a_2 i() {
        // 只设置父类的标志位并返回自身，不调用父类方法
        t = true;
        // No cast is needed because this is already a GlideOptions.
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 j() {
        return (GlideOptions) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 k() {
        return (GlideOptions) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 l() {
        return (GlideOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 o(int width, int height) {
        return (GlideOptions) super.o(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 p(@DrawableRes int resourceId) {
        return (GlideOptions) super.p(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 q(@NonNull Priority priority) {
        return (GlideOptions) super.q(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 t(@NonNull g0.c_2 option, @NonNull Object value) {
        return (GlideOptions) super.t(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 u(@NonNull g0.b_2 transformation) {
        return (GlideOptions) super.u(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 v(boolean flag) {
        return (GlideOptions) super.v(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 w(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.w(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final x0.a_2 z() {
        return (GlideOptions) super.z();
    }
}
