package decoder

/**
 * The effect assets' encoding is keyed by a value hidden behind the signing certificate
 * (ColorCallApplication.configValue), so no decoder is written here: decoding fails, and
 * AssetLoader's own failure path runs. The placeholder assets ship plain.
 */
class AssetDecoder {
    companion object {
        /**
         * Always throws, whatever the key or data, so every caller must catch it to reach its
         * failure path.
         */
        fun decode(key: Int, data: ByteArray): ByteArray =
            throw UnsupportedOperationException("asset encoding $key is not known here")
    }
}
