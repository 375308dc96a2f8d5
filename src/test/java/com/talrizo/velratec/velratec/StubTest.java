/*
 * Base class for every test here. Before each test it starts an ApiStub on a free port serving
 * stubs/data.json and points the static Urls.ENDPOINT at it, and it stops that server afterwards.
 * Helpers let a test move the endpoint mid-test, run the main looper until a condition holds, and
 * click views. Since ENDPOINT is static, a change made by a test holds for every later request
 * until the next @Before sets it again.
 */
package com.talrizo.velratec.velratec;

import android.os.Looper;
import android.view.View;

import backend.ApiStub;

import com.talrizo.velratec.velratec.Network.Urls;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend stub serving stubs/data.json, with Urls.ENDPOINT on it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTest {
    protected ApiStub stub;

    @Before
    public void startStub() throws Exception {
        // The relative path is resolved against the test JVM's working directory.
        stub = new ApiStub(Paths.get("stubs/data.json"));
        Urls.ENDPOINT = stub.start();
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** Points Urls.ENDPOINT at a port of 127.0.0.1 where nothing listens; returns the stub's URL. */
    protected static String backendDown() throws Exception {
        String up = Urls.ENDPOINT;
        // Port 0 lets the system choose a free port. Closing the socket right away leaves a port
        // where connections are refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Urls.ENDPOINT = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        closed.close();
        return up;
    }

    /** Points Urls.ENDPOINT at a folder of the stub that has no api.php, so every call answers 404. */
    protected static void backendAnswersError() {
        Urls.ENDPOINT += "missing/";
    }

    /** Runs the main looper, where Retrofit delivers its callbacks, until done holds. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        // Ten-second deadline. The condition is checked before each wait, so a condition that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The sleep gives the HTTP call on its background thread time to finish. idleFor then
            // runs the callbacks posted to the main looper and advances its clock by 20 ms.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Gives a request time to reach the stub and its answer time to arrive. */
    protected static void settle() throws Exception {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Taps view, then lets ButterKnife's click debouncing reset. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
