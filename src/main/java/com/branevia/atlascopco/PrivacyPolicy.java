/*
 * Activity that shows a bundled HTML page in a WebView under a custom action-bar header with a
 * title and a back button. AboutFragment starts it, and it returns there when the header button or
 * the system back key finishes it.
 */
package com.branevia.atlascopco;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class PrivacyPolicy extends Activity {
	WebView webview_policy;
	TextView mTitleTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy_policy);
		// Only the portrait case requests an orientation; when the resource is false the system
		// default orientation is kept.
		if (getResources().getBoolean(R.bool.portrait_only)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		}
		webview_policy = (WebView) findViewById(R.id.webview_policy);
		webview_policy.setHorizontalScrollBarEnabled(false);
		webview_policy.loadUrl("file:///android_asset/privacy.html");

		// The default home icon, title and logo are hidden so that only the custom header inflated
		// next is shown.
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayHomeAsUpEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		View mCustomView = LayoutInflater.from(this).inflate(
				R.layout.header_graphplot, null);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0099cc")));
		mTitleTextView = (TextView) mCustomView.findViewById(R.id.mytext);
		mTitleTextView.setGravity(Gravity.CENTER);
		mTitleTextView.setText("Privacy Policy");
		getActionBar().setCustomView(mCustomView);
		getActionBar().setDisplayShowCustomEnabled(true);
		ImageView back_btn = (ImageView) mCustomView.findViewById(R.id.back_btn);

		// The header's back button delegates to onBackPressed, which for a plain Activity finishes
		// it.
		back_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

}
