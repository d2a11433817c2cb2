/*
 * Drives the form through Robolectric by clicking answer options, then checks the text Form passes
 * to Report against the risks entry for an expected total. Every test clicks views in order,
 * presses calculate, reads the report extra from the started intent and compares it.
 */
package valdador.predictor.epoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly created and resumed Form
     * with no answers chosen.
     */
    Form form = Robolectric.buildActivity(Form.class).setup().get();

    void click(int... views) {
        for (int view : views) {
            form.findViewById(view).performClick();
        }
    }

    /** Calculates and returns the report that Form hands to Report. */
    String report() {
        click(R.id.calculate_btn);
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(Report.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("report");
    }

    /**
     * The total indexes the risks array directly, so it must lie from zero to the array length
     * minus one; expected(4) puts the fifth entry into the report template.
     */
    String expected(int total) {
        String risk = form.getResources().getStringArray(R.array.risks)[total];
        return form.getString(R.string.report_template, risk);
    }

    @Test
    public void highestAnswersGiveTheHighestRiskAndShowTheTabBar() {
        InfoTest.assertTabBar(form, R.drawable.start_icon, R.string.form_title);

        click(R.id.form_q1_opt4, R.id.form_q2_opt4, R.id.form_q3_opt2, R.id.form_q4_opt3);
        assertEquals(expected(10), report());
    }

    @Test
    public void mixedAnswersAddUp() {
        click(R.id.form_q1_opt2, R.id.form_q2_opt3, R.id.form_q3_opt1, R.id.form_q4_opt2);
        assertEquals(expected(4), report());
    }

    @Test
    public void unansweredQuestionShowsToastAndNoReport() {
        // Question 3 gets no click, so calculate must show the not-all-checked toast and start
        // nothing.
        click(R.id.form_q1_opt1, R.id.form_q2_opt1, R.id.form_q4_opt1, R.id.calculate_btn);
        assertEquals(form.getString(R.string.not_all_checked), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void changedAnswerReplacesItsScore() {
        // Question 1 moves from option 4 to option 1, and question 3 from option 2 to option 1.
        // The expected total is 0, so a later answer replaces the earlier answer's score instead
        // of adding to it.
        click(R.id.form_q1_opt4, R.id.form_q2_opt1, R.id.form_q3_opt2, R.id.form_q4_opt1, R.id.form_q1_opt1, R.id.form_q3_opt1);
        assertEquals(expected(0), report());
    }
}
