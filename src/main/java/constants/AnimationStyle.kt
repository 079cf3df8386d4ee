package constants

/** The button animation styles under the package the editor and effect screens import. */
typealias AnimationStyle = animation.AnimationStyle
