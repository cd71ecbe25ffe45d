/*
 * Collects the inputs for a threaded pin/box connection, checks them against per-thread limits and
 * turns them into plot coordinates for a graph screen. The user picks a thread (showLineDialog)
 * and then a material (showMaterialDialog), or both are reloaded from a HistoryModal. database()
 * loads the thread's ThreadInfo row into the geometry fields, and materialSelectionDB() loads a
 * DFConstants row into arrData. The thread step must come first, because it creates myDbHelper and
 * sets case_no, which the material lookup uses. On the generate button, onClick validates every
 * field, converts metric entries to inches, ft lbs and lbs, and runs calculatePlotPoints(), which
 * writes all coordinates and flags to the "ATLAS_XY_CORDINATE" preferences. It then stores a
 * history row and starts the tablet or phone plot activity.
 */
package com.branevia.atlascopco;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branevia.atlascopco.database.SqliteDatabaseHelper;
import com.branevia.atlascopco.modal.HistoryModal;
import com.branevia.atlascopco.utilities.Constants;
import com.branevia.atlascopco.utilities.CustomAlertDialog;
import com.branevia.atlascopco.utilities.NumberTextWatcher;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
* <p><em>Class Name : GraphInputFragment. </em></p>
* 
* <p><em>Used for : Showing all input data to compute and creating graph in graph plot screen. </em></p>
*/
public class GraphInputFragment extends Fragment implements View.OnClickListener {

	/* Pitch Diameter (in) */
	double D_p;

	/* Recommended make-up torque computed from the inputs */
	public static double T_a;

	/**
	 * Fixed ten-digit approximation of pi, used by every area and thread-angle term in
	 * calculatePlotPoints.
	 */
	public static double PI = 3.141592654;

	/* Coefficient of Thread Friction */
	public static double f_t = 0.08;

	/* Coefficient of Shoulder Friction */
	public static double F_s = 0.08;

	/**
	 * Divides the thread friction f_t inside the GTA factor. It is public static, so any class can
	 * change it and the change is seen by every later calculation.
	 */
	public static double theta = 0.96592582628;

	/* Area of pin (in2) */
	private double A_p;

	/* Axial Thread Lead (in) */
	double L;

	/* Critical diameter for Pin End (in) */
	double D_cr_p;

	/**
	 * Read from column 6 of the ThreadInfo row by database(). Its square is subtracted from D_cr_p
	 * squared to give the pin area A_p.
	 */
	double ID;

	/* Critical diameter for Box End (in) */
	double D_cb;

	/* Shoulder Inside Diameter BOX (in)*/
	double ID_s;

	/* Shoulder Body O.D BOX (in)*/
	double BD;

	/**
	 * Upper bound for the Pin/Box OD field, in the units shown. minMaxOD or minMaxODMetric sets
	 * it, and it is also the default OD written into the field.
	 */
	double maxOD;

	/**
	 * Lower bound for the Pin/Box OD field. It stays 0.0 until a thread is chosen, but generation
	 * is blocked before that by the thread placeholder check.
	 */
	double minOD;

	/* Yield Limit at full capacity */
	private double P_1_full;

	/* Thread Separation point*/
	private double T_sep_full;

	/* Thread Separation point with offset */
	private double T_sep_full_o;

	/* Thread Separation point offset */
	private double T_off;

	/* Yield Limit at full capacity offset */
	private double P_1_full_o;

	/**
	 * Thread torque factor shared by every load-to-torque conversion in calculatePlotPoints.
	 * Torque is (load × D_p / 2) × GTA / 12, so the same factor scales all thread torques.
	 */
	private double GTA;

	/* Minimum Make-Up Torque */
	private double MUT_min;

	/* Area of box (in2) */
	private double A_b;

	/* Outside diameter of load shoulder */
	private double D_s;

	/* Maximum Make-Up Torque Limit */
	private double max_MUT_Value;

	/* Torque Limit Max Value Used For Validation Check */
	private double torque_max;

	/* Thrust Load Limit Max Value Used For Validation Check */
	private double tension_max;

	/* Smaller of Pin/Box OD and shoulder body OD */
	double BD_Value;

	/* Pin/Box OD value */
	double D_b = 10;

	/* Operational Torque value*/
	double T_op = 0.0;

	/* Total Thrust Load (lbs) */
	double P_e = 0.0;

	/* Safety Factor (Non dimensional Number) */
	double n_sy = 1.67;

	/* De-Shoulder Safety Factor (Non Dimensional Number) */
	double T_Safe = 0.9;

	/* Yield Strength of material (psi) */
	double Sy = Constants.Sy_mat_4145;

	/* Actual Total Tension Load Applied (Yield) */
	double F_app = 0;

	/* Actual Make-Up Torque Applied (Yield) */
	double T_a_chk = 0;

	/**
	 * Starts from the "metrix" preference and is overwritten by the saved unit when the screen
	 * opens from history. It picks the OD and load limits, the warning texts and whether inputs
	 * are converted before calculating.
	 */
	private boolean metric;

	/**
	 * The placeholder texts "Thread Type Value" and "Material Value" in these views serve as the
	 * "nothing chosen yet" test in onClick.
	 */
	TextView threadtype_text, material_text;

	/**
	 * Layouts used as buttons. Their clicks are routed to onClick by view id.
	 */
	RelativeLayout threadtype_layout, material_layout, friction_layout;

	/**
	 * case_no is the thread id "1" to "4" from the thread list or a history record. model_case_mat
	 * is the material id set when a material is picked in the dialog, and it is saved with each
	 * history row.
	 */
	String case_no, model_case_mat;

	/**
	 * constantValue holds every column of the chosen ThreadInfo row as text, and
	 * constantdfConstant is reset in materialSelectionDB. inputList carries the five display
	 * strings passed to the plot screen.
	 */
	ArrayList<String> constantValue, constantdfConstant, inputList;

	/**
	 * Torque and load fields may contain grouping commas, so every read of them strips "," before
	 * parsing. The OD, safety factor and offset fields are parsed as they are.
	 */
	EditText D_b_editext, T_op_editext, P_e_editext, n_sy_editext, T_Safe_editext, make_up, actual_applied;

	EditText mat;

	TextView generate_btn,label_pinbox,label_ot,label_ttl,label_amuta,label_attla;

	CheckBox check_box;

	/**
	 * Created in database(), so it is null until a thread has been chosen. materialSelectionDB and
	 * the history save both depend on that step having run.
	 */
	SqliteDatabaseHelper myDbHelper;

	/**
	 * Shared application object. It holds the history flags (isFromHistory, isHistoryUnit) and the
	 * HistoryModal to reload.
	 */
	LuncherApp application;

	SharedPreferences sharedpreferences;

	Constants constant = new Constants();

	/**
	 * Copy of the matched DFConstants row. calculatePlotPoints reads columns 1 to 4, 8 and 9 of it
	 * as curve coefficients. It stays null until a material lookup finds its row.
	 */
	String[] arrData = null;

	/**
	 * Holds the most recently built chooser dialog, whether the thread list or the material list.
	 */
	private AlertDialog dialog;

	/**
	 * Written to preferences as "Checked", "RC_Checked" and "PL2_Checked" at the end of
	 * calculatePlotPoints. Their start values only matter until the first calculation.
	 */
	boolean value_checked = true;
	boolean rc_value_checked = true;
	boolean pl2_value_checked = false;

	/**
	 * Never reassigned in this class, so the "Yield Limits" axis-scaling block in
	 * calculatePlotPoints always runs.
	 */
	String view_mode="Yield Limits";

	/**
	 * @see    		 : android.Fragment
	 * <p><em>@update : onCreateView method is used for All initialization here of xml file objects/widget.</em></p>
	 **/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflated without attaching to the container, as onCreateView requires; the fragment
		// manager attaches the returned view.
		View rootView = inflater.inflate(R.layout.graph_input, container, false);

		threadtype_layout = (RelativeLayout)rootView.findViewById(R.id.threadtype_layout);
		// The three row layouts and, further down, the generate button and check box all share
		// this fragment's onClick, which tells them apart by id.
		threadtype_layout.setOnClickListener(this);
		material_layout = (RelativeLayout)rootView.findViewById(R.id.material_layout);
		material_layout.setOnClickListener(this);
		friction_layout = (RelativeLayout)rootView.findViewById(R.id.friction_layout);
		friction_layout.setOnClickListener(this);

		// The cast requires the activity's application object to be a LuncherApp.
		application=(LuncherApp)getActivity().getApplication();

		// Get the access of shared preference
		sharedpreferences = getActivity().getSharedPreferences("ATLAS_XY_CORDINATE", Context.MODE_PRIVATE);
		// The same preferences file later receives every plot coordinate from calculatePlotPoints.
		metric= sharedpreferences.getBoolean("metrix", false);

		// Find out select  button to generate the process buttons click for generating graph plot view
		generate_btn = (TextView)rootView.findViewById(R.id.generate_btn);
		// The generate button is a TextView with a click listener, not a Button.
		generate_btn.setOnClickListener(this);

		// Find out text view to select thread type value
		threadtype_text = (TextView)rootView.findViewById(R.id.threadtype_text);

		// Find out text view to select material type value
		material_text = (TextView)rootView.findViewById(R.id.material_text);

		// Inputs in the order the checks in onClick report them: OD, operational torque, thrust,
		// safety factor, offset, actual torque, actual tension.
		D_b_editext = (EditText)rootView.findViewById(R.id.D_b);
		T_op_editext = (EditText)rootView.findViewById(R.id.T_op);
		P_e_editext = (EditText)rootView.findViewById(R.id.P_e);
		n_sy_editext = (EditText)rootView.findViewById(R.id.n_sy);
		T_Safe_editext = (EditText)rootView.findViewById(R.id.T_Safe);
		make_up = (EditText)rootView.findViewById(R.id.make_up);
		actual_applied = (EditText)rootView.findViewById(R.id.actual_applied);

