/*
 * Callbacks for five lifecycle steps, created through stopped, with no arguments.
 */
package account.info;

public interface StateListener {

    void onCreated();

    void onStarted();

    void onResumed();

    void onPaused();

    void onStopped();
}
