/*
 * Checks with Robolectric that the plug-in opens its screens from a host activity and reports the
 * user's terms choice to Unity. Each test builds the target activity from the intent the host
 * recorded, then inspects the WebView shadow for what was loaded. Unity's messages are read back
 * from ShadowLog under the Unity tag, where the UnityPlayer stub writes them as
 * gameObject.method(params).
 */
package dravator.digicode.com.ownwebviewlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebSellPluginTest {

    @Test
    public void startOpensWebPageFromUnityActivity() {
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        WebSellPlugin.start("Menu");
        Activity web = Robolectric.buildActivity(WebActivity.class,
                shadowOf(UnityPlayer.currentActivity).getNextStartedActivity()).setup().get();
        assertEquals("https://www.google.com.ua", page(web, R.id.web_view_l).getLastLoadedUrl());
    }

    @Test
    public void confirmAndCloseReachUnity800msLater() {
        // choose clears the log on every call, so the second call sees only its own message.
        assertEquals("Menu.OnTermsChoosenCallback(true)", choose(R.id.confirm_btn));
        assertEquals("Menu.OnTermsChoosenCallback(false)", choose(R.id.close_btn));
    }

    @Test
    public void termsWithoutExtrasShowDefaults() {
        // Started with no intent extras, so the screen shows its built-in label and HTML.
        Activity terms = Robolectric.setupActivity(TemsWebActivity.class);
        assertEquals("CONFIRM", ((Button) terms.findViewById(R.id.confirm_btn)).getText().toString());
        assertEquals("<html><body>TEST</body></html>", page(terms, R.id.terms_eb_view).getLastLoadDataWithBaseURL().data);
    }

    /** Opens the terms as the plug-in starts them, clicks a button and returns what Unity got. */
    private String choose(int button) {
        // Clearing first keeps earlier calls' Unity messages out of the counts below.
        ShadowLog.clear();
        Activity host = Robolectric.setupActivity(Activity.class);
        WebSellPlugin.startTerms("Menu", host, "Agree", "<p>100% #1</p>");
        Activity terms = Robolectric.buildActivity(TemsWebActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Agree", ((Button) terms.findViewById(R.id.confirm_btn)).getText().toString());
        // The percent and hash characters check that the HTML reaches the WebView unchanged.
        assertEquals("<p>100% #1</p>", page(terms, R.id.terms_eb_view).getLastLoadDataWithBaseURL().data);

        terms.findViewById(button).performClick();
        // The screen is finishing on the click itself, before Unity is told anything.
        assertTrue(terms.isFinishing());
        // At 799 ms no message has been sent; one more millisecond makes 800 and exactly one
        // arrives, pinning the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
        return ShadowLog.getLogsForTag("Unity").get(0).msg;
    }

    /**
     * Finds the WebView by id and returns its shadow, which records the last URL or data loaded.
     */
    private static ShadowWebView page(Activity activity, int id) {
        return shadowOf((WebView) activity.findViewById(id));
    }
}
