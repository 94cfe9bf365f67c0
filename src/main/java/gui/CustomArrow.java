/*
 * An arrow button in a dark slate colour scheme whose enabled or disabled look is shown only by
 * swapping its background colour.
 */
package gui;

import java.awt.Color;

import javax.swing.plaf.basic.BasicArrowButton;

public class CustomArrow extends BasicArrowButton {

	static Color dark = new Color(88,99,105);
	static Color grey = new Color(175,175,175);
	
	public CustomArrow(int direction){
		super(direction, dark, dark, Color.WHITE, dark);
	}
	
	public void makeEnable(){
		setBackground(dark);
	}
	
	public void makeDisable(){
		setBackground(grey);
	}
}
