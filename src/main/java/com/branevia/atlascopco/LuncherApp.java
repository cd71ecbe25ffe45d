/*
 * Application object whose fields carry state between screens for the life of the process.
 * HistoryFragment stores the chosen record and the unit flag here, and HomePageActivity sets the
 * from-history flag. It holds only plain getters and setters, and nothing in it is persisted.
 */
package com.branevia.atlascopco;

import com.branevia.atlascopco.modal.HistoryModal;

import org.achartengine.chartdemo.demo.Launcher;

public class LuncherApp extends Launcher {
	boolean isImperial;
	boolean isHistoryUnit;
	public boolean isHistoryUnit() {
		return isHistoryUnit;
	}

	public void setHistoryUnit(boolean isHistoryUnit) {
		this.isHistoryUnit = isHistoryUnit;
	}

	public boolean isImperial() {
		return isImperial;
	}

	public void setImperial(boolean isImperial) {
		this.isImperial = isImperial;
	}

	boolean isFromHistory;
	HistoryModal modal;

	public boolean isFromHistory() {
		return isFromHistory;
	}

	public void setFromHistory(boolean isFromHistory) {
		this.isFromHistory = isFromHistory;
	}

	public HistoryModal getModal() {
		return modal;
	}

	public void setModal(HistoryModal modal) {
		this.modal = modal;
	}
}
