/*
 * Declares the public class a, which has no members and adds nothing beyond Object.
 */
package k.b.l;

public class a {
}
