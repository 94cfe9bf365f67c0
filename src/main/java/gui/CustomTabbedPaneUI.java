/*
 * A tabbed pane look that paints each tab as a flat filled rectangle, blue when selected and slate
 * otherwise, and draws titles white, or grey on disabled tabs.
 */
package gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

public class CustomTabbedPaneUI extends BasicTabbedPaneUI {

	protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {
		g.setColor(isSelected ? new Color(16,80,144) : new Color(88,99,105));
		g.fillRect(x, y, w, h);
	}
	
	protected void paintText(Graphics g, int tabPlacement, Font font, FontMetrics metrics, int tabIndex, String title, Rectangle textRect, boolean isSelected) {
		g.setFont(font);
		g.setColor(tabPane.isEnabledAt(tabIndex) ? Color.WHITE : new Color(150,150,150));
		// drawString takes the baseline, so the ascent is added to the text rectangle's top; no
		// mnemonic underline is drawn.
		g.drawString(title, textRect.x, textRect.y + metrics.getAscent());
	}
}
