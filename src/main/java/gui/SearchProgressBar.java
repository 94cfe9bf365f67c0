/*
 * Paints a progress bar by hand, pixel by pixel, as a rounded track with a coloured fill instead
 * of the look-and-feel drawing. Each repaint runs paintComponent, which fills a background (a gray
 * gradient, or the solid green field when the constructor flag is set), draws the track for the
 * current orientation, then asks getAmountFull how far the fill reaches and draws the fill in the
 * palette picked by current. current is shared state written here by the overridden setForeground,
 * which also schedules the repaint, so changing the fill colour is a setForeground call.
 * Horizontal geometry assumes a track 13 pixels tall, while the vertical branch uses the
 * component's full height.
 */
package gui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.BoundedRangeModel;
import javax.swing.JProgressBar;

public class SearchProgressBar extends JProgressBar {

	/**
	 * Selects the fill palette. It is compared with equals against Color.GREEN, Color.BLUE and
	 * Color.RED, and Color equality compares RGB and alpha values, so new Color(0, 0, 255) also
	 * picks the blue palette. Any other colour leaves the track with no fill. It starts as blue
	 * until setForeground is called.
	 */
	Color current = Color.BLUE;
	/**
	 * When true the background is the flat green colour below, and when false it is a gray
	 * vertical gradient; set once by the constructor and read on every paint.
	 */
	boolean greenBack = false;
	/**
	 * Solid background used when greenBack is true.
	 */
	Color green = new Color(246,250,245);
	
	/**
	 * Only the background style is chosen here; the implicit super() gives the default
	 * JProgressBar model and horizontal orientation, which callers may change afterward.
	 */
	public SearchProgressBar(boolean greenBack){
		this.greenBack = greenBack;
	}
	
