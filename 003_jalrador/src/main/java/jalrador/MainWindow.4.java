package jalrador;
import gui.DarkGradientButton;
import gui.SaveButton;

import java.awt.Color;
import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;

public class MainWindow extends javax.swing.JFrame
{
	public static JComboBox portNumberBox;
	public static JComboBox portSpeedBox;
    public static JComboBox portFormatBox;
    private JComboBox modeBox;
    
    private JTextPane irzPane;
    private JButton saveASCIILogButton;
    private JTabbedPane helpTabbedPane;
    private JButton userGuideButton5;
    private JLabel modemModelHeaderLabel3;
    private JLabel modemHeaderLabel3;
    private DarkGradientButton modeSetStopButton;
    private DarkGradientButton modeSetStartButton;
    private JLabel modeLabel;
    private JLabel modemLabel;
    private JLabel callTestLabel;
    private JTextPane jTextPane1;
    private JLabel hexLabel;
    private JLabel logLabel;
    private JLabel asciiLabel;
    private JTabbedPane jTabbedPane1;
    private JButton userGuideButton;
    private JButton userGuideButton2;
    private JButton userGuideButton4;
    private JLabel modemModelHeaderLabel2;
    private JLabel modemModelHeaderLabel1;
    private JLabel modemCurLabel2;
    private JLabel modemCurLabel1;
    private JLabel modemHeaderLabel2;
    private JLabel modemHeaderLabel1;
    private JLabel modemCurNumberLabel2;
    private JLabel modemCurNumberLabel1;
    private JLabel modemCurSpeedLabel2;
    private JLabel modemCurSpeedLabel1;
    private JLabel modemCurFormatLabel2;
    private JLabel modemCurFormatLabel1;
    private JLabel netRegistrationLabel;
    private JLabel signalLabel;
    private JLabel modemModelHeaderLabel;
    private JLabel modemHeaderLabel;
    private JLabel modemCurNumberLabel;
    private JLabel modemCurSpeedLabel;
    private JLabel modemCurLabel;
    private JLabel modemCurFormatLabel;
    private JLabel parametersLabel;
    private JLabel portNumberLabel;
    private JLabel portSpeedLabel;
    private JLabel portFormatLabel;
    private JTextPane jTextPane2;
    private JButton userGuideButton3;
    private JLabel testResultLabel;
    private JLabel testModemLabel;
    private JLabel simIdentificationLabel;
    private DarkGradientButton testStopButton;
    private DarkGradientButton testStartButton;
    private DarkGradientButton searchStopButton;
    private DarkGradientButton searchStartButton;
    private DarkGradientButton clearButton;
    private JLabel numberLabel;
    private DarkGradientButton callStartButton;
    private DarkGradientButton callStopButton;
    private JLabel logLabel5;
    private JLabel hexLabel3;
    private JLabel asciiLabel3;
    private JButton saveASCIILogButton2;
    private JLabel hexLabel1;
    private JLabel logLabel4;
    private JLabel asciiLabel1;
    private JButton saveASCIILogButton1;
    private DarkGradientButton stopDefaultButton;
    private DarkGradientButton startDefaultButton;
    private JLabel pinLabel;
    private DarkGradientButton pinButton;
    private JComboBox modemBox;
    public static String language[] = new String[100];
    private String modemModels[] = {" ", "MC52iT", "MC55iT", "MC52iWDT", "MG Terminal", "MC52PU",
    								"MC55i-485GI", "MC52i-485GI", "MC52i-422",
    								"ES75iT", "TC65 Lite", "TC65i-485GI", "TC65Smart", "Q24PL001",
    								"ES90U", "ES90PU", "ES90i"};
    public static Vector<Component> disabled = new Vector<Component>();


    /**
    * Выключает все компоненты, кроме переданной кнопки.
    */
    private void disableAll(JButton enabledButton)
    {
        disableAll();
        disabled.remove(enabledButton);
        ((DarkGradientButton) enabledButton).makeEnable();
        repaint();
    }
    
    /**
    * Сбрасывает флаги остановки всех задач.
    */
    private void flushStops()
    {
        TestModem.stopFlag = false;
        SetDefaults.stopFlag = false;
        ModeSet.stopFlag = false;
        Call.stopFlag = false;
        SearchDevice.stopFlag = false;
    }
    			
