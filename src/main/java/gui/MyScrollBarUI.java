/*
 * A scroll bar look that keeps the basic colours and then replaces the thumb, its shadow and
 * highlight, and the track colour.
 */
package gui;

import java.awt.Color;

import javax.swing.plaf.basic.BasicScrollBarUI;

public class MyScrollBarUI extends BasicScrollBarUI {

	protected void configureScrollBarColors() {
		super.configureScrollBarColors();
		thumbColor = new Color(163,167,170);
		thumbDarkShadowColor = new Color(136,140,142);
		thumbHighlightColor = new Color(203,205,206);
		trackColor = new Color(246,250,245);
	}
}
