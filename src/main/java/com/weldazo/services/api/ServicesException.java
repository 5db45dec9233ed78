package com.weldazo.services.api;

/**
 * Thrown when a map SDK service request cannot be built, e.g. without a valid key.
 */
public class ServicesException extends RuntimeException {

    public ServicesException(String message) {
        super(message);
    }
}
