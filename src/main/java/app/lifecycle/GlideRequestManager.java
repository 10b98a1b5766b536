/*
 * RequestManager subclass that makes the library return this module's GlideRequestBuilder and
 * GlideOptions types. as() builds every typed builder as a GlideRequestBuilder bound to this
 * manager. The b, c, d and load overrides call the parent and cast the result, which succeeds only
 * if the parent obtained its builder through as(). k() ensures the parent always receives a
 * GlideOptions, wrapping any other options object first.
 */
package app.lifecycle;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder as(@NonNull Class resourceClass) {
        // glide and context are inherited from RequestManager; this manager is passed as the
        // builder's requestManager.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder c() {
        return (GlideRequestBuilder) super.c();
    }

    @NonNull
    @Override
    @CheckResult
    public final RequestBuilder d() {
        return (GlideRequestBuilder) super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder load(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder load(@Nullable Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder load(@Nullable String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @Override
    public final void k(@NonNull x0.g_2 toSet) {
        // Passed through unchanged when it is already a GlideOptions.
        if (toSet instanceof GlideOptions) {
            super.k(toSet);
        } else {
            // Passes toSet to a() on a fresh GlideOptions; the cast in GlideOptions.a makes the
            // argument to super.k a GlideOptions in this branch too.
            super.k(new GlideOptions().a(toSet));
        }
    }
}
