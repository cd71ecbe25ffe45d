/*
 * Shows an about screen of four tappable text rows and sends every tap through the single onClick
 * handler. Two rows open the in-app terms and privacy activities. The other two build a plain-text
 * send intent with a fixed recipient, subject and body, and let the user pick an app through a
 * chooser.
 */
package com.branevia.atlascopco;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AboutFragment extends Fragment implements
		android.view.View.OnClickListener {
	TextView terms_of_services;
	TextView privacy_policy;
	TextView send_feedback;
	TextView report_problem;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.aboutus, container, false);

		// Each row registers this fragment as its listener, so onClick must tell the rows apart by
		// view id.
		terms_of_services = (TextView) rootView
				.findViewById(R.id.terms_of_services);
		terms_of_services.setOnClickListener(this);
		privacy_policy = (TextView) rootView.findViewById(R.id.privacy_policy);
		privacy_policy.setOnClickListener(this);
		send_feedback = (TextView) rootView.findViewById(R.id.send_feedback);
		send_feedback.setOnClickListener(this);
		report_problem = (TextView) rootView.findViewById(R.id.report_problem);
		report_problem.setOnClickListener(this);
		return rootView;
	}

	/**
	 * The ids are checked with separate ifs rather than else-if, but a view has only one id, so at
	 * most one branch runs per tap.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.terms_of_services) {
			Intent in = new Intent(getActivity(), TermsOfServices.class);
			startActivity(in);
		}
		if (v.getId() == R.id.privacy_policy) {
			Intent in = new Intent(getActivity(), PrivacyPolicy.class);
			startActivity(in);
		}
		if (v.getId() == R.id.send_feedback) {
			// EXTRA_EMAIL takes a String array of addresses, not a single string. Wrapping the
			// intent in createChooser makes the app picker appear each time instead of a
			// remembered default app.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
			intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from Raisebore TTC Example Co");
			intent.putExtra(Intent.EXTRA_TEXT, "write your feedback");
			startActivity(Intent.createChooser(intent, ""));

		}
		if (v.getId() == R.id.report_problem) {
			// Same as the feedback intent; only the subject and body text differ.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
			intent.putExtra(Intent.EXTRA_SUBJECT, "Report from Raisebore TTC Example Co");
			intent.putExtra(Intent.EXTRA_TEXT, "report a problem");
			startActivity(Intent.createChooser(intent, ""));
		}

	}

}
