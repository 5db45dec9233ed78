/*
 * Outcome callback for ending a session: success, or failure without details.
 */
package navigation.session;

public interface SessionEndCallback {
    void onSuccess();
    void onError();
}
