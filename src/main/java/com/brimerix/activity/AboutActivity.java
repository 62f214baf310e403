/*
 * Shows the about page and colours its email line in two parts: the label in a colour resource and
 * the rest in a colour parsed from an ARGB hex string.
 */
package com.brimerix.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.brimerix.setting.HeliosApplication;
import com.brimerix.setting.R;

public class AboutActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		HeliosApplication.applyDensity(this);
		setContentView(R.layout.activity_about);
		
		TextView emailText = (TextView) findViewById(R.id.email);
		SpannableString ss = new SpannableString("Email: contact@mail.example");
		// Span 0 to 5 covers only the word "Email"; the colon and the address start at index 5 and
		// take the second span.
		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white_with_60_transparent)), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(Color.parseColor("#6600b82d")), 5, ss.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		
		emailText.setText(ss);
	}

}
