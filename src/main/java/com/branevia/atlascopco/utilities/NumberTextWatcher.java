package com.branevia.atlascopco.utilities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Rewrites the field's number with thousands commas while the user types (150000 shows as
 * 150,000), keeping a decimal part and putting the cursor at the end. "" and "." are left alone.
 */
public class NumberTextWatcher implements TextWatcher {

	private final EditText editText;

	public NumberTextWatcher(EditText editText) {
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String plain = s.toString().replace(",", "");
		if (plain.length() == 0 || plain.equals(".")) {
			return;
		}
		int dot = plain.indexOf('.');
		String formatted = dot < 0 ? Formatter.insertCommas(plain)
				: Formatter.insertCommas(plain.substring(0, dot)) + plain.substring(dot);
		if (!formatted.equals(s.toString())) {
			editText.removeTextChangedListener(this);
			editText.setText(formatted);
			editText.setSelection(formatted.length());
			editText.addTextChangedListener(this);
		}
	}
}
