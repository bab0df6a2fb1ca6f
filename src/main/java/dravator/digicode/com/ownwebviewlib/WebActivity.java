/*
 * Shows the WebView from web_view_layout and loads one fixed URL into it on creation;
 * WebSellPlugin.start launches this activity.
 */
package dravator.digicode.com.ownwebviewlib;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_layout);

        WebView view = findViewById(R.id.web_view_l);
        view.loadUrl("https://www.google.com.ua");
    }
}
