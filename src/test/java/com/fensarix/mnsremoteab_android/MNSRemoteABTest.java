/*
 * Runs the library end to end on Robolectric against a local HTTP server that plays the AB host.
 * Each test sets the JSON body, builds MNSRemoteAB on the application, initializes it and pumps
 * the main looper until the listener answers. It then reads keys or the persisted configs.
 * Robolectric gives each test a fresh application, so only a second initialize within one test
 * sees what the first one stored.
 */
package com.fensarix.mnsremoteab_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.fensarix.mnsremoteab_android.models.SelectedSection;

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
    /**
     * Volatile because the server's handler thread reads the body that the test thread sets.
     */
    private volatile String _body;
    private MNSRemoteAB _remoteAB;
    private String _keyBeforeAnswer;

    @Before
    public void startAbHost() throws Exception {
        // Port 0 lets the system pick a free port, which initialize reads back from the server
        // address.
        _server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers every path with the current body as JSON and status 200, whatever was asked.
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

    /**
     * These builders write the host's JSON by hand: an option pins at most one udid, null gives an
     * empty list, and each option carries exactly one key/value pair.
     */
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
        // Read right after initialize is called and before the looper is pumped, to see what
        // callers get while the download is pending.
        _keyBeforeAnswer = _remoteAB.getKeyValue("home.color", "default");
        long deadline = System.currentTimeMillis() + 20000;
        while (answer.get() == null && System.currentTimeMillis() < deadline) {
            // Idling runs whatever is posted to Robolectric's paused main looper, where the answer
            // is expected to arrive; after 20 seconds the loop stops and the assert below fails.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the listener did not answer", answer.get());
        return answer.get();
    }

    @Test
    public void initializeDownloadsAndAnswersEachSectionsKey() throws Exception {
        // Weights 100 and 0 make the choice fixed, so home picks red.
        assertTrue(initialize(config(
                section("home", "2026-12-01T10:00:00",
                        option("red", 100, null, "color", "#ff0000"), option("blue", 0, null, "color", "#0000ff")),
                section("checkout", "2026-12-01T10:00:00", option("short", 100, null, "Steps", "2")))));
        assertEquals("default", _keyBeforeAnswer);
        // Section and key match regardless of case: HOME.Color finds home/color and checkout.steps
        // finds Steps; a key missing from a section, or an unknown section, gives the default.
        assertEquals("#ff0000", _remoteAB.getKeyValue("HOME.Color", "default"));
        assertEquals("2", _remoteAB.getKeyValue("checkout.steps", "default"));
        assertEquals("default", _remoteAB.getKeyValue("checkout.color", "default"));
        assertEquals("default", _remoteAB.getKeyValue("search.color", "default"));
    }

    @Test
    public void failedDownloadAnswersFalseAndKeepsDefaults() throws Exception {
        // A body that is not a JSON config makes the listener answer false, stores no cached
        // config and leaves keys at their default.
        assertFalse(initialize("not a config"));
        assertNull(_remoteAB.getCachedConfig());
        assertEquals("default", _remoteAB.getKeyValue("home.color", "default"));
    }

    @Test
    public void laterLaunchKeepsUnchangedSectionsAndDecidesTheRest() throws Exception {
        assertTrue(initialize(config(
                section("kept", "2026-12-01", option("a", 100, null, "k", "a"), option("b", 0, null, "k", "b")),
                section("changed", "2026-12-01", option("a", 100, null, "k", "a"), option("b", 0, null, "k", "b")),
                section("dropped", "2026-12-01", option("a", 100, null, "k", "a")))));
        // The second launch flips the weights: kept keeps its last_modified and so keeps its
        // earlier pick a; changed has a new last_modified and is decided again as b; added is
        // decided fresh; dropped no longer answers.
        assertTrue(initialize(config(
                section("kept", "2026-12-01", option("a", 0, null, "k", "a"), option("b", 100, null, "k", "b")),
                section("changed", "2026-12-02", option("a", 0, null, "k", "a"), option("b", 100, null, "k", "b")),
                section("added", "2026-12-02", option("a", 100, null, "k", "a")))));
        assertEquals("a", _remoteAB.getKeyValue("kept.k", "default"));
        assertEquals("b", _remoteAB.getKeyValue("changed.k", "default"));
        assertEquals("a", _remoteAB.getKeyValue("added.k", "default"));
        assertEquals("default", _remoteAB.getKeyValue("dropped.k", "default"));
    }

    @Test
    public void pinnedDeviceGetsItsOptionWhateverItsWeight() throws Exception {
        // Pins the device id; the second option's udid differs only in case and still wins despite
        // its weight of 0.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        assertTrue(initialize(config(section("home", "2026-12-01",
                option("red", 100, null, "color", "#ff0000"), option("blue", 0, "DEVICE-42", "color", "#0000ff")))));
        assertEquals("#0000ff", _remoteAB.getKeyValue("home.color", "default"));
    }

    @Test
    public void persistorGivesBackWhatInitializeStored() throws Exception {
        // Reads the same shared preferences as the library; before any initialize, both stores are
        // empty.
        MNSRemoteABPersistor persistor = new MNSRemoteABPersistor(RuntimeEnvironment.getApplication());
        assertNull(persistor.retrieveRemoteConfig());
        assertNull(persistor.retrieveCachedConfig());

        assertTrue(initialize(config(section("home", "2026-12-01",
                option("red", 100, null, "color", "#ff0000"), option("blue", 0, null, "color", "#0000ff")))));
        assertEquals("blue", persistor.retrieveRemoteConfig().getSections().get(0).getOptions().get(1).getOption_Name());
        SelectedSection stored = persistor.retrieveCachedConfig().getSelectedSections().get(0);
        assertEquals("home", stored.getSection_name());
        assertEquals("red", stored.getSelectedOptionName());
        assertEquals("#ff0000", stored.getOption().get(0).getValue());

        // Unreadable stored text comes back as null rather than being thrown; commit writes
        // synchronously, so the reads below see it.
        RuntimeEnvironment.getApplication().getSharedPreferences(MNSRemoteAB.SHARED_PREFERENCES_NAME, 0).edit()
                .putString(MNSRemoteABPersistor.REMOTE_CONFIG_PREFERENCES, "not a config")
                .putString(MNSRemoteABPersistor.CACHED_CONFIG_PREFERENCES, "not a config").commit();
        assertNull(persistor.retrieveRemoteConfig());
        assertNull(persistor.retrieveCachedConfig());
    }
}
