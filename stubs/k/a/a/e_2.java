/*
 * Stand-in, under the app's obfuscated name k.a.a.e, for the Branch SDK's session error; a()
 * gives its message.
 */
package k.a.a;

public final class e_2 {

    private final String message;

    public e_2(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
