/*
 * Shows the home layout and starts another screen for each button click, either the form or the
 * information screen, chosen by the clicked button's id.
 */
package valdador.predictor.epoc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen and launcher. Start opens the form; Info and About open the information screen.
 */
public class Index extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index);
    }

    public void onButtonClick(View view) {
        Intent intent = new Intent();
        // Info and About fall through to one branch, so both buttons start the same screen.
        switch (view.getId()) {
            case (R.id.start_btn):
                intent.setClass(getApplicationContext(), Form.class);
                break;
            case (R.id.info_btn):
            case (R.id.about_btn):
                intent.setClass(getApplicationContext(), Info.class);
                break;
        }
        startActivity(intent);
    }
}
