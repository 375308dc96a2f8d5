/*
 * Tests the launcher activity, found through the package manager rather than by name, against the
 * settings answer. A matching app_version makes it start Main2Activity and finish. A different one
 * shows the lo panel, whose toUpdate button starts an ACTION_VIEW intent for the market link. A
 * 404 or a dead server shows errorTv and starts nothing, and a tap on errorTv retries once the
 * endpoint works again.
 */
package com.talrizo.velratec.velratec;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.ApiStub;

import com.talrizo.velratec.velratec.Activities.Main2Activity;
import com.talrizo.velratec.velratec.Network.Urls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends StubTest {

    /** Starts the app as a launcher does: the manifest's launcher activity. */
    @SuppressWarnings("unchecked")
    private Activity launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The class name comes from the manifest's launcher entry, so the test never names the
        // splash class. This is also why the cast is unchecked.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        return Robolectric.buildActivity(cls, launcher).setup().get();
    }

    @Test
    public void sameVersionOpensHome() throws Exception {
        final Activity splash = launch();
        waitFor(() -> splash.isFinishing());
        assertEquals(Main2Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherVersionShowsUpdatePanelThatOpensTheLink() throws Exception {
        // The default server is stopped before a new one serves an edited copy of data.json.
        // Because the field is reassigned, stopStub in @After stops the new server.
        stub.stop();
        Path data = Files.createTempFile("data", ".json");
        data.toFile().deleteOnExit();
        String json = new String(Files.readAllBytes(Paths.get("stubs/data.json")), StandardCharsets.UTF_8);
        // This relies on data.json holding that exact text, spacing included. Otherwise the copy
        // keeps the same version and the wait below times out.
        Files.write(data, json.replace("\"app_version\": \"1.0.1\"", "\"app_version\": \"1.0.2\"").getBytes(StandardCharsets.UTF_8));
        stub = new ApiStub(data);
        Urls.ENDPOINT = stub.start();

        final Activity splash = launch();
        final View lo = splash.findViewById(R.id.lo);
        waitFor(() -> lo.getVisibility() == View.VISIBLE);
        // imageView is hidden while the update panel shows.
        assertEquals(View.GONE, splash.findViewById(R.id.imageView).getVisibility());
        click(splash.findViewById(R.id.toUpdate));
        Intent update = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("market://details?id=com.talrizo.velratec.velratec", update.getDataString());
    }

    @Test
    public void errorAnswerShowsError() throws Exception {
        backendAnswersError();
        final Activity splash = launch();
        final View errorTv = splash.findViewById(R.id.errorTv);
        waitFor(() -> errorTv.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backendDownShowsErrorWhoseTapRetries() throws Exception {
        // The server keeps running; only the endpoint moves. The returned URL lets the retry reach
        // it again.
        String up = backendDown();

        final Activity splash = launch();
        final View errorTv = splash.findViewById(R.id.errorTv);
        waitFor(() -> errorTv.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(splash).getNextStartedActivity());

        Urls.ENDPOINT = up;
        click(errorTv);
        // errorTv hides as soon as it is tapped, before the retried request has answered.
        assertEquals(View.GONE, errorTv.getVisibility());
        waitFor(() -> splash.isFinishing());
        assertEquals(Main2Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
