/*
 * Robolectric tests for the About rows and the Glossary entry, each starting from a freshly
 * launched home activity. Right after launch, the frame container shows the four About rows.
 * opensPage and opensMailChooser hold the shared checks. The first taps a row, starts the activity
 * it asked for, and checks that activity's class, header title and the asset URL its WebView
 * loaded, then checks that back finishes it. The second checks the chooser that wraps a plain-text
 * send intent.
 */
package com.branevia.atlascopco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	private Activity home;

	@Before
	public void start() {
		home = AppScreens.launch();
	}

	@Test
	public void aboutShowsItsFourRows() {
		// No drawer entry has been tapped yet, so this checks the launch screen itself.
		assertEquals(Arrays.asList("Terms of Services", "Privacy Policy", "Send feedback",
				"Report a problem"), AppScreens.texts(home.findViewById(R.id.frameContainer)));
	}

	private void opensPage(int row, Class<?> screen, int webView, String title, String asset)
			throws Exception {
		home.findViewById(row).performClick();
		Activity page = AppScreens.startNext(home);
		assertEquals(screen, page.getClass());
		assertEquals(title, AppScreens.title(page));
		assertEquals("file:///android_asset/" + asset,
				shadowOf((WebView) page.findViewById(webView)).getLastLoadedUrl());
		// Opening the asset throws if the file is not packaged, so the page's source must really
		// exist, not only be named in the URL.
		page.getAssets().open(asset).close();
		AppScreens.header(page).findViewById(R.id.back_btn).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void termsOfServicesShowsItsPage() throws Exception {
		opensPage(R.id.terms_of_services, TermsOfServices.class, R.id.webview_term,
				"Terms of Services", "tc.html");
	}

	@Test
	public void privacyPolicyShowsItsPage() throws Exception {
		opensPage(R.id.privacy_policy, PrivacyPolicy.class, R.id.webview_policy, "Privacy Policy",
				"privacy.html");
	}

	private void opensMailChooser(int row, String subject, String text) {
		home.findViewById(row).performClick();
		// The chooser is the next intent the home activity asked to start; the send intent sits
		// inside it as EXTRA_INTENT.
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text, mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void feedbackAndProblemRowsOpenAMailChooser() {
		opensMailChooser(R.id.send_feedback, "Feedback from Raisebore TTC Example Co",
				"write your feedback");
		opensMailChooser(R.id.report_problem, "Report from Raisebore TTC Example Co",
				"report a problem");
	}

	@Test
	public void glossaryShowsStyledText() {
		// Drawer position 4 is Glossary.
		AppScreens.openEntry(home, 4);
		CharSequence glossary = ((TextView) home.findViewById(R.id.glossary)).getText();
		assertTrue(glossary.toString().contains("De-Shoulder Safety Offset"));
		// Since no literal "<b>" remains and StyleSpans are present, the bold markup was turned
		// into styling rather than shown as text.
		assertFalse(glossary.toString().contains("<b>"));
		assertTrue(((Spanned) glossary).getSpans(0, glossary.length(), StyleSpan.class).length > 0);
	}
}
