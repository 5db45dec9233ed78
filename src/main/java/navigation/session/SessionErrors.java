/*
 * Shared session errors: server failures use code 0, network failures code 2.
 */
package navigation.session;

public class SessionErrors {
    public static SessionError serverError = new SessionError(0, "Server error");
    public static SessionError networkError = new SessionError(2, "Network error");
}
