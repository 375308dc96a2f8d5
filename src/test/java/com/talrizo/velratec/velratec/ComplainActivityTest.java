/*
 * Robolectric tests of ComplainActivity against StubTest's backend stub; each test starts the form
 * with an Integer "vid" extra and finds the name and text fields. They check three things. A blank
 * name is refused before any request. A report is sent once with all three values as strings, and
 * both fields are cleared afterward. Both an unreachable server and an error status show the error
 * text and keep what was typed.
 */
package com.talrizo.velratec.velratec;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talrizo.velratec.velratec.Activities.ComplainActivity;
import com.talrizo.velratec.velratec.Network.Urls;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The report form, opened for video 102 as the series screen opens it. */
public class ComplainActivityTest extends StubTest {
    ComplainActivity form;
    EditText name, text;

    @Before
    public void open() {
        form = Robolectric.buildActivity(ComplainActivity.class, new Intent().putExtra("vid", Integer.valueOf(102))).setup().get();
        name = form.findViewById(R.id.nameEt);
        text = form.findViewById(R.id.complainEv);
    }

    @Test
    public void blankNameIsRefused() throws Exception {
        name.setText(" ");
        // A name made only of a space counts as blank. The name gets an error, the text gets none,
        // and the stub records no report.
        text.setText("الصوت لا يعمل");
        click(form.findViewById(R.id.sendBtn));
        settle();
        assertNotNull(name.getError());
        assertNull(text.getError());
        assertTrue(stub.reports.isEmpty());
    }

    @Test
    public void reportIsSentAndConfirmed() throws Exception {
        // The ampersand, equals and percent signs have meaning in encoded requests. The expected
        // map below requires them to arrive unchanged, and requires the Integer vid to arrive as
        // the string "102".
        name.setText("سارة & علي");
        text.setText("الصوت لا يعمل = 100%");
        click(form.findViewById(R.id.sendBtn));
        final TextView done = form.findViewById(R.id.doneTv);
        waitFor(() -> done.getVisibility() == View.VISIBLE);
        Map<String, String> report = new LinkedHashMap<>();
        report.put("report_text", "الصوت لا يعمل = 100%");
        report.put("user_name", "سارة & علي");
        report.put("vid", "102");
        assertEquals(1, stub.reports.size());
        assertEquals(report, stub.reports.get(0));
        assertEquals("تم الارسال بنجاح , شكرا لتفاعلكم معنا", done.getText().toString());
        assertEquals("", name.getText().toString());
        assertEquals("", text.getText().toString());
    }

    /** A send that can't reach the server, then one that the server answers with an error status. */
    @Test
    public void failedSendIsShownAndKeepsTheReport() throws Exception {
        String up = backendDown();
        name.setText("سارة");
        text.setText("الصوت لا يعمل");
        click(form.findViewById(R.id.sendBtn));
        final TextView done = form.findViewById(R.id.doneTv);
        waitFor(() -> done.getVisibility() == View.VISIBLE);
        assertEquals("حدث خطا ما", done.getText().toString());
        assertEquals("تعذر الاتصال بالخادم", ShadowToast.getTextOfLatestToast());
        assertEquals("سارة", name.getText().toString());

        // The value that backendDown returned is written back to Urls.ENDPOINT. It takes effect at
        // once because RetroWeb reads the endpoint on every request.
        Urls.ENDPOINT = up;
        backendAnswersError();
        click(form.findViewById(R.id.sendBtn));
        waitFor(() -> done.getVisibility() == View.VISIBLE);
        assertEquals("حدث خطا ما", done.getText().toString());
        assertEquals("سارة", name.getText().toString());
        assertEquals("الصوت لا يعمل", text.getText().toString());
    }
}
