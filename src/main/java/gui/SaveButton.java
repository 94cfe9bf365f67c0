/*
 * A dark gradient button recoloured blue by overwriting the inherited gradient colour fields.
 */
package gui;

import java.awt.Color;

public class SaveButton extends DarkGradientButton {

	public SaveButton(){
		top = new Color(46,110,174);
		bottom = new Color(16,80,144);
	}
}
