/*
 * Gives the rounded panel a vertical fill: fill() returns a gradient from top at y 0 to bottom at
 * the current height, or the flat top colour when gradient is off. Each constructor reaches the
 * eight-flag superclass constructor first and only then sets the colours.
 */
package gui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Paint;

// flags: rounded corners (top-left, top-right, bottom-left, bottom-right), border lines (top, left, bottom, right), then gradient (false: flat top colour)
public class LightGradientPanel extends GreenPanel {

	Color top = new Color(253,253,253);
	Color bottom = new Color(226,228,229);
	boolean gradient = true;
	
	public LightGradientPanel(){
		this(false, false, false, false, false, false, false, false, true);
	}
	
	public LightGradientPanel(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight,
			boolean top, boolean left, boolean bottom, boolean right, boolean gradient){
		super(topLeft, topRight, bottomLeft, bottomRight, top, left, bottom, right);
		this.gradient = gradient;
	}
	
	public LightGradientPanel(Color top, Color bottom){
		// The no-argument constructor runs first, so this panel gets square corners, no border
		// lines and a gradient.
		this();
		this.top = top;
		this.bottom = bottom;
	}
	
	public LightGradientPanel(Color top, Color bottom, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight,
			boolean topLine, boolean left, boolean bottomLine, boolean right, boolean gradient){
		this(topLeft, topRight, bottomLeft, bottomRight, topLine, left, bottomLine, right, gradient);
		this.top = top;
		this.bottom = bottom;
	}
	
	protected Paint fill(){
		if(!gradient){
			return top;
		}
		// Built on each paint because it depends on getHeight, so a resized panel stretches its
		// gradient to the new height.
		return new GradientPaint(0f, 0f, top, 0f, getHeight(), bottom);
	}
}
