/*
 * Checks that the app's launch intent opens Index and that its three buttons start the form and
 * information screens.
 */
package valdador.predictor.epoc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    /** The class name of the activity that the last click started. */
    static String started(Activity activity) {
        // getNextStartedActivity takes the oldest intent not yet read, so calling this after each
        // click checks that click's own target.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensIndexWhoseButtonsOpenFormAndInfo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is read from the package manager rather than named, so the test
        // fails if the manifest launches any other screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> home = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity index = Robolectric.buildActivity(home, launch).setup().get();
        assertEquals(Index.class, index.getClass());

        index.findViewById(R.id.start_btn).performClick();
        assertEquals(Form.class.getName(), started(index));
        index.findViewById(R.id.info_btn).performClick();
        assertEquals(Info.class.getName(), started(index));
        index.findViewById(R.id.about_btn).performClick();
        assertEquals(Info.class.getName(), started(index));
    }
}
