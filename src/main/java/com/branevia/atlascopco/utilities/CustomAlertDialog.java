package com.branevia.atlascopco.utilities;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows an alert with the given title and message and an OK button that closes it.
 */
public class CustomAlertDialog {

	public CustomAlertDialog(Context context, String message, String title) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}
}
