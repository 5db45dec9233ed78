/*
 * Tests SessionManager against an in-process HTTP server whose handler records each request's
 * method and URI in seen and answers by method. POST gets startStatus, and on 201 also a passport
 * p1 and a session link; PUT gets passport p2; DELETE gets 204. The savor.server property points
 * the manager at this server. Callbacks and the manager's session field change asynchronously, so
 * after each call the tests poll with waitFor, which also idles the Robolectric main looper so
 * callbacks queued there can run.
 */
package navigation.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Navigation sessions started, refreshed and ended against a local server that savor.server
 * points at.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    /**
     * Created afresh before each test on a free port and stopped after it.
     */
    HttpServer server;
    /**
     * Request lines in arrival order. The handler runs on the server's threads, so it appends
     * under this list's monitor.
     */
    final List<String> seen = new ArrayList<>();
    /**
     * Status the handler gives to POST. The default 201 means a session was created; the refusal
     * test sets another value before it starts a session.
     */
    int startStatus = 201;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 asks for the default queue
        // length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String line = ex.getRequestMethod() + " " + ex.getRequestURI();
            synchronized (seen) {
                seen.add(line);
            }
            String body = "";
            int status = 200;
            if (line.startsWith("POST")) {
                status = startStatus;
                // Only a 201 carries a body. The link's path is what the later PUT in the first
                // test is expected to reach.
                body = status == 201 ? "{\"passport\":\"p1\",\"link\":\"https://sessions.example/api/security/sessions/s1\"}" : "";
                if (status != 201) {
                    // The refusal reason travels in a "message" response header, and the second
                    // test expects it as SessionError.message.
                    ex.getResponseHeaders().set("message", "Device limit reached");
                }
            } else if (line.startsWith("PUT")) {
                body = "{\"passport\":\"p2\",\"sessionLink\":\"https://sessions.example/api/security/sessions/s1\"}";
            } else if (line.startsWith("DELETE")) {
                status = 204;
            }
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows, which fits the empty POST
            // refusals and the 204 for DELETE.
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        // Set after start so that the bound port is known. The manager is built later in each
        // test, so it sees this value.
        System.setProperty("savor.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Cleared so that later tests do not reach a server that is already stopped.
        System.clearProperty("savor.server");
        server.stop(0);
    }

    /**
     * Checks up to 500 times with 10 ms sleeps, about five seconds in all. On timeout it returns
     * without failing, and the assertions that follow report the problem.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aStartedSessionIsRefreshedOnTheNextStartAndClearedOnEnd() throws Exception {
        SessionManager manager = new SessionManager(RuntimeEnvironment.getApplication());
        final int[] started = new int[1];
        SessionStartCallback callback = new SessionStartCallback() {
            @Override
            public void onSuccess() {
                started[0]++;
            }

            @Override
            public void onError(SessionError error, Exception exception) {
            }
        };

        // With no session yet, the manager is expected to POST to the global sessions endpoint.
        manager.startSession("device-1", callback);
        waitFor(() -> manager.session != null);
        assertEquals("p1", manager.session.passport);

        // A session now exists, so a second start is expected to PUT to the stored link's path and
        // replace the passport with p2.
        manager.startSession("device-1", callback);
        waitFor(() -> "p2".equals(manager.session.passport));
        // Both the create and the refresh report onSuccess, once each.
        assertEquals(2, started[0]);
        assertEquals("POST /api/security/sessions/global?sessionDevice=device-1", seen.get(0));
        // Only the path of the link returned by POST is used, sent to the savor.server host with
        // the device added again as a query parameter.
        assertEquals("PUT /api/security/sessions/s1?sessionDevice=device-1", seen.get(1));

        final boolean[] ended = new boolean[1];
        manager.endSession("device-1", new SessionEndCallback() {
            @Override
            public void onSuccess() {
                ended[0] = true;
            }

            @Override
            public void onError() {
            }
        });
        // The DELETE answered with 204 must reach onSuccess before the session is checked as
        // cleared.
        waitFor(() -> ended[0]);
        assertNull(manager.session);
    }

    @Test
    public void aRefusedStartReportsTheServersMessage() throws Exception {
        // Set before startSession, so the POST returns 409 with an empty body and the message
        // header.
        startStatus = 409;
        SessionManager manager = new SessionManager(RuntimeEnvironment.getApplication());
        final SessionError[] error = new SessionError[1];
        manager.startSession("device-2", new SessionStartCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(SessionError e, Exception exception) {
                error[0] = e;
            }
        });
        waitFor(() -> error[0] != null);

        assertNotNull(error[0]);
        assertEquals(409, error[0].code);
        // The error message is taken from the response header, because the body is empty.
        assertEquals("Device limit reached", error[0].message);
        // A refused start leaves the manager without a session.
        assertNull(manager.session);
    }
}
