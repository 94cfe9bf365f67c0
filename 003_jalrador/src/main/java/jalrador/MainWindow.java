package jalrador;

import gnu.io.CommPortIdentifier;
import gui.ComboboxRenderer;
import gui.DarkGradientButton;
import gui.GradientPanel;
import gui.LightGradientPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.UIManager;

import modems.Modem;

public class MainWindow extends javax.swing.JFrame {

    private String[] langs = null;
    private ImageIcon[] langpics = null;
    public static String[] language = new String[100];
    private String[] modemModels = new String[]{" ", "MC52iT", "MC55iT", "MC52iWDT", "MG Terminal", "MC52PU", "MC55i-485GI", "MC52i-485GI", "MC52i-422", "ES75iT", "TC65 Lite", "TC65i-485GI", "TC65Smart", "Q24PL001", "ES90U", "ES90PU", "ES90i"};
    private String[] coms = null;
    private ComboboxRenderer rend;
    private BufferedImage image = null;
    public static Modem modem;
    public String selectedLang = null;
    public String path32 = "lib\\32";
    public String path64 = "lib\\64";
    public static Vector<Component> disabled = new Vector<Component>();
    searchThread st = null;
    public static testThread tt = null;
    public static defaultThread dt = null;
    public static modeThread mt = null;
    public static callThread ct = null;
    static boolean toLog = false; // печатание переданных и принятых сообщений
    static String pathToGuide = "user_guide-JalraDor.pdf";
    private static HashMap<String, Integer> comPause = new HashMap<>();
    private static HashMap<String, Double> ansWaitCoef = new HashMap<>();
    private JPanel aboutIrzPanel;
    private JPanel aboutProgramPanel;
    public static JButton arrowButton;
    private JPanel ascii;
    private JPanel ascii1;
    private JPanel ascii2;
    private JLabel asciiLabel;
    private JLabel asciiLabel1;
    private JLabel asciiLabel3;
    public static JTextPane asciiTextArea;
    public static JTextPane asciiTextArea1;
    public static JTextPane asciiTextArea3;
    private LightGradientPanel callHeaderPanel;
    private JPanel callPanel;
    public static JProgressBar callProgressBar;
    private DarkGradientButton callStartButton;
    private DarkGradientButton callStopButton;
    private JLabel callTestLabel;
    public static JTextField cidField;
    private DarkGradientButton clearButton;
    private JPanel defaultManagementPanel;
    private JPanel defaultPanel;
    public static JProgressBar defaultsProgressBar;
    private JPanel extraParametersPanel;
    private GradientPanel gradientPanel1;
    private JPanel helpPanel;
    private JTabbedPane helpTabbedPane;
    private JPanel hex;
    private JPanel hex1;
    private JPanel hex2;
    private JLabel hexLabel;
    private JLabel hexLabel1;
    private JLabel hexLabel3;
    public static JTextArea hexTextArea;
    public static JTextArea hexTextArea1;
    public static JTextArea hexTextArea3;
    private JButton hintButton;
    private JDialog hintDialog;
    private JTextPane hintLabel;
    private JPanel hintPanel;
    private JPanel infoPanel;
    private JLabel irzLabel;
    private JTextPane irzPane;
    private JDialog jDialog1;
    private JLayeredPane jLayeredPane1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    public static JScrollPane jScrollPane2;
    public static JScrollPane jScrollPane3;
    public static JScrollPane jScrollPane4;
    public static JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    public static JScrollPane jScrollPane8;
    public static JScrollPane jScrollPane9;
    private JTabbedPane jTabbedPane1;
    private JTextPane jTextPane1;
    private JTextPane jTextPane2;
    private JComboBox languageBox;
    private LightGradientPanel lightGradientPanel1;
    private LightGradientPanel lightGradientPanel2;
    private LightGradientPanel lightGradientPanel3;
    private LightGradientPanel lightGradientPanel4;
    private JLabel logLabel;
    private JLabel logLabel4;
    private JLabel logLabel5;
    private JComboBox modeBox;
    private JLabel modeLabel;
    public static JProgressBar modeProgressBar;
    private JPanel modeSetPanel;
    private DarkGradientButton modeSetStartButton;
    private DarkGradientButton modeSetStopButton;
    private JComboBox modemBox;
    private JTextField modemCurField;
    private JTextField modemCurField1;
    private JTextField modemCurField2;
    private JLabel modemCurFormatLabel;
    private JLabel modemCurFormatLabel1;
    private JLabel modemCurFormatLabel2;
    private JTextField modemCurFormatSpeed;
    private JTextField modemCurFormatSpeed1;
    private JTextField modemCurFormatSpeed2;
    private JLabel modemCurLabel;
    private JLabel modemCurLabel1;
    private JLabel modemCurLabel2;
    private JTextField modemCurNumberField;
    private JTextField modemCurNumberField1;
    private JTextField modemCurNumberField2;
    private JLabel modemCurNumberLabel;
    private JLabel modemCurNumberLabel1;
    private JLabel modemCurNumberLabel2;
    public static JTextField modemCurSpeedField;
    public static JTextField modemCurSpeedField1;
    public static JTextField modemCurSpeedField2;
    private JLabel modemCurSpeedLabel;
    private JLabel modemCurSpeedLabel1;
    private JLabel modemCurSpeedLabel2;
    private JLabel modemHeaderLabel;
    private JLabel modemHeaderLabel1;
    private JLabel modemHeaderLabel2;
    private JLabel modemHeaderLabel3;
    private LightGradientPanel modemHeaderPanel;
    private LightGradientPanel modemHeaderPanel1;
    private LightGradientPanel modemHeaderPanel2;
    private LightGradientPanel modemHeaderPanel3;
    private JLabel modemLabel;
    private JLabel modemModelHeaderLabel;
    private JLabel modemModelHeaderLabel1;
    private JLabel modemModelHeaderLabel2;
    private JLabel modemModelHeaderLabel3;
    private LightGradientPanel modemModelHeaderPanel;
    private LightGradientPanel modemModelHeaderPanel1;
    private LightGradientPanel modemModelHeaderPanel2;
    private LightGradientPanel modemModelHeaderPanel3;
    private LightGradientPanel modemModelPanel;
    private LightGradientPanel modemModelPanel1;
    private LightGradientPanel modemModelPanel2;
    private GradientPanel modemPanel;
    private JPanel modemParamsPanel;
    private JPanel modemParamsPanel1;
    private JPanel modemParamsPanel2;
    public static JTextField netRegistrationField;
    private JLabel netRegistrationLabel;
    private JLabel numberExampleLabel;
    private JTextField numberField;
    private JLabel numberLabel;
    private JLabel parametersLabel;
    private DarkGradientButton pinButton;
    private JTextField pinField;
    private JLabel pinLabel;
    private JLabel pinLanel;
    public static JComboBox portFormatBox;
    private JLabel portFormatLabel;
    public static JComboBox portNumberBox;
    private JLabel portNumberLabel;
    public static JComboBox portSpeedBox;
    private JLabel portSpeedLabel;
    private JButton saveASCIILogButton;
    private JButton saveASCIILogButton1;
    private JButton saveASCIILogButton2;
    private JFileChooser saveLogFileChooser;
    public static JProgressBar searchProgressBar;
    private DarkGradientButton searchStartButton;
    private DarkGradientButton searchStopButton;
    private JPanel searchTab;
    private JPanel settingsPanel;
    public static JTextField signalField;
    private JLabel signalLabel;
    private JLabel simIdentificationLabel;
    private JPanel simPanel;
    private JLabel siteLabel1;
    private DarkGradientButton startDefaultButton;
    private DarkGradientButton stopDefaultButton;
    private JPanel testManagementPanel;
    private LightGradientPanel testModemHeaderPanel;
    private LightGradientPanel testModemHeaderPanel1;
    private JLabel testModemLabel;
    private JPanel testPanel;
    public static JProgressBar testProgressBar;
    private LightGradientPanel testResultHeaderPanel1;
    private JLabel testResultLabel;
    private JPanel testResultPanel;
    private DarkGradientButton testStartButton;
    private DarkGradientButton testStopButton;
    private JButton userGuideButton;
    private JButton userGuideButton2;
    private JButton userGuideButton3;
    private JButton userGuideButton4;
    private JButton userGuideButton5;
    