    /**
    * Выключает все компоненты.
    */
    private void disableAll()
    {
        disabled.add(portNumberBox);
        portNumberBox.setEnabled(false);
        ((DarkColorArrowUI)portNumberBox.getUI()).disableArrow();
        portNumberBox.setBackground(new Color(241, 241, 241));
        disabled.add(portSpeedBox);
        portSpeedBox.setEnabled(false);
        ((DarkColorArrowUI)portSpeedBox.getUI()).disableArrow();
        portSpeedBox.setBackground(new Color(241, 241, 241));
        disabled.add(portFormatBox);
        portFormatBox.setEnabled(false);
        ((DarkColorArrowUI)portFormatBox.getUI()).disableArrow();
        portFormatBox.setBackground(new Color(241, 241, 241));
        disabled.add(modeBox);
        modeBox.setEnabled(false);
        ((DarkColorArrowUI)modeBox.getUI()).disableArrow();
        modeBox.setBackground(new Color(241, 241, 241));
        disabled.add(modemBox);
        modemBox.setEnabled(false);
        ((DarkColorArrowUI)modemBox.getUI()).disableArrow();
        modemBox.setBackground(new Color(241, 241, 241));
        disabled.add(clearButton);
        clearButton.makeDisable();
        disabled.add(searchStartButton);
        searchStartButton.makeDisable();
        disabled.add(searchStopButton);
        searchStopButton.makeDisable();
        disabled.add(pinButton);
        pinButton.makeDisable();
        disabled.add(testStartButton);
        testStartButton.makeDisable();
        disabled.add(testStopButton);
        testStopButton.makeDisable();
        disabled.add(callStartButton);
        callStartButton.makeDisable();
        disabled.add(callStopButton);
        callStopButton.makeDisable();
        disabled.add(saveASCIILogButton);
        ((SaveButton)saveASCIILogButton).makeDisable();
        disabled.add(saveASCIILogButton1);
        ((SaveButton)saveASCIILogButton1).makeDisable();
        disabled.add(saveASCIILogButton2);
        ((SaveButton)saveASCIILogButton2).makeDisable();
        disabled.add(startDefaultButton);
        startDefaultButton.makeDisable();
        disabled.add(stopDefaultButton);
        stopDefaultButton.makeDisable();
        disabled.add(modeSetStartButton);
        modeSetStartButton.makeDisable();
        disabled.add(modeSetStopButton);
        modeSetStopButton.makeDisable();
    }
    
    /**
    * Включает все компоненты.
    */
    private void enableAll()
    {
        disabled.clear();
        ((DarkColorArrowUI)portNumberBox.getUI()).enableArrow();
        portNumberBox.setBackground(Color.WHITE);
        portNumberBox.setEnabled(true);
        ((DarkColorArrowUI)portSpeedBox.getUI()).enableArrow();
        portSpeedBox.setBackground(Color.WHITE);
        portSpeedBox.setEnabled(true);
        ((DarkColorArrowUI)portFormatBox.getUI()).enableArrow();
        portFormatBox.setBackground(Color.WHITE);
        portFormatBox.setEnabled(true);
        ((DarkColorArrowUI)modeBox.getUI()).enableArrow();
        modeBox.setBackground(Color.WHITE);
        modeBox.setEnabled(true);
        ((DarkColorArrowUI)modemBox.getUI()).enableArrow();
        modemBox.setBackground(Color.WHITE);
        modemBox.setEnabled(true);
        clearButton.makeEnable();
        searchStartButton.makeEnable();
        searchStopButton.makeEnable();
        pinButton.makeEnable();
        testStartButton.makeEnable();
        testStopButton.makeEnable();
        callStartButton.makeEnable();
        callStopButton.makeEnable();
        startDefaultButton.makeEnable();
        stopDefaultButton.makeEnable();
        modeSetStartButton.makeEnable();
        modeSetStopButton.makeEnable();
        ((SaveButton)saveASCIILogButton).makeEnable();
        ((SaveButton)saveASCIILogButton1).makeEnable();
        ((SaveButton)saveASCIILogButton2).makeEnable();
    }
    

