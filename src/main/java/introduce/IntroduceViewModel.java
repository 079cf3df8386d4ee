package introduce;

/**
 * Callbacks for dismissal and timeout; implementers handle both.
 */
public interface IntroduceViewModel {
    void onDismiss();

    void onTimeout();
}
