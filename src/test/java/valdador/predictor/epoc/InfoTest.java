/*
 * Tests the information screen and holds helpers that ReportTest and FormTest reuse: one checks a
 * screen's toolbar, and the other reads the HTML last loaded into its web view. The tests cover
 * the page content, the Up navigation shared by Info and Report, and where Info's buttons lead.
 */
package valdador.predictor.epoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valdador.predictor.epoc.IndexTest.started;

import android.app.Activity;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /** Checks the screen's tab bar and its Up arrow. */
    static void assertTabBar(Activity activity, int icon, int title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // A navigation icon on the toolbar is taken as proof that the Up arrow is shown.
        assertNotNull(toolbar.getNavigationIcon());
        ImageView tabBarIcon = toolbar.findViewById(R.id.tab_bar_icon);
        // The icon is compared by the drawable resource id it was created from, not by its pixels.
        assertEquals(icon, shadowOf(tabBarIcon.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(title), ((TextView) toolbar.findViewById(R.id.tab_bar_title)).getText());
    }

    /** The page as loaded with a base URL, so the '#' of its colour is not read as a fragment. */
    static String html(Activity activity) {
        // Only a page loaded through loadDataWithBaseURL is recorded by this shadow call, so a
        // page loaded any other way is not seen here.
        return shadowOf((WebView) activity.findViewById(R.id.textContent)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsFourJustifiedParagraphsInTextColour() {
        Info info = Robolectric.buildActivity(Info.class).setup().get();
        assertTabBar(info, R.drawable.info_icon, R.string.info_btn_title);
        String paragraph = "<p align='justify' style='line-height:1.5em; color:#333333'>";
        assertEquals("<html><body>"
                + paragraph + info.getString(R.string.info_text_paragraph_1) + "</p>"
                + paragraph + info.getString(R.string.info_text_paragraph_2) + "</p>"
                + paragraph + info.getString(R.string.info_text_paragraph_3) + "</p>"
                + paragraph + info.getString(R.string.info_text_paragraph_4) + "</p></body></html>", html(info));
    }

    @Test
    public void upGoesToIndexAndOtherItemsToTheSuperclass() {
        // Both screens must name Index as their parent, report the home item as handled, and
        // report an unrelated id as unhandled.
        for (Class<? extends Activity> screen : new Class[] {Info.class, Report.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(Index.class.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
            assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
            assertFalse(shadowOf(activity).clickMenuItem(R.id.toolbar));
        }
    }

    @Test
    public void everyButtonOpensInfo() {
        Info info = Robolectric.buildActivity(Info.class).setup().get();
        // Info's layout also has views with the home screen's button ids. On this screen all
        // three, start included, are expected to start Info.
        for (int button : new int[] {R.id.info_btn, R.id.about_btn, R.id.start_btn}) {
            info.findViewById(button).performClick();
            assertEquals(Info.class.getName(), started(info));
        }
    }
}
