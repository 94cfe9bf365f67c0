/*
 * A button that paints its own antialiased rounded vertical gradient behind the normal text and
 * icon. The gradient uses the top and bottom fields, which subclasses may replace, or a fixed
 * light grey gradient once makeDisable has run.
 */
package gui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class DarkGradientButton extends JButton {

	Color top = new Color(110,121,127);
	Color bottom = new Color(60,69,74);
	boolean enabled = true;
	
	public DarkGradientButton(){
		// With the look and feel's own fill turned off, only the gradient from paintComponent
		// shows.
		setContentAreaFilled(false);
	}
	
	public DarkGradientButton(String text, ImageIcon icon){
		super(text, icon);
		setContentAreaFilled(false);
	}
	
	// only the look changes: a click still reaches the listeners
	public void makeEnable(){
		enabled = true;
		repaint();
	}
	
	public void makeDisable(){
		enabled = false;
		repaint();
	}
	
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		if(enabled){
			g2.setPaint(new GradientPaint(0f, 0f, top, 0f, getHeight(), bottom));
		}else{
			g2.setPaint(new GradientPaint(0f, 0f, new Color(205,206,207), 0f, getHeight(), new Color(170,172,173)));
		}
		g2.fillRoundRect(0, 0, getWidth(), getHeight(), 6, 6);
		// Called after the fill so the text and icon land on top of the gradient.
		super.paintComponent(g);
	}
}
