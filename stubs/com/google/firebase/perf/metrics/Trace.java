/*
 * Stand-in for a Firebase Performance trace: start and stop are accepted; nothing is sent.
 */
package com.google.firebase.perf.metrics;

public final class Trace {

    public Trace(String name) {
    }

    public void start() {
    }

    public void stop() {
    }
}