		// Its state is read again in calculatePlotPoints to decide whether the actual input point
		// is drawn.
		check_box = (CheckBox)rootView.findViewById(R.id.check_box);
		check_box.setOnClickListener(this);

		// These labels carry the unit names, chosen just below.
		label_pinbox = (TextView)rootView.findViewById(R.id.label_pinbox);
		label_ot = (TextView)rootView.findViewById(R.id.label_ot);
		label_ttl = (TextView)rootView.findViewById(R.id.label_ttl);
		label_amuta = (TextView)rootView.findViewById(R.id.label_amuta);
		label_attla = (TextView)rootView.findViewById(R.id.label_attla);

		// A record from history keeps the unit it was saved with (isHistoryUnit). A new entry
		// follows the current "metrix" preference.
		if(application.isFromHistory){

			if(application.isHistoryUnit){

				label_pinbox.setText("PIN/BOX OD (mm)");
				label_ot.setText("OPERATIONAL TORQUE (kNm)");
				label_ttl.setText("TOTAL THRUST (TENSION) LOAD (kN)");
				label_amuta.setText("ACTUAL MAKE-UP TORQUE-APPLIED (kNm)");
				label_attla.setText("ACTUAL TOTAL TENSION LOAD APPLIED (kN)");

			}else{

				label_pinbox.setText("PIN/BOX OD (in)");
				label_ot.setText("OPERATIONAL TORQUE (ft lbs)");
				label_ttl.setText("TOTAL THRUST (TENSION) LOAD (lbs)");
				label_amuta.setText("ACTUAL MAKE-UP TORQUE-APPLIED (ft lbs)");
				label_attla.setText("ACTUAL TOTAL TENSION LOAD APPLIED (lbs)");
			}

		}else{

			if(metric){

				label_pinbox.setText("PIN/BOX OD (mm)");
				label_ot.setText("OPERATIONAL TORQUE (kNm)");
				label_ttl.setText("TOTAL THRUST (TENSION) LOAD (kN)");
				label_amuta.setText("ACTUAL MAKE-UP TORQUE-APPLIED (kNm)");
				label_attla.setText("ACTUAL TOTAL TENSION LOAD APPLIED (kN)");

			}else{
				label_pinbox.setText("PIN/BOX OD (in)");
				label_ot.setText("OPERATIONAL TORQUE (ft lbs)");
				label_ttl.setText("TOTAL THRUST (TENSION) LOAD (lbs)");
				label_amuta.setText("ACTUAL MAKE-UP TORQUE-APPLIED (ft lbs)");
				label_attla.setText("ACTUAL TOTAL TENSION LOAD APPLIED (lbs)");

			}
		}

		/* If condition user come from the history list */
		if(application.isFromHistory){

			// Every field below is refilled from this saved record instead of from the defaults.
			HistoryModal modal=application.getModal();

			// Find out case no of selected thread  from database
			case_no=modal.getCaseno();

			// Find out thread type

			String thread_text=modal.getThreadtype();
			// The OD limits below, the checks and the conversion follow the unit saved with the
			// record, as the labels do.
			threadtype_text.setText(thread_text);
			// Set before the limits are chosen, so the history record's OD range and the
			// validation in onClick use the saved unit.
			metric = application.isHistoryUnit;

			// Selecting min and max value for particular thread type selection.

			if(metric)
				minMaxODMetric(case_no);
			else
				minMaxOD(case_no);

			// Calling the Constant table for find out thread type value of thread id from database.
			database(case_no);

			// Find out selected material type

			String material_name=modal.getMaterialtype();
			// Sy is chosen from the material name below, not from the saved material id.
			material_text.setText(material_name);

			// Setting the material Yield point value

			if(material_name.equalsIgnoreCase("4145 HMOD")){

				// The yield strength Sy scales both the pin and the box yield loads in
				// calculatePlotPoints.
				Sy=Constants.Sy_mat_4145;

			}else if(material_name.equalsIgnoreCase("4330 VMOD")){

				Sy=Constants.Sy_mat_4330;
			}

			//Find the id of selected material

			String case_no_m=modal.getCaseno_material();

			// A missing material id throws here and is derived from the material name instead
			try{

				if(case_no_m.equalsIgnoreCase("null")){


				}

			}catch(Exception e){

				// The fallback ids match the list in showMaterialDialog: "0" for 4145 HMOD and "4"
				// for 4330 VMOD.
				if(material_name.equalsIgnoreCase("4145 HMOD")){

					case_no_m="0";

				}else if(material_name.equalsIgnoreCase("4330 VMOD")){

					case_no_m="4";
				}
			}

			// This must come after database(case_no), which creates myDbHelper and sets case_no.
			// The row index it looks up is the material id plus the thread id.
			materialSelectionDB(case_no_m);

			// Replaces the maximum OD that minMaxOD or minMaxODMetric wrote above with the saved
			// value.
			D_b_editext.setText(modal.getPinbox());
			// A saved zero, stored as "0.000", is shown as plain "0". The watcher is attached
			// before setText so the restored text passes through it.
			if(modal.getOperationaltorque().equalsIgnoreCase("0.000")){

				T_op_editext.addTextChangedListener(new NumberTextWatcher(T_op_editext));
				T_op_editext.setText("0");

			}else{

				/*	Applying the text watcher of the edit text box
				 *  for inserting the comma in long values */
				T_op_editext.addTextChangedListener(new NumberTextWatcher(T_op_editext));
				T_op_editext.setText(modal.getOperationaltorque());
			}

			// Same rule as the operational torque: a stored "0.000" becomes "0".
			if(modal.getTotalthrust().equalsIgnoreCase("0.000")){

				P_e_editext.addTextChangedListener(new NumberTextWatcher(P_e_editext));
				P_e_editext.setText("0");

			}else{

				P_e_editext.addTextChangedListener(new NumberTextWatcher(P_e_editext));
				P_e_editext.setText(modal.getTotalthrust());
			}

			// The safety factor and the de-shoulder offset get no watcher, and their saved text is
			// shown as it is.
			n_sy_editext.setText(modal.getSafetyfator());
			T_Safe_editext.setText(modal.getDeshoulder());

			// A stored "0.000" is shown as "0". That plain "0", together with a "0" tension, later
			// sets the "Checked" flag to false.
			if(modal.getActualmakeup().equalsIgnoreCase("0.000")){

				make_up.addTextChangedListener(new NumberTextWatcher(make_up));
				make_up.setText("0");

			}else{

				make_up.addTextChangedListener(new NumberTextWatcher(make_up));
				make_up.setText(modal.getActualmakeup());
			}

			// Same rule as the make-up torque, for the actual tension field.
			if(modal.getActualtotaltension().equalsIgnoreCase("0.000")){

				actual_applied.addTextChangedListener(new NumberTextWatcher(actual_applied));
				actual_applied.setText("0");

			}else{

				actual_applied.addTextChangedListener(new NumberTextWatcher(actual_applied));
				actual_applied.setText(modal.getActualtotaltension());
			}

			// Cleared so that the next time this fragment is created, it starts a new entry
			// instead of reloading the record.
			application.setFromHistory(false);

		}else{

			// The OD field shows a placeholder and cannot take focus until a thread is picked.
			// minMaxOD then writes a real value and showLineDialog makes the field focusable
			// again.
			D_b_editext.setText("Pin/Box OD Value");
			D_b_editext.setFocusable(false);
			/*
			 * Applying the text watcher of the edit text box 
			 * for inserting the comma in long values.
			 */

			T_op_editext.addTextChangedListener(new NumberTextWatcher(T_op_editext));
			// DecimalFormat("#") prints 0.0 as "0", so a new entry starts with whole-number zeros
			// in the torque and load fields.
			T_op_editext.setText(new DecimalFormat("#").format(T_op));

			P_e_editext.addTextChangedListener(new NumberTextWatcher(P_e_editext));
			P_e_editext.setText(new DecimalFormat("#").format(P_e));

			// The default safety factor 1.67 is shown as "1.67", and the offset 0.9 is shown as
			// "0.90" by the "0.00" pattern below.
			n_sy_editext.setText(String.valueOf(n_sy));
			T_Safe_editext.setText(new DecimalFormat("0.00").format(T_Safe));

			make_up.addTextChangedListener(new NumberTextWatcher(make_up));  
			make_up.setText(new DecimalFormat("#").format(T_a_chk));

			actual_applied.addTextChangedListener(new NumberTextWatcher(actual_applied)); 
			actual_applied.setText(new DecimalFormat("#").format(F_app));

		}

		int position = T_op_editext.length();
		Editable etext = T_op_editext.getText();
		// Puts the caret after the last character of the operational torque text.
		Selection.setSelection(etext, position);  // This line of code is cursor position logic

