package com.ms.engage.model;

/**
 * An entry of a bottom-sheet menu: its title and its action code, drawn in the default text color
 * (-1) without a switch. The setters return the item so an entry can be built in one expression.
 */
public class MAMenuItem {

	private String tittle;
	private int code;
	private final int color = -1;
	private final boolean showSwitch = false;
	private boolean switcheOn = false;

	public String getTittle() {
		return tittle;
	}

	public MAMenuItem setTittle(String tittle) {
		this.tittle = tittle;
		return this;
	}

	public int getCode() {
		return code;
	}

	public MAMenuItem setCode(int code) {
		this.code = code;
		return this;
	}

	public int getColor() {
		return color;
	}


	public boolean shouldShowSwitch() {
		return showSwitch;
	}


	public boolean isSwitcheOn() {
		return switcheOn;
	}

	/** The item's switch state (read and set as {@code switchState} from Kotlin). */
	public boolean getSwitchState() {
		return switcheOn;
	}

	public void setSwitchState(boolean on) {
		this.switcheOn = on;
	}

}
