package com.branevia.atlascopco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user does: started from its launcher entry, through the drawer and the
 * header.
 */
final class AppScreens {

	private AppScreens() {
	}

	/** Starts the activity that the launcher resolves from the manifest, and lets it settle. */
	static Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Activity activity = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		idle();
		return activity;
	}

	/** Starts the activity that from asked for last, as the host does. */
	static Activity startNext(Activity from) {
		return start(shadowOf(from).getNextStartedActivity());
	}

	private static Activity start(Intent intent) {
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs what is due on the main thread. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the given time pass on the main thread. */
	static void pass(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	/** Taps drawer entry position, as the user does after opening the drawer. */
	static void openEntry(Activity home, int position) {
		ListView list = home.findViewById(R.id.drawerList);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	/** Graph Input's number fields, in the order generate fills them. */
	static final int[] FIELDS = { R.id.D_b, R.id.T_op, R.id.P_e, R.id.n_sy, R.id.T_Safe,
			R.id.make_up, R.id.actual_applied };

	/**
	 * Opens a new Graph Input from the drawer (by way of Home), picks thread and material (their positions in the
	 * dialogs), types the given fields in FIELDS order (null leaves one as it is) and taps
	 * Generate.
	 */
	static void generate(Activity home, int thread, int material, String... fields) {
		openEntry(home, 0);
		openEntry(home, 1);
		home.findViewById(R.id.threadtype_layout).performClick();
		choose(thread);
		home.findViewById(R.id.material_layout).performClick();
		choose(material);
		for (int i = 0; i < fields.length; i++) {
			if (fields[i] != null) {
				((TextView) home.findViewById(FIELDS[i])).setText(fields[i]);
			}
		}
		home.findViewById(R.id.generate_btn).performClick();
		idle();
	}

	/** The text of the TextView id on the activity's screen. */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The preferences that hold the chart points and the "metrix" unit choice. */
	static SharedPreferences points(Activity activity) {
		return activity.getSharedPreferences("ATLAS_XY_CORDINATE", Context.MODE_PRIVATE);
	}

	/** The header's custom view, with its title and buttons. */
	static View header(Activity activity) {
		return activity.getActionBar().getCustomView();
	}

	static String title(Activity activity) {
		return ((TextView) header(activity).findViewById(R.id.mytext)).getText().toString();
	}

	/** Lets the drawer animation run to its end, which it moves only in computeScroll(). */
	static void settle(DrawerLayout drawer) {
		pass(Duration.ofSeconds(1));
		drawer.computeScroll();
		idle();
	}

	/** The message of the last alert shown, or null. */
	static String alertMessage() {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	/** Picks item of the list dialog shown last. */
	static void choose(int item) {
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
		idle();
	}

	/** The texts of the shown TextViews under view, in layout order. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		collect(view, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
