package app.calldetail;

/**
 * Implementers must handle all five events; none has a default body.
 */
public interface AdModel {
    void onAction();

    void onDismiss();

    void onRefresh();

    void onRetry();

    void onUpdate();
}