		return rootView;
	}

	/**
	 * @see    		 : View.OnClickListener
	 * <p><em>@update : onClick is capable of showing all button click and process the task.</em></p>
	 **/
	@Override
	public void onClick(View v) {
		// Dispatches on the id of the clicked view. Ids not listed fall through to default and do
		// nothing.
		switch (v.getId()) {

		case R.id.generate_btn:

			// The thread is checked first, then the material, then empty or "." fields. Only one
			// warning is passed to CustomAlertDialog per click.
			if(threadtype_text.getText().toString().equalsIgnoreCase("Thread Type Value"))

				new CustomAlertDialog(getActivity(), "Please select the Thread type." , "Warning");

			else if(material_text.getText().toString().equalsIgnoreCase("Material Value"))

				new CustomAlertDialog(getActivity(), "Please select the Material value." , "Warning");

			else if(n_sy_editext.getText().toString().equalsIgnoreCase("") |
					T_Safe_editext.getText().toString().equalsIgnoreCase("") |
					D_b_editext.getText().toString().equalsIgnoreCase("") |
					T_op_editext.getText().toString().equalsIgnoreCase("") |
					P_e_editext.getText().toString().equalsIgnoreCase("") |
					make_up.getText().toString().equalsIgnoreCase("") |
					actual_applied.getText().toString().equalsIgnoreCase("") |
					n_sy_editext.getText().toString().equalsIgnoreCase(".") |
					T_Safe_editext.getText().toString().equalsIgnoreCase(".") |
					D_b_editext.getText().toString().equalsIgnoreCase(".") |
					T_op_editext.getText().toString().equalsIgnoreCase(".") |
					P_e_editext.getText().toString().equalsIgnoreCase(".") |
					make_up.getText().toString().equalsIgnoreCase(".") |
					actual_applied.getText().toString().equalsIgnoreCase(".")){

				// The combined test above uses the non-short-circuit "|", so every field is read.
				// This chain reports only the first empty field in this order, and after that the
				// first field that is just ".".
				if(D_b_editext.getText().toString().equalsIgnoreCase("")){

					if(metric){

						new CustomAlertDialog(getActivity(), "Please enter Pin/Box OD (mm)." , "Warning");

					}else{

						new CustomAlertDialog(getActivity(), "Please enter Pin/Box OD (in)." , "Warning");
					}

				}else if(T_op_editext.getText().toString().equalsIgnoreCase("")){

					if(metric){

						new CustomAlertDialog(getActivity(), "Please enter Operational Torque (kNm)." , "Warning");

					}else{

						new CustomAlertDialog(getActivity(), "Please enter Operational Torque (ft lbs)." , "Warning");
					}

				}else if(P_e_editext.getText().toString().equalsIgnoreCase("")){

					if(metric){

						new CustomAlertDialog(getActivity(), "Please enter Total Thrust Load (kN)." , "Warning");

					}else{

						new CustomAlertDialog(getActivity(), "Please enter Total Thrust Load (lbs)." , "Warning");
					}

				}else if(n_sy_editext.getText().toString().equalsIgnoreCase("")){

					new CustomAlertDialog(getActivity(), "Please enter Safety Factor." , "Warning");

				}else if(T_Safe_editext.getText().toString().equalsIgnoreCase("")){

					new CustomAlertDialog(getActivity(), "Please enter De-Shoulder Safety Offset." , "Warning");

				}else if(make_up.getText().toString().equalsIgnoreCase("")){

					if(metric){

						new CustomAlertDialog(getActivity(), "Please enter Actual Make-Up Torque-Applied (kNm)." , "Warning");

					}else{

						new CustomAlertDialog(getActivity(), "Please enter Actual Make-Up Torque-Applied (ft lbs)." , "Warning");
					}

				}else if(actual_applied.getText().toString().equalsIgnoreCase("")){

					if(metric){

						new CustomAlertDialog(getActivity(), "Please enter Actual Total Tension Load Applied (kN)." , "Warning");

					}else{

						new CustomAlertDialog(getActivity(), "Please enter Actual Total Tension Load Applied (lbs)." , "Warning");
					}

				}else if(D_b_editext.getText().toString().equalsIgnoreCase(".")){

					if(metric){

						new CustomAlertDialog(getActivity(), "Please enter valid Pin/Box OD (mm)." , "Warning");

					}else{

						new CustomAlertDialog(getActivity(), "Please enter valid Pin/Box OD (in)." , "Warning");
					}

				}else if(T_op_editext.getText().toString().equalsIgnoreCase(".")){

					if(metric){

						new CustomAlertDialog(getActivity(), "Please enter valid Operational Torque (kNm)." , "Warning");

					}else{

						new CustomAlertDialog(getActivity(), "Please enter valid Operational Torque (ft lbs)." , "Warning");
					}

				}else if(n_sy_editext.getText().toString().equalsIgnoreCase(".")){

					new CustomAlertDialog(getActivity(), "Please enter valid Safety Factor." , "Warning");

				}else if(make_up.getText().toString().equalsIgnoreCase(".")){

					if(metric){

						new CustomAlertDialog(getActivity(), "Please enter valid Actual Make-Up Torque-Applied (kNm)." , "Warning");

					}else{

						new CustomAlertDialog(getActivity(), "Please enter valid Actual Make-Up Torque-Applied (ft lbs)." , "Warning");
					}

				}else if(P_e_editext.getText().toString().equalsIgnoreCase(".")){

					if(metric){

						new CustomAlertDialog(getActivity(), "Please enter valid Total Thrust Load (kN)." , "Warning");

					}else{

						new CustomAlertDialog(getActivity(), "Please enter valid Total Thrust Load (lbs)." , "Warning");
					}

				}else if(T_Safe_editext.getText().toString().equalsIgnoreCase(".")){

					new CustomAlertDialog(getActivity(), "Please enter valid De-Shoulder Safety Offset." , "Warning");

				}else if(actual_applied.getText().toString().equalsIgnoreCase(".")){
					{

						if(metric){

							new CustomAlertDialog(getActivity(), "Please enter valid Actual Total Tension Load Applied (kN)." , "Warning");

						}else{

							new CustomAlertDialog(getActivity(), "Please enter valid Actual Total Tension Load Applied (lbs)." , "Warning");
						}
					}
				}

			}else{

				// Both unit branches run the same nested range checks in the same order. The
				// metric branch differs only in its mm, kNm and kN messages and in converting
				// values after every check passes.
				if(metric){

					// In metric mode minOD and maxOD were set by minMaxODMetric. The entered
					// values are checked in the units shown and only converted after all checks
					// pass.
					boolean D_b_value=(Double.parseDouble(D_b_editext.getText().toString())>=minOD) & (Double.parseDouble(D_b_editext.getText().toString())<=maxOD);

					// Order of checks: OD within [minOD, maxOD], safety factor within [1, 3],
					// offset within [0.9, 1.0], torque and thrust within [0, torque_max] and [0,
					// tension_max], then the actual torque and actual tension. The first failing
					// check's else branch supplies the warning.
					if(D_b_value==true){

						boolean n_sy_value=(Double.parseDouble(n_sy_editext.getText().toString())>=1) &(Double.parseDouble(n_sy_editext.getText().toString())<=3);

						if(n_sy_value==true){

							boolean T_Safe_value=(Double.parseDouble(T_Safe_editext.getText().toString())>=0.9) &(Double.parseDouble(T_Safe_editext.getText().toString())<=1.0);

							if(T_Safe_value==true){

								// Commas are stripped before parsing, so "12,500" is read as 12500
								// and then compared with torque_max.
								boolean T_op_value=(Double.parseDouble(T_op_editext.getText().toString().replace(",", ""))>=0.0) &(Double.parseDouble(T_op_editext.getText().toString().replace(",", ""))<=torque_max);

								if(T_op_value==true){

									boolean P_e_value=(Double.parseDouble(P_e_editext.getText().toString().replace(",", ""))>=0.0) &(Double.parseDouble(P_e_editext.getText().toString().replace(",", ""))<=tension_max);

									if(P_e_value==true){

										boolean T_a_chk_value=(Double.parseDouble(make_up.getText().toString().replace(",", ""))>=0.0) &(Double.parseDouble(make_up.getText().toString().replace(",", ""))<=torque_max);

										if(T_a_chk_value==true){

											boolean F_app_value=(Double.parseDouble(actual_applied.getText().toString().replace(",", ""))>=0.0) &(Double.parseDouble(actual_applied.getText().toString().replace(",", ""))<=tension_max);

											if(F_app_value==true){

												// The conversion happens only here, after every
												// check passes. calculatePlotPoints works in inches,
												// ft lbs and lbs whatever unit the user entered.
												D_b = Double.parseDouble(D_b_editext.getText().toString())*Constants.MM_TO_IN;
												T_op = Double.parseDouble(T_op_editext.getText().toString().replace(",", ""))*Constants.KNM_TO_FTLBS;
												P_e = Double.parseDouble(P_e_editext.getText().toString().replace(",", ""))*Constants.KN_TO_LBS;	
												n_sy = Double.parseDouble(n_sy_editext.getText().toString());
												T_Safe = Double.parseDouble(T_Safe_editext.getText().toString());
												T_a_chk = Double.parseDouble(make_up.getText().toString().replace(",", ""))*Constants.KNM_TO_FTLBS;
												F_app = Double.parseDouble(actual_applied.getText().toString().replace(",", ""))*Constants.KN_TO_LBS;

												// Must run after the assignments above, since it
												// reads D_b, T_op, P_e, n_sy, T_Safe, T_a_chk and
												// F_app from the fields.
												calculatePlotPoints();/* This function is for perform all calculation here */

												// The list keeps the display strings, so the OD is
												// passed in the unit the user entered, not the
												// converted inches value.
												inputList = new ArrayList<String>();
												inputList.add(threadtype_text.getText().toString());
												inputList.add(material_text.getText().toString());
												inputList.add(D_b_editext.getText().toString());
												inputList.add(n_sy_editext.getText().toString());
												inputList.add(T_Safe_editext.getText().toString());

												// This try catch block is used for manage the 5 row in database if row is exist delete one from the database and insert last value in db

												try {

													// Keeps history at five rows. With five or more
													// rows, the first row returned is deleted and then
													// the new one is inserted, so five becomes four and
													// then five again. Any exception is swallowed, so
													// navigation still happens.
													ArrayList <HistoryModal> checkList =myDbHelper.getAllValues();

													if(checkList.size()>4){

														myDbHelper.delteHistory(String.valueOf(checkList.get(0).getPrimary_key()));

													}

													HistoryModal modal=new HistoryModal();

													modal.setCaseno(case_no);
													modal.setCaseno_material(model_case_mat);
													modal.setThreadtype(threadtype_text.getText().toString());
													modal.setMaterialtype(material_text.getText().toString());
													modal.setOperationaltorque(T_op_editext.getText().toString().replace(",", ""));
													modal.setSafetyfator(n_sy_editext.getText().toString());
													modal.setActualmakeup(make_up.getText().toString().replace(",", ""));
													modal.setPinbox(D_b_editext.getText().toString());
													// The friction factor is always saved as "1.0"; no
													// input on this screen sets it.
													modal.setFrictionfactor("1.0");
													modal.setTotalthrust(P_e_editext.getText().toString().replace(",", ""));
													modal.setDeshoulder(T_Safe_editext.getText().toString());
													modal.setActualtotaltension(actual_applied.getText().toString().replace(",", ""));
													myDbHelper.insertData(modal);

												}catch (Exception e) {

												}

												Intent in;

												// The isTablet boolean resource picks the activity,
												// GraphPlotFragment or GraphPlotFragmentPhone. Both
												// receive the same "input_List" extra.
												if(getResources().getBoolean(R.bool.isTablet)){

													in=new Intent(getActivity(), GraphPlotFragment.class);

												}else {

													in=new Intent(getActivity(), GraphPlotFragmentPhone.class);
												}

												in.putStringArrayListExtra("input_List", inputList);
												startActivity(in);

											}else{

												// Metric limits are printed with "#", which gives
												// whole numbers with no grouping, for example
												// "1234".
												new CustomAlertDialog(getActivity(), "Actual Total Tension value must be between 0 and "+ new DecimalFormat("#").format(tension_max)+" (kN)." , "Warning");
											}

										}else{

											new CustomAlertDialog(getActivity(), "Actual Make-Up value must be between 0 and "+ new DecimalFormat("#").format(torque_max)+" (kNm)." , "Warning");
										}

									}else{

										new CustomAlertDialog(getActivity(), "Total Thrust value must be between 0 and "+ new DecimalFormat("#").format(tension_max)+" (kN)." , "Warning");
									}

								}else{

									new CustomAlertDialog(getActivity(), "Operational Torque value must be between 0 and "+ new DecimalFormat("#").format(torque_max)+" (kNm)." , "Warning");
								}

							}else{

								new CustomAlertDialog(getActivity(), "De-Shoulder Safety Factor value must be between 0.9 and 1" , "Warning");
							}

						}else{

							new CustomAlertDialog(getActivity(), "Safety factor value should be between 1 and 3" , "Warning");
						}

					}else{

						// minOD and maxOD are joined as raw doubles, so they appear in Java's
						// default double text rather than a fixed number of decimals.
						new CustomAlertDialog(getActivity(), "Pin/Box OD value must be between "+minOD+" and "+maxOD+" (mm). It is not recommended to operate outside this range." , "Warning");
					}

				}else{

					// The imperial branch runs the same checks but stores values without
					// conversion, since they are already in inches, ft lbs and lbs.
					boolean D_b_value=(Double.parseDouble(D_b_editext.getText().toString())>=minOD) & (Double.parseDouble(D_b_editext.getText().toString())<=maxOD);

					if(D_b_value==true){

						boolean n_sy_value=(Double.parseDouble(n_sy_editext.getText().toString())>=1) &(Double.parseDouble(n_sy_editext.getText().toString())<=3);

						if(n_sy_value==true){

							boolean T_Safe_value=(Double.parseDouble(T_Safe_editext.getText().toString())>=0.9) &(Double.parseDouble(T_Safe_editext.getText().toString())<=1.0);

							if(T_Safe_value==true){

								boolean T_op_value=(Double.parseDouble(T_op_editext.getText().toString().replace(",", ""))>=0.0) &(Double.parseDouble(T_op_editext.getText().toString().replace(",", ""))<=torque_max);

								if(T_op_value==true){

									boolean P_e_value=(Double.parseDouble(P_e_editext.getText().toString().replace(",", ""))>=0.0) &(Double.parseDouble(P_e_editext.getText().toString().replace(",", ""))<=tension_max);

									if(P_e_value==true){

										boolean T_a_chk_value=(Double.parseDouble(make_up.getText().toString().replace(",", ""))>=0.0) &(Double.parseDouble(make_up.getText().toString().replace(",", ""))<=torque_max);

										if(T_a_chk_value==true){

											boolean F_app_value=(Double.parseDouble(actual_applied.getText().toString().replace(",", ""))>=0.0) &(Double.parseDouble(actual_applied.getText().toString().replace(",", ""))<=tension_max);

											if(F_app_value==true){

												// The values are taken as entered, after stripping
												// commas from the torque and load fields.
												D_b = Double.parseDouble(D_b_editext.getText().toString());
												T_op = Double.parseDouble(T_op_editext.getText().toString().replace(",", ""));
												P_e = Double.parseDouble(P_e_editext.getText().toString().replace(",", ""));
												n_sy = Double.parseDouble(n_sy_editext.getText().toString());
												T_Safe = Double.parseDouble(T_Safe_editext.getText().toString());
												T_a_chk = Double.parseDouble(make_up.getText().toString().replace(",", ""));
												F_app = Double.parseDouble(actual_applied.getText().toString().replace(",", ""));

												calculatePlotPoints();/* This function is for perform all calculation here */

												inputList = new ArrayList<String>();
												inputList.add(threadtype_text.getText().toString());
												inputList.add(material_text.getText().toString());
												inputList.add(D_b_editext.getText().toString());
												inputList.add(n_sy_editext.getText().toString());
												inputList.add(T_Safe_editext.getText().toString());

												// This try catch block is used for manage the 5 row in database if row is exist delete one from the database and insert last value in db

												try {

													// Same five-row history rule as the metric branch. A
													// failure here is also ignored.
													ArrayList <HistoryModal> checkList =myDbHelper.getAllValues();

													if(checkList.size()>4){

														myDbHelper.delteHistory(String.valueOf(checkList.get(0).getPrimary_key()));

													}

													HistoryModal modal=new HistoryModal();
													modal.setCaseno(case_no);
													modal.setCaseno_material(model_case_mat);
													modal.setThreadtype(threadtype_text.getText().toString());
													modal.setMaterialtype(material_text.getText().toString());
													modal.setOperationaltorque(T_op_editext.getText().toString().replace(",", ""));
													modal.setSafetyfator(n_sy_editext.getText().toString());
													modal.setActualmakeup(make_up.getText().toString().replace(",", ""));
													modal.setPinbox(D_b_editext.getText().toString());
													modal.setFrictionfactor("1.0");
													modal.setTotalthrust(P_e_editext.getText().toString().replace(",", ""));
													modal.setDeshoulder(T_Safe_editext.getText().toString());
													modal.setActualtotaltension(actual_applied.getText().toString().replace(",", ""));
													myDbHelper.insertData(modal);

												} catch (Exception e) {

												}

												Intent in;

												// Same tablet or phone choice as in the metric
												// branch.
												if(getResources().getBoolean(R.bool.isTablet)){

													in=new Intent(getActivity(), GraphPlotFragment.class);

												}else {

													in=new Intent(getActivity(), GraphPlotFragmentPhone.class);
												}

												in.putStringArrayListExtra("input_List", inputList);
												startActivity(in);

											}else{

												// Imperial limits use the "###,###,###" pattern, so
												// a limit of 1234567 prints as "1,234,567".
												new CustomAlertDialog(getActivity(), "Actual Total Tension value must be between 0 and "+new DecimalFormat("###,###,###").format(tension_max)+" (lbs)." , "Warning");
											}

										}else{

											new CustomAlertDialog(getActivity(), "Actual Make-Up value must be between 0 and "+new DecimalFormat("###,###,###").format(torque_max)+" (ft lbs)." , "Warning");
										}

									}else{

										new CustomAlertDialog(getActivity(), "Total Thrust value must be between 0 and "+new DecimalFormat("###,###,###").format(tension_max)+" (lbs)." , "Warning");
									}

								}else{

									new CustomAlertDialog(getActivity(), "Operational Torque value must be between 0 and "+new DecimalFormat("###,###,###").format(torque_max)+" (ft lbs)." , "Warning");
								}

							}else{

								new CustomAlertDialog(getActivity(), "De-Shoulder Safety Factor value must be between 0.9 and 1.0" , "Warning");
							}

						}else{

							new CustomAlertDialog(getActivity(), "Safety factor value should be between 1 and 3.0" , "Warning");
						}

					}else{

						new CustomAlertDialog(getActivity(), "Pin/Box OD value must be between "+minOD+" and "+maxOD+" (inches). It is not recommended to operate outside this range." , "Warning");
					}
				}
			}
			break;

		case R.id.threadtype_layout:

			// Picking a thread resets the material text, so a material has to be chosen again
			// afterwards.
			showLineDialog();
			break;

		case R.id.material_layout:

			// A material cannot be chosen first, because its lookup needs the myDbHelper and
			// case_no that the thread choice sets up.
			if(threadtype_text.getText().toString().equalsIgnoreCase("Thread Type Value"))

				new CustomAlertDialog(getActivity(), "Please first select the Thread type." , "Warning");

			else
				showMaterialDialog();

			break;

		case R.id.friction_layout:

			// No friction value can be chosen; a fixed message is passed to CustomAlertDialog
			// instead.
			materialAlertFriction();


			break;

		case R.id.check_box:

			// value_checked mirrors the check box here, but calculatePlotPoints sets it again
			// before storing it.
			if(check_box.isChecked()){

				// This flag is set again by calculatePlotPoints before it is saved, so this value
				// only lasts until the next generate.
				value_checked=true;

			}else{

				value_checked=false;
			}

			break;

		default:

			break;


		}
	}

	/**
	 * @update method takes an friction function.
	 * Here use for alert the friction dialog box.
	 */
	private void materialAlertFriction() {

		// Shows a fixed message only, with no state change.
		new CustomAlertDialog(getActivity(), "Data for additional Friction Factor values is currently being developed." , "Warning");
	}

	/**
	 * showMaterialDialog() method calls when material button is clicked events perform in switch case.
	 * Getting an array list of case no and material name.
	 */
	private void showMaterialDialog() {

		// Builds a one-tap list. Choosing an item applies the material at once, with no confirm
		// button.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Material Value");

		ArrayList<String> materialNameList = new ArrayList<String>();
		ArrayList<String> materialCaseList = new ArrayList<String>();

		// The name list and the id list are matched by position: index 0 is 4145 HMOD with id "0",
		// and index 1 is 4330 VMOD with id "4".
		materialNameList.add("4145 HMOD");
		materialNameList.add("4330 VMOD");

		materialCaseList.add("0");
		materialCaseList.add("4");

		// Converted to arrays so the click callback can index both lists with the same item
		// position.
		final CharSequence[] materialNames = materialNameList.toArray(new CharSequence[materialNameList
				.size()]);
		final CharSequence[] materialCases = materialCaseList.toArray(new CharSequence[materialCaseList
				.size()]);

		builder.setItems(materialNames, new DialogInterface.OnClickListener() {


			@Override
			public void onClick(DialogInterface dialog, int item) {


				// The id becomes part of the DFConstants row number: row = material id + thread
				// id.
				String case_no_m=materialCases[item].toString();
				// Only this path sets model_case_mat, which the history save stores.
				model_case_mat=case_no_m;

				String material_name=materialNames[item].toString();
				material_text.setText(material_name);

				// Sy follows the chosen name, with the same mapping as the history path in
				// onCreateView.
				if(material_name.equalsIgnoreCase("4145 HMOD")){

					Sy=Constants.Sy_mat_4145;

				}else if(material_name.equalsIgnoreCase("4330 VMOD")){

					Sy=Constants.Sy_mat_4330;
				}

				// This runs with the case_no of the thread chosen earlier, so changing the thread
				// afterwards needs a new material pick.
				materialSelectionDB(case_no_m);
			}


		});

		// The dialog is kept in a field. It is dismissed by tapping an item.
		dialog = builder.create();
		dialog.show();
	}

	/**
	 * showLineDialog()method calls when thread type button is clicked events perform in switch case.
	 * Getting an array list of case no and thread name. 
	 */
	private void showLineDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Thread Info Table");

		ArrayList<String> threadNameList = new ArrayList<String>();
		ArrayList<String> threadCaseList = new ArrayList<String>();

		// Thread names and ids "1" to "4" are matched by position. The id selects both the
		// ThreadInfo row and the limit set in minMaxOD and minMaxODMetric.
		threadNameList.add("6-3/4'' DI-22-RR");
		threadNameList.add("8-1/4'' DI-22-RR");
		threadNameList.add("9-1/4'' DI-22-RR");
		threadNameList.add("10-1/2'' DI-22-RR");

		threadCaseList.add("1");
		threadCaseList.add("2");
		threadCaseList.add("3");
		threadCaseList.add("4");


		final CharSequence[] threadNames = threadNameList.toArray(new CharSequence[threadNameList
				.size()]);
		final CharSequence[] threadCases = threadCaseList.toArray(new CharSequence[threadCaseList
				.size()]);

		builder.setItems(threadNames, new DialogInterface.OnClickListener() {


			@Override
			public void onClick(DialogInterface dialog, int item) {

				// Stored in the field so that materialSelectionDB and the history save can use it
				// later.
				case_no=threadCases[item].toString();

				String thread_text=threadNames[item].toString();
				threadtype_text.setText(thread_text);
				// Putting back the placeholder forces a new material pick, which redoes the
				// DFConstants lookup for the new thread. Until then arrData still holds the
				// earlier row.
				material_text.setText("Material Value");

				// Limits are in the units shown: minMaxODMetric when metric is on.
				if(metric)
					minMaxODMetric(case_no);
				else
					minMaxOD(case_no);

				// Loads the geometry fields (L, D_p, D_cr_p, ID, D_cb, ID_s, BD) for the chosen
				// thread and creates myDbHelper.
				database(case_no);

				// Lets the OD field be edited now that minMaxOD has filled it with a value.
				D_b_editext.setFocusable(true);
				D_b_editext.setFocusableInTouchMode(true); 

			}

		});

		dialog = builder.create();
		dialog.show();

	}

	/**
	 * minMaxOD method set the min and max value for property button is click from middle screen or history list for min and max value set as per thread select.
	 */
	private void minMaxOD(String case_no) {

		// Each known id sets the OD range, the default OD and the torque and tension limits. Any
		// other id leaves all of them as they were, but the field is still rewritten from the
		// current D_b.
		if(case_no.equalsIgnoreCase("1")){

			minOD=Constants.D_b_1_min;
			maxOD=Constants.D_b_1_max;
			// The default OD is the top of the range, so a new entry starts at the largest allowed
			// OD.
			D_b=Constants.D_b_1_max;
			torque_max=Constants.torque_1_max;
			tension_max=Constants.tension_1_max;

		}else if(case_no.equalsIgnoreCase("2")){

			minOD=Constants.D_b_2_min;
			maxOD=Constants.D_b_2_max;
			D_b=Constants.D_b_2_max;
			torque_max=Constants.torque_2_max;
			tension_max=Constants.tension_2_max;

		}else if(case_no.equalsIgnoreCase("3")){

			minOD=Constants.D_b_3_min;
			maxOD=Constants.D_b_3_max;
			D_b=Constants.D_b_3_max;
			torque_max=Constants.torque_3_max;
			tension_max=Constants.tension_3_max;

		}else if(case_no.equalsIgnoreCase("4")){

			minOD=Constants.D_b_4_min;
			maxOD=Constants.D_b_4_max;
			D_b=Constants.D_b_4_max;
			torque_max=Constants.torque_4_max;
			tension_max=Constants.tension_4_max;
		}

		// Two decimals are always shown; a stored maximum of 8.5 appears as "8.50". This
		// overwrites the placeholder or any earlier OD.
		D_b_editext.setText(new DecimalFormat("0.00").format(D_b));
	}

	/**
	 * Metric counterpart of minMaxOD: the same structure with the metric_ limits, so minOD, maxOD,
	 * torque_max and tension_max are in mm, kNm and kN.
	 */
	private void minMaxODMetric(String case_no) {

		if(case_no.equalsIgnoreCase("1")){

			minOD=Constants.metric_D_b_1_min;
			maxOD=Constants.metric_D_b_1_max;
			D_b=Constants.metric_D_b_1_max;
			torque_max=Constants.metric_torque_1_max;
			tension_max=Constants.metric_tension_1_max;

		}else if(case_no.equalsIgnoreCase("2")){

			minOD=Constants.metric_D_b_2_min;
			maxOD=Constants.metric_D_b_2_max;
			D_b=Constants.metric_D_b_2_max;
			torque_max=Constants.metric_torque_2_max;
			tension_max=Constants.metric_tension_2_max;

		}else if(case_no.equalsIgnoreCase("3")){

			minOD=Constants.metric_D_b_3_min;
			maxOD=Constants.metric_D_b_3_max;
			D_b=Constants.metric_D_b_3_max;
			torque_max=Constants.metric_torque_3_max;
			tension_max=Constants.metric_tension_3_max;

		}else if(case_no.equalsIgnoreCase("4")){

			minOD=Constants.metric_D_b_4_min;
			maxOD=Constants.metric_D_b_4_max;
			D_b=Constants.metric_D_b_4_max;
			torque_max=Constants.metric_torque_4_max;
			tension_max=Constants.metric_tension_4_max;
		}

		// The metric OD default is shown with two decimals too. It is converted to inches only
		// when generate succeeds.
		D_b_editext.setText(new DecimalFormat("0.00").format(D_b));
	}

	/**
	 * database method used for fetch the thread data from database by case No.
	 */
	private void database(String case_no) {

		// Each thread choice builds a new helper. The later material lookup and the history save
		// use whichever one was built last.
		myDbHelper=new SqliteDatabaseHelper(getActivity());

		try {

			// A failure to create the database is turned into an Error, which stops the screen
			// rather than continuing without data.
			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			throw new Error("Unable to create database");
		}

		try {

			// An SQLException from opening the database is rethrown unchanged.
			myDbHelper.openDataBase();

		}catch(SQLException sqle){

			throw sqle;

		}

		constantValue=new ArrayList<String>();

		// Selects the ThreadInfo rows whose casenumber equals case_no. The id comes from the fixed
		// list or from a saved record.
		Cursor cursor = myDbHelper.query("ThreadInfo",
				null, "casenumber="+case_no, null, null, null, null);

		if(cursor!=null){

			// Only the first matching row is read.
			cursor.moveToFirst();

			// Copies every column of that row as text, in column order, so the indexes below refer
			// to table columns.
			for( int i=0; i< cursor.getColumnCount(); i++){

				constantValue.add(cursor.getString(i));
			}

		}

		cursor.close();

		// Column map used here: 1 → L, 3 → D_p, 7 → D_cr_p, 6 → ID, 8 → D_cb, 5 → ID_s, 4 → BD.
		// Columns 0 and 2 are not read.
		L=Double.parseDouble(constantValue.get(1));
		D_p=Double.parseDouble(constantValue.get(3));
		D_cr_p=Double.parseDouble(constantValue.get(7));
		ID=Double.parseDouble(constantValue.get(6));
		D_cb=Double.parseDouble(constantValue.get(8));
		ID_s=Double.parseDouble(constantValue.get(5));
		BD=Double.parseDouble(constantValue.get(4));

		cursor.close();

	}

	/**
	 * materialSelectionDB() used for select the material from database which row has a particular material coefficient table .
	 * The row is picked by the sum of the material id "case_no_m" and the thread "case_no".
	 */
	private void materialSelectionDB(String case_no_m) {

		constantdfConstant=new ArrayList<String>();

		// Reads the whole DFConstants table and picks the row by its position, not by a WHERE
		// clause.
		Cursor cursordf = myDbHelper.querydfconstant("DFConstants",
				new String[]{"*"}, null, null,null, null,null);

		if(cursordf!=null){

			if(cursordf.moveToFirst()){

				// One-based row counter. The target is material id + thread id: material "0" with
				// thread "1" gives row 1, and material "4" with thread "3" gives row 7.
				int count=1;

				do{

					if(count==(Integer.parseInt(case_no_m)+(Integer.parseInt(case_no)))){

						// The array is sized to the column count, but only columns 0 to 10 are
						// copied, so the table needs at least eleven columns.
						arrData = new String[cursordf.getColumnCount()];

						arrData[0] = cursordf.getString(0);
						arrData[1] = cursordf.getString(1);
						arrData[2] = cursordf.getString(2);
						arrData[3] = cursordf.getString(3);
						arrData[4] = cursordf.getString(4);
						arrData[5] = cursordf.getString(5);
						arrData[6] = cursordf.getString(6);
						arrData[7] = cursordf.getString(7);
						arrData[8] = cursordf.getString(8);
						arrData[9] = cursordf.getString(9);
						arrData[10] = cursordf.getString(10);

						// Stops at the first matching row. If no row matches, arrData keeps its
						// earlier value.
						break;
					}
					count++;

				}while(cursordf.moveToNext());

			}
		}

		cursordf.close();
	}

	/**
	 * calculatePlotPoints() method is used for do all operation after click generate button 
	 * Here used for make the graph plot and some variable into SharedPreferences.
	 */
	private void calculatePlotPoints()
	{
		/* Area of pin (in2) */
		A_p = ((PI / 4) * ((D_cr_p * D_cr_p) - (ID * ID)));

		/* Yield Limit at full capacity */
		P_1_full = Sy * A_p;

		/* Yield Limit at full capacity offset */
		P_1_full_o = P_1_full * T_Safe;

		// Depends only on the thread data and the fixed f_t and theta, so it is the same for every
		// input on one thread. Dividing by 12 in the torque lines that follow turns inch-pounds
		// into ft-lbs.
		GTA = (L / (PI * D_p) + (f_t / theta)) / (1 - ((f_t * L) / (theta * PI * D_p)));

		/* Thread Separation point with offset */
		T_sep_full_o = ((P_1_full_o * D_p) / 2) * GTA / 12;

		/* Thread Separation point*/
		T_sep_full = ((P_1_full * D_p) / 2) * GTA / 12;

		/* Thread Separation point offset */
		T_off = (T_sep_full - T_sep_full_o);

		/* Minimum Make-Up Torque */
		MUT_min = ((P_e * D_p) / 2) * GTA / 12 + T_off;

		/* Area of box (in2) */
		A_b = (PI / 4) * ((D_b * D_b) - (D_cb * D_cb));

		/* Critical axial force for cut back area of box */
		double F_cb_c = Sy * A_b;

		// BD_Value is the smaller of the entered OD and the table's BD; when they are equal, BD is
		// used. For example, D_b 8.0 and BD 8.25 gives 8.0, which then sets the shoulder diameter
		// D_s.
		if (D_b < BD) {

			BD_Value = D_b;

		} else {

			BD_Value = BD;
		}

		/* Outside diameter of load shoulder */
		D_s = (ID_s + BD_Value) / 2;

		/* Torque at shoulder for critical area of box (ft-lbs) */
		double T_sh_cb = (D_s * F_cb_c / 2 * F_s) / 12;

		/* Torque at thread for critical area of box (ft-lbs) */
		double T_th_cb = (D_p * F_cb_c / 2) * GTA / 12;

		/* Torque total for critical area of box (ft-lbs) */
		double T_tot_cb = T_sh_cb + T_th_cb;

		/* Slope of combined plastic region P-T curve (lbs/ft) */
		double slope_com = -2 / ((D_p * GTA) + (D_s * F_s) - (D_p * GTA));

		// Pin yield load reduced by the safety factor. With n_sy 1.67, the load is Sy × A_p /
		// 1.67, about 60 % of full yield.
		double p_1_ac = (Sy / n_sy) * A_p;

		/* Thread separation torque cordinate for the extended final curve */
		double Intersec_T = (-1 * slope_com * p_1_ac / 2 * D_p * GTA + p_1_ac + 2 * T_off * 12 / (D_p * GTA)) / ((2 / (D_p * GTA)) - slope_com) / 12;

		/* Thrust load for combined plastic region based on intersection point and slope of combined region */
		double P_3 = (2 * (Intersec_T - T_off)) / (D_p * GTA) * 12;

		// Box torque limit reduced by the same safety factor as the pin load.
		double MUT_cb_Sf = T_tot_cb / n_sy;

		// Load on the combined-region line at torque MUT_cb_Sf. The line passes through
		// (Intersec_T, P_3) with slope slope_com per inch-pound, hence the factor 12.
		double P_cb_SF = (((MUT_cb_Sf - Intersec_T) * slope_com) * 12) + P_3;

		// Inverse of the line above: the torque at which the combined line reaches the entered
		// thrust P_e.
		double val = ((((P_e - P_3)/ slope_com) + (12 * Intersec_T)) / 12);

		/* Maximum Make-Up Torque Limit */
		if (P_e < P_cb_SF) {

			// Below the load P_cb_SF the box torque limit MUT_cb_Sf caps make-up torque; at or
			// above it, the cap is the combined-line torque at P_e.
			max_MUT_Value = MUT_cb_Sf;

		} else {

			max_MUT_Value = val;
		}

		/* Torque Yield point for pin */
		double T_p_full = ((P_1_full / 2) * ((D_p * GTA) + (F_s * D_s)) / 12);

		/* Thrust load for thread separation torque */
		double P_sep_cb = (2 * T_tot_cb * 12) / (D_p * GTA);

		/* Thrust load for critical area of box */
		double P_cb = (12 * T_tot_cb - (P_1_full * D_p) / 2 * GTA) * slope_com + P_1_full;

		/* Safety factor thread separation torque cordinate */
		double P_sep_cb_SF = (MUT_cb_Sf-T_off) * 2 * 12 / (D_p * GTA);

		/** Intialization to shared preferences */           

		SharedPreferences.Editor editor = sharedpreferences.edit();

		/* Starting X cordinate for Yield YL1 cordinate */
		double YL1_X = 0.0;            
		// YL values are stored as whole-number strings. DecimalFormat rounds half-even, so 1234.5
		// becomes "1234".
		editor.putString("YL1_X", new DecimalFormat("#").format(YL1_X));            

		// The same test chooses YL1_Y, YL2_X and YL2_Y. If the box torque stays below full thread
		// separation, the yield line ends at the box values (T_tot_cb, P_sep_cb); otherwise it
		// ends at (T_sep_full, P_1_full).
		if (T_tot_cb < T_sep_full) {

			editor.putString("YL1_Y", new DecimalFormat("#").format(P_sep_cb));
		} else {

			editor.putString("YL1_Y", new DecimalFormat("#").format(P_1_full));
		}

		if (T_tot_cb < T_sep_full) {

			editor.putString("YL2_X", new DecimalFormat("#").format(T_tot_cb));
		} else {

			editor.putString("YL2_X", new DecimalFormat("#").format(T_sep_full));
		}

		if (T_tot_cb < T_sep_full) {

			editor.putString("YL2_Y", new DecimalFormat("#").format(P_sep_cb));
		} else {

			editor.putString("YL2_Y", new DecimalFormat("#").format(P_1_full));
		}

		/* Starting cordinate for CRITICAL BOX YIELD LIMITS */
		editor.putLong("CB1_X", Double.doubleToLongBits(0));
		// CB points are stored as raw double bits through putLong. Readers must decode them with
		// Double.longBitsToDouble, unlike the string keys used for YL, TL, PL, RC and AC.
		editor.putLong("CB1_Y", Double.doubleToLongBits(0));

		if (T_tot_cb < T_sep_full) {

			editor.putLong("CB2_X", Double.doubleToLongBits(T_tot_cb));

		} else {

			editor.putLong("CB2_X", Double.doubleToLongBits(T_sep_full));
		}

		// These keep the CB2 load and the CB4 torque so the axis maxima below can be scaled from
		// them.
		double CB2_MAX_Value,CB4_MAX_Value;

		if (T_tot_cb < T_sep_full) {

			editor.putLong("CB2_Y", Double.doubleToLongBits(P_sep_cb));
			CB2_MAX_Value=P_sep_cb;

		} else {

			editor.putLong("CB2_Y", Double.doubleToLongBits(P_1_full));
			CB2_MAX_Value=P_1_full;
		}

		// Three cases for CB3 and CB4. Below separation, the corner is at T_tot_cb with zero load.
		// Above the pin yield torque T_p_full, it is clipped to T_p_full. In between, CB3 sits at
		// T_tot_cb with load P_cb.
		if (T_tot_cb < T_sep_full) {

			editor.putLong("CB3_X", Double.doubleToLongBits(T_tot_cb));

		} else if (T_tot_cb > T_p_full) {

			editor.putLong("CB3_X", Double.doubleToLongBits(T_p_full));

		} else {

			editor.putLong("CB3_X", Double.doubleToLongBits(T_tot_cb));
		}

		if (T_tot_cb < T_sep_full) {

			editor.putLong("CB3_Y", Double.doubleToLongBits(0));

		} else if (T_tot_cb > T_p_full) {

			editor.putLong("CB3_Y", Double.doubleToLongBits(0));

		} else {

			editor.putLong("CB3_Y", Double.doubleToLongBits(P_cb));
		}

		if (T_tot_cb < T_sep_full) {

			editor.putLong("CB4_X", Double.doubleToLongBits(T_tot_cb));
			CB4_MAX_Value=T_tot_cb;

		} else if (T_tot_cb > T_p_full) {

			editor.putLong("CB4_X", Double.doubleToLongBits(T_p_full));
			CB4_MAX_Value=T_p_full;

		} else {

			editor.putLong("CB4_X", Double.doubleToLongBits(T_tot_cb));
			CB4_MAX_Value=T_tot_cb;
		}

		editor.putLong("CB4_Y", Double.doubleToLongBits(0));

		/* Starting cordinate for CRITICAL BOX SAFETY FACTOR */
		editor.putLong("SA1_X", Double.doubleToLongBits(T_off));
		// The safety-factor outline starts on the torque axis at T_off, the offset between full
		// and reduced separation torque.
		editor.putLong("SA1_Y", Double.doubleToLongBits(0));

		// Kept so the torque-limit points further down can compare P_e with this corner's load.
		double SA2_Y_Coordinate;

		// If the reduced box torque comes before the intersection torque, SA2 lies on the
		// separation line at (MUT_cb_Sf, P_sep_cb_SF). Otherwise it sits at the intersection point
		// (Intersec_T, P_3).
		if (MUT_cb_Sf < Intersec_T) {

			editor.putLong("SA2_X", Double.doubleToLongBits(MUT_cb_Sf));

		} else {

			editor.putLong("SA2_X", Double.doubleToLongBits(Intersec_T));
		}

		if (MUT_cb_Sf < Intersec_T) {

			SA2_Y_Coordinate=P_sep_cb_SF;
			editor.putLong("SA2_Y", Double.doubleToLongBits(P_sep_cb_SF));

		} else {

			SA2_Y_Coordinate=P_3;
			editor.putLong("SA2_Y", Double.doubleToLongBits(P_3));
		}

		editor.putLong("SA3_X", Double.doubleToLongBits(MUT_cb_Sf));

		// SA3 drops to zero load in the first case. Otherwise it lies on the combined line at
		// P_cb_SF.
		if (MUT_cb_Sf < Intersec_T) {

			editor.putLong("SA3_Y", Double.doubleToLongBits(0));

		} else {

			editor.putLong("SA3_Y", Double.doubleToLongBits(P_cb_SF));
		}

		editor.putLong("SA4_X", Double.doubleToLongBits(MUT_cb_Sf));
		editor.putLong("SA4_Y", Double.doubleToLongBits(0));

		// Always true in this class, so both axis maxima and both tick sizes are always written.
		if (view_mode.equalsIgnoreCase("Yield Limits")) {

			// Example: CB4_MAX_Value 23,456 × 1.1 = 25,801.6, formatted as "25802". Dividing by
			// 10000 and rounding gives 3, so the X maximum is 30,000. The tick is round(3000 /
			// 10000) × 10000 = 0, which the floor below raises to 10,000.
			String max = new DecimalFormat("#").format(CB4_MAX_Value * 1.1);

			double max_X_value = (Math.round(Double.parseDouble(max) / 10000) * 10000);
			double tick_x_value = (Math.round((0.1 * max_X_value) / 10000) * 10000);

			// Only the X tick has a floor. Without it, any X maximum below 50,000 would give a
			// zero tick.
			if (tick_x_value < 10000) {

				tick_x_value = 10000;
			}

			editor.putString("max_X_Cordinate",new DecimalFormat("#").format(max_X_value));
			editor.putString("tick_x_value", new DecimalFormat("#").format(tick_x_value));

			// Example: CB2_MAX_Value 1,234,567 × 1.1 is formatted as "1358024", which gives a Y
			// maximum of 14 × 100,000 = 1,400,000 and a tick of 100,000. No floor applies, so a Y
			// maximum below 500,000 gives a tick of 0.
			String maxY = new DecimalFormat("#").format(CB2_MAX_Value * 1.1);
			double max_Y_value = (Math.round(Double.parseDouble(maxY) / 100000) * 100000);
			double tick_y_value = (Math.round((0.1 * max_Y_value) / 100000) * 100000);

			editor.putString("max_Y_Cordinate", new DecimalFormat("#").format(max_Y_value));
			editor.putString("tick_y_value", new DecimalFormat("#").format(tick_y_value));
		}

		/*************************************************** Recommended Region Calculation by user input ***********************************************/

		double c1c = P_e * (A_p / (A_p + A_b)) * (D_p / 2) * GTA / 12;
		// c1c and c2c are the thread and shoulder torque shares of P_e, split by the pin's
		// fraction of the total pin and box area. c2c is negative.
		double c2c = -1 * P_e * (A_p / (A_p + A_b)) * (D_s / 2) * F_s / 12;
		// The six DFConstants columns are the coefficients of a fit used below: Delta_F = aa·D_b²
		// + bb·T² + cc·D_b·T + dd·D_b + ee·T + ff. Each goes through BigDecimal plain text and
		// back to a double.
		String aa_1 = BigDecimal.valueOf(Double.parseDouble(arrData[2])).toPlainString();
		String bb_1 = BigDecimal.valueOf(Double.parseDouble(arrData[8])).toPlainString();
		String cc_1 = BigDecimal.valueOf(Double.parseDouble(arrData[9])).toPlainString();
		String dd_1 = BigDecimal.valueOf(Double.parseDouble(arrData[3])).toPlainString();
		String ee_1 = BigDecimal.valueOf(Double.parseDouble(arrData[4])).toPlainString();
		String ff_1 = BigDecimal.valueOf(Double.parseDouble(arrData[1])).toPlainString();
		// Ka, Kb and Kc are the quadratic in T obtained by putting that fit into T = T_op +
		// Delta_F(T)·(c2c − c1c) + P_e·(D_s/2)·F_s/12. All terms without T are gathered into Kc.
		double Ka = (Double.valueOf(bb_1) * c2c) -((Double.valueOf(bb_1)) * c1c);
		double Kb = (((Double.valueOf(cc_1))*D_b + Double.valueOf(ee_1))*c2c) -(((Double.valueOf(cc_1))*D_b + Double.valueOf(ee_1))*c1c) - 1;
		double Kc = T_op + (((Double.valueOf(aa_1))*(D_b*D_b) + (Double.valueOf(dd_1))*D_b + Double.valueOf(ff_1))*c2c) -(((Double.valueOf(aa_1))*(D_b*D_b) + (Double.valueOf(dd_1))*D_b + Double.valueOf(ff_1))*c1c) + ((P_e * (D_s/2) * F_s)/12);
		// Quadratic formula. A negative discriminant gives NaN, and Ka equal to zero divides by
		// zero.
		double T_a_1 = (-Kb+Math.sqrt((Kb*Kb) - (4*Ka*Kc)))/(2*Ka);
		double T_a_2 = (-Kb-Math.sqrt((Kb*Kb) - (4*Ka*Kc)))/(2*Ka);

		/* Roots of the make-up torque quadratic */
		if(Double.isNaN(T_a_1)){

		}

		// A NaN root is replaced by zero here, before T_a_2 is used to evaluate Delta_F.
		if(Double.isNaN(T_a_2)){

			T_a_2 = 0.0;
		}

		/* Few Calculation for YL3 value cordinate and its also use for other calculation */
		double Del_F = ((Double.valueOf(aa_1))*(D_b*D_b) + (Double.valueOf(bb_1)) * (T_a_2*T_a_2) + (Double.valueOf(cc_1))*D_b*T_a_2 + (Double.valueOf(dd_1))*D_b + (Double.valueOf(ee_1))*T_a_2 + Double.valueOf(ff_1));
		double T_dth = P_e * (A_p/ (A_p + A_b)) * Del_F * ((D_p/ 2) * GTA) /12 ;
		double T_dsh = P_e * (1 - (A_p/ (A_p + A_b)) * Del_F) * (D_s/2) * F_s / 12;
		// Axial load that the operational torque alone would produce at the threads, the same
		// thread conversion run in reverse.
		double P_e_oper = (2 * T_op / (D_p * GTA)) * 12;
		double T_dth_dsh = ((A_p * P_e_oper) /(A_p + A_b)) * Del_F * ((D_p/2)*GTA) /12;
		double T_dsh_dsh = (1 - ((A_p/ (A_p + A_b)) * Del_F)) * P_e_oper * (D_s/2) * F_s /12;
		double T_rec_dsh = T_op - T_dth_dsh + T_dsh_dsh;
		double T_rec_sh = T_op - T_dth + T_dsh;
		double T_a_Rec;

		// If that operational load is below the entered thrust, the torque-based (de-shoulder)
		// recommendation is used. Otherwise the thrust-based one is used.
		if (P_e_oper < P_e) {

			T_a_Rec = T_rec_dsh;			

		} else {

			T_a_Rec = T_rec_sh;
		}

		/* Starting Y cordinates for YL3 curve, variables for all the plotting points */
		double F_p = (24 * T_a_Rec) /((D_p*GTA) + (F_s*D_s));
		double T_th = (D_p * F_p /2) * GTA /12;
		double T_sh = (D_s * F_p /2) * F_s /12;
		// Load at which the joint separates. As A_p/(A_p + A_b)·Del_F nears 1, F_sep grows without
		// bound.
		double F_sep = (1 * F_p) / (1 - ((A_p/ (A_p + A_b)) * Del_F));
		double T_sep = ((D_p * F_p /2) * GTA + (D_p * F_sep/2) * (A_p/ (A_p + A_b)) * Del_F * GTA) / 12;               
		double T_t_sep = P_e * D_p /2 * GTA /12;
		double T_tot;

		// The total torque includes the thread and shoulder changes only while separation lies
		// beyond P_e. Otherwise it is the plain thread torque at P_e.
		if (F_sep > P_e) {

			T_tot = T_th + T_sh + T_dth - T_dsh;

		} else {

			T_tot = T_t_sep;
		}

		/******** Recommended make-up torque ****************/

		T_a = T_a_Rec;

		double T_MU ;

		// T_MU is 1.1 × T_a, raised to MUT_min when the operational torque is not above MUT_min.
		// Example: MUT_min 20,000 and T_a 17,000 give 18,700, so T_MU is 20,000. With T_op above
		// MUT_min, 18,700 would be used.
		if (T_op > MUT_min) {

			T_MU= T_a * 1.1 ;

		} else {

			if ((T_a * 1.1 )> MUT_min) {

				T_MU = T_a * 1.1 ;

			} else {

				T_MU = MUT_min;
			}
		}

		// The fit is evaluated again at T_MU. T_Ex is that torque plus the thread and shoulder
		// changes under P_e, and it becomes the upper corner of the recommended region.
		double Delta_F_MU = 	(Double.valueOf(aa_1))*(D_b*D_b) + (Double.valueOf(bb_1)) * (T_MU*T_MU) + (Double.valueOf(cc_1))*D_b*T_MU + (Double.valueOf(dd_1))*D_b + (Double.valueOf(ee_1))*T_MU + Double.valueOf(ff_1);
		double T_dth_MU = (P_e * (A_p/(A_p + A_b)) * Delta_F_MU * ((D_p/2)*GTA)) /12;
		double T_dsh_MU = ((P_e * (1-((A_p/(A_p + A_b))*Delta_F_MU))*(D_s/2)*F_s))/12;
		double T_Ex = T_MU + T_dth_MU - T_dsh_MU;

		/******** Actual Make-Up Torque Applied (Yield) ****************/

		double Delta_F_Act = (Double.valueOf(aa_1))*(D_b*D_b) + (Double.valueOf(bb_1)) * (T_a_chk*T_a_chk) + (Double.valueOf(cc_1))*D_b*T_a_chk + (Double.valueOf(dd_1))*D_b + (Double.valueOf(ee_1))*T_a_chk + Double.valueOf(ff_1);
		double F_p_gen = (24 * T_a_chk) /((D_p*GTA) + (F_s*D_s));
		double F_sep_act = (1 * F_p_gen) / (1 - ((A_p/ (A_p + A_b)) * Delta_F_Act));
		double T_t_sep_act = F_app*(D_p/2)*GTA/12;
		double T_sep_act = ((D_p * F_p_gen /2) * GTA + (D_p * F_sep_act/2) * (A_p/ (A_p + A_b)) * Delta_F_Act * GTA) / 12 ; 

		// Only prints. AC3_X below makes the same comparison to choose between these two torques.
		if (F_app > F_sep_act) {

			System.out.println("Torque to" + T_t_sep_act);

		} else {

			System.out.println("Torque to" + T_sep_act);
		}

		double T_op_act;
		double T_dth_act = (P_e * (A_p/(A_p + A_b)) * Delta_F_Act * ((D_p/2)*GTA)) /12;
		double T_dsh_act = ((P_e * (1-((A_p/(A_p + A_b))*Delta_F_Act))*(D_s/2)*F_s))/12;
		// Torque expected at operation for the actual make-up, used as the AC3 end when F_app does
		// not exceed F_sep_act.
		T_op_act = T_a_chk + T_dth_act- T_dsh_act;

		/**************************************************************************************************************************************************/

		/************************************************************* Plotting Points ******************************************************************/

		double TL1_X,TL1_Y,TL2_X,TL2_Y,PL1_X,PL2_X,PL2_Y,PL3_X,PL3_Y,RC1_X,RC1_Y,RC2_X,RC2_Y;
		/*************************************************** Plotting Points TORQUE LIMIT ***********************************************/
		if (P_e > SA2_Y_Coordinate) {

			// All four torque-limit values share one test. When P_e is above the SA2 load, the
			// segment collapses to the origin; otherwise it runs horizontally at P_e from MUT_min
			// to max_MUT_Value.
			TL1_X = 0;

		} else {

			TL1_X = MUT_min;
		}

		if (P_e > SA2_Y_Coordinate) {

			TL1_Y = 0;

		} else {

			TL1_Y = P_e;
		}

		if (P_e > SA2_Y_Coordinate) {

			TL2_X = 0;

		} else {

			TL2_X = max_MUT_Value;
		}

		if (P_e > SA2_Y_Coordinate) {

			TL2_Y = 0;

		} else {

			TL2_Y = P_e;
		}

		/***************************************************** Plotting Points PAYLOAD LIMIT **************************************************************/
		PL1_X = T_a_Rec;

		// When P_e is below separation, PL2 is the midpoint between the recommended torque and
		// T_tot at half of P_e. Otherwise it is the separation point (T_sep, F_sep).
		if (P_e < F_sep) {

			PL2_X = T_a_Rec + ((T_tot - T_a_Rec)/2);

		} else {

			PL2_X = T_sep;
		}

		if (P_e < F_sep) {

			PL2_Y = P_e/2;

		} else {

			PL2_Y = F_sep;
		}

		// The payload line ends at the total torque and the entered thrust.
		PL3_X = T_tot;
		PL3_Y = P_e;

		/*************************************************** Plotting Points RECOMMENDED REGION ****************************************************************/
		RC1_X = T_MU;
		// The recommended region runs from T_MU at zero load to T_Ex at P_e.
		RC1_Y = 0;
		RC2_X = T_Ex;
		RC2_Y = P_e;

		/*************************************************** Plotting Points ACTUAL INPUT POINT **************************************************************************/
		double AC1_X,AC1_Y,AC2_X,AC2_Y,AC3_X,AC3_Y;
		// The actual input line starts at the entered make-up torque on the torque axis.
		AC1_X = T_a_chk;
		AC1_Y = 0;

		// AC2 uses "<" while AC3 uses ">". When F_app equals F_sep_act, AC2 takes the separation
		// values and AC3 takes T_op_act.
		if (F_app < F_sep_act) {

			AC2_X = T_a_chk + ((T_op_act - T_a_chk)/2);

		} else {

			AC2_X = T_sep_act;

		}

		if (F_app < F_sep_act) {

			AC2_Y = F_app/2;

		} else {

			AC2_Y = F_sep_act;
		}

		if (F_app > F_sep_act) {

			AC3_X = T_t_sep_act;

		} else {

			AC3_X = T_op_act;
		}

		AC3_Y = F_app;

		// Stored as whole-number strings under "_Cordinate" keys. They differ from the YL keys and
		// from the bit-encoded CB and SA longs.
		editor.putString("TL1_X_Cordinate", new DecimalFormat("#").format(TL1_X));
		editor.putString("TL1_Y_Cordinate", new DecimalFormat("#").format(TL1_Y));
		editor.putString("TL2_X_Cordinate", new DecimalFormat("#").format(TL2_X));
		editor.putString("TL2_Y_Cordinate", new DecimalFormat("#").format(TL2_Y));
		editor.putString("PL1_X_Cordinate", new DecimalFormat("#").format(PL1_X));
		editor.putString("PL2_X_Cordinate", new DecimalFormat("#").format(PL2_X));
		editor.putString("PL2_Y_Cordinate", new DecimalFormat("#").format(PL2_Y));
		editor.putString("PL3_X_Cordinate", new DecimalFormat("#").format(PL3_X));
		editor.putString("PL3_Y_Cordinate", new DecimalFormat("#").format(PL3_Y));
		editor.putString("RC1_X_Cordinate", new DecimalFormat("#").format(RC1_X));
		editor.putString("RC1_Y_Cordinate", new DecimalFormat("#").format(RC1_Y));
		editor.putString("RC2_X_Cordinate", new DecimalFormat("#").format(RC2_X));
		editor.putString("RC2_Y_Cordinate", new DecimalFormat("#").format(RC2_Y));
		editor.putString("AC1_X_Cordinate", new DecimalFormat("#").format(AC1_X));
		editor.putString("AC1_Y_Cordinate", new DecimalFormat("#").format(AC1_Y));
		editor.putString("AC2_X_Cordinate", new DecimalFormat("#").format(AC2_X));
		editor.putString("AC2_Y_Cordinate", new DecimalFormat("#").format(AC2_Y));
		editor.putString("AC3_X_Cordinate", new DecimalFormat("#").format(AC3_X));
		editor.putString("AC3_Y_Cordinate", new DecimalFormat("#").format(AC3_Y));

		// Matches the exact text "0", as a new entry or a restored zero shows it. When both actual
		// fields are "0", the actual point is hidden even if the box is checked.
		if(make_up.getText().toString().equalsIgnoreCase("0") & actual_applied.getText().toString().equalsIgnoreCase("0")){

			value_checked=false;

		}else if(check_box.isChecked()){

			value_checked=true;

		}else{

			value_checked=false;
		}

		editor.putBoolean("Checked", value_checked);

		// The recommended region is flagged only when its upper torque T_Ex does not exceed the
		// make-up limit.
		if(T_Ex>max_MUT_Value){

			rc_value_checked=false;

		}else{

			rc_value_checked=true;
		}

		editor.putBoolean("RC_Checked", rc_value_checked);

		// True when the entered thrust is beyond the separation load.
		if(P_e>F_sep){

			pl2_value_checked=true;

		}else{

			pl2_value_checked=false;
		}

		editor.putBoolean("PL2_Checked", pl2_value_checked);

		// commit writes synchronously, so every key is stored before onClick starts the plot
		// activity.
		editor.commit();
	}

	/**
	 * @update method resume for keyboard visibility.
	 */
	@Override
	public void onResume() {

		super.onResume();
		// The soft keyboard is hidden each time the screen resumes, including when returning from
		// the plot screen.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	}
}
