/*
 * Stand-in for the Branch SDK's session error; getMessage() gives its message.
 */
package io.branch.referral;

public final class BranchError {

    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
