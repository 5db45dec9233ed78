package branotia;

/**
 * Actions the 2FA activity hands to the fingerprint dialog, e.g. 1253 to show its pending images
 * again.
 */
public interface FingerprintDialogActions {
    Object dispatchActivityAction(int actionId, Object data);
}
