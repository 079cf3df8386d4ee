/*
 * Callback with no arguments and no result; callers invoke run to perform the work.
 */
package ads.pipeline;

public interface VoidAction {
    void run();
}
