/*
 * Holds one history record as a Serializable bean: an int primary_key plus twelve String fields,
 * each with a plain getter and setter that does no checking. Numeric values are kept as text, so
 * readers must parse them. HistoryAdapter, for example, parses pinbox with Double.parseDouble and
 * displays threadtype, materialtype, pinbox, operationaltorque and totalthrust.
 */
package com.branevia.atlascopco.modal;

import java.io.Serializable;

public class HistoryModal implements Serializable {
	/**
	 * With an explicit value, Java serialization compares this number instead of one computed from
	 * the class shape. Adding fields therefore keeps older serialized records readable, with the
	 * new fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays 0 until setPrimary_key is called, because it is a primitive int.
	 */
	private int primary_key;
	private String caseno;	
	private String threadtype;
	private String materialtype;
	private String operationaltorque;
	private String safetyfator;
	private String actualmakeup;
	/**
	 * Must hold numeric text, since HistoryAdapter parses it and treats values up to 20 as inches
	 * and larger ones as millimetres.
	 */
	private String pinbox;
	private String frictionfactor;
	private String totalthrust;
	private String deshoulder;
	private String actualtotaltension;
	private String caseno_material;
	
	public int getPrimary_key() {
		return primary_key;
	}
	public void setPrimary_key(int primary_key) {
		this.primary_key = primary_key;
	}
	public String getCaseno() {
		return caseno;
	}
	public void setCaseno(String caseno) {
		this.caseno = caseno;
	}
	public String getCaseno_material() {
		return caseno_material;
	}
	public void setCaseno_material(String caseno_material) {
		this.caseno_material = caseno_material;
	}
	public String getThreadtype() {
		return threadtype;
	}
	public void setThreadtype(String threadtype) {
		this.threadtype = threadtype;
	}
	public String getMaterialtype() {
		return materialtype;
	}
	public void setMaterialtype(String materialtype) {
		this.materialtype = materialtype;
	}
	public String getOperationaltorque() {
		return operationaltorque;
	}
	public void setOperationaltorque(String operationaltorque) {
		this.operationaltorque = operationaltorque;
	}
	public String getSafetyfator() {
		return safetyfator;
	}
	public void setSafetyfator(String safetyfator) {
		this.safetyfator = safetyfator;
	}
	public String getActualmakeup() {
		return actualmakeup;
	}
	public void setActualmakeup(String actualmakeup) {
		this.actualmakeup = actualmakeup;
	}
	public String getPinbox() {
		return pinbox;
	}
	public void setPinbox(String pinbox) {
		this.pinbox = pinbox;
	}
	public String getFrictionfactor() {
		return frictionfactor;
	}
	public void setFrictionfactor(String frictionfactor) {
		this.frictionfactor = frictionfactor;
	}
	public String getTotalthrust() {
		return totalthrust;
	}
	public void setTotalthrust(String totalthrust) {
		this.totalthrust = totalthrust;
	}
	public String getDeshoulder() {
		return deshoulder;
	}
	public void setDeshoulder(String deshoulder) {
		this.deshoulder = deshoulder;
	}
	public String getActualtotaltension() {
		return actualtotaltension;
	}
	public void setActualtotaltension(String actualtotaltension) {
		this.actualtotaltension = actualtotaltension;
	}

}
