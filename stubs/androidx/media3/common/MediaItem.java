// Stand-in for Media3's androidx.media3.common.MediaItem (not served): just the URI.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;

    private MediaItem(Uri uri) { this.uri = uri; }

    public static MediaItem fromUri(String uri) { return new MediaItem(Uri.parse(uri)); }
}
