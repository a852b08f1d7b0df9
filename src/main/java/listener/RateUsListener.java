package listener;

/**
 * Callbacks of {@link ratedialog.RateUsDialog}. Ratings are 0-based star indices (0 to 4).
 */
public interface RateUsListener {

    /** A star was tapped; rating is its 0-based index. */
    void onRatingSelected(int rating);

    /** The dialog was closed without sending feedback (close button, back or backdrop, or after the store). */
    void onDismissed();

    /** Feedback text (trimmed, not empty) was submitted from the dialog. */
    void onFeedback(String feedback);

    /** The rate-now button was pressed; the store is opened right after. */
    void onStoreOpened();
}
