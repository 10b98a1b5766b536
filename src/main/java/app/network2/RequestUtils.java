/*
 * Helpers for building OkHttp requests. getMediaType works out a MediaType for a Uri, and buildUrl
 * appends QueryParam pairs to a parsed base URL.
 */
package app.network2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.net.URLConnection;
import java.util.List;
import java.util.regex.Pattern;

import app.param.QueryParam;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class RequestUtils {
    public static MediaType getMediaType(Context context, Uri uri) {
        MediaType mediaType = null;
        // The scheme must not be null, because equals is called on it. file URIs are typed from
        // the extension of the last path segment, and every other scheme asks the ContentResolver.
        // An unknown type gives null.
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            String path = uri.getLastPathSegment();
            if (path != null) {
                // For the segment photo.jpg, lastIndexOf gives 5 and the substring is jpg. With no
                // dot, -1 + 1 = 0, so the whole segment is kept.
                String extension = path.substring(path.lastIndexOf(".") + 1);
                String minType = URLConnection.guessContentTypeFromName(extension);
                if (minType != null)
                    mediaType = MediaType.parse(minType);
            }
        } else {
            String minType = context.getContentResolver().getType(uri);
            if (minType != null)
                mediaType = MediaType.parse(minType);
        }
        return mediaType;
    }

    public static HttpUrl buildUrl(String url, List<QueryParam> pairs) {
        // HttpUrl.get throws IllegalArgumentException for a URL that OkHttp cannot parse. With
        // null or empty pairs, the parsed URL is returned unchanged.
        HttpUrl finalUrl = HttpUrl.get(url);
        if (pairs != null && pairs.size() != 0) {
            HttpUrl.Builder builder = finalUrl.newBuilder();
            for (QueryParam pair : pairs) {
                String name = pair.name;
                // A null value adds the name with no value. Encoded pairs are taken as already
                // percent-encoded, and the builder encodes the others. Pairs are added in list
                // order, and every pair with a duplicate name is added as well.
                String value = pair.value == null ? null : pair.value.toString();
                if (pair.encoded)
                    builder.addEncodedQueryParameter(name, value);
                else
                    builder.addQueryParameter(name, value);
            }
            finalUrl = builder.build();
        }

        return finalUrl;
    }

    private static final Pattern URI_DOT_SEGMENTS = Pattern.compile(
            "(.*/)?(\\.|%2e|%2E){1,2}(/.*)?"
    );
    public static final int NONE = 0;
}
