/*
 * Runs a four-question risk form. Each radio group's selection is stored as a score for that
 * question, and the calculate button adds up the scores and passes a formatted report to the
 * Report screen. onCreate must run first, because it sizes scores and nbQuestionsChecked to match
 * questions, and both the radio listener and the button handler index those arrays by question
 * position. nbQuestionsChecked records which questions have an answer, so the total is only
 * computed once all four are set.
 */
package valdador.predictor.epoc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Form extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    String[] questions;
    /**
     * Both arrays have one slot per question, in the order of questions, and stay null until
     * onCreate allocates them.
     */
    int[] scores = null;
    /**
     * Each slot is set to 1 and never incremented, so changing the answer in a group still counts
     * as one answered question.
     */
    int[] nbQuestionsChecked = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        setContentView(R.layout.form);

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        ((ImageView) tb.findViewById(R.id.tab_bar_icon)).setImageResource(R.drawable.start_icon);
        ((TextView) tb.findViewById(R.id.tab_bar_title)).setText(R.string.form_title);

        // init questions
        questions = new String[] {"age", "pack-years", "respiratory-symptoms", "fagerström-test"};
        scores = new int[questions.length];
        nbQuestionsChecked = new int[questions.length];

        // set group radio listeners
        ((RadioGroup) findViewById(R.id.form_q1)).setOnCheckedChangeListener(this);
        ((RadioGroup) findViewById(R.id.form_q2)).setOnCheckedChangeListener(this);
        ((RadioGroup) findViewById(R.id.form_q3)).setOnCheckedChangeListener(this);
        ((RadioGroup) findViewById(R.id.form_q4)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int radioButtonID) {
        // get selected radio button from radioGroup

        // Age
        switch (radioGroup.getId()) {
            case (R.id.form_q1):
                // Maps the chosen age option to a score from 0 to 3. An id that matches no option
                // leaves scores[0] unchanged but still marks the question answered.
                switch (radioButtonID) {
                    case (R.id.form_q1_opt1):
                        scores[0] = 0;
                        break;
                    case (R.id.form_q1_opt2):
                        scores[0] = 1;
                        break;
                    case (R.id.form_q1_opt3):
                        scores[0] = 2;
                        break;
                    case (R.id.form_q1_opt4):
                        scores[0] = 3;
                        break;
                }
                nbQuestionsChecked[0] = 1;
                break;

            case (R.id.form_q2):
                switch (radioButtonID) {
                    case (R.id.form_q2_opt1):
                        scores[1] = 0;
                        break;
                    case (R.id.form_q2_opt2):
                        scores[1] = 1;
                        break;
                    case (R.id.form_q2_opt3):
                        scores[1] = 2;
                        break;
                    case (R.id.form_q2_opt4):
                        scores[1] = 3;
                        break;
                }
                nbQuestionsChecked[1] = 1;
                break;

            case (R.id.form_q3):
                // This group has only two options, scoring 0 or 2, so scores[2] is never 1.
                switch (radioButtonID) {
                    case (R.id.form_q3_opt1):
                        scores[2] = 0;
                        break;
                    case (R.id.form_q3_opt2):
                        scores[2] = 2;
                        break;
                }
                nbQuestionsChecked[2] = 1;
                break;

            case (R.id.form_q4):
                // Three options here score 0 to 2, so the highest possible total is 3 + 3 + 2 + 2
                // = 10.
                switch (radioButtonID) {
                    case (R.id.form_q4_opt1):
                        scores[3] = 0;
                        break;
                    case (R.id.form_q4_opt2):
                        scores[3] = 1;
                        break;
                    case (R.id.form_q4_opt3):
                        scores[3] = 2;
                        break;
                }
                nbQuestionsChecked[3] = 1;
                break;
        }
    }

    public void onButtonClick(View view) {
        switch (view.getId()) {
            case (R.id.calculate_btn):
                // check if all questions answered
                int nbChecked = 0;
                // The sum equals questions.length only when every slot is 1, meaning every group
                // has had a selection.
                for (int questionChecked : nbQuestionsChecked) {
                    nbChecked += questionChecked;
                }
                if (nbChecked == questions.length) {
                    // sum score
                    int totalScore = 0;
                    for (int score : scores) {
                        totalScore += score;
                    }
                    // display report
                    String[] risks = getResources().getStringArray(R.array.risks);
                    // totalScore indexes the risks array directly, so the array needs at least 11
                    // entries for totals 0 to 10. For example, answers worth 1, 2, 2 and 0 give 5
                    // and select risks[5], which fills the template's format specifier.
                    String result = String.format(getText(R.string.report_template).toString(), risks[totalScore]);
                    // call Report activity
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), Report.class);
                    // Report reads the formatted text back from this "report" extra.
                    intent.putExtra("report", result);
                    startActivityForResult(intent, 2);
                } else {
                    // If any question is unanswered, the user only sees a toast and stays on the
                    // form.
                    Toast.makeText(this, getString(R.string.not_all_checked), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
