/*
 * Immutable holder for one int status code.
 */
package app.remoteconfig;

public final class StatusCode {
    public final int code;

    public StatusCode(int code) {
        this.code = code;
    }
}
