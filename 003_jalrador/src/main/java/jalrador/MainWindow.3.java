package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;

import gui.BareBonesBrowserLaunch;
import gui.ComboboxRenderer;
import gui.DarkGradientButton;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;
import java.util.regex.Pattern;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.event.PopupMenuEvent;

import modems.Modem;

/**
 * Main window of the modem test tool. Holds the GUI event handlers
 * for saving logs, selecting modems and ports, and starting or stopping the
 * search, test, default, mode and call operations.
 */
public class MainWindow extends JFrame {

    //===================== Variables ================================

    private String[] langs = null;
    public static String[] language = new String[100];// language array
    private String[] coms = null; //array for com ports
    private ComboboxRenderer rend;// renderer for languages combo box
    public static Modem modem;
    public static Vector<Component> disabled = new Vector<Component>();
    // this vector contains all objects disabled during any operation
    searchThread st = null;//search thread
    public static testThread tt = null;//test thread
    public static defaultThread dt = null;//default thread
    public static modeThread mt = null;//modeset thread
    public static callThread ct = null;// call thread
    static String pathToGuide = "user_guide-JalraDor.pdf";
    //======================================================================

    public static JButton arrowButton;
    public static JTextPane asciiTextArea;
    public static JTextPane asciiTextArea1;
    public static JTextPane asciiTextArea3;
    public static JProgressBar callProgressBar;
    private DarkGradientButton callStartButton;
    private DarkGradientButton callStopButton;
    private DarkGradientButton clearButton;
    private JPanel extraParametersPanel;
    public static JTextArea hexTextArea;
    public static JTextArea hexTextArea1;
    public static JTextArea hexTextArea3;
    private JDialog hintDialog;
    private JTextPane hintLabel;
    private JTabbedPane jTabbedPane1;
    private JComboBox languageBox;
    private JComboBox modeBox;
    private DarkGradientButton modeSetStartButton;
    private DarkGradientButton modeSetStopButton;
    private JComboBox modemBox;
    private JTextField modemCurField;
    private JTextField modemCurField1;
    private JTextField modemCurField2;
    private JTextField modemCurNumberField;
    private JTextField numberField;
    private DarkGradientButton pinButton;
    private JTextField pinField;
    public static JComboBox portFormatBox;
    public static JComboBox portNumberBox;
    public static JComboBox portSpeedBox;
    private JButton saveASCIILogButton;
    private JButton saveASCIILogButton1;
    private JButton saveASCIILogButton2;
    private JFileChooser saveLogFileChooser;
    public static JProgressBar searchProgressBar;
    private DarkGradientButton searchStartButton;
    private DarkGradientButton searchStopButton;
    private DarkGradientButton startDefaultButton;
    private DarkGradientButton stopDefaultButton;
    public static JProgressBar testProgressBar;
    private DarkGradientButton testStartButton;
    private DarkGradientButton testStopButton;

