package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gui.DarkGradientButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import modems.Modem;

public class MainWindow extends javax.swing.JFrame {

	public static String[] language = new String[100];

	private String[] coms = null;
	public static Modem modem;
	
	//Setting pause between send every byte to com (RS-485)
	private static HashMap<String,Integer> comPause = new HashMap<String,Integer>();

	//Answer wait time multiplier per port speed
	private static HashMap<String,Double> ansWaitCoef = new HashMap<String,Double>();

	/**
	 * Search thread 
	 */
	public class searchThread extends Thread {

		public void run() {
			if(modem == null){
				hintLabel.setText(language[39]);
				showHint();
				enableAll();
				return;
			}
			

			if (portNumberBox.getSelectedIndex() == 0) {
				Vector<String> comPorts = new Vector<String>();

				Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
				while (portEnum.hasMoreElements()) {
					CommPortIdentifier portIdentifier = (CommPortIdentifier) portEnum.nextElement();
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
			}

			searchProgressBar.setForeground(java.awt.Color.BLUE);
			searchProgressBar.setStringPainted(false);
			disableAll(searchStopButton);
			String com = portNumberBox.getSelectedItem().toString();
			String baudrate = portSpeedBox.getSelectedItem().toString();
			if(baudrate.equals(language[42]))
			{
				baudrate = "0";
			}
			String format = portFormatBox.getSelectedItem().toString();

			CommPortIdentifier pId = null;
			Object[] found = null;

			log("Search parameters when start pressed: com:" + com + ", baudrate:" + baudrate + ", format:" + format);

			//parse modem params
			SearchDevice.parseBauds(modem.baudratesSearch);
			SearchDevice.parseFormats(modem.formats);
			
			//just search everything
			if (com.equals(" ") && baudrate.equals(" ") && format.equals(" ")) {

				try {
					found = SearchDevice.search();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// search limited speed
			else if (com.equals(" ") && !baudrate.equals(" ") && format.equals(" ")) {
				found = SearchDevice.search(Integer.valueOf(Integer.parseInt(baudrate)));
			}
			// search limited format
			else if (com.equals(" ") && baudrate.equals(" ") && !format.equals(" ")) {
				Integer[] form = SearchDevice.parseFormat(format);
				found = SearchDevice.search(form);
			}

			// search limited com
			else if (!com.equals(" ") && baudrate.equals(" ") && format.equals(" ")) {
				try {
					pId = CommPortIdentifier.getPortIdentifier(com);
					found = SearchDevice.search(pId);
				} catch (NoSuchPortException ex) {
				}
			}
			// search limited com and speed
			else if (!com.equals(" ") && !baudrate.equals(" ") && format.equals(" ")) {
				try {
					pId = CommPortIdentifier.getPortIdentifier(com);
					found = SearchDevice.search(pId, Integer.valueOf(Integer.parseInt(baudrate)));
				} catch (NoSuchPortException ex) {
				}
			}
			// search limited com and format
			else if (!com.equals(" ") && baudrate.equals(" ") && !format.equals(" ")) {
				try {
					pId = CommPortIdentifier.getPortIdentifier(com);
					Integer[] form = SearchDevice.parseFormat(format);
					found = SearchDevice.search(pId, form);
				} catch (NoSuchPortException ex) {
				}
			}
			// search limited speed and format
			else if (com.equals(" ") && !baudrate.equals(" ") && !format.equals(" ")) {
				Integer[] form = SearchDevice.parseFormat(format);
				found = SearchDevice.search(Integer.valueOf(Integer.parseInt(baudrate)), form);
			}
			// search limited com,speed and format
			else if (!com.equals(" ") && !baudrate.equals(" ") && !format.equals(" ")) {
				try {
					pId = CommPortIdentifier.getPortIdentifier(com);

					Integer[] form = SearchDevice.parseFormat(format);
					found = SearchDevice.search(pId, Integer.valueOf(Integer.parseInt(baudrate)), form);
					searchProgressBar.setValue(searchProgressBar.getMaximum());
				} catch (NoSuchPortException ex) {
				}
			}
			if (found != null && found.length != 1) {
				searchProgressBar.setForeground(java.awt.Color.GREEN);
				portNumberBox.setSelectedItem(found[0].toString());
				modemCurNumberField.setText(found[0].toString());
				modemCurNumberField1.setText(found[0].toString());
				modemCurNumberField2.setText(found[0].toString());
				if (((Integer) found[1]).intValue() == 0){
					portSpeedBox.setSelectedIndex(1);
					modemCurSpeedField.setText(language[42]);
					modemCurSpeedField1.setText(language[42]);
					modemCurSpeedField2.setText(language[42]);
					modem.curSpeed = "0";
				}
				else{
					modemCurSpeedField.setText(found[1].toString());
					modemCurSpeedField1.setText(found[1].toString());
					modemCurSpeedField2.setText(found[1].toString());
					portSpeedBox.setSelectedItem(found[1].toString());
					modem.curSpeed = found[1].toString();
				}
				portFormatBox.setSelectedItem(SearchDevice.parseFormat((Integer[]) found[2]));
				modemCurFormatSpeed.setText(portFormatBox.getSelectedItem().toString());
				modemCurFormatSpeed1.setText(portFormatBox.getSelectedItem().toString());
				modemCurFormatSpeed2.setText(portFormatBox.getSelectedItem().toString());
			} else if (found != null && found.length == 1) {
				searchProgressBar.setValue(0);
				enableAll();
				clearPortParameters();
				this.interrupt();
			} else {
				searchProgressBar.setForeground(java.awt.Color.RED);
				if(!com.isEmpty() || !baudrate.isEmpty() || !format.isEmpty()){
					hintLabel.setText(language[98]);
					showHint();
				}
			}
			enableAll();
		}
	}

	public class testThread extends Thread {
		public void run() 
		{
			hintLabel.setText(language[65]);
			cidField.setText(" ");
			netRegistrationField.setText(" ");
			signalField.setText(" ");
			if(portNumberBox.getSelectedItem().toString().equals(" ") || portSpeedBox.getSelectedItem().toString().equals(" ") || portFormatBox.getSelectedItem().toString().equals(" ")){
				hintLabel.setText(language[91]);
				showHint();
				return;
			}
			else{				
				disableAll(testStopButton);
				CommPortIdentifier portId;
				try {
					portId = CommPortIdentifier.getPortIdentifier(portNumberBox.getSelectedItem().toString());
					String baudrate = portSpeedBox.getSelectedItem().toString();
					if(baudrate.equals(language[42]))
						baudrate = "115200";
					Integer[] format = SearchDevice.parseFormat(portFormatBox.getSelectedItem().toString());
					Integer test = TestModem.test(modem.testCommands, portId, Integer.parseInt(baudrate), format);
					if(test == CONST.ERROR){
						hintLabel.setText(language[52]);
						showHint();
					}
					else if(test == CONST.NO_ANSWER)
					{
						hintLabel.setText(language[67]);
						showHint();
					}
				} catch (NoSuchPortException e) {
				}
				enableAll();
			}
		}
	}

	public class defaultThread extends Thread {
		public void run() {
			hintLabel.setText(language[84]);
			if (portNumberBox.getSelectedItem().toString().equals(" ") || portSpeedBox.getSelectedItem().toString().equals(" ") || portFormatBox.getSelectedItem().toString().equals(" ")) {
				hintLabel.setText(language[91]);
				showHint();
			} else {
				disableAll(stopDefaultButton);
				CommPortIdentifier portId;
				try {
					portId = CommPortIdentifier.getPortIdentifier(portNumberBox.getSelectedItem().toString());
					String baudrate = portSpeedBox.getSelectedItem().toString();
					if(baudrate.equals(language[42]))
						baudrate = "115200";
					
					Integer[] format = SearchDevice.parseFormat(portFormatBox.getSelectedItem().toString());
					Integer res = SetDefaults.setDefaults(modem.defaultCommands, portId, Integer.parseInt(baudrate), format);
					if(res == CONST.NO_ANSWER)
					{
						hintLabel.setText(language[67]);
						showHint();
					}
				} catch (NoSuchPortException e) {
				}
				enableAll();
			}
		}
	}

	public class modeThread extends Thread {
		public void run() {
			hintLabel.setText(language[70]);
			if (portNumberBox.getSelectedItem().toString().equals(" ") || portSpeedBox.getSelectedItem().toString().equals(" ") || portFormatBox.getSelectedItem().toString().equals(" ")) {
				hintLabel.setText(language[91]);
				showHint();
			} else {
				disableAll(modeSetStopButton);
				// short pause before talking to the port
				try {
					Thread.sleep(500);
				} catch (InterruptedException e1) {
				}

				CommPortIdentifier portId;
				try {
					portId = CommPortIdentifier.getPortIdentifier(portNumberBox.getSelectedItem().toString());
					String baudrate = portSpeedBox.getSelectedItem().toString();
					if(baudrate.equals(language[42]))
						baudrate = "115200";
					
					Integer[] format = SearchDevice.parseFormat(portFormatBox.getSelectedItem().toString());
					int mode = modeBox.getSelectedIndex();
					Integer res = null;
					if(mode == 0)
						res = ModeSet.modeSet(modem.remoteCommands, portId, Integer.parseInt(baudrate), format);
					else
						res = ModeSet.modeSet(modem.localCommands, portId, Integer.parseInt(baudrate), format);
					if(res == CONST.NO_ANSWER)
					{
						hintLabel.setText(language[67]);
						showHint();
					}
				} catch (NoSuchPortException e) {
				}
				enableAll();
			}
		}
	}

	
	public class callThread extends Thread {
		private String number = null;
		public callThread(String number){
			this.number = number;
		}
		public void run() {
			hintLabel.setText(language[78]);
			cidField.setText(" ");
			netRegistrationField.setText(" ");
			signalField.setText(" ");
			if (portNumberBox.getSelectedItem().toString().equals(" ") || portSpeedBox.getSelectedItem().toString().equals(" ") || portFormatBox.getSelectedItem().toString().equals(" ")) {
				return;
			} else {
				disableAll(callStopButton);
				CommPortIdentifier portId;
				try {
					portId = CommPortIdentifier.getPortIdentifier(portNumberBox.getSelectedItem().toString());
					String baudrate = portSpeedBox.getSelectedItem().toString();
					if(baudrate.equals(language[42]))
						baudrate = "115200";
					Integer[] format = SearchDevice.parseFormat(portFormatBox.getSelectedItem().toString());
					Integer call = Call.call(number, portId, Integer.parseInt(baudrate), format);
					if(call == CONST.ERROR){
						hintLabel.setText(language[79]);
						showHint();
					}
					else if(call == CONST.NO_ANSWER)
					{
						hintLabel.setText(language[80]);
						showHint();
					}
				} catch (NoSuchPortException e) {
				}
				enableAll();
			}
		}
	}

	
	private void clearPortParameters() {
		portNumberBox.setSelectedIndex(0);
		modemCurNumberField.setText("");
		modemCurNumberField1.setText("");
		modemCurNumberField2.setText("");
		portSpeedBox.setSelectedIndex(0);
		modemCurSpeedField.setText("");
		modemCurSpeedField1.setText("");
		modemCurSpeedField2.setText("");
		portFormatBox.setSelectedIndex(0);
		modemCurFormatSpeed.setText("");
		modemCurFormatSpeed1.setText("");
		modemCurFormatSpeed2.setText("");

		portSpeedBox.repaint();
		portFormatBox.repaint();
		portNumberBox.repaint();
		modemCurFormatSpeed.repaint();
		modemCurFormatSpeed1.repaint();
		modemCurFormatSpeed2.repaint();
		modemCurSpeedField.repaint();
		modemCurSpeedField1.repaint();
		modemCurSpeedField2.repaint();
		modemCurNumberField.repaint();
		modemCurNumberField1.repaint();
		modemCurNumberField2.repaint();

		searchProgressBar.setValue(0);

	}

	private void showHint() {
		hintDialog.setSize(270, 165);
		hintDialog.setLocationRelativeTo(jTabbedPane1);
		hintDialog.setVisible(true);
	}

	public static javax.swing.JTextField cidField;
	private JDialog hintDialog;
	private JTextPane hintLabel;
	private JTabbedPane jTabbedPane1;
	private JComboBox modeBox;
	public static JTextField netRegistrationField;
	public static javax.swing.JTextField signalField;
	public static javax.swing.JComboBox portFormatBox;
	public static JProgressBar searchProgressBar;
	public static javax.swing.JComboBox portSpeedBox;
	public static javax.swing.JTextField modemCurSpeedField;
	public static javax.swing.JTextField modemCurSpeedField1;
	public static javax.swing.JTextField modemCurSpeedField2;
	private javax.swing.JTextField modemCurNumberField;
	private javax.swing.JTextField modemCurNumberField1;
	private javax.swing.JTextField modemCurNumberField2;
	private javax.swing.JTextField modemCurFormatSpeed;
	private javax.swing.JTextField modemCurFormatSpeed1;
	private javax.swing.JTextField modemCurFormatSpeed2;
	public static javax.swing.JComboBox portNumberBox;
	private DarkGradientButton searchStopButton;
	
	private DarkGradientButton modeSetStopButton;

	public static String sendToCom(OutputStream os, InputStream is, String tosend, int wait) throws IOException, InterruptedException {
		boolean whole = !modem.rs485;
		
		wait = (int)Math.ceil(wait*ansWaitCoef.get(modem.curSpeed));
		if (whole) {
			os.write(tosend.getBytes());

			String answer = Helper.wait(is, wait);
			return answer;
		} else {
			int stepwait = comPause.get(modem.curSpeed);
			
			String answer = "";
			for (int i = 0; i < tosend.length(); i++) {
				os.write((byte) tosend.charAt(i));

				Thread.sleep(stepwait);
				if(is.available()>0)
					answer += (char) is.read();
			}
			
			answer += Helper.wait(is,wait);
			if(answer.isEmpty() || answer.equalsIgnoreCase("null"))
				return null;
			return answer;
		}
	}

	private DarkGradientButton stopDefaultButton;
	private DarkGradientButton testStopButton;
	private DarkGradientButton callStopButton;

	class chooserListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent evt) {
			if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(evt.getPropertyName())) {
				JFileChooser chooser = (JFileChooser) evt.getSource();
				File oldFile = (File) evt.getOldValue();
				File newFile = (File) evt.getNewValue();
				System.out.println("file changed prop");
				File selectedFile = chooser.getSelectedFile();

			} else if (JFileChooser.SELECTED_FILES_CHANGED_PROPERTY.equals(evt.getPropertyName())) {
				JFileChooser chooser = (JFileChooser) evt.getSource();
				File[] oldFiles = (File[]) evt.getOldValue();
				File[] newFiles = (File[]) evt.getNewValue();
				File[] selectedFiles = chooser.getSelectedFiles();
			}
		}
	}

	class ComboBoxArrowListener {

	    /**
	     * Makes the arrow button of the given combo box refresh the port list before showing it.
	     */
	    public void createAndShowUI(JComboBox but) {
	        /* Attach the listener to the internal button if it exists. */
	        JButton arrowBtn = getButtonSubComponent(but);
	        if (arrowBtn != null) {
	            arrowBtn.addActionListener(new ActionListener() {
	                @Override
	                public void actionPerformed(ActionEvent e) {
	                	Vector<String> comPorts = new Vector<String>();

        				Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
        				while (portEnum.hasMoreElements()) {
        					CommPortIdentifier portIdentifier = (CommPortIdentifier) portEnum.nextElement();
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
	                	portNumberBox.showPopup();
	                }
	            });
	        }
	    }

	    /**
	     * Tries to find the internal button subcomponent.  This could be tricky.
	     * 
	     * @param container The container you're scanning for the button.
	     * @return The button or null if it cannot be found.
	     */
	    private JButton getButtonSubComponent(Container container) {
	        if (container instanceof JButton)
	            return (JButton)container;

	        Component[] components = container.getComponents();
	        for (Component component : components) {
	            if (component instanceof Container)
	                return getButtonSubComponent((Container)component);
	        }

	        return null;
	    }
	}
}
