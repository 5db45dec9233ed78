/*
 * Callback base whose start, progress, response, completion, cancel and warning hooks all do
 * nothing, so subclasses override only what they need.
 */
package api.service.base;

public class EmptyCallback {

    public void onStart(String message) {
    }

    public void onProgress(int percentage) {
    }

    public void onResponse(String response) {
    }

    public void onComplete(boolean isSuccess) {
    }

    public void onCancel(String message) {
    }

    public void onWarning(String message) {
    }

}
