/*
 * Outcome callback for starting a session; errors carry details and an optional cause.
 */
package navigation.session;

public interface SessionStartCallback {
    void onSuccess();
    void onError(SessionError error, Exception exception);
}
