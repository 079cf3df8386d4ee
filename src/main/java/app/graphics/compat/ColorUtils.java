/*
 * Converts colors between representations and mixes them, using plain arithmetic on packed ARGB
 * ints and doubles. xyzToColor turns a CIE XYZ triple into an opaque sRGB color by applying a
 * linear matrix, then the sRGB transfer curve, then rounding and clamping each channel.
 * overlayColors alpha-composites two ARGB colors channel by channel in integer math. withAlpha
 * swaps only the alpha byte. The methods share no state and can be called in any order.
 */
package app.graphics.compat;

import android.graphics.Color;

public final class ColorUtils {

    public static final ThreadLocal<double[]> threadLocalXyz = new ThreadLocal<>();

    public static int xyzToColor(double xArg,
                                 double yArg,
                                 double zArg) {
        // Inputs are on a 0 to 100 scale, so the matrix result is divided by 100 to give linear
        // RGB near 0 to 1; for example X=95.047, Y=100, Z=108.883 gives r of about 308.01 - 153.72
        // - 54.29 = 100.0, so r is about 1.0.
        double r = ((3.2406d * xArg) + (-1.5372d * yArg) + (-0.4986d * zArg)) / 100.0d;
        double g = ((-0.9689d * xArg) + (1.8758d * yArg) + (0.0415d * zArg)) / 100.0d;
        double b = ((0.0557d * xArg) + (-0.204d * yArg) + (1.057d * zArg)) / 100.0d;

        // Apply the sRGB transfer curve
        r = r > 0.0031308d
                ? (1.055d * Math.pow(r, 1.0d / 2.4d)) - 0.055d
                : 12.92d * r;
        g = g > 0.0031308d
                ? (1.055d * Math.pow(g, 1.0d / 2.4d)) - 0.055d
                : 12.92d * g;
        b = b > 0.0031308d
                ? (1.055d * Math.pow(b, 1.0d / 2.4d)) - 0.055d
                : 12.92d * b;

        // Out-of-gamut XYZ values can give channels below 0 or above 1, so each rounded value is
        // clamped to 0..255 before Color.rgb packs it.
        int rawRed = (int) Math.round(r * 255.0d);
        int red = rawRed < 0 ? 0 : Math.min(rawRed, 255);
        int rawGreen = (int) Math.round(g * 255.0d);
        int green = rawGreen < 0 ? 0 : Math.min(rawGreen, 255);
        int rawBlue = (int) Math.round(b * 255.0d);
        int blue = rawBlue < 0 ? 0 : Math.min(rawBlue, 255);
        return Color.rgb(red, green, blue);
    }

    public static int overlayColors(int backgroundColorArg,
                                    int overlayColorArg) {
        int alphaOverlay = Color.alpha(overlayColorArg);
        int alphaBackground = Color.alpha(backgroundColorArg);
        int invertAlphaBackground = 255 - alphaBackground;
        // Combined alpha is 255 minus the product of the two transparencies; for overlay alpha 128
        // on a background of alpha 255, invertAlphaBackground is 0, so the result is 255.
        int alphaOverlayBlended = 255 - (((255 - alphaOverlay) * invertAlphaBackground) / 255);
        int gOverlay = Color.green(overlayColorArg);
        int rOverlay = Color.red(overlayColorArg);
        int bOverlay = Color.blue(overlayColorArg);
        int rBackground = Color.red(backgroundColorArg);
        int gBackground = Color.green(backgroundColorArg);
        int bBackground = Color.blue(backgroundColorArg);
        // alphaOverlayBlended is 0 only when both inputs have alpha 0, and that case returns 0 for
        // every channel instead of dividing by zero; otherwise integer division truncates each
        // channel.
        return Color.argb(alphaOverlayBlended,
                          alphaOverlayBlended == 0 ? 0 : ((rOverlay * alphaOverlay * invertAlphaBackground) + (rBackground * 255 * alphaBackground)) / (alphaOverlayBlended * 255),
                          alphaOverlayBlended == 0 ? 0 : ((gOverlay * alphaOverlay * invertAlphaBackground) + (gBackground * 255 * alphaBackground)) / (alphaOverlayBlended * 255),
                          alphaOverlayBlended == 0 ? 0 : ((bOverlay * alphaOverlay * invertAlphaBackground) + (bBackground * 255 * alphaBackground)) / (alphaOverlayBlended * 255));
    }

    public static int withAlpha(int colorArg,
                                int alpha) {
        // Any alpha outside 0..255 would spill past the top byte, so it is rejected with an
        // exception.
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // The low 24 RGB bits are kept and the new alpha is put in the top byte; for example,
        // 0xFF112233 with alpha 128 gives 0x80112233.
        return (colorArg & 0xFFFFFF) | (alpha << 24);
    }
}
