package com.drabedor.android.twofa.exceptions;

import java.util.Arrays;

/**
 * Thrown with the permissions that are not granted yet.
 */
public class MissingPermissionExceptions extends Exception {
    public final String[] missingPermissions;

    public MissingPermissionExceptions(String[] missingPermissions) {
        super("Missing permissions: " + Arrays.toString(missingPermissions));
        this.missingPermissions = missingPermissions;
    }
}
