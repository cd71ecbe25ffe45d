/*
 * Fills a single text view with glossary content kept as an HTML string resource, converted to
 * styled text so the markup renders as formatting instead of raw tags.
 */
package com.branevia.atlascopco;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class GlossaryFragment extends Fragment {
	TextView glossary;

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.glossary, container, false);

		glossary = (TextView) rootView.findViewById(R.id.glossary);
		String htmlAsString = getString(R.string.glossary);
		// Html.fromHtml parses the tags into spans; passing the raw string to setText would show
		// the markup literally.
		Spanned htmlAsSpanned = Html.fromHtml(htmlAsString);
		glossary.setText(htmlAsSpanned);
		return rootView;
	}
}
