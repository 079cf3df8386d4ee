/*
 * Computes sunrise and sunset near a given instant for a latitude and longitude. It stores both,
 * with a status, in mutable fields that callers read after computeSunTimes returns.
 */
package app.geo;

public final class SunTimesCalculator {
    public static SunTimesCalculator instance;
    public long sunrise;
    public long sunset;
    public int status;

    /**
     * Computes sunrise/sunset for a given date and location using algorithm:
     * 1. Calculate Equation of Time and Sun declination for a given day
     * 2. Solve for the hour angle
     * 3. Convert the hour angle to times using the equation of time
     **/
    public final void computeSunTimes(double latitude, double longitude, long timeMillis) {
        // Days since a fixed reference instant; 8.64E7 is milliseconds per day, and the same
        // reference is added back to the results.
        float daysSince2000 = (timeMillis - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        // Rounding to a whole day picks the solar transit nearest the given time for this
        // longitude.
        double approxTransit = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double correctedTransit = Math.sin(anomaly) * 0.0053 + approxTransit;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + correctedTransit;
        double sinEclipticLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinEclipticLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        // Sine of -6 degrees, the altitude used as the rise and set threshold.
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // No hour angle exists once the cosine reaches ±1. At 1 or above, the sun stays below the
        // threshold all day (status 1); at -1 or below, it stays above it (status 0). Both cases
        // store -1 for the times.
        if (cosHourAngle >= 1.0) {
            this.status = 1;
        } else if (cosHourAngle <= -1.0) {
            this.status = 0;
        } else {
            // Hour angle as a fraction of a day: 0.25 puts sunrise 6 hours before transit and
            // sunset 6 hours after.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
            this.sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
            // Status 0 only when the time lies strictly between sunrise and sunset.
            if (this.sunrise < timeMillis && this.sunset > timeMillis) {
                this.status = 0;
            } else {
                this.status = 1;
            }
            return;
        }
        this.sunrise = -1L;
        this.sunset = -1L;
    }
}
