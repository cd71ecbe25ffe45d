/*
 * Builds a local SQLite database once from a SQL script in the assets, then reads and writes the
 * saved calculations in its History table. The calls need an order: createDataBase makes the file,
 * openDataBase opens it into myDataBase, and only then can query, querydfconstant, getAllValues,
 * delteHistory and insertData run, because each of them uses that field and it is null until then.
 * getAllValues and insertData map the same twelve text columns to and from HistoryModal.
 */
package com.branevia.atlascopco.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.branevia.atlascopco.modal.HistoryModal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The app's database: the thread and material data and the saved calculations. createDataBase
 * builds it once from the SQL script in the assets; openDataBase opens it for the other calls.
 */
public class SqliteDatabaseHelper {

	/**
	 * The database file name inside the app's database directory, the script asset it is built
	 * from, and the table that holds the saved calculations.
	 */
	private static final String DB_NAME = "atlas.db";
	private static final String DB_SCRIPT = "atlas.sql";
	private static final String HISTORY_TABLE = "History";

	private final Context myContext;
	/**
	 * Set only by openDataBase and used by every read and write below.
	 */
	private SQLiteDatabase myDataBase;

	public SqliteDatabaseHelper(Context context) {
		this.myContext = context;
	}

	/**
	 * Both createDataBase and openDataBase resolve the path here, so they always agree on which
	 * file they use.
	 */
	private File databaseFile() {
		return myContext.getDatabasePath(DB_NAME);
	}

	/**
	 * Creates the database from the script on first use; once it exists, it is left as it is.
	 */
	public void createDataBase() throws IOException {
		File file = databaseFile();
		// The script runs only when no file exists, so an existing database keeps its contents
		// even if the script changes.
		if (file.exists()) {
			return;
		}
		// The whole script is read into memory first, because it must be split on ";" as text
		// before any statement can run.
		InputStream in = myContext.getAssets().open(DB_SCRIPT);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int read;
		while ((read = in.read(buffer)) > 0) {
			out.write(buffer, 0, read);
		}
		in.close();
		// The database directory may not exist on a fresh install, and openOrCreateDatabase needs
		// the parent folder to be there.
		file.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		try {
			// Statements end with ";" and comment lines start with "--".
			for (String statement : out.toString("UTF-8").replaceAll("(?m)^--.*$", "").split(";")) {
				// Only whole lines starting with "--" are removed before the split, so the script
				// must not put ";" inside a string literal. Blank pieces, such as the text after
				// the last ";", are skipped.
				if (statement.trim().length() > 0) {
					db.execSQL(statement);
				}
			}
		} finally {
			// The database is closed even when a statement throws, but the file stays on disk, so
			// the next createDataBase returns early on the partly built file.
			db.close();
		}
	}

	/**
	 * Opens the database that createDataBase made; throws when there is none yet.
	 */
	public void openDataBase() throws SQLException {
		// OPEN_READWRITE without the create flag makes a missing file throw instead of making an
		// empty database. GraphInputTest.history catches that throw as "no history yet".
		myDataBase = SQLiteDatabase.openDatabase(databaseFile().getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy) {
		// A plain pass-through to SQLiteDatabase.query; the caller closes the returned Cursor.
		return myDataBase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	public Cursor querydfconstant(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having, String orderBy) {
		// Gives the same result as query with the same arguments.
		return query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	/**
	 * Every saved calculation, oldest first.
	 */
	public ArrayList<HistoryModal> getAllValues() {
		ArrayList<HistoryModal> list = new ArrayList<HistoryModal>();
		Cursor cursor = myDataBase.query(HISTORY_TABLE, null, null, null, null, null, "primary_key");
		while (cursor.moveToNext()) {
			HistoryModal modal = new HistoryModal();
			modal.setPrimary_key(cursor.getInt(cursor.getColumnIndexOrThrow("primary_key")));
			modal.setCaseno(text(cursor, "caseno"));
			modal.setCaseno_material(text(cursor, "caseno_material"));
			modal.setThreadtype(text(cursor, "threadtype"));
			modal.setMaterialtype(text(cursor, "materialtype"));
			modal.setOperationaltorque(text(cursor, "operationaltorque"));
			modal.setSafetyfator(text(cursor, "safetyfator"));
			modal.setActualmakeup(text(cursor, "actualmakeup"));
			modal.setPinbox(text(cursor, "pinbox"));
			modal.setFrictionfactor(text(cursor, "frictionfactor"));
			modal.setTotalthrust(text(cursor, "totalthrust"));
			modal.setDeshoulder(text(cursor, "deshoulder"));
			modal.setActualtotaltension(text(cursor, "actualtotaltension"));
			list.add(modal);
		}
		cursor.close();
		return list;
	}

	/**
	 * getString returns null for a NULL column. HistoryTest relies on this to see a record saved
	 * without caseno_material.
	 */
	private static String text(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public void delteHistory(String primaryKey) {
		// The key is bound as an argument rather than built into the SQL. A key that matches no
		// row deletes nothing.
		myDataBase.delete(HISTORY_TABLE, "primary_key = ?", new String[] { primaryKey });
	}

	public void insertData(HistoryModal modal) {
		// primary_key is not put, so its value comes from the table as the script defines it. Null
		// getters are stored as NULL.
		ContentValues values = new ContentValues();
		values.put("caseno", modal.getCaseno());
		values.put("caseno_material", modal.getCaseno_material());
		values.put("threadtype", modal.getThreadtype());
		values.put("materialtype", modal.getMaterialtype());
		values.put("operationaltorque", modal.getOperationaltorque());
		values.put("safetyfator", modal.getSafetyfator());
		values.put("actualmakeup", modal.getActualmakeup());
		values.put("pinbox", modal.getPinbox());
		values.put("frictionfactor", modal.getFrictionfactor());
		values.put("totalthrust", modal.getTotalthrust());
		values.put("deshoulder", modal.getDeshoulder());
		values.put("actualtotaltension", modal.getActualtotaltension());
		myDataBase.insert(HISTORY_TABLE, null, values);
	}
}
