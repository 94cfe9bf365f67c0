/*
 * Renders list and combo box rows as a label showing the item's text and an icon: the icon comes
 * from pics at the index where names holds a value equal to the item, and with duplicate names the
 * last match wins.
 */
package gui;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class ComboboxRenderer extends JLabel implements ListCellRenderer<Object> {

	ImageIcon[] pics;
	String[] names;
	
	// the arrays are read at every paint: the caller may fill them later
	public ComboboxRenderer(ImageIcon[] pics, String[] names){
		this.pics = pics;
		this.names = names;
		setOpaque(true);
	}
	
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		setText(value == null ? "" : value.toString());
		// The one label is reused for every row, so an item with no matching name would otherwise
		// keep the previous row's icon.
		setIcon(null);
		for(int i = 0; i < names.length; i++){
			if(names[i] != null && names[i].equals(value)){
				setIcon(pics[i]);
			}
		}
		setFont(list.getFont());
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		return this;
	}
}
