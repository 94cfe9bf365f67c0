/*
 * Combo-box look that uses a CustomArrow as its arrow button and keeps a reference to it, so
 * callers can switch its drawing between enabled and disabled; createUI picks this look for
 * enabled boxes and ColorArrowUI for disabled ones.
 */
package jalrador;

import gui.CustomArrow;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicComboBoxUI;

class DarkColorArrowUI extends BasicComboBoxUI {

    /**
     * Null until BasicComboBoxUI builds the arrow button during installUI, so disableArrow and
     * enableArrow must come after that.
     */
    CustomArrow arrow;

    public static ComboBoxUI createUI(JComponent c) {
        if (c.isEnabled()) {
            return new DarkColorArrowUI();
        } else {
            return new ColorArrowUI();
        }
    }

    protected JButton createArrowButton() {
        arrow = new CustomArrow(SwingConstants.SOUTH);
        return arrow;

    }
    
    public void disableArrow(){
        arrow.makeDisable();
        arrow.repaint();
    }
    
    public void enableArrow(){
        arrow.makeEnable();
        arrow.repaint();
    }

}
