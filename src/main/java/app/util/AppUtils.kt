/*
 * Collects static helpers in a companion object, all marked @JvmStatic so Java can call them as
 * plain statics: transport-stream timestamp parsing, ASCII case handling, a feature lookup, a
 * picker refresh and a Poly1305 tag. The only internal call chain is the MAC, which reads key and
 * message words through readLittleEndianInt and writes the tag through writeLittleEndianInt. No
 * function keeps data between calls, and the companion fields are val references set once when the
 * class initialises.
 */
package app.util

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import android.content.ComponentCallbacks
import android.content.Context
import android.util.Log
import com.google.android.gms.internal.ads.ms0
import com.google.android.gms.internal.ads.nc0
import com.google.android.gms.internal.ads.u1_2
import com.google.android.gms.internal.ads.vn1
import com.google.android.gms.internal.ads.wc2
import com.google.android.gms.internal.ads.wj1
import helpers.ActivityHelper
import java.util.Collections
import java.util.HashSet
import java.util.Random
import kotlin.math.min
import app.imagepicker.ImagePagingSource
import picker.image.ImagePickerFragment
import presets.LevelPresets
import x7.u_2

class AppUtils : u1_2, wc2 {

    companion object {
        @JvmField
        val DEFAULT = AppUtils()

        @JvmField
        val ALTERNATE = AppUtils()

        @JvmField
        val SHARED_THREE = nc0(3)

        @JvmField
        val SHARED_TWO = ms0(2)

        @JvmField
        val CONDITION_FALSE = he.n_2("CONDITION_FALSE")

        /**
         * Equals Long.MIN_VALUE + 1. readPcrTimestamp returns it for every packet it rejects, so
         * callers must check for it before treating the result as a time.
         */
        private const val TIME_UNSET = -9223372036854775807L

        @JvmStatic
        fun ComponentCallbacks.getKoin(): an.c {
            // Receivers of type bn.a_2 supply the value through a(). Any other receiver falls back
            // to ak.b_2.H, and error() throws IllegalStateException while that is null.
            return when (this) {
                is bn.a_2 -> this.a()
                else -> ak.b_2.H ?: error("KoinApplication has not been started")
            }
        }

        @JvmStatic
        fun isFeatureEnabled(featureName: String): kotlin.Boolean {
            ya.j_2.a
            // Keeps every entry whose a() equals the name, because several entries may share one
            // name. A name with no match throws instead of returning false.
            val features =
                (Collections.unmodifiableSet(ya.a_2.c_3) as Collection<ya.d_2>)
                    .filterTo(HashSet()) { it.a() == featureName }
            if (features.isEmpty()) throw RuntimeException("Unknown feature $featureName")
            // True if any match's b() is true, so matches with false and true give true.
            return features.any { it.b() }
        }

        @JvmStatic
        fun readPcrTimestamp(packetStartPosition: Int, pid: Int, buffer: u_2): Long {
            buffer.G(packetStartPosition)
            // After G(packetStartPosition), fewer than five units between b and c gives TIME_UNSET
            // rather than an exception.
            if (buffer.c - buffer.b < 5) {
                return TIME_UNSET
            }
            val tsPacketHeader = buffer.f()
            // The masks follow the transport-stream header in the low 24 bits: 0x800000 is the
            // error flag, 0x1FFF00 the 13-bit PID and 0x20 the adaptation-field flag. For example,
            // 0x47010030 passes the error check, gives PID 0x010000 shr 8 = 256 and gives flag 1.
            if (tsPacketHeader and 0x800000 != 0) {
                return TIME_UNSET
            }
            val packetPid = (tsPacketHeader and 0x1FFF00) shr 8
            if (packetPid != pid) {
                return TIME_UNSET
            }
            val adaptationFieldFlags = (tsPacketHeader and 0x20) shr 5
            if (adaptationFieldFlags == 0) {
                return TIME_UNSET
            }
            // The first v() value must be at least 7 and seven units must remain. The second v()
            // call gives the flags, where bit 0x10 marks a PCR.
            if (buffer.v() >= 7 && buffer.c - buffer.b >= 7) {
                val flags = buffer.v()
                val pcrFlag = flags and 0x10
                if (pcrFlag == 16) {
                    val pcrBytes = ByteArray(6)
                    buffer.d(pcrBytes, 0, pcrBytes.size)
                    // Builds the 33-bit PCR base from bytes 0–3 shifted up one bit, plus the top
                    // bit of byte 4. The rest of byte 4 and all of byte 5 are unused. The and 0xFF
                    // mask makes 0x80 count as 128, not -128. For example, bytes 00 00 00 01 80
                    // give (1 shl 1) or 1 = 3.
                    return (pcrBytes[0].toLong() and 0xFF shl 25) or
                            (pcrBytes[1].toLong() and 0xFF shl 17) or
                            (pcrBytes[2].toLong() and 0xFF shl 9) or
                            (pcrBytes[3].toLong() and 0xFF shl 1) or
                            (pcrBytes[4].toLong() and 0xFF shr 7)
                }
            }
            return TIME_UNSET
        }

        @JvmStatic
        fun updateWallpaperPicker(fragment: ImagePickerFragment) {
            val activity = fragment.N()
            // Does nothing unless N() returns a WallpaperPickerActivity. In that case the paging
            // source is replaced, and only then is the adapter's r() called.
            if (activity != null && activity is WallpaperPickerActivity) {
                val callLabel = (activity.application as ColorCallApplication).callLabel
                // Picks a preset uniformly with a new Random on each call. An empty preset list
                // makes nextInt throw IllegalArgumentException.
                val defaultFilter = LevelPresets.presetNames().get(Random().nextInt(LevelPresets.presetNames().size))
                // Only the name "AI Landscape" is passed on as "AI Lanscape"; every other name
                // goes through unchanged.
                val filterName = if (defaultFilter == "AI Landscape") "AI Lanscape" else defaultFilter
                fragment.photoSource =
                    ImagePagingSource(
                        callLabel,
                        fragment.prefsLazy.value,
                        filterName,
                        ActivityHelper.valueFor(activity),
                    )
                fragment.adapter.r()
            }
        }

        @Suppress("ConvertTwoComparisonsToRangeCheck", "EXPERIMENTAL_API_USAGE")
        @JvmStatic
        fun toUpperAscii(input: String): String {
            val length = input.length
            var seenLowerCase = false
            // The first pass only looks for a–z. Without one, the same String instance is returned
            // and nothing is allocated.
            for (i in 0 until length) {
                val c = input[i]
                if (c >= 'a' && c <= 'z') {
                    seenLowerCase = true
                    break
                }
            }
            if (!seenLowerCase) {
                return input
            }
            val array = CharArray(length)
            for (i in 0 until length) {
                val c = input[i]
                // XOR with 0x20 flips ASCII case, so 'a' (0x61) becomes 'A' (0x41). Other
                // characters, including non-ASCII ones such as 'é', are copied as they are, so
                // "abC1" gives "ABC1".
                val upper = if (c >= 'a' && c <= 'z') (c.code xor 0x20).toChar() else c
                array[i] = upper
            }
            return String(array)
        }

        @Suppress("EXPERIMENTAL_API_USAGE")
        @JvmStatic
        fun toLowerAscii(input: String): String {
            val length = input.length
            var seenUpperCase = false
            for (i in 0 until length) {
                val c = input[i]
                if (c >= 'A' && c <= 'Z') {
                    seenUpperCase = true
                    break
                }
            }
            if (!seenUpperCase) {
                return input
            }
            val array = CharArray(length)
            for (i in 0 until length) {
                val c = input[i]
                // Uses the same bit flip in reverse, so 'Q' (0x51) becomes 'q' (0x71).
                val lower = if (c >= 'A' && c <= 'Z') (c.code xor 0x20).toChar() else c
                array[i] = lower
            }
            return String(array)
        }

        @JvmStatic
        fun logError(logMessage: String?, tr: Exception?) {
            vn1.a
            Log.e("OMIDLIB", logMessage, tr)
        }

        @JvmStatic
        fun readLittleEndianInt(offset: Int, bytes: ByteArray): Long {
            // Reads bytes offset to offset+3, least significant first, as an unsigned value in
            // 0..0xFFFFFFFF, so 01 02 03 04 gives 0x04030201. offset + 3 must be inside the array.
            return bytes[offset].toUByte().toLong() or
                    (bytes[offset + 1].toUByte().toLong() shl 8) or
                    (bytes[offset + 2].toUByte().toLong() shl 16) or
                    (bytes[offset + 3].toLong() shl 24) and
                    // Infix calls group left to right, so this mask applies to the whole OR. It
                    // removes the sign extension of the top byte, so 0xFF at offset+3 stays
                    // 0xFF000000.
                    0xffffffff
        }

        @JvmStatic
        fun writeLittleEndianInt(offset: Int, input: Long, bytes: ByteArray) {
            var value = input
            // Writes only the low 32 bits, least significant byte first, so 0x1_04030201 writes 01
            // 02 03 04.
            for (i in 0 until Int.SIZE_BYTES) {
                bytes[offset + i] = (value and 0xff).toByte()
                value = value shr 8
            }
        }

        // Compares two strings, treating ASCII letters case-insensitively.
        @JvmStatic
        fun equalsIgnoreAsciiCase(input: String, other: CharSequence): Boolean {
            val length = input.length
            if (input === other) {
                return true
            }
            if (length == other.length) {
                for (i in 0 until length) {
                    val c = input[i]
                    val otherChar = other[i]
                    if (c != otherChar) {
                        // ORing with 0x20 folds the case, and subtracting 97 maps letters to
                        // 0..25. Non-letters land at 26 or above, or wrap to a high char. So 'a'
                        // and 'A' both give 0 and match, while '@' and '`' both give 0xFFFF and
                        // fail.
                        val letterIndex = ((c.code or 0x20) - 97).toChar()
                        if (letterIndex >= '\u001a' || letterIndex != ((otherChar.code or 0x20) - 97).toChar()) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun poly1305Mac(key: ByteArray, input: ByteArray): ByteArray {
            // The key must hold at least 32 bytes. Bytes 0–15 become r in five 26-bit limbs at
            // bits 0, 26, 52, 78 and 104, with Poly1305 clamping masks applied. Bytes 16–31 are
            // added at the end.
            val r0 = readLittleEndianInt(0, key) shr 0 and 0x3ffffff
            val r1 = readLittleEndianInt(3, key) shr 2 and 0x3ffffff and 0x3ffff03
            val r2 = readLittleEndianInt(6, key) shr 4 and 0x3ffffff and 0x3ffc0ff
            val r3 = readLittleEndianInt(9, key) shr 6 and 0x3ffffff and 0x3f03fff
            val r4 = readLittleEndianInt(12, key) shr 8 and 0x3ffffff and 0xfffff

            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L

            var msgIndex = 0
            val buffer = ByteArray(17)
            // Empty input skips the loop and leaves h = 0, so the tag is just key bytes 16–31.
            while (msgIndex < input.size) {
                val chunkSize = min(16, input.size - msgIndex)
                System.arraycopy(input, msgIndex, buffer, 0, chunkSize)
                buffer[chunkSize] = 0x01

                // A partial last block is padded with zeros after the 0x01 marker
                if (chunkSize != 16) buffer.fill(0, chunkSize + 1, buffer.size)

                // Factors of 5 fold products above 2^130 back in, because 2^130 ≡ 5 mod p = 2^130
                // − 5.
                val s4 = r4 * 5
                val s3 = r3 * 5
                val s2 = r2 * 5
                val s1 = r1 * 5

                val t0 = h0 + (readLittleEndianInt(0, buffer) shr 0 and 0x3ffffff)
                val t1 = h1 + (readLittleEndianInt(3, buffer) shr 2 and 0x3ffffff)
                val t2 = h2 + (readLittleEndianInt(6, buffer) shr 4 and 0x3ffffff)
                val t3 = h3 + (readLittleEndianInt(9, buffer) shr 6 and 0x3ffffff)
                // buffer[16] shl 24 lands on bit 104 + 24 = 128. For a short block it is zero, and
                // the 0x01 marker sits in a lower limb.
                val t4 = h4 + (readLittleEndianInt(12, buffer) shr 8 and 0x3ffffff or (buffer[16].toInt() shl 24).toLong())

                // Multiplies (h + block) by r in limbs, carrying anything above 26 bits upward. x5
                // folds the carry out of limb 4 back into limb 0, times 5.
                val x0 = s1 * t4 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val x1 = s2 * t4 + (t3 * s3 + (t2 * s4 + (t0 * r1 + t1 * r0))) + (x0 shr 26)
                val x2 = s3 * t4 + (t3 * s4 + (t0 * r2 + t1 * r1 + t2 * r0)) + (x1 shr 26)
                val x3 = t4 * s4 + (t0 * r3 + t1 * r2 + t2 * r1 + t3 * r0) + (x2 shr 26)
                val x4 = t0 * r4 + t1 * r3 + t2 * r2 + t3 * r1 + t4 * r0 + (x3 shr 26)
                val x5 = (x4 shr 26) * 5 + (x0 and 0x3ffffff)

                h1 = (x1 and 0x3ffffff) + (x5 shr 26)
                msgIndex += 16
                h2 = x2 and 0x3ffffff
                h3 = x3 and 0x3ffffff
                h4 = x4 and 0x3ffffff
                h0 = x5 and 0x3ffffff
            }

            val carry2 = h2 + (h1 shr 26)
            val h2Reduced = carry2 and 0x3ffffff
            val carry3 = h3 + (carry2 shr 26)
            val h3Reduced = carry3 and 0x3ffffff
            val carry4 = h4 + (carry3 shr 26)
            val h4Reduced = carry4 and 0x3ffffff
            val carry0 = (carry4 shr 26) * 5 + h0
            val h0Reduced = carry0 and 0x3ffffff
            // g is h + 5 − 2^130 = h − p, where subtracting 1 shl 26 at limb 4 removes 2^130. g4
            // turns negative exactly when h < p.
            val g0 = h0Reduced + 5
            val h1Reduced = (h1 and 0x3ffffff) + (carry0 shr 26)
            val g1 = h1Reduced + (g0 shr 26)
            val g2 = (g1 shr 26) + h2Reduced
            val g3 = h3Reduced + (g2 shr 26)
            val g4 = h4Reduced + (g3 shr 26) - (1L shl 26)

            // All ones when h < p (keep h), all zeros otherwise (take h - p)
            val keepH = g4 shr 63
            val keepG = keepH.inv()

            val final0 = h0Reduced and keepH or (g0 and 0x3ffffff and keepG)
            val final1 = h1Reduced and keepH or (g1 and 0x3ffffff and keepG)
            val final2 = h2Reduced and keepH or (g2 and 0x3ffffff and keepG)
            val final3 = h3Reduced and keepH or (g3 and 0x3ffffff and keepG)
            val final4 = h4Reduced and keepH or (g4 and keepG)

            // Repacks the 26-bit limbs into four 32-bit words and adds the matching word from key
            // bytes 16–31.
            val word0 = readLittleEndianInt(16, key) + (final0 or (final1 shl 26) and 0xffffffff)
            val word1 = readLittleEndianInt(20, key) + (final1 shr 6 or (final2 shl 20) and 0xffffffff)
            val word2 = readLittleEndianInt(24, key) + (final2 shr 12 or (final3 shl 14) and 0xffffffff)
            val word3 = readLittleEndianInt(28, key) + (final3 shr 18 or (final4 shl 8) and 0xffffffff)

            val tag = ByteArray(16)
            writeLittleEndianInt(0, word0 and 0xffffffff, tag)
            // Carries move upward between words. The carry out of the last word is dropped, so the
            // tag is (h + s) mod 2^128.
            val carried1 = word1 + (word0 shr 32)
            writeLittleEndianInt(4, carried1 and 0xffffffff, tag)
            val carried2 = word2 + (carried1 shr 32)
            writeLittleEndianInt(8, carried2 and 0xffffffff, tag)
            writeLittleEndianInt(12, word3 + (carried2 shr 32) and 0xffffffff, tag)
            return tag
        }

        @JvmStatic
        fun Context.toOmidGlobalVideoContext(adVerifications: List<wj1>): xd.y3_2 {
            val omidFriendlyObstructions = ArrayList<qd.g_2>()
            // Produces one entry per verification, in order: the shared qd.g_2.j when c is set,
            // otherwise qd.g_2(a, b). An empty list passes only the Context.
            for (verification in adVerifications) {
                if (verification.c) {
                    omidFriendlyObstructions.add(qd.g_2.j)
                    continue
                }
                omidFriendlyObstructions.add(qd.g_2(verification.a, verification.b))
            }
            return xd.y3_2(this, *omidFriendlyObstructions.toTypedArray())
        }
    }
}
