package gui;

import java.awt.Color;

// flags: gradient (false: flat top colour), rounded top corners, rounded bottom corners
public class GradientPanel extends LightGradientPanel {

	public GradientPanel(){
		this(new Color(239,240,240), new Color(214,217,218), true, false, false);
	}
	
	public GradientPanel(Color top, Color bottom, boolean gradient, boolean roundTop, boolean roundBottom){
		// Both top corners follow roundTop and both bottom ones roundBottom; no border lines are
		// drawn.
		super(top, bottom, roundTop, roundTop, roundBottom, roundBottom, false, false, false, false, gradient);
	}
}
