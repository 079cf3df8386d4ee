package elvilix.security

/** Created before an asset is decoded; holds no state of its own. */
class AssetsSecurity
