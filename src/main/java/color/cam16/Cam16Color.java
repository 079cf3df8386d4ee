/*
 * Represents a color in the CAM16 appearance model and converts between it and 32-bit ARGB.
 * fromArgb linearizes the sRGB channels and maps them to XYZ and then to cone responses with the
 * Cam16Utils matrices. It then applies the default viewing conditions and derives hue, chroma,
 * lightness J and the uniform-space coordinates J*, a* and b*. fromJch fills the same fields
 * directly from J, chroma and hue, while toArgb runs the model backward under caller-supplied
 * conditions. All fields are final, so instances never change.
 */
package color.cam16;

import android.graphics.Color;

import app.graphics.compat.ColorUtils;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float j;
    /**
     * jstar, astar and bstar are the uniform-space coordinates; jstar is 1.7J/(1+0.007J), and
     * astar and bstar split M* by hue.
     */
    public final float jstar;
    public final float astar;
    public final float bstar;

    public Cam16Color(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions conditions = ViewingConditions.DEFAULT_CONDITIONS;
        // linearizeChannel returns 0..100, so white (all channels 255) gives Y = 100, because the
        // middle matrix row sums to 1.
        float red = Cam16Utils.linearizeChannel(Color.red(argb));
        float green = Cam16Utils.linearizeChannel(Color.green(argb));
        float blue = Cam16Utils.linearizeChannel(Color.blue(argb));

        // sRGB -> XYZ
        float[][] srgbToXyz = Cam16Utils.SRGB_TO_XYZ_MATRIX;
        float x = srgbToXyz[0][0] * red + srgbToXyz[0][1] * green + srgbToXyz[0][2] * blue;
        float y = srgbToXyz[1][0] * red + srgbToXyz[1][1] * green + srgbToXyz[1][2] * blue;
        float z = srgbToXyz[2][0] * red + srgbToXyz[2][1] * green + srgbToXyz[2][2] * blue;

        // XYZ -> CAM16 cone responses
        float[][] cam16 = Cam16Utils.CAM16_MATRIX;
        float rT = cam16[0][0] * x + cam16[0][1] * y + cam16[0][2] * z;
        float gT = cam16[1][0] * x + cam16[1][1] * y + cam16[1][2] * z;
        float bT = cam16[2][0] * x + cam16[2][1] * y + cam16[2][2] * z;

        // rgbD holds per-channel chromatic adaptation factors taken from the viewing conditions.
        float[] rgbD = conditions.rgbD;
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = conditions.fl;
        // Nonlinear response compression; the absolute value keeps pow defined for negative
        // responses, and the signum in the next step restores the sign.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Responses saturate toward ±400 as the compressed value grows: at rAF = 27.13 the result
        // is exactly 200, half the limit.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);

        // a is the red-green opponent value and b the yellow-blue one; u and p2 are sums used for
        // the eccentricity term and the achromatic response.
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA * 20.0F)) / 20.0F;
        float p2 = (rA * 40.0F + gA * 20.0F + bA) / 20.0F;

        // atan2 yields -180..180 degrees, and negatives are moved into 0..360, so -30 becomes 330.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;

        // The achromatic response A is p2 times nbb, and J = 100·(A/Aw)^(c·z), so A equal to Aw
        // gives J = 100.
        float ac = p2 * conditions.nbb;
        float aw = conditions.aw;
        float c = conditions.c;
        float j = (float) Math.pow(ac / aw, conditions.z * c) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlusFour = aw + 4.0F;
        // Eccentricity term: hues below 20.14 are shifted up by 360 before the cosine is taken.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is sqrt(J/100) times alpha, so J = 0 gives zero chroma whatever the hue.
        float chroma = (float) Math.sqrt(j / 100.0) * alpha;
        float m = conditions.flRoot * chroma;
        Math.sqrt(alpha * c / awPlusFour);
        // M* = ln(1 + 0.0228·M)/0.0228, where 43.85965 is 1/0.0228; it is the colourfulness
        // magnitude that astar and bstar split by hue.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        float astar = (float) Math.cos(hueRadians) * mstar;
        float bstar = mstar * (float) Math.sin(hueRadians);
        // J* = 1.7J/(1+0.007J); for J = 100 this gives 170/1.7 = 100.
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Builds a color from lightness, chroma and hue under the default conditions without checking
     * that they form a displayable color; only the uniform-space fields are derived, using M =
     * chroma·flRoot.
     */
    public static Cam16Color fromJch(float j, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT_CONDITIONS;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = conditions.aw + 4.0F;
        float m = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * conditions.c / awPlusFour);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        // Hue is converted from degrees to radians so that M* can be split into a* and b*.
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    // Converts back to XYZ under the given viewing conditions, then to ARGB.
    public final int toArgb(ViewingConditions conditions) {
        float chroma = this.chroma;
        float j = this.j;
        float alpha;
        // Zero chroma or zero J gives alpha 0, which avoids dividing by sqrt(0) when J is 0.
        if (chroma != 0.0 && j != 0.0) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Inverts alpha = t^0.9·(1.64 − 0.29^n)^0.73; the exponent 1.111… is 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverse of J = 100·(A/Aw)^(c·z): this recovers A/Aw, and ac is Aw times that ratio.
        float jRoot = (float) Math.pow(j / 100.0, 1.0 / conditions.c / conditions.z);
        float ac = conditions.aw * jRoot;
        float p1 = eHue * 3846.1538F * conditions.nc * conditions.ncb;
        float p2 = ac / conditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude that, split by hue into a and b, agrees with both t and
        // p2.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Inverse of the opponent step: recovers the compressed cone responses from p2, a and b.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Undoes the compression; when |rA| exceeds 400 the denominator turns negative, and the
        // max with 0 clamps that base to zero. The exponent 2.381 is 1/0.42.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float flScale = 100.0F / conditions.fl;
        float rC = Math.signum(rA) * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = conditions.rgbD;
        // The adaptation factors are divided out before the inverse matrix turns cone responses
        // back into XYZ.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] inverse = Cam16Utils.CAM16_INVERSE_MATRIX;
        float x = inverse[0][0] * rF + inverse[0][1] * gF + inverse[0][2] * bF;
        float y = inverse[1][0] * rF + inverse[1][1] * gF + inverse[1][2] * bF;
        float z = inverse[2][0] * rF + inverse[2][1] * gF + inverse[2][2] * bF;
        return ColorUtils.xyzToArgb(x, y, z);
    }
}
