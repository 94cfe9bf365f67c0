/*
 * A transparent panel that fills a shape with optional rounding at each corner and draws grey
 * lines on chosen edges and corners. paintComponent builds one closed path clockwise from the
 * top-left, using quadratic curves of radius r at rounded corners and zero-size curves at square
 * ones. It fills that path with whatever fill() returns, so subclasses change only the paint.
 */
package gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;

import javax.swing.JPanel;

// flags: rounded corners (top-left, top-right, bottom-left, bottom-right), then border lines (top, left, bottom, right)
public class GreenPanel extends JPanel {

	boolean[] corners = new boolean[4];
	boolean[] borders = new boolean[4];
	Color line = new Color(185,189,189);
	int r = 8;
	
	public GreenPanel(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight,
			boolean top, boolean left, boolean bottom, boolean right){
		corners = new boolean[]{topLeft, topRight, bottomLeft, bottomRight};
		borders = new boolean[]{top, left, bottom, right};
		// Not opaque, so the parent shows through outside the rounded corners.
		setOpaque(false);
	}
	
	protected Paint fill(){
		return getBackground();
	}
	
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// One less than the size, so lines on the right and bottom edges fall inside the
		// component's pixels.
		int w = getWidth()-1, h = getHeight()-1;
		// With only the top-left rounded, tl is 8 and tr, bl and br are 0, so the other three
		// curves collapse onto their corner points.
		int tl = corners[0] ? r : 0, tr = corners[1] ? r : 0, bl = corners[2] ? r : 0, br = corners[3] ? r : 0;
		Path2D shape = new Path2D.Float();
		shape.moveTo(tl, 0);
		shape.lineTo(w-tr, 0); shape.quadTo(w, 0, w, tr);
		shape.lineTo(w, h-br); shape.quadTo(w, h, w-br, h);
		shape.lineTo(bl, h); shape.quadTo(0, h, 0, h-bl);
		shape.lineTo(0, tl); shape.quadTo(0, 0, tl, 0);
		shape.closePath();
		g2.setPaint(fill());
		g2.fill(shape);
		
		g2.setColor(line);
		if(borders[0]){ g2.drawLine(tl, 0, w-tr, 0); }
		if(borders[1]){ g2.drawLine(0, tl, 0, h-bl); }
		if(borders[2]){ g2.drawLine(bl, h, w-br, h); }
		if(borders[3]){ g2.drawLine(w, tr, w, h-br); }
		// Each arc is a 90-degree slice of the circle of diameter 2*r in that corner, starting at
		// the given angle measured counterclockwise from three o'clock.
		if(corners[0]){ g2.drawArc(0, 0, 2*r, 2*r, 90, 90); }
		if(corners[1]){ g2.drawArc(w-2*r, 0, 2*r, 2*r, 0, 90); }
		if(corners[2]){ g2.drawArc(0, h-2*r, 2*r, 2*r, 180, 90); }
		if(corners[3]){ g2.drawArc(w-2*r, h-2*r, 2*r, 2*r, 270, 90); }
	}
}
