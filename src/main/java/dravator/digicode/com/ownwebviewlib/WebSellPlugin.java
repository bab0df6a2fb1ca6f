package dravator.digicode.com.ownwebviewlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

/**
 * Static entry points for Unity. Each start call replaces the shared instance and activity that
 * later callbacks use.
 */
public class WebSellPlugin {

	public static Activity sActivity;
	private static boolean isUnityActivity;
	
	public static ArticleFragment article;

	public static WebSellPlugin instance;
	public static String TAG = "WebSellPlugin";
	
	
	public static String CONFIRM_BTN_NAME = "confirm_btn_name";
	public static String WEB_TEXT_DATA = "web_text_data";

	String gameObjectName;


	public static void start(String gameObj) {
		WebSellPlugin.start(gameObj, null);
	}
	
	public static void start(String gameObj, Activity currentActivity) {
		// create new instance
		instance = new WebSellPlugin();
		instance.gameObjectName = gameObj;

		// fall back to the Unity activity when none is given
		if (currentActivity == null) {
			isUnityActivity = true;
			sActivity = UnityPlayer.currentActivity;
		} else {
			isUnityActivity = false;
			sActivity = currentActivity;
		}
		
		// run activity
		sActivity.startActivity(new Intent(sActivity, WebActivity.class));
	}
	
	public static void startTerms(String gameObj, String btn_name, String data){
		WebSellPlugin.startTerms(gameObj, null, btn_name, data);
	}
	
	public static void startTerms(String gameObj, Activity currentActivity, String btn_name, String data){
		// create new instance
		instance = new WebSellPlugin();
		instance.gameObjectName = gameObj;

		// fall back to the Unity activity when none is given
		if (currentActivity == null) {
			isUnityActivity = true;
			sActivity = UnityPlayer.currentActivity;
		} else {
			isUnityActivity = false;
			sActivity = currentActivity;
		}
		
		// run activity
		Intent intent = new Intent(sActivity, TemsWebActivity.class);
		// These keys must match the ones TemsWebActivity reads back from its extras.
		intent.putExtra(CONFIRM_BTN_NAME, btn_name);
		intent.putExtra(WEB_TEXT_DATA, data);
		sActivity.startActivity(intent);
	}

	public void SendUnityMessage(final String method, final String params) {
		Log.i(TAG, TAG + "SendUnityMessage(`" + method + "`, `" + params
				+ "`)go name: " + gameObjectName);
		
		// A Handler built with no Looper binds to the calling thread, which must already have a
		// Looper.
		// Unity receives the message 800 ms after this call, not right away.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				UnityPlayer.UnitySendMessage(gameObjectName, method, params);
			}
		}, 800);
	}

}
