/*
 * Runs MapboxInstance against the local ReplacementServer, whose address goes in the savor.server
 * system property, with the client key set on AuthTokenManager before the start. The test then
 * waits until AuthTokenManager holds a public key. The property is cleared after each test so that
 * later tests don't inherit it.
 */
package app.map.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.AuthTokenManager;
import replacement.ReplacementServer;

/**
 * Starting the map SDK fetches the vector-map public key and its expiry from the replacement
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class MapboxInstanceTest {

    @After
    public void clearServer() {
        System.clearProperty("savor.server");
    }

    @Test
    public void startingTheSdkStoresThePublicKeyTheServerHandsOut() throws Exception {
        System.setProperty("savor.server", "http://127.0.0.1:" + ReplacementServer.start(0));
        AuthTokenManager.getInstance().setClientKey("mapkey1");

        MapboxInstance.getInstance(RuntimeEnvironment.getApplication());
        // At most 500 rounds of a 10 ms sleep, about 5 s in all, each idling the main looper so
        // that posted work runs; the loop stops as soon as a public key is stored.
        for (int i = 0; i < 500 && AuthTokenManager.getInstance().getPublicKey() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("mapkey1", MapboxInstance.getClientKey());
        assertNotNull(AuthTokenManager.getInstance().getPublicKey());
        assertTrue(AuthTokenManager.getInstance().expiresOn > System.currentTimeMillis());
    }
}
