package introduce;

/**
 * What the effect introduction pages ask of their screen: show the next page, or finish the introduction.
 */
public interface IntroduceViewModel {
    void showFirstPage();

    void finishWithSuccess();
}
