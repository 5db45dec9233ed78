/*
 * Holds a numeric code and message describing a session failure.
 */
package navigation.session;

public class SessionError {
    public int code;
    public String message;

    public SessionError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