	/**
	 * Draws every layer itself and does not call the superclass painter. Order matters: background
	 * first, then track, then fill, because each later layer paints over pixels of the earlier
	 * ones; the fill rows 3 to 9 sit on top of the track's light interior rows.
	 */
	protected void paintComponent(Graphics g) {
		
	    Graphics2D g2 = (Graphics2D)g;
	    // h is the fixed track height in horizontal mode: the coordinates below are written for 13
	    // rows, with row 6 as the centre line and each top row k mirrored at h-1-k. w is read from
	    // the current size so the track stretches with the component.
	    int h=13, w = getWidth();
	    
		 if(!greenBack){
			 // The gradient axis runs from y = -85 to y = 20, so the visible rows 0 to 12 show
			 // only its lower end: at y = 0 the blend is already 85/105, about 81 percent of the
			 // way to the second colour, and the shift across the bar is slight.
			 GradientPaint gradientPaint = new GradientPaint(0f, -85f, new Color(178,181,182), 0f, 20f, new Color(205,206,207));
			 g2.setPaint(gradientPaint);
		 }else{
			 g2.setColor(green);
		 }
	    // Fills the first 13 rows at full width before any outline is drawn; the outline and the
	    // fill below paint over it.
	    g2.fillRect(0, 0, w, h);
	    
	    // Clearing the border on every paint leaves the shape drawn here as the only outline, and
	    // with no border the insets read further down have nothing to subtract, so the bar area
	    // equals the full component size.
	    setBorder(null);
	    
	    // Horizontal track: each block handles one row from the outside in, setting single pixels
	    // near both ends to round the corners and one long line for the rest of the row. Single
	    // pixels are drawn as zero-length lines, and corners are mirrored left to right through
	    // w-1-x and top to bottom through h-1-y.
	    if(getOrientation() == JProgressBar.HORIZONTAL){
	    	// Rows 0 and h-1 start at x = 4, so the curve cuts four columns off each corner along
	    	// the top and bottom edges.
	    	g2.setColor(new Color(192,193,195)); g2.drawLine(4, 0, 4, 0); g2.drawLine( w-5, 0, w-5, 0); g2.drawLine(4, h-1, 4, h-1); g2.drawLine( w-5, h-1, w-5, h-1);
	    	g2.setColor(new Color(193,194,196)); g2.drawLine(5, 0, w-6, 0);
	    	g2.setColor(new Color(184,187,188)); g2.drawLine(5, h-1, w-6, h-1);
	    	
	    	// Rows 1 and h-2 bring the edge out to x = 2; later rows reach x = 1 and finally x = 0
	    	// at row 4, which completes the quarter-round corner.
	    	g2.setColor(new Color(200,201,202)); g2.drawLine(2, 1, 2, 1); g2.drawLine( w-3, 1, w-3, 1); g2.drawLine(2, h-2, 2, h-2); g2.drawLine( w-3, h-2, w-3, h-2);	        
	        g2.setColor(new Color(183,186,187)); g2.drawLine(3, 1, 3, 1); g2.drawLine( w-4, 1, w-4, 1); g2.drawLine(3, h-2, 3, h-2); g2.drawLine( w-4, h-2, w-4, h-2);
	        g2.setColor(new Color(166,170,172)); g2.drawLine(4, 1, 4, 1); g2.drawLine( w-5, 1, w-5, 1); g2.drawLine(4, h-2, 4, h-2); g2.drawLine( w-5, h-2, w-5, h-2);
	        g2.setColor(new Color(186,189,191)); g2.drawLine(5, 1, w-6, 1);
	        g2.setColor(new Color(201,202,203)); g2.drawLine(5, h-2, w-6, h-2);
	        
	        g2.setColor(new Color(171,175,176)); g2.drawLine(2, 2, 2, 2); g2.drawLine( w-3, 2, w-3, 2); g2.drawLine(2, h-3, 2, h-3); g2.drawLine( w-3, h-3, w-3, h-3);
	        g2.setColor(new Color(185,188,190)); g2.drawLine(3, 2, 3, 2); g2.drawLine( w-4, 2, w-4, 2); g2.drawLine(3, h-3, 3, h-3); g2.drawLine( w-4, h-3, w-4, h-3);
	        // From row 2 the interior turns light; top rows get near-white and the matching bottom
	        // rows slightly darker grays, which shades the track.
	        g2.setColor(new Color(240,240,241)); g2.drawLine(4, 2, 4, 2); g2.drawLine( w-5, 2, w-5, 2);
	        g2.setColor(new Color(252,252,252)); g2.drawLine(5, 2, w-6, 2);
	        g2.setColor(new Color(219,218,218)); g2.drawLine(4, h-3, w-5, h-3);
	        
	    	g2.setColor(new Color(174,177,179)); g2.drawLine(1, 3, 1, 3); g2.drawLine( w-2, 3, w-2, 3); g2.drawLine(1, h-4, 1, h-4); g2.drawLine( w-2, h-4, w-2, h-4);
	    	g2.setColor(new Color(195,197,199)); g2.drawLine(2, 3, 2, 3); g2.drawLine( w-3, 3, w-3, 3); g2.drawLine(2, h-4, 2, h-4); g2.drawLine( w-3, h-4, w-3, h-4);
	        g2.setColor(new Color(248,248,248)); g2.drawLine(3, 3, 3, 3); g2.drawLine( w-4, 3, w-4, 3);
	        g2.setColor(new Color(252,252,252)); g2.drawLine(4, 3, w-5, 3);
	        g2.setColor(new Color(233,232,232)); g2.drawLine(3, h-4, w-4, h-4);
	        
	        g2.setColor(new Color(196,197,198)); g2.drawLine(0, 4, 0, 4); g2.drawLine( w-1, 4, w-1, 4); g2.drawLine(0, h-5, 0, h-5); g2.drawLine( w-1, h-5, w-1, h-5);
	        g2.setColor(new Color(169,173,175)); g2.drawLine(1, 4, 1, 4); g2.drawLine( w-2, 4, w-2, 4); g2.drawLine(1, h-5, 1, h-5); g2.drawLine( w-2, h-5, w-2, h-5);
	        g2.setColor(new Color(240,240,240)); g2.drawLine(2, 4, 2, 4); g2.drawLine( w-3, 4, w-3, 4); g2.drawLine(2, h-5, 2, h-5); g2.drawLine( w-3, h-5, w-3, h-5);
	        g2.setColor(new Color(252,252,252)); g2.drawLine(3, 4, w-4, 4); g2.drawLine(3, h-5, w-4, h-5);
	        
	        g2.setColor(new Color(184,186,188)); g2.drawLine(0, 5, 0, 5); g2.drawLine( w-1, 5, w-1, 5); g2.drawLine(0, h-6, 0, h-6); g2.drawLine( w-1, h-6, w-1, h-6);
	        g2.setColor(new Color(198,200,201)); g2.drawLine(1, 5, 1, 5); g2.drawLine( w-2, 5, w-2, 5); g2.drawLine(1, h-6, 1, h-6); g2.drawLine( w-2, h-6, w-2, h-6);
	        g2.setColor(new Color(246,246,246)); g2.drawLine(2, 5, 2, 5); g2.drawLine( w-3, 5, w-3, 5); g2.drawLine(2, h-6, 2, h-6); g2.drawLine( w-3, h-6, w-3, h-6);
	        g2.setColor(new Color(252,252,252)); g2.drawLine(3, 5, w-4, 5); g2.drawLine(3, h-6, w-4, h-6);
	        
	        // Row 6 is the centre of a 13-row track, so it is drawn once rather than mirrored.
	        g2.setColor(new Color(184,186,188)); g2.drawLine(0, 6, 0, 6); g2.drawLine( w-1, 6, w-1, 6);
	        g2.setColor(new Color(202,204,205)); g2.drawLine(1, 6, 1, 6); g2.drawLine( w-2, 6, w-3, 6);
	        g2.setColor(new Color(247,246,246)); g2.drawLine(2, 6, 2, 6); g2.drawLine( w-3, 6, w-3, 6);
	        g2.setColor(new Color(252,252,252)); g2.drawLine(3, 6, w-4, 6);
	    }else{
	    	// The vertical track uses the real height, so the same corner pattern is turned
	    	// sideways: columns step inward from the left and right edges, mirrored through w-1-x,
	    	// and pixels near the top and bottom ends are mirrored through h-1-y.
	    	w=getWidth();
	    	h=getHeight();
	    	
	    	// Columns 0 and w-1 begin at y = 4 and y = h-5, the same four-pixel corner cut as the
	    	// horizontal track, and run as straight lines from 6 to h-7.
	    	g2.setColor(new Color(231,233,225)); g2.drawLine(0, 4, 0, 4); g2.drawLine(0, h-5, 0, h-5); g2.drawLine( w-1, 4, w-1, 4); g2.drawLine( w-1, h-5, w-1, h-5);
	    	g2.setColor(new Color(217,219,213)); g2.drawLine(0, 5, 0, 5); g2.drawLine(0, h-6, 0, h-6); g2.drawLine( w-1, 5, w-1, 5); g2.drawLine( w-1, h-6, w-1, h-6);
	    	g2.setColor(new Color(203,205,202)); g2.drawLine(0, 6, 0, h-7);
	        g2.setColor(new Color(183,187,186)); g2.drawLine(w-1, 6, w-1, h-7);
	        
	        g2.setColor(new Color(236,237,229)); g2.drawLine(1, 2, 1, 2); g2.drawLine(1, h-3, 1, h-3); g2.drawLine( w-2, 2, w-2, 2); g2.drawLine( w-2, h-3, w-2, h-3);
	        g2.setColor(new Color(193,196,194)); g2.drawLine(1, 3, 1, 3); g2.drawLine(1, h-4, 1, h-4); g2.drawLine( w-2, 3, w-2, 3); g2.drawLine( w-2, h-4, w-2, h-4);
	        g2.setColor(new Color(164,168,170)); g2.drawLine(1, 4, 1, 4); g2.drawLine(1, h-5, 1, h-5); g2.drawLine( w-2, 4, w-2, 4); g2.drawLine( w-2, h-5, w-2, h-5);
	        g2.setColor(new Color(186,189,191)); g2.drawLine(1, 5, 1, 5); g2.drawLine(1, h-6, 1, h-6); g2.drawLine( w-2, 5, w-2, 5); g2.drawLine( w-2, h-6, w-2, h-6);
	        g2.setColor(new Color(208,210,211)); g2.drawLine(1, 6, 1, h-7);
	        g2.setColor(new Color(218,219,219)); g2.drawLine(w-2, 6, w-2, h-7);
	        
	        g2.setColor(new Color(236,237,229)); g2.drawLine(2, 1, 2, 1); g2.drawLine(2, h-2, 2, h-2); g2.drawLine( w-3, 1, w-3, 1); g2.drawLine( w-3, h-2, w-3, h-2);
	        g2.setColor(new Color(178,182,182)); g2.drawLine(2, 2, 2, 2); g2.drawLine(2, h-3, 2, h-3); g2.drawLine( w-3, 2, w-3, 2); g2.drawLine( w-3, h-3, w-3, h-3);
	        g2.setColor(new Color(190,193,195)); g2.drawLine(2, 3, 2, 3); g2.drawLine(2, h-4, 2, h-4); g2.drawLine( w-3, 3, w-3, 3); g2.drawLine( w-3, h-4, w-3, h-4);
	        g2.setColor(new Color(244,245,245)); g2.drawLine(2, 4, 2, 4); g2.drawLine(2, h-5, 2, h-5);
	        g2.setColor(new Color(252,252,252)); g2.drawLine(2, 5, 2, h-6);
	        g2.setColor(new Color(232,231,231)); g2.drawLine( w-3, 4, w-3, h-5);
	        
	        g2.setColor(new Color(183,187,186)); g2.drawLine(3, 1, 3, 1); g2.drawLine(3, h-2, 3, h-2); g2.drawLine( w-4, 1, w-4, 1); g2.drawLine( w-4, h-2, w-4, h-2);
	        g2.setColor(new Color(195,197,199)); g2.drawLine(3, 2, 3, 2); g2.drawLine(3, h-3, 3, h-3); g2.drawLine( w-4, 2, w-4, 2); g2.drawLine( w-4, h-3, w-4, h-3);
	        g2.setColor(new Color(248,248,248)); g2.drawLine(3, 3, 3, 3); g2.drawLine(3, h-4, 3, h-4);
	        g2.setColor(new Color(252,252,252)); g2.drawLine(3, 4, 3, h-5);
	        g2.setColor(new Color(237,236,236)); g2.drawLine( w-4, 3, w-4, h-4);
	        
	        // Columns 4 to 6 close the top and bottom ends with shaded pixels in rows 0 to 2 and a
	        // near-white line down the middle; column 6 is drawn on the left side only.
	        g2.setColor(new Color(227,228,221)); g2.drawLine(4, 0, 4, 0); g2.drawLine(4, h-1, 4, h-1); g2.drawLine( w-5, 0, w-5, 0); g2.drawLine( w-5, h-1, w-5, h-1);
	        g2.setColor(new Color(169,173,175)); g2.drawLine(4, 1, 4, 1); g2.drawLine(4, h-2, 4, h-2); g2.drawLine( w-5, 1, w-5, 1); g2.drawLine( w-5, h-2, w-5, h-2);
	        g2.setColor(new Color(240,240,240)); g2.drawLine(4, 2, 4, 2); g2.drawLine(4, h-3, 4, h-3); g2.drawLine( w-5, 2, w-5, 2); g2.drawLine( w-5, h-3, w-5, h-3);
	        g2.setColor(new Color(252,252,252)); g2.drawLine(4, 3, 4, h-4); g2.drawLine( w-5, 3, w-5, h-4);
	        g2.setColor(new Color(203,205,202)); g2.drawLine(5, 0, 5, 0); g2.drawLine(5, h-1, 5, h-1); g2.drawLine( w-6, 0, w-6, 0); g2.drawLine( w-6, h-1, w-6, h-1);
	        g2.setColor(new Color(193,196,197)); g2.drawLine(5, 1, 5, 1); g2.drawLine(5, h-2, 5, h-2); g2.drawLine( w-6, 1, w-6, 1); g2.drawLine( w-6, h-2, w-6, h-2);
	        g2.setColor(new Color(246,246,246)); g2.drawLine(5, 2, 5, 2); g2.drawLine(5, h-3, 5, h-3); g2.drawLine( w-6, 2, w-6, 2); g2.drawLine( w-6, h-3, w-6, h-3);
	        g2.setColor(new Color(252,252,252)); g2.drawLine(5, 3, 5, h-4); g2.drawLine( w-6, 3, w-6, h-4);
	        g2.setColor(new Color(203,205,202)); g2.drawLine(6, 0, 6, 0); g2.drawLine(6, h-1, 6, h-1);
	        g2.setColor(new Color(202,204,205)); g2.drawLine(6, 1, 6, 1); g2.drawLine(6, h-2, 6, h-3);
	        g2.setColor(new Color(245,245,245)); g2.drawLine(6, 2, 6, 2); g2.drawLine(6, h-3, 6, h-3);
	        g2.setColor(new Color(252,252,252)); g2.drawLine(6, 3, 6, h-4);
	        
	    }
	    
	    g2.setColor(getForeground());
        Insets b = getInsets(); // area for border
        // Space left for the bar after the insets; getAmountFull uses only the width for
        // horizontal bars and only the height for vertical ones.
        int barRectWidth = getWidth() - (b.right + b.left);
        int barRectHeight = getHeight() - (b.top + b.bottom);

        // am is the fill extent in pixels. For horizontal bars it is the x just past the fill's
        // right end, and each fill row runs from about x = 4 to am-5; for vertical bars it is
        // measured up from the bottom, so the fill's top edge is at y = h-(am-5).
        int am = getAmountFull(b, barRectWidth, barRectHeight);
        
        // The green and red branches test only am, not orientation, and always use the horizontal
        // row layout.
        if(current.equals(Color.GREEN)){
        	// am > 12 means at least 13, the smallest extent getAmountFull forces for horizontal
        	// bars so both rounded end caps fit; in a horizontal bar smaller values can only be 0
        	// to 5, and they paint no fill. Example: at am = 13 the row 4 segment runs from x = 8
        	// back to am-9 = 4, so the two caps meet in a small rounded pill.
        	if(am > 12){
        		// Fill rows 3 to 9 sit inside the track's 13 rows; each row pairs pixels at a left
        		// offset with pixels at the same offset back from am, so both ends keep the same
        		// shape as am grows.
        		g2.setColor(new Color(245,240,243)); g2.drawLine(5, 3, 5, 3); g2.drawLine( am-6, 3, am-6, 3);
        		g2.setColor(new Color(131,165,149)); g2.drawLine(6, 3, 6, 3); g2.drawLine( am-7, 3, am-7, 3);
        		g2.setColor(new Color(58,136,98)); g2.drawLine(7, 3, 7, 3); g2.drawLine( am-8, 3, am-8, 3);
        		g2.setColor(new Color(64,140,104)); g2.drawLine(8, 3, am-9, 3);
        		
        		// Rows 5 to 7 start one column further out, at x = 4 and am-5, so the fill is
        		// widest in the middle, like the track.
        		g2.setColor(new Color(135,171,153)); g2.drawLine(5, 4, 5, 4); g2.drawLine( am-6, 4, am-6, 4);
            	g2.setColor(new Color(6,124,65)); g2.drawLine(6, 4, 6, 4); g2.drawLine( am-7, 4, am-7, 4);
            	g2.setColor(new Color(66,158,112)); g2.drawLine(7, 4, 7, 4); g2.drawLine( am-8, 4, am-8, 4);
            	g2.setColor(new Color(78,164,121)); g2.drawLine(8, 4, am-9, 4);
            	
            	g2.setColor(new Color(236,230,233)); g2.drawLine(4, 5, 4, 5); g2.drawLine( am-5, 5, am-5, 5);
            	g2.setColor(new Color(37,140,88)); g2.drawLine(5, 5, 5, 5); g2.drawLine( am-6, 5, am-6, 5);
            	g2.setColor(new Color(32,153,91)); g2.drawLine(6, 5, 6, 5); g2.drawLine( am-7, 5, am-7, 5);
            	g2.setColor(new Color(87,176,131)); g2.drawLine(7, 5, 7, 5); g2.drawLine( am-8, 5, am-8, 5);
            	g2.setColor(new Color(78,172,124)); g2.drawLine(8, 5, am-9, 5);
            	
            	g2.setColor(new Color(226,223,225)); g2.drawLine(4, 6, 4, 6); g2.drawLine( am-5, 6, am-5, 6);
            	g2.setColor(new Color(37,140,88)); g2.drawLine(5, 6, 5, 6); g2.drawLine( am-6, 6, am-6, 6);
            	g2.setColor(new Color(12,148,75)); g2.drawLine(6, 6, 6, 6); g2.drawLine( am-7, 6, am-7, 6);
            	g2.setColor(new Color(59,168,111)); g2.drawLine(7, 6, 7, 6); g2.drawLine( am-8, 6, am-8, 6);
            	g2.setColor(new Color(71,174,120)); g2.drawLine(8, 6, am-9, 6);
            	
            	g2.setColor(new Color(240,233,237)); g2.drawLine(4, 7, 4, 7); g2.drawLine( am-5, 7, am-5, 7);
            	g2.setColor(new Color(69,147,107)); g2.drawLine(5, 7, 5, 7); g2.drawLine( am-6, 7, am-6, 7);
            	g2.setColor(new Color(0,125,52)); g2.drawLine(6, 7, 6, 7); g2.drawLine( am-7, 7, am-7, 7);
            	g2.setColor(new Color(0,130,63)); g2.drawLine(7, 7, 7, 7); g2.drawLine( am-8, 7, am-8, 7);
            	g2.setColor(new Color(5,133,68)); g2.drawLine(8, 7, am-9, 7);
            	
            	g2.setColor(new Color(176,188,182)); g2.drawLine(5, 8, 5, 8); g2.drawLine( am-6, 8, am-6, 8);
            	g2.setColor(new Color(25,122,73)); g2.drawLine(6, 8, 6, 8); g2.drawLine( am-7, 8, am-7, 8);
            	g2.setColor(new Color(0,111,50)); g2.drawLine(7, 8, 7, 8); g2.drawLine( am-8, 8, am-8, 8);
            	g2.setColor(new Color(0,112,51)); g2.drawLine(8, 8, am-9, 8);
            	
            	g2.setColor(new Color(186,191,189)); g2.drawLine(6, 9, 6, 9); g2.drawLine( am-7, 9, am-7, 9);
            	g2.setColor(new Color(112,150,132)); g2.drawLine(7, 9, 7, 9); g2.drawLine( am-8, 9, am-8, 9);
            	g2.setColor(new Color(89,140,115)); g2.drawLine(8, 9, am-9, 9);
        	}
        }else if(current.equals(Color.BLUE)){
        	// The vertical fill, drawn only in blue, grows upward from the bottom: columns 3 to 9
        	// run from about y = h-4 up to y = h-(am-5). Example with height 100 at 50 percent:
        	// getAmountFull gives 57, so the fill's top edge is at 100-52 = 48 and its bottom at
        	// 96. At the maximum am of height + 2 the top edge reaches y = 3.
        	if(getOrientation()==JProgressBar.VERTICAL && am > 0){
        		g2.setColor(new Color(216,217,222)); g2.drawLine(3, h-5, 3, h-5); g2.drawLine( 3, h-(am-6), 3, h-(am-6));
	        	g2.setColor(new Color(124,138,166)); g2.drawLine(3, h-6, 3, h-6); g2.drawLine( 3, h-(am-7), 3, h-(am-7));
	        	g2.setColor(new Color(90,111,150)); g2.drawLine(3, h-7, 3, h-7); g2.drawLine( 3, h-(am-8), 3, h-(am-8));
	        	g2.setColor(new Color(86,107,149)); g2.drawLine(3, h-8, 3, h-(am-9));
	        	
	        	g2.setColor(new Color(210,213,217)); g2.drawLine(4, h-4, 4, h-4); g2.drawLine( 4, h-(am-5), 4, h-(am-5));
	        	g2.setColor(new Color(60,93,143)); g2.drawLine(4, h-5, 4, h-5); g2.drawLine(4, h-(am-6), 4, h-(am-6));
	        	g2.setColor(new Color(84,114,162)); g2.drawLine(4, h-6, 4, h-6); g2.drawLine( 4, h-(am-7), 4, h-(am-7));
	        	g2.setColor(new Color(97,125,169)); g2.drawLine(4, h-7, 4, h-(am-8));
	        	
	        	g2.setColor(new Color(96,124,161)); g2.drawLine(5, h-4, 5, h-4); g2.drawLine(5, h-(am-5), 5, h-(am-5));
	        	g2.setColor(new Color(54,97,154)); g2.drawLine(5, h-5, 5, h-5); g2.drawLine(5, h-(am-6), 5, h-(am-6));
	        	g2.setColor(new Color(93,128,174)); g2.drawLine(5, h-6, 5, h-(am-7));
	        	
	        	g2.setColor(new Color(59,103,153)); g2.drawLine(6, h-4, 6, h-4); g2.drawLine( 6, h-(am-5), 6, h-(am-5));
	        	g2.setColor(new Color(50,102,159)); g2.drawLine(6, h-5, 6, h-5); g2.drawLine( 6, h-(am-6), 6, h-(am-6));
	        	g2.setColor(new Color(91,132,178)); g2.drawLine(6, h-6, 6, h-(am-7));
	        	
	        	g2.setColor(new Color(91,132,178)); g2.drawLine(7, h-4, 7, h-4); g2.drawLine( 7, h-(am-5), 7, h-(am-5));
	        	g2.setColor(new Color(20,78,144)); g2.drawLine(7, h-5, 7, h-5); g2.drawLine( 7, h-(am-6), 7, h-(am-6));
	        	g2.setColor(new Color(33,88,150)); g2.drawLine(7, h-6, 7, h-6); g2.drawLine( 7, h-(am-7), 7, h-(am-7));
	        	g2.setColor(new Color(51,101,158)); g2.drawLine(7, h-7, 7, h-(am-8));
	        	
	        	g2.setColor(new Color(163,175,191)); g2.drawLine(8, h-4, 8, h-4); g2.drawLine( 8, h-(am-5), 8, h-(am-5));
	        	g2.setColor(new Color(25,73,137)); g2.drawLine(8, h-5, 8, h-(am-6));
	        	
	        	g2.setColor(new Color(142,154,174)); g2.drawLine(9, h-5, 9, h-5); g2.drawLine( 9, h-(am-6), 9, h-(am-6));
	        	g2.setColor(new Color(48,81,136)); g2.drawLine(9, h-6, 9, h-6); g2.drawLine( 9, h-(am-7), 9, h-(am-7));
	        	g2.setColor(new Color(30,67,130)); g2.drawLine(9, h-7, 9, h-(am-8));
        	}else if(getOrientation()==JProgressBar.HORIZONTAL && am > 12){
	        	g2.setColor(new Color(216,217,222)); g2.drawLine(5, 3, 5, 3); g2.drawLine( am-6, 3, am-6, 3);
	        	g2.setColor(new Color(124,138,166)); g2.drawLine(6, 3, 6, 3); g2.drawLine( am-7, 3, am-7, 3);
	        	g2.setColor(new Color(90,111,150)); g2.drawLine(7, 3, 7, 3); g2.drawLine( am-8, 3, am-8, 3);
	        	g2.setColor(new Color(86,107,149)); g2.drawLine(8, 3, am-9, 3);
	        	
	        	g2.setColor(new Color(210,213,217)); g2.drawLine(4, 4, 4, 4); g2.drawLine( am-5, 4, am-5, 4);
	        	g2.setColor(new Color(60,93,143)); g2.drawLine(5, 4, 5, 4); g2.drawLine(am-6, 4, am-6, 4);
	        	g2.setColor(new Color(84,114,162)); g2.drawLine(6, 4, 6, 4); g2.drawLine( am-7, 4, am-7, 4);
	        	g2.setColor(new Color(97,125,169)); g2.drawLine(7, 4, am-8, 4);
	        	
	        	g2.setColor(new Color(96,124,161)); g2.drawLine(4, 5, 4, 5); g2.drawLine(am-5, 5, am-5, 5);
	        	g2.setColor(new Color(54,97,154)); g2.drawLine(5, 5, 5, 5); g2.drawLine(am-6, 5, am-6, 5);
	        	g2.setColor(new Color(93,128,174)); g2.drawLine(6, 5, am-7, 5);
	        	
	        	g2.setColor(new Color(59,103,153)); g2.drawLine(4, 6, 4, 6); g2.drawLine( am-5, 6, am-5, 6);
	        	g2.setColor(new Color(50,102,159)); g2.drawLine(5, 6, 5, 6); g2.drawLine( am-6, 6, am-6, 6);
	        	g2.setColor(new Color(91,132,178)); g2.drawLine(6, 6, am-7, 6);
	        	
	        	g2.setColor(new Color(91,132,178)); g2.drawLine(4, 7, 4, 7); g2.drawLine( am-5, 7, am-5, 7);
	        	g2.setColor(new Color(20,78,144)); g2.drawLine(5, 7, 5, 7); g2.drawLine( am-6, 7, am-6, 7);
	        	g2.setColor(new Color(33,88,150)); g2.drawLine(6, 7, 6, 7); g2.drawLine( am-7, 7, am-7, 7);
	        	g2.setColor(new Color(51,101,158)); g2.drawLine(7, 7, am-8, 7);
	        	
	        	g2.setColor(new Color(163,175,191)); g2.drawLine(4, 8, 4, 8); g2.drawLine( am-5, 8, am-5, 8);
	        	g2.setColor(new Color(25,73,137)); g2.drawLine(5, 8, am-6, 8);
	        	
	        	g2.setColor(new Color(142,154,174)); g2.drawLine(5, 9, 5, 9); g2.drawLine( am-6, 9, am-6, 9);
	        	g2.setColor(new Color(48,81,136)); g2.drawLine(6, 9, 6, 9); g2.drawLine( am-7, 9, am-7, 9);
	        	g2.setColor(new Color(30,67,130)); g2.drawLine(7, 9, am-8, 9);
        	}
        }else if(current.equals(Color.RED)){
        	// Red uses nearly the same geometry as green with a red palette; only row 8's long
        	// line ends one pixel later, at am-8.
        	if(am > 12){
        		g2.setColor(new Color(234,244,244)); g2.drawLine(5, 3, 5, 3); g2.drawLine( am-6, 3, am-6, 3);
	        	g2.setColor(new Color(211,132,134)); g2.drawLine(6, 3, 6, 3); g2.drawLine( am-7, 3, am-7, 3);
	        	g2.setColor(new Color(232,51,52)); g2.drawLine(7, 3, 7, 3); g2.drawLine( am-8, 3, am-8, 3);
	        	g2.setColor(new Color(242,60,62)); g2.drawLine(8, 3, am-9, 3);
	        	
	        	g2.setColor(new Color(212,137,140)); g2.drawLine(5, 4, 5, 4); g2.drawLine( am-6, 4, am-6, 4);
	        	g2.setColor(new Color(252,18,21)); g2.drawLine(6, 4, 6, 4); g2.drawLine( am-7, 4, am-7, 4);
	        	g2.setColor(new Color(255,75,78)); g2.drawLine(7, 4, 7, 4); g2.drawLine( am-8, 4, am-8, 4);
	        	g2.setColor(new Color(255,87,89)); g2.drawLine(8, 4, am-9, 4);
	        	
	        	g2.setColor(new Color(227,234,235)); g2.drawLine(4, 5, 4, 5); g2.drawLine( am-5, 5, am-5, 5);
	        	g2.setColor(new Color(232,54,59)); g2.drawLine(5, 5, 5, 5); g2.drawLine( am-6, 5, am-6, 5);
	        	g2.setColor(new Color(255,52,57)); g2.drawLine(6, 5, 6, 5); g2.drawLine( am-7, 5, am-7, 5);
	        	g2.setColor(new Color(255,101,106)); g2.drawLine(7, 5, 7, 5); g2.drawLine( am-8, 5, am-8, 5);
	        	g2.setColor(new Color(255,94,98)); g2.drawLine(8, 5, am-9, 5);
	        	
	        	g2.setColor(new Color(223,225,225)); g2.drawLine(4, 6, 4, 6); g2.drawLine( am-5, 6, am-5, 6);
	        	g2.setColor(new Color(237,46,53)); g2.drawLine(5, 6, 5, 6); g2.drawLine( am-6, 6, am-6, 6);
	        	g2.setColor(new Color(255,35,42)); g2.drawLine(6, 6, 6, 6); g2.drawLine( am-7, 6, am-7, 6);
	        	g2.setColor(new Color(255,79,85)); g2.drawLine(7, 6, 7, 6); g2.drawLine( am-8, 6, am-8, 6);
	        	g2.setColor(new Color(255,90,95)); g2.drawLine(8, 6, am-9, 6);
	        	
	        	g2.setColor(new Color(228,239,239)); g2.drawLine(4, 7, 4, 7); g2.drawLine( am-5, 7, am-5, 7);
	        	g2.setColor(new Color(224,79,83)); g2.drawLine(5, 7, 5, 7); g2.drawLine( am-6, 7, am-6, 7);
	        	g2.setColor(new Color(255,2,7)); g2.drawLine(6, 7, 6, 7); g2.drawLine( am-7, 7, am-7, 7);
	        	g2.setColor(new Color(255,12,22)); g2.drawLine(7, 7, 7, 7); g2.drawLine( am-8, 7, am-8, 7);
	        	g2.setColor(new Color(255,23,28)); g2.drawLine(8, 7, am-9, 7);
	        	
	        	g2.setColor(new Color(204,176,177)); g2.drawLine(5, 8, 5, 8); g2.drawLine( am-6, 8, am-6, 8);
	        	g2.setColor(new Color(238,30,32)); g2.drawLine(6, 8, 6, 8); g2.drawLine( am-7, 8, am-7, 8);
	        	g2.setColor(new Color(255,0,50)); g2.drawLine(7, 8, am-8, 8);
	        	
	        	g2.setColor(new Color(201,185,186)); g2.drawLine(6, 9, 6, 9); g2.drawLine( am-7, 9, am-7, 9);
	        	g2.setColor(new Color(208,110,111)); g2.drawLine(7, 9, 7, 9); g2.drawLine( am-8, 9, am-8, 9);
	        	g2.setColor(new Color(214,88,89)); g2.drawLine(8, 9, am-9, 9);
        	}
        }
        
	    
	  }
	