    /**
    * Устанавливает язык, подгружая его из файла.
    * @param lang имя языкового файла .ini (без расширения) в каталоге lang
    */
    private void setLanguage(String lang)
    {
        File def = new File("lang\\" + lang + ".ini");
        FileInputStream fis;
        try {
            fis = new FileInputStream(def);
        } catch (FileNotFoundException ex) {
            return;
        }
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(fis, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            return;
        }
        BufferedReader br = new BufferedReader(isr);
        for (int i = 0; i < language.length; i++) {
            try {
                language[i] = br.readLine().split(" ", 2)[1];
            } catch (IOException ex) {}
        }
        try {
            br.close();
            isr.close();
            fis.close();
        } catch (IOException ex) {}
        modemModels[0] = language[39];
        modemBox.setModel(new DefaultComboBoxModel<String>(modemModels));
        modemModelHeaderLabel2.setText(language[4]);
        modemCurLabel2.setText(language[4]);
        modemHeaderLabel2.setText(language[5]);
        modemCurNumberLabel2.setText(language[7]);
        modemCurSpeedLabel2.setText(language[8]);
        modemCurFormatLabel2.setText(language[9]);
        modemModelHeaderLabel1.setText(language[4]);
        modemCurLabel1.setText(language[4]);
        modemHeaderLabel1.setText(language[5]);
        modemCurNumberLabel1.setText(language[7]);
        modemCurSpeedLabel1.setText(language[8]);
        modemCurFormatLabel1.setText(language[9]);
        modemModelHeaderLabel.setText(language[4]);
        modemCurLabel.setText(language[4]);
        modemHeaderLabel.setText(language[5]);
        modemCurNumberLabel.setText(language[7]);
        modemCurSpeedLabel.setText(language[8]);
        modemCurFormatLabel.setText(language[9]);
        jTabbedPane1.setTitleAt(0, language[11]);
        jTabbedPane1.setTitleAt(1, language[0]);
        jTabbedPane1.setTitleAt(2, language[1]);
        jTabbedPane1.setTitleAt(3, language[2]);
        jTabbedPane1.setTitleAt(4, language[3]);
        modemLabel.setText(language[4]);
        searchStartButton.setText(language[12]);
        searchStopButton.setText(language[13]);
        parametersLabel.setText(language[90]);
        portNumberLabel.setText(language[7]);
        portSpeedLabel.setText(language[8]);
        portFormatLabel.setText(language[9]);
	    clearButton.setText(language[10]);
	    userGuideButton.setText(language[17]);
	    testModemLabel.setText(language[19]);
	    testStartButton.setText(language[12]);
	    testStopButton.setText(language[13]);
	    testResultLabel.setText(language[88]);
	    simIdentificationLabel.setText(language[20]);
	    netRegistrationLabel.setText(language[21]);
	    signalLabel.setText(language[22]);
	    callTestLabel.setText(language[89]);
	    numberLabel.setText(language[24]);
	    callStartButton.setText(language[25]);
	    callStopButton.setText(language[13]);
	    pinLabel.setText(language[15]);
	    pinButton.setText(language[16]);
        logLabel.setText(language[26]);
        asciiLabel.setText(language[27]);
        hexLabel.setText(language[28]);
        saveASCIILogButton.setText(language[29]);
        userGuideButton5.setText(language[17]);
	    modemModelHeaderLabel3.setText(language[30]);
	    startDefaultButton.setText(language[12]);
	    stopDefaultButton.setText(language[13]);
	    logLabel4.setText(language[26]);
	    asciiLabel1.setText(language[27]);
	    hexLabel1.setText(language[28]);
	    saveASCIILogButton1.setText(language[29]);
	    userGuideButton2.setText(language[17]);
	    modeBox.setModel(new DefaultComboBoxModel<String>(new String[]{language[68], language[69]}));
        logLabel5.setText(language[26]);
        asciiLabel3.setText(language[27]);
        hexLabel3.setText(language[28]);
        saveASCIILogButton2.setText(language[29]);
	    userGuideButton3.setText(language[17]);
	    modeLabel.setText(language[33]);
	    modemHeaderLabel3.setText(language[33]);
	    modeSetStartButton.setText(language[12]);
	    modeSetStopButton.setText(language[13]);
	    helpTabbedPane.setTitleAt(0, language[85]);
		helpTabbedPane.setTitleAt(1, language[86]);
		helpTabbedPane.setTitleAt(2, language[87]);
		userGuideButton4.setText(language[17]);
		jTextPane1.setText("<html><style type=\"text/css\">p {line-height: 5px;}</style>" +
			 					 "<font face=\"arial\" color=\"#586369\" align=\"justify\">" +
							             "<p>" + language[95] + "</p></font></html>");
		jTextPane2.setText("<html><style type=\"text/css\">p {line-height: 5px;}</style>" +
					       "<font face=\"arial\" color=\"#586369\" align=\"justify\">" +
					       "<p>" + language[96] + "</p></font></html>");
		irzPane.setText("<html><style type=\"text/css\">p {line-height: 3px; margin-top: -13px; margin-left: 5px;}</style>" +
				        "<font face=\"arial\" color=\"#586369\" align=\"justify\"><p>" + language[97] + "</p></font></html>");
    }
}
