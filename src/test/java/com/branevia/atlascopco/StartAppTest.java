/*
 * Launches the app and checks that HomePageActivity first shows the About fragment and title.
 * After three seconds it checks that the Home fragment and the calculator title have replaced
 * them. At both moments it prints the header and frame texts.
 */
package com.branevia.atlascopco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app the way a launcher does and prints what the screen shows (the README's start
 * command runs this test alone).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

	@Test
	public void launcherOpensAboutThenHomeAfterThreeSeconds() {
		Activity activity = AppScreens.launch();
		assertTrue(activity instanceof HomePageActivity);
		print("At start", activity);
		assertEquals("About", AppScreens.title(activity));
		// findFragmentByTag gives null when no fragment has that tag, so a missing fragment fails
		// here with NullPointerException, not an assertion error.
		assertTrue(activity.getFragmentManager().findFragmentByTag("AboutFragment").isVisible());

		// The switch to the Home fragment must have happened by the time AppScreens.pass has let
		// three seconds go by.
		AppScreens.pass(Duration.ofSeconds(3));
		print("After 3 s", activity);
		assertEquals("Raisebore Torque Tension Calculator", AppScreens.title(activity));
		assertTrue(activity.getFragmentManager().findFragmentByTag("HomeFragment").isVisible());
	}

	private static void print(String when, Activity activity) {
		System.out.println(when + ", " + activity.getClass().getSimpleName() + " shows:");
		System.out.println("  header: " + AppScreens.texts(AppScreens.header(activity)));
		System.out.println("  screen: " + AppScreens.texts(activity.findViewById(R.id.frameContainer)));
	}
}
