package decoder

/** Decodes the effect assets under assets/encoded: each byte XOR the low byte of the key. */
class AssetDecoder {
    companion object {
        fun decode(key: Int, data: ByteArray): ByteArray =
            ByteArray(data.size) { (data[it].toInt() xor key).toByte() }
    }
}
