package branotia;

/**
 * Told which dialog button was pressed (1 positive, 2 negative) with the object the dialog was shown for.
 */
public interface ActionCallback {
    void onAction(int actionId, Object data);
}