    public static void log(String s){
        if (toLog) System.out.println(s);
    }

    /**
     * Creates the main window.
     */
    public MainWindow() {

        String architecture = System.getProperty("sun.arch.data.model");
        if (architecture.contains("32")) {
            System.setProperty("java.library.path", path32);
        } else {
            System.setProperty("java.library.path", path64);
        }

        fillLangs();

        File def = new File("lang\\" + "english" + ".ini");
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(def);
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
        InputStreamReader isr2 = null;
        try {
            isr2 = new InputStreamReader(fis, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        BufferedReader br2 = new BufferedReader(isr2);
        for (int i = 0; i < language.length; i++) {
            try {
                language[i] = br2.readLine().split(" ", 2)[1];
            } catch (IOException ex) {
            }
        }
        try {
            br2.close();
            isr2.close();
            fis.close();
        } catch (IOException ex) {
        }

        Vector<String> comPorts = new Vector<String>();
        CommPortIdentifier portIdentifier;
        Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
        while (portEnum.hasMoreElements()) {
            portIdentifier = portEnum.nextElement();
            if (portIdentifier.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                comPorts.add(portIdentifier.getName());
            }
        }
        coms = new String[comPorts.size() + 1];
        coms[0] = " ";
        for (int i = 1; i < coms.length; i++) {
            coms[i] = comPorts.get(i - 1);
        }
        UIManager.put("TabbedPane.contentBorderInsets", new Insets(0, 0, 0, 0));
        UIManager.put("ComboBox.disabledForeground", new Color(150, 150, 150));
        UIManager.put("ProgressBar.font", new Font("Arial", 0, 11));
        UIManager.put("ProgressBar.border", BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(164, 168, 169)),
                BorderFactory.createEmptyBorder(-1, -1, -1, -1)));

        try {
            image = ImageIO.read(new File("pic\\logo.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        initComponents();

        if (selectedLang != null) {
            setLanguage(selectedLang);
        }

        jTabbedPane1.setTitleAt(0, language[11]);
        jTabbedPane1.setTitleAt(1, language[0]);
        jTabbedPane1.setTitleAt(2, language[1]);
        jTabbedPane1.setTitleAt(3, language[2]);
        jTabbedPane1.setTitleAt(4, language[3]);

        extraParametersPanel.setVisible(false);
        
        cidField.setBackground(Color.WHITE);
        netRegistrationField.setBackground(Color.WHITE);
        signalField.setBackground(Color.WHITE);

        hintLabel.setText(language[91]);
        
        comPause.put("921600", 17);
        comPause.put("460800", 17);
        comPause.put("230400", 17);
        comPause.put("115200", 17);
        comPause.put("0", 17);
        comPause.put("57600", 20);
        comPause.put("38400", 23);
        comPause.put("28800", 26);
        comPause.put("19200", 29);
        comPause.put("14400", 32);
        comPause.put("9600", 40);
        comPause.put("4800", 70);
        comPause.put("1400", 120);
        comPause.put("1200", 140);
        comPause.put("600", 180);
        comPause.put("300", 200);
        
        ansWaitCoef.put("921600", 1.0);
        ansWaitCoef.put("460800", 1.0);
        ansWaitCoef.put("230400", 1.0);
        ansWaitCoef.put("115200", 1.0);
        ansWaitCoef.put("0", 1.0);
        ansWaitCoef.put("57600", 1.0);
        ansWaitCoef.put("38400", 1.0);
        ansWaitCoef.put("28800", 1.0);
        ansWaitCoef.put("19200", 1.3);
        ansWaitCoef.put("14400", 1.5);
        ansWaitCoef.put("9600", 1.8);
        ansWaitCoef.put("4800", 2.5);
        ansWaitCoef.put("1400", 3.4);
        ansWaitCoef.put("1200", 3.6);
        ansWaitCoef.put("600", 3.8);
        ansWaitCoef.put("300", 4.0);
    }

    private void fillLangs() {
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        String fileName = "";
        try {
            fileName = "lang\\" + "selected" + ".ini";
            is = new FileInputStream(fileName);
            isr = new InputStreamReader(is, "UTF-8");
            br = new BufferedReader(isr);
            selectedLang = br.readLine();
        } catch (IOException e) {
        }
        try {
            br.close();
            isr.close();
            is.close();
        } catch (Exception ex) {
        }
        File dir = new File("lang/");
        String[] langstemp = dir.list();
        int j = 0;
        if (selectedLang != null) {
            langs = new String[langstemp.length - 1];
        } else {
            langs = new String[langstemp.length];
        }
        langpics = new ImageIcon[langs.length];
        rend = new ComboboxRenderer(langpics, langs);
        for (int i = 0; i < langstemp.length; i++) {
            if (!langstemp[i].contains("selected")) {
                // the selected language is moved to the first position
                if (langstemp[i].split(".ini")[0].equals(selectedLang) && i != 0) {
                    langs[j] = langs[0];
                    langpics[j] = langpics[0];
                    langs[0] = langstemp[i].split(".ini")[0];
                    langpics[0] = new ImageIcon("pic\\" + langs[0] + ".png");
                } else {
                    langs[j] = langstemp[i].split(".ini")[0];
                    langpics[j] = new ImageIcon("pic\\" + langs[j] + ".png");
                }
                j++;
            }
        }

    }
}
