/*
 * Swing combo-box look whose arrow button is drawn in fixed grey and near-white colours; its
 * factory hands out a DarkColorArrowUI instead.
 */
package jalrador;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;

//arrow for combo box
class ColorArrowUI extends BasicComboBoxUI {

    public static ComboBoxUI createUI(JComponent c) {
        return new DarkColorArrowUI();
    }

    protected JButton createArrowButton() {
        // Background and dark shadow share the grey, while shadow and highlight share the light
        // colour; the arrow points down.
        return new BasicArrowButton(BasicArrowButton.SOUTH,
                new Color(141, 141, 142),
                new Color(239, 239, 239),
                new Color(141, 141, 142),
                new Color(239, 239, 239)
        );
    }
}
