package com.fensarix.mnsremoteab_android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Example, not part of the normal test run: uses the library as an app's onCreate does, on
 * Robolectric's application, against the AB host named by -Dab.host, and prints the values of the
 * keys named by -Dab.keys (comma separated). The README shows how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class MNSRemoteABExample {
    @Test
    public void run() throws InterruptedException {
        MNSRemoteAB mnsRAB = new MNSRemoteAB(RuntimeEnvironment.getApplication(), System.getProperty("ab.host"));
        AtomicReference<Boolean> initialized = new AtomicReference<>();
        // The listener is posted to the main looper, which Robolectric runs only when idled. The
        // loop idles it until there is an answer or sixty seconds pass.
        mnsRAB.initialize(initialized::set);
        long deadline = System.currentTimeMillis() + 60000;
        while (initialized.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A null here means the listener did not answer before the deadline.
        System.out.println("initialized: " + initialized.get());
        for (String key : System.getProperty("ab.keys", "").split(",")) {
            System.out.println(key + " = " + mnsRAB.getKeyValue(key, "(default)"));
        }
    }
}
