/*
 * Shows an information page built from four string resources. Each is wrapped in a justified HTML
 * paragraph and rendered by a WebView using the app's text colour over a transparent background.
 * The toolbar's Up action returns to the parent activity, and onButtonClick starts another
 * activity from a button press.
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

public class Info extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        ((ImageView) tb.findViewById(R.id.tab_bar_icon)).setImageResource(R.drawable.info_icon);
        ((TextView) tb.findViewById(R.id.tab_bar_title)).setText(R.string.info_btn_title);

        final String infoTextParagraph1 = getString(R.string.info_text_paragraph_1);
        final String infoTextParagraph2 = getString(R.string.info_text_paragraph_2);
        final String infoTextParagraph3 = getString(R.string.info_text_paragraph_3);
        final String infoTextParagraph4 = getString(R.string.info_text_paragraph_4);

        int textColorInt = getResources().getColor(R.color.text);
        // Masking with 0x00FFFFFF drops the alpha byte, so only the RGB digits reach the CSS
        // colour. For example, 0xFF336699 becomes #336699.
        String textColor = "#" + Integer.toHexString(textColorInt & 0x00FFFFFF);

        WebView mWebView = findViewById(R.id.textContent);
        // The resource strings are inserted unescaped, so any HTML markup they contain is rendered
        // instead of shown as text.
        String text ="<html><body><p align='justify' style='line-height:1.5em; color:"+textColor+"'>";
        text+= infoTextParagraph1;
        text+="</p><p align='justify' style='line-height:1.5em; color:"+textColor+"'>";
        text+= infoTextParagraph2;
        text+="</p><p align='justify' style='line-height:1.5em; color:"+textColor+"'>";
        text+= infoTextParagraph3;
        text+="</p><p align='justify' style='line-height:1.5em; color:"+textColor+"'>";
        text+= infoTextParagraph4;
        text+="</p></body></html>";
        // A null base URL with an explicit text/html type and utf-8 encoding makes the WebView
        // render the string as page content rather than load it as an address.
        mWebView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        // The transparent background lets the layout behind the WebView show through.
        mWebView.setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isOK;
        switch (item.getItemId()) {
            case (android.R.id.home):
                // The Up arrow goes to the parent activity declared for this one, and returning
                // true marks the event as consumed. Any other menu item is handled by the
                // superclass.
                NavUtils.navigateUpFromSameTask(this);
                isOK = true;
                break;
            default:
                isOK = super.onOptionsItemSelected(item);

        }
        return isOK;
    }

    public void onButtonClick(View view) {
        Intent intent = new Intent();

        switch (view.getId()) {
            case (R.id.info_btn):
                intent.setClass(getApplicationContext(), Info.class);
                break;
            case (R.id.about_btn):
                intent.setClass(getApplicationContext(), Info.class);
                break;
            case (R.id.start_btn):
                intent.setClass(getApplicationContext(), Info.class);
                break;
        }
        startActivity(intent);
    }
}