	/**
	 * Overrides the Swing setter so the colour only picks a palette: the value goes into current
	 * and a repaint is requested so the next paint uses it, and it is not passed to
	 * super.setForeground. Callers must pass a non-null colour, since paintComponent calls
	 * current.equals.
	 */
	public void setForeground(Color c){
		current = c;
		repaint();
	}
	
	/**
	 * Turns the model's percent complete into a pixel extent, then clamps it so the hand-drawn end
	 * caps always fit. If maximum equals minimum no scaling happens and amountFull stays 0.
	 * Horizontal bars use round(width × percent); for example width 200 at 37 percent gives 74.
	 */
	protected int getAmountFull(Insets b, int width, int height) {
        int amountFull = 0;
	    BoundedRangeModel model = getModel();
	    if ((model.getMaximum() - model.getMinimum()) != 0) {
	      if (getOrientation() == JProgressBar.HORIZONTAL) {
	    	  amountFull = (int)Math.round(width*getPercentComplete());
	      }else{
	    	  // Vertical bars add 7, giving the fill room for its bottom cap, since it is drawn
	    	  // from h-4 up to h-(am-5); for example height 100 at 50 percent gives 57.
	    	  amountFull = (int)Math.round(height*getPercentComplete()) + 7;
	      }
	    }
	    // Horizontal extents 6 to 12 are raised to 13, the smallest value the fill code draws,
	    // while 0 to 5 fall through unchanged and paint nothing. Example: width 200 at 4 percent
	    // gives 8, returned as 13; at 2 percent it gives 4, returned as 4.
	    if(amountFull <  13 && amountFull > 5 && getOrientation() != JProgressBar.VERTICAL){
	    	return 13;
	    }else if(getOrientation() == JProgressBar.VERTICAL){
	    	// Caps the vertical extent at height + 2, which puts the fill's top edge at y = 3; for
	    	// example height 100 at 100 percent gives 107, returned as 102.
	    	if(amountFull > height + 2){
	    		return height + 2;
	    	}else if(getPercentComplete() == 0){
	    		return 0;
	    	}else if(amountFull < 14 && getPercentComplete() != 0){
	    		return 14;
	    	}
	    }
	    // Reached by horizontal extents outside 6 to 12 and by vertical extents from 14 up to
	    // height + 2.
	    return amountFull;
	  }

}
