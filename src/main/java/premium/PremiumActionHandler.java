package premium;

/** What the premium screens' bindings call on their model when the purchase button is clicked. */
public interface PremiumActionHandler {
    /**
     * One call per click. No product is passed, so the implementer picks what to buy.
     */
    void onPurchaseClicked();
}
