// Stand-in for UMP's com.google.android.ump.FormError (not served).
package com.google.android.ump;

public class FormError {
}
