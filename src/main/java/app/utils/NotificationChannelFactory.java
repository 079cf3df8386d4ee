/*
 * Builds a NotificationChannel from id, name and importance in one static call;
 * NotificationChannel requires API 26.
 */
package app.utils;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
    public static NotificationChannel create(final String id, final String name, final int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
