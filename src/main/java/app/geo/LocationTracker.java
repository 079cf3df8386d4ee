/*
 * Holds a Context, a LocationManager and a mutable state recording whether a fix exists and when
 * it was taken. A static field can hold one shared instance.
 */
package app.geo;

import android.content.Context;
import android.location.LocationManager;

public final class LocationTracker {
    public static LocationTracker instance;
    public final Context context;
    public final LocationManager locationManager;
    public final LocationState state = new LocationState();

    public LocationTracker(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static final class LocationState {
        public boolean hasFix;
        public long lastFixTime;
    }
}
