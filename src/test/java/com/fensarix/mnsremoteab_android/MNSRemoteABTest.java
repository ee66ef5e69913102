package com.fensarix.mnsremoteab_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MNSRemoteABTest {
    private HttpServer _server;
    private volatile String _body;
    private MNSRemoteAB _remoteAB;
    private String _keyBeforeAnswer;

    @Before
    public void startAbHost() throws Exception {
        _server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        _server.createContext("/", exchange -> {
            byte[] bytes = _body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        _server.start();
    }

    @After
    public void stopAbHost() {
        _server.stop(0);
    }

    static String section(String name, String lastModified, String... options) {
        return "{\"section_name\":\"" + name + "\",\"last_modified\":\"" + lastModified
                + "\",\"options\":[" + String.join(",", options) + "]}";
    }

    static String option(String name, int weight, String udid, String key, String value) {
        return "{\"option_name\":\"" + name + "\",\"weight\":" + weight + ",\"udid\":["
                + (udid == null ? "" : "\"" + udid + "\"") + "],\"dictionary\":[{\"key\":\"" + key
                + "\",\"value\":\"" + value + "\"}]}";
    }

    static String config(String... sections) {
        return "{\"sections\":[" + String.join(",", sections) + "]}";
    }

    /**
     * Serves body as the AB host, builds MNSRemoteAB on the application as an app's onCreate does,
     * initializes it and returns what its listener answers; _keyBeforeAnswer is read in between.
     */
    private boolean initialize(String body) throws Exception {
        _body = body;
        _remoteAB = new MNSRemoteAB(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + _server.getAddress().getPort() + "/");
        AtomicReference<Boolean> answer = new AtomicReference<>();
        _remoteAB.initialize(answer::set);
        _keyBeforeAnswer = _remoteAB.getKeyValue("home.color", "default");
        long deadline = System.currentTimeMillis() + 20000;
        while (answer.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the listener did not answer", answer.get());
        return answer.get();
    }

    @Test
    public void initializeDownloadsAndAnswersEachSectionsKey() throws Exception {
        assertTrue(initialize(config(
                section("home", "2026-12-01T10:00:00",
                        option("red", 100, null, "color", "#ff0000"), option("blue", 0, null, "color", "#0000ff")),
                section("checkout", "2026-12-01T10:00:00", option("short", 100, null, "Steps", "2")))));
        assertEquals("default", _keyBeforeAnswer);
        assertEquals("#ff0000", _remoteAB.getKeyValue("HOME.Color", "default"));
        assertEquals("2", _remoteAB.getKeyValue("checkout.steps", "default"));
        assertEquals("default", _remoteAB.getKeyValue("checkout.color", "default"));
        assertEquals("default", _remoteAB.getKeyValue("search.color", "default"));
    }
}
