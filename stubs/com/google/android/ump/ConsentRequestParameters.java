// Stand-in for UMP's com.google.android.ump.ConsentRequestParameters (not served).
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