    private void saveLogFileChooserActionPerformed(ActionEvent evt) {
    }

//==============================================================================
    private void languageBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_languageBoxActionPerformed
        try {
            String fileName = "lang\\selected.ini";

            OutputStream os = new FileOutputStream(fileName);
            PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, "UTF-8"));
            pw.println(languageBox.getSelectedItem().toString());
            pw.close();
            os.close();
        } catch (IOException ex) {
        }
        setLanguage(languageBox.getSelectedItem().toString());
        fillLangs();
        languageBox.setModel(new DefaultComboBoxModel(langs));
        languageBox.setRenderer(rend);
    }//GEN-LAST:event_languageBoxActionPerformed




    private void formComponentShown(ComponentEvent evt) {//GEN-FIRST:event_formComponentShown
    }//GEN-LAST:event_formComponentShown

    private void userGuideButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_userGuideButton4ActionPerformed
        userGuideButtonActionPerformed(evt);
    }//GEN-LAST:event_userGuideButton4ActionPerformed

    private void userGuideButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_userGuideButton3ActionPerformed
        userGuideButtonActionPerformed(evt);
    }//GEN-LAST:event_userGuideButton3ActionPerformed

    private void saveASCIILogButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_saveASCIILogButton2ActionPerformed
        if (disabled.contains(saveASCIILogButton2)) {
            showHint();

        } else {
            saveLogFileChooser.setSelectedFile(new File("mode log.txt"));
            saveLogFileChooser.setVisible(true);
            int returnVal = saveLogFileChooser.showDialog(this, language[73]);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = saveLogFileChooser.getSelectedFile();
                if (file.exists()) {
                    file.delete();

                }
                try {

                    file.createNewFile();
                    OutputStream os = new FileOutputStream(file);
                    OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");

                    String text = asciiTextArea3.getText();
                    text = text.replaceAll("\\<br\\>", "\r\n");
                    Pattern p = Pattern.compile("<([^>]+)>");
                    text = text.replaceAll(p.pattern(), "");


                    text = text.replaceAll("&quot;", "\"");
                    text = text.replaceAll("&amp;", "&");
                    text = text.substring(text.indexOf(modem.defaultCommands[0].substring(0, modem.defaultCommands[0].length() - 1)), text.length());
                    osw.write(text);
                    osw.write("\r\n\r\n--------------------------------------------------------------\r\n\r\n");
                    osw.write(hexTextArea3.getText());
                    osw.close();
                } catch (FileNotFoundException ex) {
                } catch (IOException e) {

                    hintLabel.setText(language[74]);
                    showHint();
                }
            }

        }
    }//GEN-LAST:event_saveASCIILogButton2ActionPerformed

    private void userGuideButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_userGuideButton2ActionPerformed
        userGuideButtonActionPerformed(evt);
    }//GEN-LAST:event_userGuideButton2ActionPerformed

    private void saveASCIILogButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_saveASCIILogButton1ActionPerformed
        if (disabled.contains(saveASCIILogButton1)) {
            showHint();

        } else {

            saveLogFileChooser.setSelectedFile(new File("default log.txt"));
            saveLogFileChooser.setVisible(true);
            int returnVal = saveLogFileChooser.showDialog(this, language[73]);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = saveLogFileChooser.getSelectedFile();
                if (file.exists()) {
                    file.delete();

                }
                try {

                    file.createNewFile();
                    OutputStream os = new FileOutputStream(file);
                    OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");

                    String text = asciiTextArea1.getText();
                    text = text.replaceAll("\\<br\\>", "\r\n");
                    Pattern p = Pattern.compile("<([^>]+)>");
                    text = text.replaceAll(p.pattern(), "");


                    text = text.replaceAll("&quot;", "\"");
                    text = text.replaceAll("&amp;", "&");
                    text = text.substring(text.indexOf(modem.defaultCommands[0].substring(0, modem.defaultCommands[0].length() - 1)), text.length());

                    osw.write(text);
                    osw.write("\r\n\r\n--------------------------------------------------------------\r\n\r\n");
                    osw.write(hexTextArea1.getText());
                    osw.close();
                } catch (FileNotFoundException ex) {
                } catch (IOException e) {
                    hintLabel.setText(language[74]);
                    showHint();
                }
            }
        }
    }//GEN-LAST:event_saveASCIILogButton1ActionPerformed

    private void userGuideButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_userGuideButton5ActionPerformed
        userGuideButtonActionPerformed(evt);
    }//GEN-LAST:event_userGuideButton5ActionPerformed

    private void saveASCIILogButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_saveASCIILogButtonActionPerformed
        if (disabled.contains(saveASCIILogButton)) {
            showHint();

        } else {

            saveLogFileChooser.setSelectedFile(new File("test log.txt"));
            saveLogFileChooser.setVisible(true);
            int returnVal = saveLogFileChooser.showDialog(this, language[73]);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = saveLogFileChooser.getSelectedFile();
                if (file.exists()) {
                    file.delete();

                }
                try {

                    file.createNewFile();
                    OutputStream os = new FileOutputStream(file);
                    OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");

                    String text = asciiTextArea.getText();
                    text = text.replaceAll("\\<br\\>", "\r\n");
                    Pattern p = Pattern.compile("<([^>]+)>");
                    text = text.replaceAll(p.pattern(), "");


                    text = text.replaceAll("&quot;", "\"");
                    text = text.replaceAll("&amp;", "&");
                    try {
                        text = text.substring(text.indexOf(modem.testCommands[0].substring(0, modem.testCommands[0].length() - 1)), text.length());

                    } catch (StringIndexOutOfBoundsException e) {
                        text = text.substring(text.indexOf("AT&V\r".substring(0, "AT&V\r".length() - 1)), text.length());
                    }

                    osw.write(text);
                    osw.write("\r\n\r\n--------------------------------------------------------------\r\n\r\n");
                    osw.write(hexTextArea.getText());
                    osw.close();
                } catch (FileNotFoundException ex) {
                } catch (IOException e) {


                    hintLabel.setText(language[74]);
                    showHint();

                }
            }
        }
    }//GEN-LAST:event_saveASCIILogButtonActionPerformed

    private void modemBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_modemBoxActionPerformed
    }//GEN-LAST:event_modemBoxActionPerformed

    private void modemBoxItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_modemBoxItemStateChanged

        if (evt.getStateChange() == 1) {
            if (!modemBox.getSelectedItem().toString().equals(" ")) {
                modem = Modem.getModem(modemBox.getSelectedItem().toString());

                clearPortParameters();
                portSpeedBox.setModel(new DefaultComboBoxModel(modem.baudratesList));
                portFormatBox.setModel(new DefaultComboBoxModel(modem.formats));
                modemCurField.setText(modemBox.getSelectedItem().toString());
                modemCurField1.setText(modemBox.getSelectedItem().toString());
                modemCurField2.setText(modemBox.getSelectedItem().toString());
                modemCurField.repaint();
                modemCurField1.repaint();
                modemCurField2.repaint();
                if (modem.localCommands != null) {
                    modeBox.setModel(new DefaultComboBoxModel(new String[]{language[68], language[69]}));
                }
            } else {
                portSpeedBox.setModel(new DefaultComboBoxModel(new String[]{" "}));
                portFormatBox.setModel(new DefaultComboBoxModel(new String[]{" "}));
                modeBox.setModel(new DefaultComboBoxModel(new String[]{" "}));

            }
        }
    }//GEN-LAST:event_modemBoxItemStateChanged

    private void userGuideButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_userGuideButtonActionPerformed

        if (Desktop.isDesktopSupported()) {
            try {

                File myFile = new File(pathToGuide);
                Desktop.getDesktop().open(myFile);
            } catch (IOException ex) {
            }
        }
    }//GEN-LAST:event_userGuideButtonActionPerformed

    private void portNumberBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_portNumberBoxActionPerformed
    }//GEN-LAST:event_portNumberBoxActionPerformed

    private void portNumberBoxMousePressed(MouseEvent evt) {//GEN-FIRST:event_portNumberBoxMousePressed
    }//GEN-LAST:event_portNumberBoxMousePressed

    private void portNumberBoxMouseClicked(MouseEvent evt) {//GEN-FIRST:event_portNumberBoxMouseClicked
    }//GEN-LAST:event_portNumberBoxMouseClicked

    private void arrowButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_arrowButtonActionPerformed

        if (extraParametersPanel.isVisible()) {
            extraParametersPanel.setVisible(false);
            arrowButton.setIcon(new ImageIcon("pic\\east.png"));

        } else {
            extraParametersPanel.setVisible(true);
            arrowButton.setIcon(new ImageIcon("pic\\north.png"));

        }
    }//GEN-LAST:event_arrowButtonActionPerformed

    private void hintButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_hintButtonActionPerformed
        hintDialog.setVisible(false);
    }//GEN-LAST:event_hintButtonActionPerformed

    private void pinFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_pinFieldActionPerformed
    }//GEN-LAST:event_pinFieldActionPerformed

    private void portNumberBoxPopupMenuWillBecomeVisible(PopupMenuEvent evt) {

        int ind = portNumberBox.getSelectedIndex();
        int all = portNumberBox.getModel().getSize();
        Vector<String> comPorts = new Vector<String>();

        Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
        while (portEnum.hasMoreElements()) {
            CommPortIdentifier portIdentifier = portEnum.nextElement();
            if (portIdentifier.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                comPorts.add(portIdentifier.getName());

            }
        }
        coms = new String[comPorts.size() + 1];
        coms[0] = " ";
        for (int i = 1; i < coms.length; i++) {
            coms[i] = comPorts.get(i - 1);
        }


        portNumberBox.setModel(new DefaultComboBoxModel(coms));
        if (modem != null) {
            portNumberBox.setMaximumRowCount(modem.baudratesList.length);
        }

        // keep the previous selection only if the port list size did not change
        if (all == coms.length) {
            portNumberBox.setSelectedIndex(ind);
        } else {
            portNumberBox.setSelectedIndex(0);
        }


    }

    private void portSpeedBoxPopupMenuWillBecomeVisible(PopupMenuEvent evt) {
        portSpeedBox.setMaximumRowCount(modem.baudratesList.length);
    }

    private void portFormatBoxPopupMenuWillBecomeVisible(PopupMenuEvent evt) {
        portFormatBox.setMaximumRowCount(modem.formats.length);
    }

    private void irzLabelMouseClicked(MouseEvent evt) {
        BareBonesBrowserLaunch.openURL("http://www.modem-vendor.example/");
    }

    private void modemBoxMouseEntered(MouseEvent evt) {
    }

    private void modemBoxMouseClicked(MouseEvent evt) {
    }

    private void clearButtonActionPerformed(ActionEvent evt) {

        if (disabled.contains(clearButton)) {
            showHint();
        } else {
            portNumberBox.setSelectedIndex(0);
            portFormatBox.setSelectedIndex(0);
            portSpeedBox.setSelectedIndex(0);
        }
    }

    private void searchStartButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(searchStartButton)) {
            showHint();
            return;
        }
        flushStops();
        searchProgressBar.repaint();
        searchProgressBar.updateUI();
        hintLabel.setText(language[43]);
        searchProgressBar.setValue(0);
        if (modem.remoteCommands == null) {
            jTabbedPane1.setEnabledAt(3, false);//disable tab 3 if the modem has no remote commands
        } else {
            jTabbedPane1.setEnabledAt(3, true);
        }
        st = new searchThread();
        st.start();

    }

    private void searchStopButtonActionPerformed(ActionEvent evt) {
        log("Stop pressed");
        if (disabled.contains(searchStopButton)) {
            log("buttons are disabled");
            showHint();
            return;
        }
        SearchDevice.stopFlag = true;
        log("will stop sometimes :)");

    }

    private void testStartButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(testStartButton)) {
            showHint();
        } else {
            flushStops();
            asciiTextArea.setText("");
            hexTextArea.setText("");
            callProgressBar.setValue(0);
            tt = new testThread();
            tt.start();
        }
    }

    private void testStopButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(testStopButton)) {
            showHint();
        } else {
            SearchDevice.stopFlag = true;
            TestModem.stopFlag = true;
        }
    }

    private void callStartButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(callStartButton) || modemCurNumberField.getText() == null || modemCurNumberField.getText().equals("")) {
            showHint();
        } else {

            flushStops();
            String number = numberField.getText().trim();
            if (number.equals("")) {
                return;
            }
            String numberCut = null;

            if (number.charAt(0) == '+') {
                numberCut = number.substring(1, number.length());

            } else {
                numberCut = number;
            }

            try {

                Long.parseLong(numberCut);
            } catch (NumberFormatException ex) {

                hintLabel.setText(language[81]);
                showHint();
                return;
            }
            asciiTextArea.setText("");
            hexTextArea.setText("");
            testProgressBar.setValue(0);
            ct = new callThread(number);
            ct.start();
        }
    }

    private void callStopButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(callStopButton)) {
            showHint();
        } else {
            SearchDevice.stopFlag = true;
            Call.stopFlag = true;
        }
    }

    private void pinButtonActionPerformed(ActionEvent evt) {

        if (disabled.contains(pinButton)) {
            showHint();
            return;
        }

        hintLabel.setText(language[51]);

        if ((portNumberBox.getSelectedItem().toString().equals(" ")) || (portSpeedBox.getSelectedItem().toString().equals(" ")) || (portFormatBox.getSelectedItem().toString().equals(" "))) {
            st = new searchThread();
            st.start();
            while (st.isAlive()) {
            }
            disableAll();
            enableAll();
            return;
        }

        try {
            CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier(portNumberBox.getSelectedItem().toString());
            String baudrate = portSpeedBox.getSelectedItem().toString();
            if (baudrate.equals(language[42])) {
                baudrate = "115200";
            }
            Integer[] format = SearchDevice.parseFormat(portFormatBox.getSelectedItem().toString());
            Integer pin = PinOff.pinOff(pinField.getText(), portId, Integer.parseInt(baudrate), format);

            if (pin == CONST.ERROR) {
                hintLabel.setText(language[46]);
                showHint();

            } else if (pin == CONST.OK) {

                hintLabel.setText(language[48]);
                showHint();
            } else if (pin == CONST.INCORRECT_PIN) {

                hintLabel.setText(language[45]);
                showHint();
            } else if (pin == CONST.INVALID_PIN) {

                hintLabel.setText(language[44]);
                showHint();
            } else if (pin == CONST.PIN_NOT_REQUIRED) {

                hintLabel.setText(language[50]);
                showHint();
            } else if (pin == CONST.ANOTHER_CODE_REQUIRED) {
                String code = PinOff.getRequiredCode(portId, Integer.parseInt(baudrate), format);
                if (code == null) {
                    hintLabel.setText(language[46]);
                    showHint();
                } else {
                    hintLabel.setText(language[47] + " " + code);
                    showHint();
                }


            } else if (pin == CONST.NO_ANSWER) {

                hintLabel.setText(language[67]);
                showHint();
            }

        } catch (NoSuchPortException ex) {


        }
        enableAll();
    }

    private void startDefaultButtonActionPerformed(ActionEvent evt) {

        if (disabled.contains(startDefaultButton)) {
            showHint();
        } else {

            flushStops();

            asciiTextArea1.setText("");
            hexTextArea1.setText("");

            dt = new defaultThread();
            dt.start();
        }
    }

    private void stopDefaultButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(stopDefaultButton)) {
            showHint();
        } else {
            SearchDevice.stopFlag = true;
            SetDefaults.stopFlag = true;
        }
    }

    private void modeSetStartButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(modeSetStartButton)) {
            showHint();
        } else {

            flushStops();

            asciiTextArea3.setText("");
            hexTextArea3.setText("");

            mt = new modeThread();
            mt.start();
        }
    }

    private void modeSetStopButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(modeSetStopButton)) {
            showHint();
        } else {
            SearchDevice.stopFlag = true;
            ModeSet.stopFlag = true;
        }
    }

    private void portNumberBoxMouseReleased(MouseEvent evt) {
    }

    private void siteLabel1MouseClicked(MouseEvent evt) {
        BareBonesBrowserLaunch.openURL("http://www.partner-site.example/");
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Create and display the form
         */
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new MainWindow().setVisible(true);
            }
        });
    }
}
