/*
 * Defines one capability, additional_video_csi with value 1, and an array holding only it.
 */
package app.dispatch;

import connection.Capability;

public final class CsiKeys {
    public static final Capability additionalVideoCsi = new Capability("additional_video_csi", 1L);
    public static final Capability[] allKeys = {additionalVideoCsi};
}
