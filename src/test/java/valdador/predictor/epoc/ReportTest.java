/*
 * Tests the report screen: it wraps the report extra in one justified paragraph of HTML, and its
 * buttons lead back to the form and the home screen.
 */
package valdador.predictor.epoc;

import static org.junit.Assert.assertEquals;
import static valdador.predictor.epoc.IndexTest.started;
import static valdador.predictor.epoc.InfoTest.assertTabBar;
import static valdador.predictor.epoc.InfoTest.html;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /**
     * Shared opening markup: each expected page is this prefix, then the report text, then the
     * closing tags.
     */
    static final String PARAGRAPH = "<html><body><p align='justify' style='line-height:1.5em; color:#333333'>";

    @Test
    public void showsTheReportExtraAndItsButtonsLeave() {
        Intent intent = new Intent().putExtra("report", "Your total score gives: score 4, moderate risk.");
        Report report = Robolectric.buildActivity(Report.class, intent).setup().get();
        assertTabBar(report, R.drawable.report_icon, R.string.report_title);
        assertEquals(PARAGRAPH + "Your total score gives: score 4, moderate risk.</p></body></html>", html(report));

        report.findViewById(R.id.recalculate_btn).performClick();
        assertEquals(Form.class.getName(), started(report));
        report.findViewById(R.id.home_btn).performClick();
        assertEquals(Index.class.getName(), started(report));
    }

    @Test
    public void withoutExtraShowsAnEmptyParagraph() {
        // Built without an intent extra, so the paragraph is expected to be empty rather than hold
        // any placeholder text.
        Report report = Robolectric.buildActivity(Report.class).setup().get();
        assertEquals(PARAGRAPH + "</p></body></html>", html(report));
    }
}
