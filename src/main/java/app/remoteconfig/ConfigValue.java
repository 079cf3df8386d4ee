/*
 * Typed access to one remote-config string tagged with a source number. Source 0 makes every
 * accessor return its default (0, 0.0, "", false) without reading rawValue. Otherwise asLong,
 * asDouble and asBoolean trim the result of asString and parse it, throwing
 * IllegalArgumentException with the trimmed text on bad input.
 */
package app.remoteconfig;

import configapi.RemoteConfigValue;

public final class ConfigValue implements RemoteConfigValue {
    public final String rawValue;
    public final int source;

    public ConfigValue(String str, int i) {
        this.rawValue = str;
        this.source = i;
    }

    @Override
    public final int getSource() {
        return this.source;
    }

    @Override
    public final long asLong() {
        if (this.source == 0) {
            return 0L;
        }
        String trimmed = asString().trim();
        try {
            // " 42 " gives 42, but "1.5" or "4e2" throws, since Long.valueOf takes only integers.
            return Long.valueOf(trimmed).longValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmed, "long"), e);
        }
    }

    @Override
    public final double asDouble() {
        if (this.source == 0) {
            return 0.0d;
        }
        String trimmed = asString().trim();
        try {
            // Double.valueOf also accepts forms such as "4e2" (400.0), "NaN" and "Infinity".
            return Double.valueOf(trimmed).doubleValue();
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmed, "double"), e);
        }
    }

    @Override
    public final String asString() {
        if (this.source == 0) {
            return "";
        }
        String str = this.rawValue;
        if (str != null) {
            return str;
        }
        // A non-zero source with null text fails here, and the typed accessors inherit this error
        // through asString.
        throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
    }

    @Override
    public final boolean asBoolean() {
        if (this.source == 0) {
            return false;
        }
        String trimmed = asString().trim();
        // For example, " Yes " trims to "Yes" and reads true, while "2" matches neither pattern
        // and throws.
        if (ConfigUpdateNotifier.TRUE_PATTERN.matcher(trimmed).matches()) {
            return true;
        }
        if (ConfigUpdateNotifier.FALSE_PATTERN.matcher(trimmed).matches()) {
            return false;
        }
        throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmed, "boolean"));
    }
}
