package app.callback;

/**
 * Gets one of two results, success or failure, for a load.
 */
public interface LoadCallback {

    public void onLoadSuccess();

    public void onLoadFailure();

    /** The unlock dialog's cancel. */
    default void onPremiumDialogCancel() {
    }

}
