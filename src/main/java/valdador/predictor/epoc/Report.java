/*
 * Displays the report text passed in the "report" intent extra inside a WebView styled with the
 * app's text colour. Form supplies this extra after a successful calculation. Buttons let the user
 * go back to the form or to Index, and the toolbar's Up action returns to the parent activity.
 */
package valdador.predictor.epoc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class Report extends AppCompatActivity {
    /**
     * Stays an empty string when the activity starts without extras, so the page then shows an
     * empty paragraph.
     */
    String reportText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report);

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        ((ImageView) tb.findViewById(R.id.tab_bar_icon)).setImageResource(R.drawable.report_icon);
        ((TextView) tb.findViewById(R.id.tab_bar_title)).setText(R.string.report_title);

        Bundle extras = getIntent().getExtras();
        if (extras != null)  reportText = extras.getString("report");

        int textColorInt = getResources().getColor(R.color.text);
        // Uses the same conversion as Info: the alpha is removed and the RGB is written as hex for
        // the inline style, e.g. 0xFF336699 becomes #336699.
        String textColor = "#" + Integer.toHexString(textColorInt & 0x00FFFFFF);

        WebView mWebView = findViewById(R.id.textContent);
        String text ="<html><body><p align='justify' style='line-height:1.5em; color:"+textColor+"'>";
        // The report string goes in as raw HTML, so markup coming from the report template renders
        // inside the paragraph.
        text+= reportText;
        text+="</p></body></html>";
        mWebView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isOK;
        switch (item.getItemId()) {
            case (android.R.id.home):
                // Up navigation returns to the declared parent and reports the item as handled.
                // Other menu items fall through to the superclass.
                NavUtils.navigateUpFromSameTask(this);
                isOK = true;
                break;
            default:
                isOK = super.onOptionsItemSelected(item);

        }
        return isOK;
    }

    public void onButtonClick(View view) {
        // recalculate_btn targets Form and home_btn targets Index. Either one is then launched
        // with a plain startActivity call.
        Intent intent = new Intent();
        switch (view.getId()) {
            case (R.id.recalculate_btn):
                intent.setClass(getApplicationContext(), Form.class);
                break;
            case (R.id.home_btn):
                intent.setClass(getApplicationContext(), Index.class);
                break;
        }

        startActivity(intent);
    }
}
