/*
 * Tests for SearchActivity, opened with the intent the home screen's search icon really starts.
 * Each test types into searchEt and presses searchBtn, then checks the result list, the error
 * toast when the backend answers 404, or how blank text is refused.
 */
package com.talrizo.velratec.velratec;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.talrizo.velratec.velratec.Activities.Main2Activity;
import com.talrizo.velratec.velratec.Activities.SearchActivity;
import com.talrizo.velratec.velratec.Activities.SeriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends StubTest {
    SearchActivity search;
    EditText field;
    RecyclerView results;

    /** Opens search the way the home screen's search icon does. */
    @Before
    public void openFromHome() {
        // The home screen is fully set up so that the search intent comes from the real click, not
        // from an intent built by hand.
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        click(home.findViewById(R.id.searchIv));
        Intent intent = shadowOf(home).getNextStartedActivity();
        search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        field = search.findViewById(R.id.searchEt);
        results = search.findViewById(R.id.searchRv);
    }

    @Test
    public void matchingSeriesAreListedAndOpen() throws Exception {
        // The search action matches series whose series_name contains the text. The data is
        // expected to give exactly one match, series 2.
        field.setText("جيران");
        click(search.findViewById(R.id.searchBtn));
        waitFor(() -> results.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, results.getAdapter().getItemCount());
        TextView name = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemTitleTv);
        assertEquals("جيران الحي", name.getText().toString());
        click(results.findViewHolderForAdapterPosition(0).itemView);
        Intent series = shadowOf(search).getNextStartedActivity();
        assertEquals(SeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(2, series.getIntExtra("id", 0));
    }

    @Test
    public void errorAnswerIsTold() throws Exception {
        backendAnswersError();
        field.setText("جيران");
        click(search.findViewById(R.id.searchBtn));
        // The test polls the text of the latest toast, since no list change marks the failed call.
        waitFor(() -> "تعذر الاتصال بالخادم".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void blankTextIsRefusedOnTheField() throws Exception {
        field.setText("   ");
        click(search.findViewById(R.id.searchBtn));
        // Nothing visible changes when the text is refused, so the test waits a fixed time in
        // which any request would have been answered, then checks the field error and the
        // still-empty list.
        settle();
        assertNotNull(field.getError());
        // A blank text sent to the stub would match every series.
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
