/*
 * Shows caller-supplied HTML in a WebView with a labelled confirm button and a close button,
 * reading both values from the intent extras that WebSellPlugin.startTerms sets. Either button
 * finishes the activity and reports the choice to Unity as OnTermsChoosenCallback with "true" or
 * "false". WebSellPlugin.instance must therefore be set before any button is pressed.
 */
package dravator.digicode.com.ownwebviewlib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.Button;

public class TemsWebActivity extends Activity {
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tems_web);
        
        
        Bundle bundle = getIntent().getExtras();
        
        String confirm_btn_name = "CONFIRM";
        String web_text = "<html><body>TEST</body></html>";
        if(bundle != null){
	        // If the bundle exists but a key is absent, this yields null and replaces the default.
	        confirm_btn_name = (String) bundle.get(WebSellPlugin.CONFIRM_BTN_NAME);
	        web_text = (String) bundle.get(WebSellPlugin.WEB_TEXT_DATA);
        }
        
        WebView wView = findViewById(R.id.terms_eb_view);
        wView.loadDataWithBaseURL(null, web_text, "text/html", "utf-8", null);
        
        Button confBtn = findViewById(R.id.confirm_btn);
        confBtn.setText(confirm_btn_name);
        confBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TemsWebActivity.this.finish();
				// String.format("%b", true) yields "true"; the close button sends "false".
				WebSellPlugin.instance.SendUnityMessage("OnTermsChoosenCallback",String.format("%b",true));
			}
		});
        
        Button closeB = findViewById(R.id.close_btn);
        closeB.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TemsWebActivity.this.finish();
				WebSellPlugin.instance.SendUnityMessage("OnTermsChoosenCallback",String.format("%b",false));				
			}
		});
    }
}
