/*
 * Decrypts Base64 text with AES/CBC, using a key built from the app's own signing certificate.
 * decrypt reads the package's signing data, hashes the first certificate with SHA-1, and turns the
 * hex digest into a 32-character Base64 string that becomes the AES key bytes. packageManager and
 * packageName must be set before decrypt is called.
 */
package app.signature

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SignatureCrypto {
    /**
     * Both fields are read outside runCatching in decrypt, so an unset field throws there rather
     * than falling back.
     */
    lateinit var packageManager: PackageManager
    lateinit var packageName: String

    @SuppressLint("PackageManagerGetSignatures")
    fun decrypt(encodedText: String): String {
        val manager = packageManager
        val name = packageName
        val signature = runCatching {

            // From Android P on, signing certificates come from signingInfo, and Tiramisu needs
            // the PackageInfoFlags overload. Older versions use the deprecated GET_SIGNATURES.
            val signinginfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    manager.getPackageInfo(
                        name,
                        PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
                    )
                } else {
                    manager.getPackageInfo(
                        name,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )
                }
            } else {
                @Suppress("DEPRECATION") manager.getPackageInfo(
                    name, PackageManager.GET_SIGNATURES
                )
            }

            //Get Signature Array
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // With several signers the current APK signers are used; otherwise the certificate
                // history is used. Only the first entry of either array becomes the key.
                if (signinginfo.signingInfo!!.hasMultipleSigners()) {
                    signinginfo.signingInfo!!.apkContentsSigners
                } else {
                    signinginfo.signingInfo!!.signingCertificateHistory
                }
            } else {
                @Suppress("DEPRECATION")
                signinginfo.signatures
            }

            signatures!!.first().let {
                val input = ByteArrayInputStream(it.toByteArray())
                val cf = CertificateFactory.getInstance("X509")
                val c = cf.generateCertificate(input) as X509Certificate

                val md = MessageDigest.getInstance("SHA1")
                // SHA-1 gives 20 bytes, which is 40 hex characters. Base64 of those 40 bytes is 56
                // characters plus the line break Base64.DEFAULT adds, so the length branch below
                // cuts it to 32.
                val result = md.digest(c.encoded)
                Base64.encodeToString(
                    bytesToHex(result).toByteArray(Charsets.UTF_8), Base64.DEFAULT
                ).run {
                    //important to make sure it has 32 chars
                    when {
                        // 32 characters of ASCII give 32 key bytes, so AES runs with a 256-bit
                        // key; shorter strings are padded with '@' to that length.
                        length > 32 -> substring(0, 32)
                        length < 32 -> {
                            val lengthToAdd: Int = 32 - length
                            var temp = this
                            repeat(lengthToAdd) {
                                temp += "@"
                            }
                            temp
                        }

                        else -> this
                    }
                }
            }
        }.getOrElse { "" }

        val keySpec = SecretKeySpec(signature.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(ByteArray(16)))
        // The input is Base64-decoded before decryption, and the plaintext bytes become a String
        // in the platform default charset.
        return String(cipher.doFinal(Base64.decode(encodedText, Base64.DEFAULT)))
    }

    fun bytesToHex(bytes: ByteArray): String {
        val result = StringBuilder(2 * bytes.size)
        for (b in bytes) {
            // A negative byte sign-extends, so -128 gives "ffffff80" and only the last two
            // characters, "80", are kept. A value such as 10 gives "a", which is padded to "0a".
            // Each byte therefore yields exactly two lowercase hex characters.
            var hex = Integer.toHexString(b.toInt())
            val len = hex.length
            if (len == 1) {
                hex = "0$hex"
            }
            if (len > 2) {
                hex = hex.substring(len - 2, len)
            }
            result.append(hex)
        }
        return result.toString()
    }
}
