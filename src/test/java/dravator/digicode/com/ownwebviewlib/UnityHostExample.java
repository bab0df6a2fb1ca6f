/*
 * Drives the plug-in through Robolectric the way a Unity host would, printing results instead of
 * asserting them. It sets the shared UnityPlayer.currentActivity, calls the plug-in to start the
 * web page and then the terms screen, and builds each activity from the intent the host recorded.
 * The system properties game, button, html and click choose the inputs. The output shows the
 * loaded URL, the terms HTML and label, each message logged under the Unity tag, and whether the
 * terms screen is finishing.
 */
package dravator.digicode.com.ownwebviewlib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays Unity's part: calls the plug-in as Unity does and prints what the user and Unity see. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        String game = System.getProperty("game", "Menu");
        // next() reads started intents from this activity, so it is set before either plug-in
        // call.
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);

        WebSellPlugin.start(game);
        Activity web = Robolectric.buildActivity(WebActivity.class, next()).setup().get();
        System.out.println("Page: " + shadowOf((WebView) web.findViewById(R.id.web_view_l)).getLastLoadedUrl());

        WebSellPlugin.startTerms(game, System.getProperty("button", "Agree"), System.getProperty("html", "<p>Terms</p>"));
        Activity terms = Robolectric.buildActivity(TemsWebActivity.class, next()).setup().get();
        System.out.println("HTML: " + shadowOf((WebView) terms.findViewById(R.id.terms_eb_view)).getLastLoadDataWithBaseURL().data);
        System.out.println("Label: " + ((Button) terms.findViewById(R.id.confirm_btn)).getText());

        // Any value other than close, including an unset property, clicks confirm.
        boolean close = "close".equals(System.getProperty("click", "confirm"));
        terms.findViewById(close ? R.id.close_btn : R.id.confirm_btn).performClick();
        // The unit test shows that Unity's message arrives only after these 800 ms, so a shorter
        // wait prints nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("Unity got: " + item.msg);
        }
        System.out.println("Terms finished: " + terms.isFinishing());
    }

    /**
     * Takes the oldest pending intent the host started and removes it from Robolectric's queue, so
     * each call pairs with one plug-in start, in order.
     */
    private static Intent next() {
        return shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
    }
}
