package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gui.BareBonesBrowserLaunch;
import gui.ComboboxRenderer;
import gui.CustomTabbedPaneUI;
import gui.DarkGradientButton;
import gui.GradientPanel;
import gui.GreenPanel;
import gui.LightGradientPanel;
import gui.MyScrollBarUI;
import gui.SaveButton;
import gui.SearchProgressBar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import modems.Modem;

/**
 * Main window of the modem test tool. Holds the GUI event handlers
 * for saving logs, selecting modems and ports, and starting or stopping the
 * search, test, default, mode and call operations.
 */
public class MainWindow extends JFrame {

    /**
     * Language names shown in languageBox: each is a lang/ file name without its .ini ending.
     * fillLangs rebuilds this array and puts the saved choice at index 0 so that the combo box
     * opens with it selected. Its indices line up with langpics, and both arrays go to the same
     * ComboboxRenderer.
     */
    private String[] langs = null;
    /**
     * Parallel to langs: entry i is the icon loaded from pic/<langs[i]>.png. Any change to the
     * order of one array must be made to the other, or a language will be drawn with the wrong
     * picture.
     */
    private ImageIcon[] langpics = null;
    /**
     * All UI strings, indexed by position: entry i is the text after the first space on line i+1
     * of the active language file. Widgets read fixed indices, for example 12 for every start
     * button, 13 for every stop button and 91 for the "parameters missing" hint. The array is
     * static so the inner threads and any other class can read it without a MainWindow reference.
     */
    public static String[] language = new String[100];
    /**
     * Entries of modemBox. Index 0 is a placeholder that modemBoxItemStateChanged treats as "no
     * modem"; setLanguage overwrites it with language[39]. Every other entry is passed unchanged
     * to Modem.getModem, so these strings must match the names that method accepts.
     */
    private String[] modemModels = new String[]{" ", "MC52iT", "MC55iT", "MC52iWDT", "MG Terminal", "MC52PU", "MC55i-485GI", "MC52i-485GI", "MC52i-422", "ES75iT", "TC65 Lite", "TC65i-485GI", "TC65Smart", "Q24PL001", "ES90U", "ES90PU", "ES90i", "TG21", "Q24PL006", "TU31", "ES90iPU", "TL11", "TL21"};
    /**
     * Port names for portNumberBox, with a single space at index 0 meaning "no port chosen". It is
     * rebuilt from a fresh gnu.io scan in the constructor, in the port popup handler, in
     * searchThread and in ComboBoxArrowListener.
     */
    private String[] coms = null;
    private ComboboxRenderer rend;
    /**
     * Window icon read from pic/logo.png; it stays null when the read fails, and setIconImage then
     * leaves the default icon.
     */
    private BufferedImage image = null;
    /**
     * Modem profile picked in modemBox; null until the user picks one. searchThread checks it
     * first. The other threads and the save handlers read its command lists without a null check.
     * searchThread writes curSpeed, and sendToCom uses that value as its key into the timing
     * tables.
     */
    public static Modem modem;
    /**
     * First line of lang/selected.ini, or null when that file cannot be read. A non-null value
     * makes fillLangs reserve one slot less and makes the constructor call setLanguage.
     */
    public String selectedLang = null;
    /**
     * Native-library folders relative to the working directory; the constructor picks one of the
     * two from the JVM's data model.
     */
    public String path32 = "lib\\32";
    public String path64 = "lib\\64";
    /**
     * Controls that are off while an operation runs. Handlers test membership here instead of the
     * component's own state, and a listed control only shows the hint. disableAll adds entries,
     * disableAll(JButton) removes the one stop button, and enableAll empties the vector in one
     * step.
     */
    public static Vector<Component> disabled = new Vector<Component>();
    /**
     * Last search thread started; each press of Search or a PIN request with blank boxes replaces
     * it with a new one.
     */
    searchThread st = null;
    /**
     * Static references to the most recently started worker threads. Stopping never goes through
     * these references: the stop buttons raise static flags on the worker classes instead.
     */
    public static testThread tt = null;
    public static defaultThread dt = null;
    public static modeThread mt = null;
    public static callThread ct = null;
    public static csqThread qt = null;
    /**
     * Gate for log(); while false, log() prints nothing, so the stop handlers' trace messages are
     * silent by default.
     */
    static boolean toLog = false; // печатание переданных и принятых сообщений
    /**
     * Path of the user guide, relative to the working directory; every user-guide button opens it
     * with the desktop's default application.
     */
    static String pathToGuide = "user_guide-JalraDor.pdf";
    //Setting pause between send every byte to com (RS-485)
    private static HashMap<String, Integer> comPause = new HashMap<>();
    //Answer wait time multiplier per port speed
    private static HashMap<String, Double> ansWaitCoef = new HashMap<>();
    private JPanel aboutIrzPanel;
    private JPanel aboutProgramPanel;
    /**
     * Public static so code outside the window can change the arrow icon;
     * arrowButtonActionPerformed keeps the icon in step with the visibility of the port-parameter
     * panel.
     */
    public static JButton arrowButton;
    private JPanel ascii;
    private JPanel ascii1;
    private JPanel ascii2;
    private JLabel asciiLabel;
    private JLabel asciiLabel1;
    private JLabel asciiLabel3;
    /**
     * The three pairs of log panes are public static, so any class can reach them without a
     * MainWindow reference. The pair without a suffix belongs to the test tab, suffix 1 to the
     * defaults tab and suffix 3 to the mode tab. The ascii panes hold HTML and the hex panes plain
     * text, and the save handlers export each pair in that form.
     */
    public static JTextPane asciiTextArea;
    public static JTextPane asciiTextArea1;
    public static JTextPane asciiTextArea3;
    public static JLabel cellIdLabel;
    private LightGradientPanel callHeaderPanel;
    private JPanel callPanel;
    /**
     * Progress bars are public static for the same reason as the log panes; the start handlers
     * reset them to 0 before each run.
     */
    public static JProgressBar callProgressBar;
    private DarkGradientButton callStartButton;
    private DarkGradientButton callStopButton;
    private JLabel callTestLabel;
    /**
     * Result fields on the test tab; testThread and callThread blank them to a single space before
     * they start.
     */
    public static JTextField cidField;
    private DarkGradientButton clearButton;
    public static JProgressBar csqBar;
    public static JLabel csqLevelLabel;
    private JPanel csqPanel;
    private DarkGradientButton csqStartButton;
    private DarkGradientButton csqStopButton;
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
    private JComboBox modeSpeedBox;
    private JLabel modeSpeedLabel;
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
    /**
     * Current-speed fields on the three tabs; searchThread fills them with the found speed, or
     * with language[42] when the found speed is 0.
     */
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
    private JLabel pinFieldLabel;
    /**
     * The three port boxes are static and shared by every thread. A single-space item means "not
     * set", and each thread refuses to run, or widens its search, when one of them holds it.
     */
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
    public static JLabel standardLab;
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
    
    /**
     * Prints to standard output only while toLog is true; callers can leave trace calls in place
     * without any output in normal runs.
     */
    public static void log(String s){
        if (toLog) System.out.println(s);
    }

    /**
     * Creates the main window.
     */
    public MainWindow() {

        // The sun.arch.data.model property holds "32" or "64" on common JVMs, so a value
        // containing "32" picks the 32-bit library folder and anything else picks the 64-bit one.
        String architecture = System.getProperty("sun.arch.data.model");
        if (architecture.contains("32")) {
            System.setProperty("java.library.path", path32);
        } else {
            System.setProperty("java.library.path", path64);
        }

        // Must run before initComponents, because the combo box model and renderer built there use
        // the langs, langpics and rend fields that fillLangs creates.
        fillLangs();

        // English is loaded first as the baseline, so every language[] slot holds text before
        // initComponents reads it. lang/english.ini must exist under the working directory,
        // otherwise fis stays null and building the reader from it fails.
        File def = new File("lang/" + "english" + ".ini");
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(def);
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
        InputStreamReader isr2 = null;
        try {
            // The language files are read as UTF-8, so they can hold non-Latin scripts.
            isr2 = new InputStreamReader(fis, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        BufferedReader br2 = new BufferedReader(isr2);
        // Reads exactly language.length (100) lines. Each line must exist and contain a space
        // after its key, because the null returned past end of file, or a line without a space,
        // throws outside the IOException handler.
        for (int i = 0; i < language.length; i++) {
            try {
                // The limit of 2 splits only at the first space, so the text keeps its inner
                // spaces: a line "12 Start search" yields "Start search".
                language[i] = br2.readLine().split(" ", 2)[1];
            } catch (IOException ex) {
            }
        }
        // Closing the reader closes the streams under it; the later two closes are repeats, and
        // all three sit in one try so one failure skips the rest without stopping startup.
        try {
            br2.close();
            isr2.close();
            fis.close();
        } catch (IOException ex) {
        }

        // Collects the names of serial ports only; the PORT_SERIAL test leaves out parallel ports
        // and the other types that gnu.io reports.
        Vector<String> comPorts = new Vector<String>();
        CommPortIdentifier portIdentifier;
        Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
        while (portEnum.hasMoreElements()) {
            portIdentifier = portEnum.nextElement();
            if (portIdentifier.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                comPorts.add(portIdentifier.getName());
            }
        }
        // Index 0 holds the single-space sentinel and the ports follow in scan order; with ports
        // COM1 and COM3 the result is {" ", "COM1", "COM3"}.
        coms = new String[comPorts.size() + 1];
        coms[0] = " ";
        for (int i = 1; i < coms.length; i++) {
            coms[i] = comPorts.get(i - 1);
        }
        // UIManager defaults are set before initComponents, so the tab panes, combo boxes and
        // progress bars created there pick up these insets, the grey disabled text colour, the
        // 11-point font and the flat one-pixel border.
        UIManager.put("TabbedPane.contentBorderInsets", new Insets(0, 0, 0, 0));
        UIManager.put("ComboBox.disabledForeground", new Color(150, 150, 150));
        UIManager.put("ProgressBar.font", new Font("Arial", Font.PLAIN, 11));
        UIManager.put("ProgressBar.border", BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(164, 168, 169)),
                BorderFactory.createEmptyBorder(-1, -1, -1, -1)));

        // An unreadable logo only prints a stack trace; image stays null and startup goes on.
        try {
            image = ImageIO.read(new File("pic/logo.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Builds every widget. It needs language, langs, rend and coms to be filled already,
        // because it uses them for texts and models while creating components.
        initComponents();

        // Runs after initComponents because setLanguage writes new texts into the components it
        // builds. It also reloads language[] from the saved file, replacing the English baseline
        // for the whole session.
        if (selectedLang != null) {
            setLanguage(selectedLang);
        }

        // initComponents adds the tabs under placeholder titles, so the real titles are set here
        // by index: 0 search, 1 test, 2 defaults, 3 mode, 4 information. The same mapping is
        // repeated in setLanguage.
        jTabbedPane1.setTitleAt(0, language[11]);
        jTabbedPane1.setTitleAt(1, language[0]);
        jTabbedPane1.setTitleAt(2, language[1]);
        jTabbedPane1.setTitleAt(3, language[2]);
        jTabbedPane1.setTitleAt(4, language[3]);

        // The port-parameter panel starts hidden, which matches the east-pointing icon given to
        // arrowButton in initComponents; the arrow button toggles both.
        extraParametersPanel.setVisible(false);
        
        // These three fields are not editable, and the explicit white background keeps them
        // looking like output boxes and not like disabled inputs.
        cidField.setBackground(Color.WHITE);
        netRegistrationField.setBackground(Color.WHITE);
        signalField.setBackground(Color.WHITE);

        // Default hint text; it is the same language[91] message that the threads show when one of
        // the port boxes is still blank.
        hintLabel.setText(language[91]);
        
        // Pause in milliseconds after each byte that sendToCom writes in RS-485 mode, keyed by the
        // speed string stored in modem.curSpeed. Slower lines get longer pauses: at 9600 a
        // 10-character command costs 10 × 40 = 400 ms before the answer wait starts. The key "0",
        // which searchThread stores for the automatic speed, shares the 17 ms of 115200 and above.
        comPause.put("921600", 17);
        comPause.put("750000", 17);
        comPause.put("500000", 17);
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
        comPause.put("2400", 120);
        comPause.put("1200", 140);
        comPause.put("600", 180);
        comPause.put("300", 200);
        
        // Multiplier that sendToCom applies to every answer wait, keyed like comPause. Speeds of
        // 28800 and up, and "0", keep the wait unchanged; at 2400 a 500 ms wait becomes ceil(500 ×
        // 3.4) = 1700 ms. A speed missing from this table cannot be looked up, so curSpeed must be
        // one of these keys before sendToCom runs.
        ansWaitCoef.put("921600", 1.0);
        ansWaitCoef.put("750000", 1.0);
        ansWaitCoef.put("500000", 1.0);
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
        ansWaitCoef.put("2400", 3.4);
        ansWaitCoef.put("1200", 3.6);
        ansWaitCoef.put("600", 3.8);
        ansWaitCoef.put("300", 4.0);
    }

    /**
     * Builds the language list from the files in lang/. It reads the saved choice from
     * lang/selected.ini, lists the folder, skips the selected.ini file itself and moves the saved
     * choice to index 0. It runs at startup and again after each change in languageBox, so the
     * list always starts with the current language.
     */
    private void fillLangs() {
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        String fileName = "";
        try {
            // When the file is missing, the IOException is swallowed and selectedLang keeps its
            // earlier value, which is null at startup.
            fileName = "lang/" + "selected" + ".ini";
            is = new FileInputStream(fileName);
            isr = new InputStreamReader(is, "UTF-8");
            br = new BufferedReader(isr);
            selectedLang = br.readLine();
        } catch (IOException e) {
        }
        // When opening failed, br is still null and the first close throws; the broad Exception
        // catch absorbs this so fillLangs goes on to list the folder.
        try {
            br.close();
            isr.close();
            is.close();
        } catch (Exception ex) {
        }
        // File.list gives no guaranteed order, so apart from the chosen language at index 0 the
        // order of languages comes from the file system.
        File dir = new File("lang/");
        String[] langstemp = dir.list();
        int j = 0;
        // One slot less is reserved when selected.ini was read, because the loop below skips that
        // file; with no saved choice every file in lang/ is taken to be a language.
        if (selectedLang != null) {
            langs = new String[langstemp.length - 1];
        } else {
            langs = new String[langstemp.length];
        }
        langpics = new ImageIcon[langs.length];
        // The renderer gets the two arrays while they are still empty; the loop below fills them
        // in place, after which both are complete.
        rend = new ComboboxRenderer(langpics, langs);
        for (int i = 0; i < langstemp.length; i++) {
            // Any file whose name contains "selected" is skipped, so only language files reach the
            // list and j counts them alone.
            if (!langstemp[i].contains("selected")) {
                // the selected language is moved to the first position
                if (langstemp[i].split(".ini")[0].equals(selectedLang) && i != 0) {
                    langs[j] = langs[0];
                    langpics[j] = langpics[0];
                    langs[0] = langstemp[i].split(".ini")[0];
                    langpics[0] = new ImageIcon("pic/" + langs[0] + ".png");
                } else {
                    langs[j] = langstemp[i].split(".ini")[0];
                    langpics[j] = new ImageIcon("pic/" + langs[j] + ".png");
                }
                // Advances only after a language entry is stored, so skipped files leave no gaps
                // in langs or langpics.
                j++;
            }
        }

    }
    
    /**
     * Creates every widget, gives it colours, fonts and texts from the current language[] array,
     * connects each listener to its handler method and arranges the panels with GroupLayout. It
     * then adds the five tabs, places the layered pane, the site label and the logo label at fixed
     * coordinates, and packs the frame. Texts set here come from the English baseline; setLanguage
     * later overwrites most of them.
     */
    private void initComponents() {
        jDialog1 = new JDialog();
        saveLogFileChooser = new JFileChooser();
        hintDialog = new JDialog();
        hintPanel = new JPanel();
        hintButton = new DarkGradientButton();
        jScrollPane1 = new JScrollPane();
        hintLabel = new JTextPane();
        jLayeredPane1 = new JLayeredPane();
        languageBox = new JComboBox<String>();
        jTabbedPane1 = new JTabbedPane();
        searchTab = new JPanel();
        extraParametersPanel = new GreenPanel(false, false, true, true, false, true, true, true);
        portNumberLabel = new JLabel();
        portNumberBox = new JComboBox<String>();
        portSpeedLabel = new JLabel();
        portSpeedBox = new JComboBox<String>();
        portFormatLabel = new JLabel();
        portFormatBox = new JComboBox<String>();
        clearButton = new DarkGradientButton();
        userGuideButton = new JButton(new ImageIcon("pic/guide.png"));
        modemPanel = new GradientPanel();
        modemBox = new JComboBox<String>();
        searchProgressBar = new SearchProgressBar(false);
        searchStartButton = new DarkGradientButton();
        searchStopButton = new DarkGradientButton();
        gradientPanel1 = new GradientPanel(new Color(253, 253, 253), new Color(239, 239, 239), true, false, false);
        modemLabel = new JLabel();
        lightGradientPanel2 = new LightGradientPanel();
        arrowButton = new JButton();
        parametersLabel = new JLabel();
        testPanel = new JPanel();
        testManagementPanel = new GreenPanel(false, false, false, true, false, true, true, true);
        testProgressBar = new SearchProgressBar(true);
        testStartButton = new DarkGradientButton();
        testStopButton = new DarkGradientButton();
        callPanel = new GreenPanel(false, false, true, false, false, true, true, true);
        numberLabel = new JLabel();
        numberField = new JTextField();
        numberExampleLabel = new JLabel();
        callProgressBar = new SearchProgressBar(true);
        // These two buttons receive their caption and icon at construction time, while the other
        // start and stop buttons get their captions only in setLanguage.
        callStartButton = new DarkGradientButton(language[25], new ImageIcon("pic/call-start.png"));
        callStopButton = new DarkGradientButton(language[13], new ImageIcon("pic/call-stop.png"));
        saveASCIILogButton = new SaveButton();
        simPanel = new GreenPanel(false, false, true, true, true, true, true, true);
        pinFieldLabel = new JLabel();
        pinField = new JTextField();
        pinButton = new DarkGradientButton();
        testResultPanel = new GreenPanel(false, false, false, false, false, false, true, false);
        cidField = new JTextField();
        simIdentificationLabel = new JLabel();
        netRegistrationField = new JTextField();
        netRegistrationLabel = new JLabel();
        signalField = new JTextField();
        signalLabel = new JLabel();
        csqPanel = new GreenPanel(false, false, true, true, false, true, true, true);
        csqStartButton = new DarkGradientButton();
        csqStopButton = new DarkGradientButton();
        csqBar = new SearchProgressBar(true);
        csqLevelLabel = new JLabel();
        standardLab = new JLabel();
        cellIdLabel = new JLabel();
        userGuideButton5 = new JButton(new ImageIcon("pic/guide.png"));
        testModemHeaderPanel = new LightGradientPanel(true, false, false, false, true, true, true, true, true);
        testModemLabel = new JLabel();
        callHeaderPanel = new LightGradientPanel(false, true, false, false, true, true, true, true, true);
        callTestLabel = new JLabel();
        testResultHeaderPanel1 = new LightGradientPanel(false, false, false, false, true, false, true, false, true);
        testResultLabel = new JLabel();
        lightGradientPanel1 = new LightGradientPanel(true, true, false, false, true, true, true, true, true);
        logLabel = new JLabel();
        ascii = new GreenPanel(false, false, false, true, true, true, true, true);
        asciiLabel = new JLabel();
        hex = new GreenPanel(false, false, true, false, true, true, true, false);
        hexLabel = new JLabel();
        testModemHeaderPanel1 = new LightGradientPanel(true, true, false, false, true, true, false, true, true);
        pinLabel = new JLabel();
        modemModelPanel = new LightGradientPanel(new Color(208, 209, 211), new Color(241, 241, 241), false, false, false, false, true, false, false, false, true);
        modemCurLabel = new JLabel();
        modemCurField = new JTextField();
        modemModelHeaderPanel = new LightGradientPanel(true, true, false, false, true, true, false, true, true);
        modemModelHeaderLabel = new JLabel();
        modemHeaderPanel = new LightGradientPanel();
        modemHeaderLabel = new JLabel();
        modemParamsPanel = new GreenPanel(false, false, true, true, true, true, true, true);
        modemCurNumberLabel = new JLabel();
        modemCurSpeedLabel = new JLabel();
        modemCurFormatLabel = new JLabel();
        modemCurNumberField = new JTextField();
        modemCurSpeedField = new JTextField();
        modemCurFormatSpeed = new JTextField();
        jScrollPane2 = new JScrollPane();
        asciiTextArea = new JTextPane();
        jScrollPane9 = new JScrollPane();
        hexTextArea = new JTextArea();
        defaultPanel = new JPanel();
        defaultManagementPanel = new GreenPanel(false, false, true, true, false, true, true, true);
        defaultsProgressBar = new SearchProgressBar(true);
        startDefaultButton = new DarkGradientButton();
        stopDefaultButton = new DarkGradientButton();
        saveASCIILogButton1 = new SaveButton();
        userGuideButton2 = new JButton(new ImageIcon("pic/guide.png"));
        modemModelPanel1 = new LightGradientPanel(new Color(208, 209, 211), new Color(241, 241, 241));
        modemCurLabel1 = new JLabel();
        modemCurField1 = new JTextField();
        modemModelHeaderPanel1 = new LightGradientPanel(true, true, false, false, true, true, true, true, true);
        modemModelHeaderLabel1 = new JLabel();
        modemHeaderPanel1 = new LightGradientPanel();
        modemHeaderLabel1 = new JLabel();
        modemParamsPanel1 = new JPanel();
        modemCurNumberLabel1 = new JLabel();
        modemCurSpeedLabel1 = new JLabel();
        modemCurFormatLabel1 = new JLabel();
        modemCurNumberField1 = new JTextField();
        modemCurSpeedField1 = new JTextField();
        modemCurFormatSpeed1 = new JTextField();
        lightGradientPanel3 = new LightGradientPanel(true, true, false, false, true, true, true, true, true);
        logLabel4 = new JLabel();
        ascii1 = new GreenPanel(false, false, false, true, true, true, true, true);
        asciiLabel1 = new JLabel();
        hex1 = new GreenPanel(false, false, true, false, true, true, true, false);
        hexLabel1 = new JLabel();
        modemModelHeaderPanel3 = new LightGradientPanel(true, true, false, false, true, true, true, true, true);
        modemModelHeaderLabel3 = new JLabel();
        jScrollPane5 = new JScrollPane();
        hexTextArea1 = new JTextArea();
        jScrollPane3 = new JScrollPane();
        asciiTextArea1 = new JTextPane();
        settingsPanel = new JPanel();
        modeSetPanel = new GreenPanel(false, false, true, true, false, true, true, true);
        modeLabel = new JLabel();
        modeBox = new JComboBox<String>();
        modeSpeedLabel = new JLabel();
        modeSpeedBox = new JComboBox<String>();
        modeProgressBar = new SearchProgressBar(true);
        modeSetStartButton = new DarkGradientButton();
        modeSetStopButton = new DarkGradientButton();
        saveASCIILogButton2 = new SaveButton();
        userGuideButton3 = new JButton(new ImageIcon("pic/guide.png"));
        modemModelPanel2 = new LightGradientPanel(new Color(208, 209, 211), new Color(241, 241, 241), false, false, false, false, true, true, false, true, true);
        modemCurLabel2 = new JLabel();
        modemCurField2 = new JTextField();
        modemModelHeaderPanel2 = new LightGradientPanel(true, true, false, false, true, true, false, true, true);
        modemModelHeaderLabel2 = new JLabel();
        modemHeaderPanel2 = new LightGradientPanel();
        modemHeaderLabel2 = new JLabel();
        modemParamsPanel2 = new GreenPanel(false, false, true, true, true, true, true, true);
        modemCurNumberLabel2 = new JLabel();
        modemCurSpeedLabel2 = new JLabel();
        modemCurFormatLabel2 = new JLabel();
        modemCurNumberField2 = new JTextField();
        modemCurSpeedField2 = new JTextField();
        modemCurFormatSpeed2 = new JTextField();
        lightGradientPanel4 = new LightGradientPanel(true, true, false, false, true, true, true, true, true);
        logLabel5 = new JLabel();
        ascii2 = new GreenPanel(false, false, false, true, true, true, true, true);
        asciiLabel3 = new JLabel();
        hex2 = new GreenPanel(false, false, true, false, true, true, true, false);
        hexLabel3 = new JLabel();
        modemHeaderPanel3 = new LightGradientPanel(true, true, false, false, true, true, true, true, true);
        modemHeaderLabel3 = new JLabel();
        jScrollPane8 = new JScrollPane();
        hexTextArea3 = new JTextArea();
        jScrollPane4 = new JScrollPane();
        asciiTextArea3 = new JTextPane();
        infoPanel = new JPanel();
        helpTabbedPane = new JTabbedPane();
        aboutProgramPanel = new JPanel();
        jScrollPane6 = new JScrollPane();
        jTextPane1 = new JTextPane();
        helpPanel = new JPanel();
        jScrollPane7 = new JScrollPane();
        jTextPane2 = new JTextPane();
        aboutIrzPanel = new JPanel();
        jScrollPane10 = new JScrollPane();
        irzPane = new JTextPane();
        userGuideButton4 = new JButton(new ImageIcon("pic/guide.png"));
        siteLabel1 = new JLabel();
        ImageIcon irz = new ImageIcon("pic/irz.png");
        irzLabel = new JLabel(irz);
                
        // One save-dialog chooser is shared by the three save handlers; each handler sets its own
        // default file name before calling showDialog.
        saveLogFileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
        saveLogFileChooser.addPropertyChangeListener(new chooserListener());
        saveLogFileChooser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveLogFileChooserActionPerformed(evt);
            }
        });

        GroupLayout jDialog1Layout = new GroupLayout(jDialog1.getContentPane());
        jDialog1.getContentPane().setLayout(jDialog1Layout);
        jDialog1Layout.setHorizontalGroup(
                jDialog1Layout.createParallelGroup(GroupLayout.LEADING).add(0, 582, Short.MAX_VALUE)
                .add(jDialog1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jDialog1Layout.createSequentialGroup().add(0, 0, Short.MAX_VALUE).add(saveLogFileChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(0, 0, Short.MAX_VALUE))));
        jDialog1Layout.setVerticalGroup(
                jDialog1Layout.createParallelGroup(GroupLayout.LEADING).add(0, 397, Short.MAX_VALUE)
                .add(jDialog1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jDialog1Layout.createSequentialGroup().add(0, 0, Short.MAX_VALUE).add(saveLogFileChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(0, 0, Short.MAX_VALUE))));

        // The hint dialog is modal: showHint's setVisible(true) does not return until
        // hintButtonActionPerformed hides the dialog, so a worker thread that shows a hint waits
        // there.
        hintDialog.setModal(true);
        hintDialog.setResizable(false);

        hintPanel.setBackground(new Color(246, 250, 245));
        hintPanel.setPreferredSize(new Dimension(270, 165));

        hintButton.setBackground(new Color(214, 214, 214));
        hintButton.setFont(new Font("Arial", Font.BOLD, 12));
        hintButton.setForeground(new Color(255, 255, 255));
        // The close button of the hint dialog; its only action is to hide the modal dialog.
        hintButton.setText(language[92]);
        hintButton.setAlignmentX(98.0F);
        hintButton.setBorder(null);
        hintButton.setHorizontalTextPosition(SwingConstants.CENTER);
        hintButton.setPreferredSize(new Dimension(70, 23));
        hintButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                hintButtonActionPerformed(evt);
            }
        });

        jScrollPane1.setPreferredSize(new Dimension(250, 140));
        // Wraps the scroll pane's own border in an empty border with -2 insets, which pulls the
        // visible frame two pixels outward on each side.
        jScrollPane1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(-2, -2, -2, -2), jScrollPane1.getBorder()));
        System.out.println(jScrollPane1.getInsets().bottom);

        hintLabel.setEditable(false);
        hintLabel.setBackground(new Color(246, 250, 245));
        hintLabel.setBorder(null);
        hintLabel.setFont(new Font("Arial", Font.BOLD, 12));
        hintLabel.setForeground(new Color(88, 99, 105));
        hintLabel.setPreferredSize(new Dimension(250, 140));
        hintLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2), hintLabel.getBorder()));

        // Paragraph style for the hint text pane: centred, bold 12-point Arial in the label
        // colour, with 5-pixel indents on both sides.
        SimpleAttributeSet attribs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_CENTER);
        StyleConstants.setFontSize(attribs, 12);
        StyleConstants.setForeground(attribs, new Color(88, 99, 105));
        StyleConstants.setLeftIndent(attribs, 5);
        StyleConstants.setRightIndent(attribs, 5);
        StyleConstants.setFontFamily(attribs, "Arial");
        StyleConstants.setBold(attribs, true);
        hintLabel.setParagraphAttributes(attribs, true);
        jScrollPane1.setViewportView(hintLabel);

        GroupLayout hintPanelLayout = new GroupLayout(hintPanel);
        hintPanel.setLayout(hintPanelLayout);
        hintPanelLayout.setHorizontalGroup(
                hintPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(hintPanelLayout.createSequentialGroup()
                .add(hintPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(hintPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .add(hintPanelLayout.createSequentialGroup().add(98, 98, 98).add(hintButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(0, 77, Short.MAX_VALUE))).addContainerGap()));
        hintPanelLayout.setVerticalGroup(
                hintPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(hintPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 87, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.UNRELATED).add(hintButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(18, 18, 18)));

        GroupLayout hintDialogLayout = new GroupLayout(hintDialog.getContentPane());
        hintDialog.getContentPane().setLayout(hintDialogLayout);
        hintDialogLayout.setHorizontalGroup(
                hintDialogLayout.createParallelGroup(GroupLayout.LEADING).add(hintPanel, GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE));
        hintDialogLayout.setVerticalGroup(
                hintDialogLayout.createParallelGroup(GroupLayout.LEADING).add(hintPanel, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE));

        // EXIT_ON_CLOSE ends the whole JVM on close, which also ends any worker thread that is
        // still talking to a port.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Test iRZ Modem");
        setBackground(new Color(244, 245, 246));
        setIconImage(image);
        // The frame has a fixed size because the content pane uses absolute coordinates that fit
        // the 1000-pixel-wide layered pane.
        setResizable(false);
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        // AbsoluteLayout places each child at the coordinates given when it is added: the layered
        // pane at (0,5), the site label at (10,660) and the logo at (890,611).
        getContentPane().setLayout(new AbsoluteLayout());

        jLayeredPane1.setBackground(new Color(244, 245, 246));
        jLayeredPane1.setPreferredSize(new Dimension(1000, 670));

        // The model comes straight from langs, so the saved language, which fillLangs put at index
        // 0, is selected when the window opens.
        languageBox.setModel(new DefaultComboBoxModel<String>(langs));
        languageBox.setFont(new Font("Arial", Font.BOLD, 9));
        languageBox.setUI(ColorArrowUI.createUI(languageBox));
        languageBox.setForeground(new Color(88, 99, 105));
        languageBox.setBackground(new Color(255, 255, 255));
        languageBox.setBorder(BorderFactory.createLineBorder(new Color(183, 186, 188)));
        languageBox.setRenderer(rend);
        languageBox.setBackground(Color.WHITE);
        languageBox.setPreferredSize(new Dimension(100, 16));
        languageBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                languageBoxActionPerformed(evt);
            }
        });
        // The language box sits in the layered pane at a fixed spot in the top right corner,
        // beside the tab headers.
        languageBox.setBounds(890, 3, 100, 16);
        jLayeredPane1.add(languageBox, JLayeredPane.DEFAULT_LAYER);

        jTabbedPane1.setBackground(new Color(225, 232, 234));
        jTabbedPane1.setPreferredSize(new Dimension(1000, 620));
        jTabbedPane1.setUI(new CustomTabbedPaneUI());

        searchTab.setBackground(new Color(225, 232, 234));
        searchTab.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(162, 166, 168)));

        extraParametersPanel.setBackground(new Color(246, 250, 245));
        extraParametersPanel.setPreferredSize(new Dimension(250, 159));

        portNumberLabel.setFont(new Font("Arial", Font.BOLD, 12));
        portNumberLabel.setForeground(new Color(148, 148, 148));
        portNumberLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        portNumberLabel.setText(language[7]);

        portNumberBox.setBackground(Color.WHITE);
        // The model starts from coms, whose single-space entry at index 0 means no port is chosen.
        portNumberBox.setModel(new DefaultComboBoxModel<String>(coms));
        portNumberBox.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));
        // disableAll and enableAll cast this box's UI to DarkColorArrowUI to grey out its arrow,
        // so this UI must stay installed on the box.
        portNumberBox.setUI(DarkColorArrowUI.createUI(portNumberBox));
        portNumberBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                portNumberBoxMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                portNumberBoxMousePressed(evt);
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                portNumberBoxMouseReleased(evt);
            }
        });
        // Only the "will become visible" callback acts: each time the list opens, the ports are
        // scanned again, so devices plugged in after startup appear.
        portNumberBox.addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuCanceled(PopupMenuEvent evt) {
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
            }

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
                portNumberBoxPopupMenuWillBecomeVisible(evt);
            }
        });
        portNumberBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                portNumberBoxActionPerformed(evt);
            }
        });

        portSpeedLabel.setFont(new Font("Arial", Font.BOLD, 12));
        portSpeedLabel.setForeground(new Color(148, 148, 148));
        portSpeedLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        portSpeedLabel.setText(language[8]);

        portSpeedBox.setBackground(Color.WHITE);
        portSpeedBox.setUI(DarkColorArrowUI.createUI(portSpeedBox));
        // Holds only the sentinel until a modem is picked; modemBoxItemStateChanged then swaps in
        // that modem's speed list.
        portSpeedBox.setModel(new DefaultComboBoxModel<String>(new String[]{" "}));
        portSpeedBox.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));
        portSpeedBox.addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuCanceled(PopupMenuEvent evt) {
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
            }

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
                portSpeedBoxPopupMenuWillBecomeVisible(evt);
            }
        });

        portFormatLabel.setFont(new Font("Arial", Font.BOLD, 12));
        portFormatLabel.setForeground(new Color(148, 148, 148));
        portFormatLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        portFormatLabel.setText(language[9]);

        portFormatBox.setBackground(Color.WHITE);
        // Same as the speed box: only the sentinel until modemBoxItemStateChanged loads the chosen
        // modem's formats.
        portFormatBox.setModel(new DefaultComboBoxModel<String>(new String[]{" "}));
        portFormatBox.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));
        portFormatBox.setUI(DarkColorArrowUI.createUI(portFormatBox));
        portFormatBox.addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuCanceled(PopupMenuEvent evt) {
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
            }

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
                portFormatBoxPopupMenuWillBecomeVisible(evt);
            }
        });

        clearButton.setBorder(null);
        clearButton.setForeground(new Color(255, 255, 255));
        clearButton.setFocusPainted(false);
        clearButton.setFont(new Font("Arial", Font.BOLD, 12));
        clearButton.setHorizontalTextPosition(SwingConstants.CENTER);
        clearButton.setPreferredSize(new Dimension(95, 23));
        // Resets the three port boxes to the sentinel, unless an operation is running.
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        GroupLayout extraParametersPanelLayout = new GroupLayout(extraParametersPanel);
        extraParametersPanel.setLayout(extraParametersPanelLayout);
        extraParametersPanelLayout.setHorizontalGroup(
                extraParametersPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(extraParametersPanelLayout.createSequentialGroup().addContainerGap()
                .add(extraParametersPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(extraParametersPanelLayout.createSequentialGroup()
                .add(extraParametersPanelLayout.createParallelGroup(GroupLayout.LEADING).add(portNumberLabel, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                .add(portSpeedLabel, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE).add(portFormatLabel, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18)
                .add(extraParametersPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(portSpeedBox, 0, 111, Short.MAX_VALUE)
                .add(portFormatBox, 0, 111, Short.MAX_VALUE).add(portNumberBox, 0, 111, Short.MAX_VALUE)).addContainerGap())
                .add(2,
                extraParametersPanelLayout.createSequentialGroup().add(0, 0, Short.MAX_VALUE).add(clearButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(70, 70, 70)))));
        extraParametersPanelLayout.setVerticalGroup(
                extraParametersPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(extraParametersPanelLayout.createSequentialGroup().addContainerGap()
                .add(extraParametersPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(portNumberLabel)
                .add(portNumberBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED, 18, Short.MAX_VALUE)
                .add(extraParametersPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(portSpeedLabel).add(portSpeedBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(extraParametersPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(portFormatLabel)
                .add(portFormatBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18).add(clearButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));

        userGuideButton.setBackground(new Color(225, 232, 234));
        userGuideButton.setFont(new Font("Arial", Font.BOLD, 14));
        userGuideButton.setForeground(new Color(255, 255, 255));
        userGuideButton.setText(language[17]);
        userGuideButton.setHorizontalTextPosition(SwingConstants.CENTER);
        userGuideButton.setVerticalTextPosition(SwingConstants.CENTER);
        userGuideButton.setBorder(null);
        userGuideButton.setMaximumSize(new Dimension(221, 24));
        userGuideButton.setMinimumSize(new Dimension(221, 24));
        userGuideButton.setPreferredSize(new Dimension(221, 24));
        // Opens the user guide; the four other guide buttons forward to the same handler.
        userGuideButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                userGuideButtonActionPerformed(evt);
            }
        });

        modemPanel.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, new Color(164, 168, 169)));
        modemPanel.setPreferredSize(new Dimension(250, 105));

        modemBox.setBackground(new Color(255, 255, 255));
        // setMaximumRowCount equal to the number of models lets the open list show every model
        // without a scroll bar.
        modemBox.setModel(new DefaultComboBoxModel<String>(modemModels));
        modemBox.setUI(DarkColorArrowUI.createUI(modeBox));
        modemBox.setBorder(BorderFactory.createLineBorder(new Color(164, 168, 169)));
        modemBox.setMaximumRowCount(modemModels.length);
        modemBox.setPreferredSize(new Dimension(196, 20));
        // A renderer that centres each entry on a white background for the modem list.
        DefaultListCellRenderer dlcr = new DefaultListCellRenderer();
        dlcr.setHorizontalAlignment(SwingConstants.CENTER);
        dlcr.setBackground(new Color(255, 255, 255));
        
        modemBox.setRenderer(dlcr);

        modemBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                modemBoxMouseClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                modemBoxMouseEntered(evt);
            }
        });
        // Item changes carry the real work; the action and mouse listeners attached to this box
        // call empty handlers.
        modemBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                modemBoxItemStateChanged(evt);
            }
        });
        modemBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                modemBoxActionPerformed(evt);
            }
        });

        searchProgressBar.setBackground(new Color(255, 255, 255));
        searchProgressBar.setFont(new Font("Arial", Font.PLAIN, 11));
        searchProgressBar.setForeground(new Color(17, 79, 143));
        searchProgressBar.setMinimumSize(new Dimension(10, 8));
        searchProgressBar.setPreferredSize(new Dimension(192, 13));

        searchStartButton.setBorder(null);
        searchStartButton.setForeground(new Color(255, 255, 255));
        searchStartButton.setFocusPainted(false);
        searchStartButton.setFont(new Font("Arial", Font.BOLD, 12));
        searchStartButton.setHorizontalTextPosition(SwingConstants.CENTER);
        searchStartButton.setPreferredSize(new Dimension(95, 23));
        // Starts a search in a new thread, unless controls are locked.
        searchStartButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                searchStartButtonActionPerformed(evt);
            }
        });

        searchStopButton.setBorder(null);
        searchStopButton.setForeground(new Color(255, 255, 255));
        searchStopButton.setFocusPainted(false);
        searchStopButton.setFont(new Font("Arial", Font.BOLD, 12));
        searchStopButton.setHorizontalTextPosition(SwingConstants.CENTER);
        searchStopButton.setPreferredSize(new Dimension(95, 23));
        searchStopButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                searchStopButtonActionPerformed(evt);
            }
        });

        GroupLayout modemPanelLayout = new GroupLayout(modemPanel);
        modemPanel.setLayout(modemPanelLayout);
        modemPanelLayout.setHorizontalGroup(
                modemPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modemPanelLayout.createSequentialGroup()
                .add(modemPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modemPanelLayout.createSequentialGroup().addContainerGap().add(searchStartButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(searchStopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(modemPanelLayout.createSequentialGroup()
                .add(modemPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modemPanelLayout.createSequentialGroup().add(27, 27, 27).add(modemBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(modemPanelLayout.createSequentialGroup().add(29, 29, 29).add(searchProgressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .add(0, 15, Short.MAX_VALUE))).addContainerGap()));
        modemPanelLayout.setVerticalGroup(
                modemPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modemPanelLayout.createSequentialGroup().add(21, 21, 21).add(modemBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(modemPanelLayout.createParallelGroup(GroupLayout.LEADING).add(searchStopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(searchStartButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.UNRELATED).add(searchProgressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        gradientPanel1.setBorder(BorderFactory.createLineBorder(new Color(164, 168, 169)));
        gradientPanel1.setAlignmentX(0.0F);
        gradientPanel1.setPreferredSize(new Dimension(250, 30));

        modemLabel.setFont(new Font("Arial", Font.BOLD, 15));
        modemLabel.setForeground(new Color(88, 99, 105));
        modemLabel.setHorizontalAlignment(SwingConstants.CENTER);
        modemLabel.setText(language[4]);
        modemLabel.setMaximumSize(new Dimension(250, 25));
        modemLabel.setMinimumSize(new Dimension(250, 25));
        modemLabel.setPreferredSize(new Dimension(250, 25));

        GroupLayout gradientPanel1Layout = new GroupLayout(gradientPanel1);
        gradientPanel1.setLayout(gradientPanel1Layout);
        gradientPanel1Layout.setHorizontalGroup(
                gradientPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, modemLabel, GroupLayout.PREFERRED_SIZE, 248, Short.MAX_VALUE));
        gradientPanel1Layout.setVerticalGroup(
                gradientPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(modemLabel, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE));

        lightGradientPanel2.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(163, 167, 170)));
        lightGradientPanel2.setPreferredSize(new Dimension(250, 20));

        arrowButton.setBackground(new Color(175, 175, 175));
        arrowButton.setIcon(new ImageIcon("pic/east.png"));
        // Small padding around the arrow icon inside an 18 × 20 button.
        Border b = new EmptyBorder(new Insets(2, 4, 4, 4));
        arrowButton.setBorder(b);
        arrowButton.setPreferredSize(new Dimension(18, 20));
        arrowButton.setFocusPainted(false);
        arrowButton.setBackground(new Color(150, 150, 150));
        arrowButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                arrowButtonActionPerformed(evt);
            }
        });

        parametersLabel.setFont(new Font("Arial", Font.BOLD, 11));
        parametersLabel.setForeground(new Color(88, 99, 105));
        parametersLabel.setHorizontalAlignment(SwingConstants.CENTER);
        parametersLabel.setText(language[90]);

        GroupLayout lightGradientPanel2Layout = new GroupLayout(lightGradientPanel2);
        lightGradientPanel2.setLayout(lightGradientPanel2Layout);
        lightGradientPanel2Layout.setHorizontalGroup(
                lightGradientPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(lightGradientPanel2Layout.createSequentialGroup().add(parametersLabel, GroupLayout.DEFAULT_SIZE, 226, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED).add(arrowButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        lightGradientPanel2Layout.setVerticalGroup(
                lightGradientPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(2,
                lightGradientPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(parametersLabel, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .add(arrowButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));

        GroupLayout searchTabLayout = new GroupLayout(searchTab);
        searchTab.setLayout(searchTabLayout);
        searchTabLayout.setHorizontalGroup(
                searchTabLayout.createParallelGroup(GroupLayout.LEADING)
                .add(searchTabLayout.createSequentialGroup()
                .add(searchTabLayout.createParallelGroup(GroupLayout.LEADING)
                .add(searchTabLayout.createSequentialGroup().add(10, 10, 10).add(userGuideButton, GroupLayout.PREFERRED_SIZE, 221, GroupLayout.PREFERRED_SIZE))
                .add(searchTabLayout.createSequentialGroup().add(375, 375, 375)
                .add(searchTabLayout.createParallelGroup(GroupLayout.TRAILING).add(gradientPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(modemPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(extraParametersPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(lightGradientPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))).add(15, 370, Short.MAX_VALUE)));
        searchTabLayout.setVerticalGroup(
                searchTabLayout.createParallelGroup(GroupLayout.TRAILING)
                .add(1,
                searchTabLayout.createSequentialGroup().add(138, 138, 138).add(gradientPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(modemPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0).add(lightGradientPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(extraParametersPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED, 95, Short.MAX_VALUE).add(userGuideButton, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)));

        // The placeholder tab titles are replaced by index in the constructor and in setLanguage.
        jTabbedPane1.addTab("tab1", searchTab);

        testPanel.setBackground(new Color(225, 232, 234));
        testPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(162, 166, 168)));
        testPanel.setPreferredSize(new Dimension(995, 592));

        testManagementPanel.setBackground(new Color(246, 250, 245));
        testManagementPanel.setPreferredSize(new Dimension(240, 130));

        testProgressBar.setForeground(Color.BLUE);
        testProgressBar.setPreferredSize(new Dimension(192, 13));

        testStartButton.setBorder(null);
        testStartButton.setForeground(new Color(255, 255, 255));
        testStartButton.setFocusPainted(false);
        testStartButton.setFont(new Font("Arial", Font.BOLD, 12));
        testStartButton.setHorizontalTextPosition(SwingConstants.CENTER);
        testStartButton.setPreferredSize(new Dimension(95, 23));
        testStartButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                testStartButtonActionPerformed(evt);
            }
        });

        testStopButton.setBorder(null);
        testStopButton.setForeground(new Color(255, 255, 255));
        testStopButton.setFocusPainted(false);
        testStopButton.setFont(new Font("Arial", Font.BOLD, 12));
        testStopButton.setHorizontalTextPosition(SwingConstants.CENTER);
        testStopButton.setPreferredSize(new Dimension(95, 23));
        testStopButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                testStopButtonActionPerformed(evt);
            }
        });

        GroupLayout testManagementPanelLayout = new GroupLayout(testManagementPanel);
        testManagementPanel.setLayout(testManagementPanelLayout);
        testManagementPanelLayout.setHorizontalGroup(
                testManagementPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(testManagementPanelLayout.createSequentialGroup().addContainerGap()
                .add(testManagementPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(testManagementPanelLayout.createSequentialGroup().add(testStartButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, 30, Short.MAX_VALUE).add(testStopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(testProgressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap()));
        testManagementPanelLayout.setVerticalGroup(
                testManagementPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(testManagementPanelLayout.createSequentialGroup().add(40, 40, 40)
                .add(testManagementPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(testStartButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(testStopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED, 43, Short.MAX_VALUE).add(testProgressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        callPanel.setBackground(new Color(246, 250, 245));
        callPanel.setPreferredSize(new Dimension(239, 130));

        numberLabel.setFont(new Font("Arial", Font.BOLD, 12));
        numberLabel.setForeground(new Color(88, 99, 105));
        numberLabel.setHorizontalAlignment(SwingConstants.CENTER);
        numberLabel.setText(language[24]);

        numberField.setFont(new Font("Arial", Font.BOLD, 12));
        numberField.setForeground(new Color(88, 99, 105));
        numberField.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));

        numberExampleLabel.setFont(new Font("Arial", Font.ITALIC, 12));
        numberExampleLabel.setForeground(new Color(88, 99, 105));
        // The sample number shows the accepted format: an optional leading plus followed only by
        // digits, as callStartButtonActionPerformed checks.
        numberExampleLabel.setText(" +70001234567");

        callProgressBar.setForeground(Color.BLUE);
        callProgressBar.setPreferredSize(new Dimension(192, 13));

        callStartButton.setBorder(null);
        callStartButton.setForeground(new Color(255, 255, 255));
        callStartButton.setFocusPainted(false);
        callStartButton.setFont(new Font("Arial", Font.BOLD, 12));
        callStartButton.setPreferredSize(new Dimension(95, 23));
        callStartButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                callStartButtonActionPerformed(evt);
            }
        });

        callStopButton.setBorder(null);
        callStopButton.setForeground(new Color(255, 255, 255));
        callStopButton.setFocusPainted(false);
        callStopButton.setFont(new Font("Arial", Font.BOLD, 12));
        callStopButton.setPreferredSize(new Dimension(95, 23));
        callStopButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                callStopButtonActionPerformed(evt);
            }
        });

        GroupLayout callPanelLayout = new GroupLayout(callPanel);
        callPanel.setLayout(callPanelLayout);
        callPanelLayout.setHorizontalGroup(
                callPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(callPanelLayout.createSequentialGroup().addContainerGap()
                .add(callPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                .add(callPanelLayout.createSequentialGroup().add(callStartButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(19, 19, 19)
                .add(callStopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(callPanelLayout.createSequentialGroup().add(numberLabel, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .add(callPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(callPanelLayout.createSequentialGroup().add(14, 14, 14).add(numberExampleLabel, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE))
                .add(callPanelLayout.createSequentialGroup().addPreferredGap(LayoutStyle.RELATED).add(numberField))))
                .add(callProgressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap(20, Short.MAX_VALUE)));
        callPanelLayout.setVerticalGroup(
                callPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(callPanelLayout.createSequentialGroup().addContainerGap()
                .add(callPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(numberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(numberLabel))
                .addPreferredGap(LayoutStyle.RELATED).add(numberExampleLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).add(18, 18, 18)
                .add(callPanelLayout.createParallelGroup(GroupLayout.LEADING).add(callStartButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(callStopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED, 17, Short.MAX_VALUE).add(callProgressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        saveASCIILogButton.setBackground(new Color(16, 80, 144));
        saveASCIILogButton.setFont(new Font("Arial", Font.BOLD, 12));
        saveASCIILogButton.setForeground(new Color(255, 255, 255));
        saveASCIILogButton.setText(language[29]);
        saveASCIILogButton.setBorder(null);
        saveASCIILogButton.setFocusPainted(false);
        saveASCIILogButton.setPreferredSize(new Dimension(125, 23));
        // Saves the test tab's logs to a file, unless controls are locked.
        saveASCIILogButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                saveASCIILogButtonActionPerformed(evt);
            }
        });

        simPanel.setBackground(new Color(246, 250, 245));
        simPanel.setPreferredSize(new Dimension(250, 86));

        pinFieldLabel.setFont(new Font("Arial", Font.BOLD, 12));
        pinFieldLabel.setForeground(new Color(88, 99, 105));
        pinFieldLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        pinFieldLabel.setText(language[32]);

        pinField.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));
        pinField.setPreferredSize(new Dimension(2, 17));
        // Pressing Enter in the PIN field calls an empty handler, so only pinButton submits the
        // PIN.
        pinField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                pinFieldActionPerformed(evt);
            }
        });

        pinButton.setBorder(null);
        pinButton.setForeground(new Color(255, 255, 255));
        pinButton.setFocusPainted(false);
        pinButton.setFont(new Font("Arial", Font.BOLD, 12));
        pinButton.setHorizontalTextPosition(SwingConstants.CENTER);
        pinButton.setPreferredSize(new Dimension(95, 23));
        pinButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                pinButtonActionPerformed(evt);
            }
        });

        GroupLayout simPanelLayout = new GroupLayout(simPanel);
        simPanel.setLayout(simPanelLayout);
        simPanelLayout.setHorizontalGroup(
                simPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(simPanelLayout.createSequentialGroup()
                .add(simPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(simPanelLayout.createSequentialGroup().addContainerGap().add(pinFieldLabel, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED).add(pinField, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE))
                .add(simPanelLayout.createSequentialGroup().add(72, 72, 72).add(pinButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        simPanelLayout.setVerticalGroup(
                simPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(simPanelLayout.createSequentialGroup().add(0, 17, Short.MAX_VALUE)
                .add(simPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(pinFieldLabel).add(pinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18)
                .add(pinButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        testResultPanel.setBackground(new Color(246, 250, 245));
        testResultPanel.setPreferredSize(new Dimension(240, 130));

        cidField.setEditable(false);
        cidField.setFont(new Font("Arial", Font.BOLD, 12));
        cidField.setForeground(new Color(88, 99, 105));
        cidField.setHorizontalAlignment(SwingConstants.CENTER);
        cidField.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));

        simIdentificationLabel.setFont(new Font("Arial", Font.BOLD, 11));
        simIdentificationLabel.setForeground(new Color(88, 99, 105));
        simIdentificationLabel.setHorizontalAlignment(SwingConstants.CENTER);
        simIdentificationLabel.setText(language[20]);

        netRegistrationField.setEditable(false);
        netRegistrationField.setFont(new Font("Arial", Font.BOLD, 12));
        netRegistrationField.setForeground(new Color(88, 99, 105));
        netRegistrationField.setHorizontalAlignment(SwingConstants.CENTER);
        netRegistrationField.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));

        netRegistrationLabel.setFont(new Font("Arial", Font.BOLD, 11));
        netRegistrationLabel.setForeground(new Color(88, 99, 105));
        netRegistrationLabel.setHorizontalAlignment(SwingConstants.CENTER);
        netRegistrationLabel.setText(language[21]);

        signalField.setEditable(false);
        signalField.setFont(new Font("Arial", Font.BOLD, 12));
        signalField.setForeground(new Color(88, 99, 105));
        signalField.setHorizontalAlignment(SwingConstants.CENTER);
        signalField.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));

        signalLabel.setFont(new Font("Arial", Font.BOLD, 11));
        signalLabel.setForeground(new Color(88, 99, 105));
        signalLabel.setHorizontalAlignment(SwingConstants.CENTER);
        signalLabel.setText(language[22]);

        GroupLayout testResultPanelLayout = new GroupLayout(testResultPanel);
        testResultPanel.setLayout(testResultPanelLayout);
        testResultPanelLayout.setHorizontalGroup(
                testResultPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(2,
                testResultPanelLayout.createSequentialGroup().addContainerGap(40, Short.MAX_VALUE)
                .add(testResultPanelLayout.createParallelGroup(GroupLayout.TRAILING, false).add(cidField, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                .add(simIdentificationLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(testResultPanelLayout.createParallelGroup(GroupLayout.LEADING).add(signalLabel, GroupLayout.PREFERRED_SIZE, 164, GroupLayout.PREFERRED_SIZE)
                .add(testResultPanelLayout.createParallelGroup(GroupLayout.LEADING, false).add(signalField, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                .add(netRegistrationField, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE).add(netRegistrationLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))).add(33, 33, 33)));

        // The three result fields are linked to the same width, so they line up in a column
        // whatever their text.
        testResultPanelLayout.linkSize(new Component[]{cidField, netRegistrationField, signalField}, GroupLayout.HORIZONTAL);

        testResultPanelLayout.setVerticalGroup(
                testResultPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(testResultPanelLayout.createSequentialGroup().add(7, 7, 7).add(cidField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(1, 1, 1)
                .add(simIdentificationLabel).addPreferredGap(LayoutStyle.UNRELATED).add(netRegistrationField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(1, 1, 1)
                .add(netRegistrationLabel).addPreferredGap(LayoutStyle.UNRELATED).add(signalField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(1, 1, 1).add(signalLabel)
                .addContainerGap()));

        csqPanel.setBackground(new Color(246, 250, 245));
        csqPanel.setPreferredSize(new Dimension(718, 33));

        csqStartButton.setBorder(null);
        csqStartButton.setForeground(new Color(255, 255, 255));
        csqStartButton.setFocusPainted(false);
        csqStartButton.setFont(new Font("Arial", Font.BOLD, 12));
        csqStartButton.setHorizontalTextPosition(SwingConstants.CENTER);
        csqStartButton.setPreferredSize(new Dimension(95, 23));
        csqStartButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                csqStartButtonActionPerformed(evt);
            }
        });

        csqStopButton.setBorder(null);
        csqStopButton.setForeground(new Color(255, 255, 255));
        csqStopButton.setFocusPainted(false);
        csqStopButton.setFont(new Font("Arial", Font.BOLD, 12));
        csqStopButton.setHorizontalTextPosition(SwingConstants.CENTER);
        csqStopButton.setPreferredSize(new Dimension(95, 23));
        csqStopButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                csqStopButtonActionPerformed(evt);
            }
        });

        csqBar.setForeground(Color.BLUE);
        // The signal bar runs from 0 to 31; a value of 15 fills 15/31, about 48 percent of it.
        csqBar.setMaximum(31);
        csqBar.setPreferredSize(new Dimension(192, 13));

        csqLevelLabel.setFont(new Font("Arial", Font.BOLD, 12));
        csqLevelLabel.setForeground(new Color(88, 99, 105));
        csqLevelLabel.setHorizontalAlignment(SwingConstants.CENTER);

        standardLab.setFont(new Font("Arial", Font.BOLD, 12));
        standardLab.setForeground(new Color(88, 99, 105));
        standardLab.setHorizontalAlignment(SwingConstants.CENTER);

        cellIdLabel.setFont(new Font("Arial", Font.BOLD, 12));
        cellIdLabel.setForeground(new Color(88, 99, 105));
        cellIdLabel.setHorizontalAlignment(SwingConstants.CENTER);

        GroupLayout csqPanelLayout = new GroupLayout(csqPanel);
        csqPanel.setLayout(csqPanelLayout);
        csqPanelLayout.setHorizontalGroup(
                csqPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(csqPanelLayout.createSequentialGroup().addContainerGap().add(csqStartButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18).add(csqStopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(30, 30, 30).add(csqBar, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18).add(csqLevelLabel, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(standardLab, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18).add(cellIdLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        csqPanelLayout.setVerticalGroup(
                csqPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(csqPanelLayout.createSequentialGroup().add(5, 5, 5)
                .add(csqPanelLayout.createParallelGroup(GroupLayout.CENTER).add(csqStartButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(csqStopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(csqBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(csqLevelLabel).add(standardLab).add(cellIdLabel)).add(5, 5, 5)));

        userGuideButton5.setBackground(new Color(225, 232, 234));
        userGuideButton5.setFont(new Font("Arial", Font.BOLD, 14));
        userGuideButton5.setForeground(new Color(255, 255, 255));
        userGuideButton5.setText(language[17]);
        userGuideButton5.setHorizontalTextPosition(SwingConstants.CENTER);
        userGuideButton5.setVerticalTextPosition(SwingConstants.CENTER);
        userGuideButton5.setBorder(null);
        userGuideButton5.setFocusPainted(false);
        userGuideButton5.setMaximumSize(new Dimension(221, 24));
        userGuideButton5.setMinimumSize(new Dimension(221, 24));
        userGuideButton5.setPreferredSize(new Dimension(221, 24));
        userGuideButton5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                userGuideButton5ActionPerformed(evt);
            }
        });

        testModemHeaderPanel.setForeground(new Color(88, 99, 105));
        testModemHeaderPanel.setPreferredSize(new Dimension(240, 28));

        testModemLabel.setFont(new Font("Arial", Font.BOLD, 12));
        testModemLabel.setForeground(new Color(88, 99, 105));
        testModemLabel.setHorizontalAlignment(SwingConstants.CENTER);
        testModemLabel.setText(language[19]);
        testModemLabel.setPreferredSize(new Dimension(240, 26));

        GroupLayout testModemHeaderPanelLayout = new GroupLayout(testModemHeaderPanel);
        testModemHeaderPanel.setLayout(testModemHeaderPanelLayout);
        testModemHeaderPanelLayout.setHorizontalGroup(
                testModemHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, testModemLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        testModemHeaderPanelLayout.setVerticalGroup(
                testModemHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING).add(testModemLabel, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE));
        callHeaderPanel.setForeground(new Color(88, 99, 105));
        callHeaderPanel.setPreferredSize(new Dimension(239, 28));

        callTestLabel.setFont(new Font("Arial", Font.BOLD, 12));
        callTestLabel.setForeground(new Color(88, 99, 105));
        callTestLabel.setHorizontalAlignment(SwingConstants.CENTER);
        callTestLabel.setText(language[89]);

        GroupLayout callHeaderPanelLayout = new GroupLayout(callHeaderPanel);
        callHeaderPanel.setLayout(callHeaderPanelLayout);
        callHeaderPanelLayout.setHorizontalGroup(
                callHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING).add(callTestLabel, GroupLayout.DEFAULT_SIZE, 239, Short.MAX_VALUE));
        callHeaderPanelLayout.setVerticalGroup(
                callHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING).add(callTestLabel, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE));
        testResultHeaderPanel1.setForeground(new Color(88, 99, 105));
        testResultHeaderPanel1.setPreferredSize(new Dimension(240, 28));

        testResultLabel.setFont(new Font("Arial", Font.BOLD, 12));
        testResultLabel.setForeground(new Color(88, 99, 105));
        testResultLabel.setHorizontalAlignment(SwingConstants.CENTER);
        testResultLabel.setText(language[88]);

        GroupLayout testResultHeaderPanel1Layout = new GroupLayout(testResultHeaderPanel1);
        testResultHeaderPanel1.setLayout(testResultHeaderPanel1Layout);
        testResultHeaderPanel1Layout.setHorizontalGroup(
                testResultHeaderPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(testResultLabel, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE));
        testResultHeaderPanel1Layout.setVerticalGroup(
                testResultHeaderPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(testResultLabel, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE));
        lightGradientPanel1.setPreferredSize(new Dimension(718, 30));

        logLabel.setFont(new Font("Arial", Font.BOLD, 12));
        logLabel.setForeground(new Color(88, 99, 105));
        logLabel.setHorizontalAlignment(SwingConstants.CENTER);
        logLabel.setText(language[26]);

        GroupLayout lightGradientPanel1Layout = new GroupLayout(lightGradientPanel1);
        lightGradientPanel1.setLayout(lightGradientPanel1Layout);
        lightGradientPanel1Layout.setHorizontalGroup(
                lightGradientPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, logLabel, GroupLayout.DEFAULT_SIZE, 718, Short.MAX_VALUE));
        lightGradientPanel1Layout.setVerticalGroup(
                lightGradientPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(logLabel, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE));
        ascii.setBackground(new Color(246, 250, 245));
        ascii.setPreferredSize(new Dimension(359, 23));

        asciiLabel.setBackground(new Color(246, 250, 245));
        asciiLabel.setFont(new Font("Arial", Font.BOLD, 12));
        asciiLabel.setForeground(new Color(88, 99, 105));
        asciiLabel.setHorizontalAlignment(SwingConstants.CENTER);
        asciiLabel.setText(language[27]);
        asciiLabel.setPreferredSize(new Dimension(355, 23));

        GroupLayout asciiLayout = new GroupLayout(ascii);
        ascii.setLayout(asciiLayout);
        asciiLayout.setHorizontalGroup(
                asciiLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, asciiLabel, GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE));
        asciiLayout.setVerticalGroup(
                asciiLayout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, asciiLayout.createSequentialGroup().add(0, 0, Short.MAX_VALUE).add(asciiLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        hex.setBackground(new Color(246, 250, 245));
        hex.setPreferredSize(new Dimension(359, 23));

        hexLabel.setBackground(new Color(246, 250, 245));
        hexLabel.setFont(new Font("Arial", Font.BOLD, 12));
        hexLabel.setForeground(new Color(88, 99, 105));
        hexLabel.setHorizontalAlignment(SwingConstants.CENTER);
        hexLabel.setText(language[28]);
        hexLabel.setPreferredSize(new Dimension(355, 23));

        GroupLayout hexLayout = new GroupLayout(hex);
        hex.setLayout(hexLayout);
        hexLayout.setHorizontalGroup(
                hexLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, hexLabel, GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE));
        hexLayout.setVerticalGroup(
                hexLayout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, hexLayout.createSequentialGroup().add(0, 0, Short.MAX_VALUE).add(hexLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        testModemHeaderPanel1.setForeground(new Color(88, 99, 105));
        testModemHeaderPanel1.setPreferredSize(new Dimension(250, 27));

        pinLabel.setFont(new Font("Arial", Font.BOLD, 12));
        pinLabel.setForeground(new Color(88, 99, 105));
        pinLabel.setHorizontalAlignment(SwingConstants.CENTER);
        pinLabel.setText(language[15]);

        GroupLayout testModemHeaderPanel1Layout = new GroupLayout(testModemHeaderPanel1);
        testModemHeaderPanel1.setLayout(testModemHeaderPanel1Layout);
        testModemHeaderPanel1Layout.setHorizontalGroup(
                testModemHeaderPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(pinLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        testModemHeaderPanel1Layout.setVerticalGroup(
                testModemHeaderPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(pinLabel, GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE));
        modemModelPanel.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, new Color(203, 205, 202)));
        modemModelPanel.setForeground(new Color(88, 99, 105));
        modemModelPanel.setPreferredSize(new Dimension(240, 78));

        modemCurLabel.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurLabel.setForeground(new Color(88, 99, 105));
        modemCurLabel.setText(language[4]);

        modemCurField.setEditable(false);
        modemCurField.setBackground(new Color(244, 245, 245));
        modemCurField.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        GroupLayout modemModelPanelLayout = new GroupLayout(modemModelPanel);
        modemModelPanel.setLayout(modemModelPanelLayout);
        modemModelPanelLayout.setHorizontalGroup(
                modemModelPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modemModelPanelLayout.createSequentialGroup().addContainerGap().add(modemCurLabel, GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE)
                .add(23, 23, 23).add(modemCurField, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        modemModelPanelLayout.setVerticalGroup(
                modemModelPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modemModelPanelLayout.createSequentialGroup().add(20, 20, 20)
                .add(modemModelPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(modemCurLabel).add(modemCurField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(42, Short.MAX_VALUE)));
        modemModelHeaderPanel.setForeground(new Color(88, 99, 105));
        modemModelHeaderPanel.setPreferredSize(new Dimension(240, 28));

        modemModelHeaderLabel.setFont(new Font("Arial", Font.BOLD, 12));
        modemModelHeaderLabel.setForeground(new Color(88, 99, 105));
        modemModelHeaderLabel.setHorizontalAlignment(SwingConstants.CENTER);
        modemModelHeaderLabel.setText(language[4]);

        GroupLayout modemModelHeaderPanelLayout = new GroupLayout(modemModelHeaderPanel);
        modemModelHeaderPanel.setLayout(modemModelHeaderPanelLayout);
        modemModelHeaderPanelLayout.setHorizontalGroup(
                modemModelHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, modemModelHeaderLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        modemModelHeaderPanelLayout.setVerticalGroup(
                modemModelHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING).add(modemModelHeaderLabel, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE));
        modemHeaderPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(200, 204, 205)));
        modemHeaderPanel.setPreferredSize(new Dimension(240, 27));

        modemHeaderLabel.setFont(new Font("Arial", Font.BOLD, 12));
        modemHeaderLabel.setForeground(new Color(88, 99, 105));
        modemHeaderLabel.setHorizontalAlignment(SwingConstants.CENTER);
        modemHeaderLabel.setText(language[5]);

        GroupLayout modemHeaderPanelLayout = new GroupLayout(modemHeaderPanel);
        modemHeaderPanel.setLayout(modemHeaderPanelLayout);
        modemHeaderPanelLayout.setHorizontalGroup(
                modemHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, modemHeaderLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        modemHeaderPanelLayout.setVerticalGroup(
                modemHeaderPanelLayout.createParallelGroup(GroupLayout.LEADING).add(modemHeaderLabel, GroupLayout.DEFAULT_SIZE, 26, Short.MAX_VALUE));
        modemParamsPanel.setBackground(new Color(246, 250, 245));
        modemParamsPanel.setPreferredSize(new Dimension(240, 120));

        modemCurNumberLabel.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurNumberLabel.setForeground(new Color(88, 99, 105));
        modemCurNumberLabel.setText(language[7]);

        modemCurSpeedLabel.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurSpeedLabel.setForeground(new Color(88, 99, 105));
        modemCurSpeedLabel.setText(language[8]);

        modemCurFormatLabel.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurFormatLabel.setForeground(new Color(88, 99, 105));
        modemCurFormatLabel.setText(language[9]);

        modemCurNumberField.setEditable(false);
        modemCurNumberField.setBackground(new Color(244, 245, 245));
        modemCurNumberField.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        modemCurSpeedField.setEditable(false);
        modemCurSpeedField.setBackground(new Color(244, 245, 245));
        modemCurSpeedField.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        modemCurFormatSpeed.setEditable(false);
        modemCurFormatSpeed.setBackground(new Color(244, 245, 245));
        modemCurFormatSpeed.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        GroupLayout modemParamsPanelLayout = new GroupLayout(modemParamsPanel);
        modemParamsPanel.setLayout(modemParamsPanelLayout);
        modemParamsPanelLayout.setHorizontalGroup(
                modemParamsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modemParamsPanelLayout.createSequentialGroup().addContainerGap()
                .add(modemParamsPanelLayout.createParallelGroup(GroupLayout.LEADING, false).add(modemCurFormatLabel, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                .add(modemCurSpeedLabel, GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE).add(modemCurNumberLabel, GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE))
                .add(modemParamsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modemParamsPanelLayout.createSequentialGroup().add(36, 36, 36)
                .add(modemParamsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(modemCurSpeedField, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                .add(modemCurFormatSpeed, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)))
                .add(2,
                modemParamsPanelLayout.createSequentialGroup().addPreferredGap(LayoutStyle.RELATED).add(modemCurNumberField, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap()));
        modemParamsPanelLayout.linkSize(new Component[]{modemCurFormatSpeed, modemCurNumberField, modemCurSpeedField}, GroupLayout.HORIZONTAL);
        modemParamsPanelLayout.setVerticalGroup(
                modemParamsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modemParamsPanelLayout.createSequentialGroup().addContainerGap(20, Short.MAX_VALUE)
                .add(modemParamsPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(modemCurNumberLabel)
                .add(modemCurNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18)
                .add(modemParamsPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(modemCurSpeedLabel)
                .add(modemCurSpeedField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18)
                .add(modemParamsPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(modemCurFormatLabel)
                .add(modemCurFormatSpeed, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(16, 16, 16)));

        // A custom scroll bar look for the test-tab ASCII log; the other log scroll panes get the
        // same UI.
        jScrollPane2.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane2.setBorder(null);
        jScrollPane2.setMaximumSize(new Dimension(329, 32767));

        asciiTextArea.setEditable(false);
        asciiTextArea.setBackground(new Color(246, 250, 245));
        asciiTextArea.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, new Color(185, 189, 189)));
        // The ASCII log is an HTML pane that starts from an empty paragraph; the save handlers
        // turn its <br> tags back into line breaks and strip all other markup.
        asciiTextArea.setContentType("text/html");
        asciiTextArea.setFont(new Font("Arial", Font.BOLD, 12));
        asciiTextArea.setForeground(new Color(88, 99, 105));
        asciiTextArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n    <p style=\"margin-top: 3\">\r\n      \r\n    </p>\r\n  </body>\r\n</html>\r\n");
        asciiTextArea.setMaximumSize(new Dimension(370, 200));
        asciiTextArea.setSize(asciiTextArea.getPreferredSize());
        jScrollPane2.setViewportView(asciiTextArea);

        jScrollPane9.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane9.setBorder(null);

        hexTextArea.setEditable(false);
        hexTextArea.setBackground(new Color(246, 250, 245));
        hexTextArea.setColumns(20);
        hexTextArea.setFont(new Font("Arial", Font.BOLD, 12));
        hexTextArea.setForeground(new Color(88, 99, 105));
        // The hex log wraps at word boundaries, so long hex dumps stay within the pane's width and
        // scroll only vertically.
        hexTextArea.setLineWrap(true);
        hexTextArea.setRows(5);
        hexTextArea.setWrapStyleWord(true);
        hexTextArea.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(185, 189, 189)));
        jScrollPane9.setViewportView(hexTextArea);

        GroupLayout testPanelLayout = new GroupLayout(testPanel);
        testPanel.setLayout(testPanelLayout);
        testPanelLayout.setHorizontalGroup(
                testPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(testPanelLayout.createSequentialGroup()
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(testPanelLayout.createSequentialGroup().add(10, 10, 10)
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(testPanelLayout.createSequentialGroup()
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING, false).add(ascii, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jScrollPane2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(0, 0, 0)
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING, false).add(hex, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(jScrollPane9)))
                .add(lightGradientPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(csqPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(testPanelLayout.createSequentialGroup()
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(testPanelLayout.createSequentialGroup().add(testManagementPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(testResultPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(testPanelLayout.createSequentialGroup().add(testModemHeaderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(testResultHeaderPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).add(0, 0, 0)
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING, false).add(callHeaderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(callPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))).add(20, 20, 20)
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING, false).add(modemModelPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(modemHeaderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(modemParamsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(simPanel, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)
                .add(testModemHeaderPanel1, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE).add(modemModelHeaderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .add(testPanelLayout.createSequentialGroup().addContainerGap().add(userGuideButton5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(74, 74, 74).add(saveASCIILogButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        testPanelLayout.setVerticalGroup(
                testPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(testPanelLayout.createSequentialGroup().add(15, 15, 15)
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                .add(testPanelLayout.createSequentialGroup()
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING).add(testModemHeaderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(testResultHeaderPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(callHeaderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(testPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(testResultPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(testManagementPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(callPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(0, 0, 0)
                .add(csqPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(12, 12, 12)
                .add(lightGradientPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(testPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(jScrollPane2, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE)
                .add(jScrollPane9, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE))
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING).add(hex, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(GroupLayout.TRAILING, ascii, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .add(testPanelLayout.createSequentialGroup().add(modemModelHeaderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(modemModelPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0).add(modemHeaderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(modemParamsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(testModemHeaderPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(0, 0, 0).add(simPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.RELATED)
                .add(testPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(testPanelLayout.createSequentialGroup().add(saveASCIILogButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 43, Short.MAX_VALUE))
                .add(GroupLayout.TRAILING, testPanelLayout.createSequentialGroup().add(0, 22, Short.MAX_VALUE).add(userGuideButton5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .add(0, 0, 0)));

        // The test tab is added second, so it has index 1; the constructor relies on that order
        // when it sets the tab titles.
        jTabbedPane1.addTab("tab1", testPanel);

        defaultPanel.setBackground(new Color(225, 232, 234));
        defaultPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(162, 166, 168)));

        defaultManagementPanel.setBackground(new Color(246, 250, 245));
        defaultManagementPanel.setPreferredSize(new Dimension(240, 130));

        defaultsProgressBar.setForeground(Color.BLUE);
        defaultsProgressBar.setPreferredSize(new Dimension(192, 13));

        startDefaultButton.setBorder(null);
        startDefaultButton.setForeground(new Color(255, 255, 255));
        startDefaultButton.setFocusPainted(false);
        startDefaultButton.setFont(new Font("Arial", Font.BOLD, 12));
        startDefaultButton.setHorizontalTextPosition(SwingConstants.CENTER);
        startDefaultButton.setPreferredSize(new Dimension(95, 23));
        startDefaultButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                startDefaultButtonActionPerformed(evt);
            }
        });

        stopDefaultButton.setBorder(null);
        stopDefaultButton.setForeground(new Color(255, 255, 255));
        stopDefaultButton.setFocusPainted(false);
        stopDefaultButton.setFont(new Font("Arial", Font.BOLD, 12));
        stopDefaultButton.setHorizontalTextPosition(SwingConstants.CENTER);
        stopDefaultButton.setPreferredSize(new Dimension(95, 23));
        stopDefaultButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                stopDefaultButtonActionPerformed(evt);
            }
        });

        GroupLayout defaultManagementPanelLayout = new GroupLayout(defaultManagementPanel);
        defaultManagementPanel.setLayout(defaultManagementPanelLayout);
        defaultManagementPanelLayout.setHorizontalGroup(
                defaultManagementPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(defaultManagementPanelLayout.createSequentialGroup().addContainerGap()
                .add(defaultManagementPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(defaultManagementPanelLayout.createSequentialGroup().add(startDefaultButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, 30, Short.MAX_VALUE).add(stopDefaultButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(defaultsProgressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));
        defaultManagementPanelLayout.setVerticalGroup(
                defaultManagementPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(defaultManagementPanelLayout.createSequentialGroup().add(40, 40, 40)
                .add(defaultManagementPanelLayout.createParallelGroup(GroupLayout.LEADING).add(startDefaultButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(stopDefaultButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED, 43, Short.MAX_VALUE).add(defaultsProgressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        // Saves the defaults tab's logs to a file, unless controls are locked.
        saveASCIILogButton1.setBackground(new Color(16, 80, 144));
        saveASCIILogButton1.setFont(new Font("Arial", Font.BOLD, 12));
        saveASCIILogButton1.setForeground(new Color(255, 255, 255));
        saveASCIILogButton1.setText(language[29]);
        saveASCIILogButton1.setBorder(null);
        saveASCIILogButton1.setFocusPainted(false);
        saveASCIILogButton1.setPreferredSize(new Dimension(125, 23));
        saveASCIILogButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                saveASCIILogButton1ActionPerformed(evt);
            }
        });

        userGuideButton2.setBackground(new Color(225, 232, 234));
        userGuideButton2.setFont(new Font("Arial", Font.BOLD, 14));
        userGuideButton2.setForeground(new Color(255, 255, 255));
        userGuideButton2.setText(language[17]);
        userGuideButton2.setHorizontalTextPosition(SwingConstants.CENTER);
        userGuideButton2.setVerticalTextPosition(SwingConstants.CENTER);
        userGuideButton2.setBorder(null);
        userGuideButton2.setFocusPainted(false);
        userGuideButton2.setMaximumSize(new Dimension(221, 24));
        userGuideButton2.setMinimumSize(new Dimension(221, 24));
        userGuideButton2.setPreferredSize(new Dimension(221, 24));
        userGuideButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                userGuideButton2ActionPerformed(evt);
            }
        });

        modemModelPanel1.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(203, 205, 202)));
        modemModelPanel1.setForeground(new Color(88, 99, 105));
        modemModelPanel1.setPreferredSize(new Dimension(240, 78));

        modemCurLabel1.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurLabel1.setForeground(new Color(88, 99, 105));
        modemCurLabel1.setText(language[4]);

        modemCurField1.setEditable(false);
        modemCurField1.setBackground(new Color(244, 245, 245));
        modemCurField1.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        GroupLayout modemModelPanel1Layout = new GroupLayout(modemModelPanel1);
        modemModelPanel1.setLayout(modemModelPanel1Layout);
        modemModelPanel1Layout.setHorizontalGroup(
                modemModelPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(modemModelPanel1Layout.createSequentialGroup().addContainerGap().add(modemCurLabel1, GroupLayout.PREFERRED_SIZE, 65, Short.MAX_VALUE)
                .add(23, 23, 23).add(modemCurField1, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        modemModelPanel1Layout.setVerticalGroup(
                modemModelPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(modemModelPanel1Layout.createSequentialGroup().add(20, 20, 20)
                .add(modemModelPanel1Layout.createParallelGroup(GroupLayout.BASELINE).add(modemCurLabel1).add(modemCurField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(41, Short.MAX_VALUE)));
        modemModelHeaderPanel1.setForeground(new Color(88, 99, 105));
        modemModelHeaderPanel1.setPreferredSize(new Dimension(240, 28));

        modemModelHeaderLabel1.setFont(new Font("Arial", Font.BOLD, 12));
        modemModelHeaderLabel1.setForeground(new Color(88, 99, 105));
        modemModelHeaderLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        modemModelHeaderLabel1.setText(language[4]);

        GroupLayout modemModelHeaderPanel1Layout = new GroupLayout(modemModelHeaderPanel1);
        modemModelHeaderPanel1.setLayout(modemModelHeaderPanel1Layout);
        modemModelHeaderPanel1Layout.setHorizontalGroup(
                modemModelHeaderPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, modemModelHeaderLabel1, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE));
        modemModelHeaderPanel1Layout.setVerticalGroup(
                modemModelHeaderPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(modemModelHeaderLabel1, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE));
        modemHeaderPanel1.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(200, 204, 205)));
        modemHeaderPanel1.setPreferredSize(new Dimension(240, 27));

        modemHeaderLabel1.setFont(new Font("Arial", Font.BOLD, 12));
        modemHeaderLabel1.setForeground(new Color(88, 99, 105));
        modemHeaderLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        modemHeaderLabel1.setText(language[5]);

        GroupLayout modemHeaderPanel1Layout = new GroupLayout(modemHeaderPanel1);
        modemHeaderPanel1.setLayout(modemHeaderPanel1Layout);
        modemHeaderPanel1Layout.setHorizontalGroup(
                modemHeaderPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, modemHeaderLabel1, GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE));
        modemHeaderPanel1Layout.setVerticalGroup(
                modemHeaderPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(modemHeaderLabel1, GroupLayout.DEFAULT_SIZE, 26, Short.MAX_VALUE));
        modemParamsPanel1.setBackground(new Color(246, 250, 245));
        modemParamsPanel1.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));
        modemParamsPanel1.setPreferredSize(new Dimension(240, 120));

        modemCurNumberLabel1.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurNumberLabel1.setForeground(new Color(88, 99, 105));
        modemCurNumberLabel1.setText(language[7]);

        modemCurSpeedLabel1.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurSpeedLabel1.setForeground(new Color(88, 99, 105));
        modemCurSpeedLabel1.setText(language[8]);

        modemCurFormatLabel1.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurFormatLabel1.setForeground(new Color(88, 99, 105));
        modemCurFormatLabel1.setText(language[9]);

        modemCurNumberField1.setEditable(false);
        modemCurNumberField1.setBackground(new Color(244, 245, 245));
        modemCurNumberField1.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        modemCurSpeedField1.setEditable(false);
        modemCurSpeedField1.setBackground(new Color(244, 245, 245));
        modemCurSpeedField1.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        modemCurFormatSpeed1.setEditable(false);
        modemCurFormatSpeed1.setBackground(new Color(244, 245, 245));
        modemCurFormatSpeed1.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        GroupLayout modemParamsPanel1Layout = new GroupLayout(modemParamsPanel1);
        modemParamsPanel1.setLayout(modemParamsPanel1Layout);
        modemParamsPanel1Layout.setHorizontalGroup(
                modemParamsPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(modemParamsPanel1Layout.createSequentialGroup().addContainerGap()
                .add(modemParamsPanel1Layout.createParallelGroup(GroupLayout.LEADING, false).add(modemCurFormatLabel1, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                .add(modemCurSpeedLabel1, GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE).add(modemCurNumberLabel1, GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE))
                .add(modemParamsPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(modemParamsPanel1Layout.createSequentialGroup().add(36, 36, 36)
                .add(modemParamsPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(modemCurSpeedField1, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                .add(modemCurFormatSpeed1, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)))
                .add(2,
                modemParamsPanel1Layout.createSequentialGroup().addPreferredGap(LayoutStyle.RELATED)
                .add(modemCurNumberField1, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
        modemParamsPanel1Layout.linkSize(new Component[]{modemCurFormatSpeed1, modemCurNumberField1, modemCurSpeedField1}, GroupLayout.HORIZONTAL);
        modemParamsPanel1Layout.setVerticalGroup(
                modemParamsPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(modemParamsPanel1Layout.createSequentialGroup().addContainerGap(18, Short.MAX_VALUE)
                .add(modemParamsPanel1Layout.createParallelGroup(GroupLayout.BASELINE).add(modemCurNumberLabel1)
                .add(modemCurNumberField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18)
                .add(modemParamsPanel1Layout.createParallelGroup(GroupLayout.BASELINE).add(modemCurSpeedLabel1)
                .add(modemCurSpeedField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18)
                .add(modemParamsPanel1Layout.createParallelGroup(GroupLayout.BASELINE).add(modemCurFormatLabel1)
                .add(modemCurFormatSpeed1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(16, 16, 16)));
        lightGradientPanel3.setPreferredSize(new Dimension(718, 30));

        logLabel4.setFont(new Font("Arial", Font.BOLD, 12));
        logLabel4.setForeground(new Color(88, 99, 105));
        logLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        logLabel4.setText(language[26]);

        GroupLayout lightGradientPanel3Layout = new GroupLayout(lightGradientPanel3);
        lightGradientPanel3.setLayout(lightGradientPanel3Layout);
        lightGradientPanel3Layout.setHorizontalGroup(
                lightGradientPanel3Layout.createParallelGroup(GroupLayout.LEADING).add(logLabel4, GroupLayout.DEFAULT_SIZE, 718, Short.MAX_VALUE));
        lightGradientPanel3Layout.setVerticalGroup(
                lightGradientPanel3Layout.createParallelGroup(GroupLayout.LEADING).add(logLabel4, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE));
        ascii1.setBackground(new Color(246, 250, 245));
        ascii1.setPreferredSize(new Dimension(359, 23));

        asciiLabel1.setBackground(new Color(246, 250, 245));
        asciiLabel1.setFont(new Font("Arial", Font.BOLD, 12));
        asciiLabel1.setForeground(new Color(88, 99, 105));
        asciiLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        asciiLabel1.setText(language[27]);
        asciiLabel1.setPreferredSize(new Dimension(355, 23));

        GroupLayout ascii1Layout = new GroupLayout(ascii1);
        ascii1.setLayout(ascii1Layout);
        ascii1Layout.setHorizontalGroup(
                ascii1Layout.createParallelGroup(GroupLayout.LEADING).add(asciiLabel1, GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE));
        ascii1Layout.setVerticalGroup(
                ascii1Layout.createParallelGroup(GroupLayout.LEADING).add(asciiLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        hex1.setBackground(new Color(246, 250, 245));
        hex1.setPreferredSize(new Dimension(359, 23));

        hexLabel1.setBackground(new Color(246, 250, 245));
        hexLabel1.setFont(new Font("Arial", Font.BOLD, 12));
        hexLabel1.setForeground(new Color(88, 99, 105));
        hexLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        hexLabel1.setText(language[28]);
        hexLabel1.setPreferredSize(new Dimension(355, 23));

        GroupLayout hex1Layout = new GroupLayout(hex1);
        hex1.setLayout(hex1Layout);
        hex1Layout.setHorizontalGroup(
                hex1Layout.createParallelGroup(GroupLayout.LEADING).add(hexLabel1, GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE));
        hex1Layout.setVerticalGroup(
                hex1Layout.createParallelGroup(GroupLayout.LEADING).add(hexLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        modemModelHeaderPanel3.setForeground(new Color(88, 99, 105));
        modemModelHeaderPanel3.setPreferredSize(new Dimension(240, 28));

        modemModelHeaderLabel3.setFont(new Font("Arial", Font.BOLD, 12));
        modemModelHeaderLabel3.setForeground(new Color(88, 99, 105));
        modemModelHeaderLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        modemModelHeaderLabel3.setText(language[30]);

        GroupLayout modemModelHeaderPanel3Layout = new GroupLayout(modemModelHeaderPanel3);
        modemModelHeaderPanel3.setLayout(modemModelHeaderPanel3Layout);
        modemModelHeaderPanel3Layout.setHorizontalGroup(
                modemModelHeaderPanel3Layout.createParallelGroup(GroupLayout.LEADING).add(modemModelHeaderLabel3, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE));
        modemModelHeaderPanel3Layout.setVerticalGroup(
                modemModelHeaderPanel3Layout.createParallelGroup(GroupLayout.LEADING).add(modemModelHeaderLabel3, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE));
        jScrollPane5.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane5.setBorder(null);

        hexTextArea1.setEditable(false);
        hexTextArea1.setBackground(new Color(246, 250, 245));
        hexTextArea1.setColumns(20);
        hexTextArea1.setFont(new Font("Arial", Font.BOLD, 12));
        hexTextArea1.setForeground(new Color(88, 99, 105));
        hexTextArea1.setLineWrap(true);
        hexTextArea1.setRows(5);
        hexTextArea1.setWrapStyleWord(true);
        hexTextArea1.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(185, 189, 189)));
        jScrollPane5.setViewportView(hexTextArea1);

        jScrollPane3.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane3.setBorder(null);
        jScrollPane3.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane3.setMaximumSize(new Dimension(329, 32767));

        asciiTextArea1.setEditable(false);
        asciiTextArea1.setBackground(new Color(246, 250, 245));
        asciiTextArea1.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, new Color(185, 189, 189)));
        asciiTextArea1.setContentType("text/html");
        asciiTextArea1.setFont(new Font("Arial", Font.BOLD, 12));
        asciiTextArea1.setForeground(new Color(88, 99, 105));
        asciiTextArea1.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n    <p style=\"margin-top: 3\">\r\n      \r\n    </p>\r\n  </body>\r\n</html>\r\n");
        asciiTextArea1.setMaximumSize(new Dimension(370, 200));
        asciiTextArea.setSize(asciiTextArea.getPreferredSize());
        jScrollPane3.setViewportView(asciiTextArea1);

        GroupLayout defaultPanelLayout = new GroupLayout(defaultPanel);
        defaultPanel.setLayout(defaultPanelLayout);
        defaultPanelLayout.setHorizontalGroup(
                defaultPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(defaultPanelLayout.createSequentialGroup()
                .add(defaultPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(defaultPanelLayout.createSequentialGroup().add(10, 10, 10)
                .add(defaultPanelLayout.createParallelGroup(GroupLayout.LEADING).add(modemModelHeaderPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(defaultManagementPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(jScrollPane3, GroupLayout.PREFERRED_SIZE, 359, GroupLayout.PREFERRED_SIZE)
                .add(lightGradientPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(defaultPanelLayout.createSequentialGroup().add(ascii1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(defaultPanelLayout.createParallelGroup(GroupLayout.LEADING).add(jScrollPane5, GroupLayout.PREFERRED_SIZE, 359, GroupLayout.PREFERRED_SIZE).add(hex1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .add(21, 21, 21)
                .add(defaultPanelLayout.createParallelGroup(GroupLayout.LEADING).add(modemModelPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(modemHeaderPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(modemModelHeaderPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(modemParamsPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .add(defaultPanelLayout.createSequentialGroup().addContainerGap().add(userGuideButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(74, 74, 74).add(saveASCIILogButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        defaultPanelLayout.linkSize(new Component[]{hex1, jScrollPane5}, GroupLayout.HORIZONTAL);

        defaultPanelLayout.setVerticalGroup(
                defaultPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(defaultPanelLayout.createSequentialGroup().add(15, 15, 15)
                .add(defaultPanelLayout.createParallelGroup(GroupLayout.LEADING).add(modemModelHeaderPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(modemModelHeaderPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(0, 0, 0)
                .add(defaultPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(defaultPanelLayout.createSequentialGroup().add(modemModelPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(modemHeaderPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0).add(modemParamsPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap())
                .add(defaultPanelLayout.createSequentialGroup().add(defaultManagementPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(22, 22, 22)
                .add(lightGradientPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(defaultPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(jScrollPane5, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE)
                .add(jScrollPane3, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE)).add(0, 0, 0)
                .add(defaultPanelLayout.createParallelGroup(GroupLayout.LEADING).add(hex1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(GroupLayout.TRAILING, ascii1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(defaultPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(defaultPanelLayout.createSequentialGroup().add(saveASCIILogButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, Short.MAX_VALUE))
                .add(GroupLayout.TRAILING, defaultPanelLayout.createSequentialGroup().add(0, 22, Short.MAX_VALUE).add(userGuideButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))));

        // The defaults tab is added third, at index 2.
        jTabbedPane1.addTab("tab2", defaultPanel);

        settingsPanel.setBackground(new Color(225, 232, 234));
        settingsPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(162, 166, 168)));
        settingsPanel.setPreferredSize(new Dimension(995, 592));

        modeSetPanel.setBackground(new Color(246, 250, 245));
        modeSetPanel.setPreferredSize(new Dimension(240, 130));

        modeLabel.setFont(new Font("Arial", Font.BOLD, 12));
        modeLabel.setForeground(new Color(88, 99, 105));
        modeLabel.setText(language[33]);

        modeBox.setBackground(Color.WHITE);
        // Only the sentinel until a modem with local commands is picked or setLanguage fills in
        // the two mode names; modeThread reads the selected index as 0 for remote, otherwise
        // local.
        modeBox.setModel(new DefaultComboBoxModel<String>(new String[]{" "}));
        modeBox.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));
        modeBox.setUI(ColorArrowUI.createUI(modeBox));

        modeSpeedLabel.setFont(new Font("Arial", Font.BOLD, 12));
        modeSpeedLabel.setForeground(new Color(88, 99, 105));
        modeSpeedLabel.setText(language[8]);

        modeSpeedBox.setBackground(Color.WHITE);
        modeSpeedBox.setModel(new DefaultComboBoxModel<String>(new String[]{" "}));
        modeSpeedBox.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));
        modeSpeedBox.setUI(ColorArrowUI.createUI(modeSpeedBox));

        modeProgressBar.setForeground(Color.BLUE);
        modeProgressBar.setMinimumSize(new Dimension(10, 12));
        modeProgressBar.setPreferredSize(new Dimension(192, 13));

        modeSetStartButton.setBorder(null);
        modeSetStartButton.setForeground(new Color(255, 255, 255));
        modeSetStartButton.setFocusPainted(false);
        modeSetStartButton.setFont(new Font("Arial", Font.BOLD, 12));
        modeSetStartButton.setHorizontalTextPosition(SwingConstants.CENTER);
        modeSetStartButton.setPreferredSize(new Dimension(95, 23));
        modeSetStartButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                modeSetStartButtonActionPerformed(evt);
            }
        });

        modeSetStopButton.setBorder(null);
        modeSetStopButton.setForeground(new Color(255, 255, 255));
        modeSetStopButton.setFocusPainted(false);
        modeSetStopButton.setFont(new Font("Arial", Font.BOLD, 12));
        modeSetStopButton.setHorizontalTextPosition(SwingConstants.CENTER);
        modeSetStopButton.setPreferredSize(new Dimension(95, 23));
        modeSetStopButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                modeSetStopButtonActionPerformed(evt);
            }
        });

        GroupLayout modeSetPanelLayout = new GroupLayout(modeSetPanel);
        modeSetPanel.setLayout(modeSetPanelLayout);
        modeSetPanelLayout.setHorizontalGroup(
                modeSetPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modeSetPanelLayout.createSequentialGroup().addContainerGap()
                .add(modeSetPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modeSetPanelLayout.createSequentialGroup().add(modeLabel, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                .add(modeBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .add(modeSetPanelLayout.createSequentialGroup().add(modeSpeedLabel, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                .add(modeSpeedBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .add(modeSetPanelLayout.createSequentialGroup().add(modeSetStartButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, 30, Short.MAX_VALUE).add(modeSetStopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(modeProgressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap()));
        modeSetPanelLayout.setVerticalGroup(
                modeSetPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(modeSetPanelLayout.createSequentialGroup().add(10, 10, 10)
                .add(modeSetPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(modeLabel).add(modeBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(8, 8, 8)
                .add(modeSetPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(modeSpeedLabel).add(modeSpeedBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(12, 12, 12)
                .add(modeSetPanelLayout.createParallelGroup(GroupLayout.LEADING).add(modeSetStopButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(modeSetStartButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(12, 12, 12).add(modeProgressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(10, Short.MAX_VALUE)));
        saveASCIILogButton2.setBackground(new Color(16, 80, 144));
        saveASCIILogButton2.setFont(new Font("Arial", Font.BOLD, 12));
        saveASCIILogButton2.setForeground(new Color(255, 255, 255));
        saveASCIILogButton2.setText(language[29]);
        saveASCIILogButton2.setBorder(null);
        saveASCIILogButton2.setFocusPainted(false);
        saveASCIILogButton2.setPreferredSize(new Dimension(125, 23));
        // Saves the mode tab's logs to a file, unless controls are locked.
        saveASCIILogButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                saveASCIILogButton2ActionPerformed(evt);
            }
        });

        userGuideButton3.setBackground(new Color(225, 232, 234));
        userGuideButton3.setFont(new Font("Arial", Font.BOLD, 14));
        userGuideButton3.setForeground(new Color(255, 255, 255));
        userGuideButton3.setText(language[17]);
        userGuideButton3.setHorizontalTextPosition(SwingConstants.CENTER);
        userGuideButton3.setVerticalTextPosition(SwingConstants.CENTER);
        userGuideButton3.setBorder(null);
        userGuideButton3.setFocusPainted(false);
        userGuideButton3.setMaximumSize(new Dimension(221, 24));
        userGuideButton3.setMinimumSize(new Dimension(221, 24));
        userGuideButton3.setPreferredSize(new Dimension(220, 24));
        userGuideButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                userGuideButton3ActionPerformed(evt);
            }
        });

        modemModelPanel2.setForeground(new Color(88, 99, 105));
        modemModelPanel2.setPreferredSize(new Dimension(240, 78));

        modemCurLabel2.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurLabel2.setForeground(new Color(88, 99, 105));
        modemCurLabel2.setText(language[4]);
        modemCurLabel2.setPreferredSize(new Dimension(65, 15));

        modemCurField2.setEditable(false);
        modemCurField2.setBackground(new Color(244, 245, 245));
        modemCurField2.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        GroupLayout modemModelPanel2Layout = new GroupLayout(modemModelPanel2);
        modemModelPanel2.setLayout(modemModelPanel2Layout);
        modemModelPanel2Layout.setHorizontalGroup(
                modemModelPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(modemModelPanel2Layout.createSequentialGroup().addContainerGap().add(modemCurLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(23, 23, 23).add(modemCurField2, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        modemModelPanel2Layout.setVerticalGroup(
                modemModelPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(modemModelPanel2Layout.createSequentialGroup().add(20, 20, 20)
                .add(modemModelPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(modemCurLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(modemCurField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(42, Short.MAX_VALUE)));
        modemModelHeaderPanel2.setForeground(new Color(88, 99, 105));
        modemModelHeaderPanel2.setPreferredSize(new Dimension(240, 28));

        modemModelHeaderLabel2.setFont(new Font("Arial", Font.BOLD, 12));
        modemModelHeaderLabel2.setForeground(new Color(88, 99, 105));
        modemModelHeaderLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        modemModelHeaderLabel2.setText(language[4]);

        GroupLayout modemModelHeaderPanel2Layout = new GroupLayout(modemModelHeaderPanel2);
        modemModelHeaderPanel2.setLayout(modemModelHeaderPanel2Layout);
        modemModelHeaderPanel2Layout.setHorizontalGroup(
                modemModelHeaderPanel2Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, modemModelHeaderLabel2, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE));
        modemModelHeaderPanel2Layout.setVerticalGroup(
                modemModelHeaderPanel2Layout.createParallelGroup(GroupLayout.LEADING).add(modemModelHeaderLabel2, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE));
        modemHeaderPanel2.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(200, 204, 205)));
        modemHeaderPanel2.setPreferredSize(new Dimension(240, 27));

        modemHeaderLabel2.setFont(new Font("Arial", Font.BOLD, 12));
        modemHeaderLabel2.setForeground(new Color(88, 99, 105));
        modemHeaderLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        modemHeaderLabel2.setText(language[5]);

        GroupLayout modemHeaderPanel2Layout = new GroupLayout(modemHeaderPanel2);
        modemHeaderPanel2.setLayout(modemHeaderPanel2Layout);
        modemHeaderPanel2Layout.setHorizontalGroup(
                modemHeaderPanel2Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, modemHeaderLabel2, GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE));
        modemHeaderPanel2Layout.setVerticalGroup(
                modemHeaderPanel2Layout.createParallelGroup(GroupLayout.LEADING).add(modemHeaderLabel2, GroupLayout.DEFAULT_SIZE, 26, Short.MAX_VALUE));
        modemParamsPanel2.setBackground(new Color(246, 250, 245));
        modemParamsPanel2.setPreferredSize(new Dimension(240, 120));

        modemCurNumberLabel2.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurNumberLabel2.setForeground(new Color(88, 99, 105));
        modemCurNumberLabel2.setText(language[7]);

        modemCurSpeedLabel2.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurSpeedLabel2.setForeground(new Color(88, 99, 105));
        modemCurSpeedLabel2.setText(language[8]);

        modemCurFormatLabel2.setFont(new Font("Arial", Font.BOLD, 12));
        modemCurFormatLabel2.setForeground(new Color(88, 99, 105));
        modemCurFormatLabel2.setText(language[9]);

        modemCurNumberField2.setEditable(false);
        modemCurNumberField2.setBackground(new Color(244, 245, 245));
        modemCurNumberField2.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        modemCurSpeedField2.setEditable(false);
        modemCurSpeedField2.setBackground(new Color(244, 245, 245));
        modemCurSpeedField2.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        modemCurFormatSpeed2.setEditable(false);
        modemCurFormatSpeed2.setBackground(new Color(244, 245, 245));
        modemCurFormatSpeed2.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        GroupLayout modemParamsPanel2Layout = new GroupLayout(modemParamsPanel2);
        modemParamsPanel2.setLayout(modemParamsPanel2Layout);
        modemParamsPanel2Layout.setHorizontalGroup(
                modemParamsPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(modemParamsPanel2Layout.createSequentialGroup().addContainerGap()
                .add(modemParamsPanel2Layout.createParallelGroup(GroupLayout.LEADING, false).add(modemCurFormatLabel2, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                .add(modemCurSpeedLabel2, GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE).add(modemCurNumberLabel2, GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE)).add(36, 36, 36)
                .add(modemParamsPanel2Layout.createParallelGroup(GroupLayout.LEADING).add(modemCurNumberField2, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                .add(modemCurSpeedField2, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE).add(modemCurFormatSpeed2, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)).addContainerGap()));
        modemParamsPanel2Layout.linkSize(new Component[]{modemCurFormatSpeed2, modemCurNumberField2, modemCurSpeedField2}, GroupLayout.HORIZONTAL);
        modemParamsPanel2Layout.setVerticalGroup(
                modemParamsPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                .add(modemParamsPanel2Layout.createSequentialGroup().addContainerGap(20, Short.MAX_VALUE)
                .add(modemParamsPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(modemCurNumberLabel2)
                .add(modemCurNumberField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18)
                .add(modemParamsPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(modemCurSpeedLabel2)
                .add(modemCurSpeedField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(18, 18, 18)
                .add(modemParamsPanel2Layout.createParallelGroup(GroupLayout.BASELINE).add(modemCurFormatLabel2)
                .add(modemCurFormatSpeed2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(16, 16, 16)));
        lightGradientPanel4.setPreferredSize(new Dimension(718, 30));

        logLabel5.setFont(new Font("Arial", Font.BOLD, 12));
        logLabel5.setForeground(new Color(88, 99, 105));
        logLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        logLabel5.setText(language[26]);

        GroupLayout lightGradientPanel4Layout = new GroupLayout(lightGradientPanel4);
        lightGradientPanel4.setLayout(lightGradientPanel4Layout);
        lightGradientPanel4Layout.setHorizontalGroup(
                lightGradientPanel4Layout.createParallelGroup(GroupLayout.LEADING).add(logLabel5, GroupLayout.DEFAULT_SIZE, 718, Short.MAX_VALUE));
        lightGradientPanel4Layout.setVerticalGroup(
                lightGradientPanel4Layout.createParallelGroup(GroupLayout.LEADING).add(logLabel5, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE));
        ascii2.setBackground(new Color(246, 250, 245));
        ascii2.setPreferredSize(new Dimension(356, 23));

        asciiLabel3.setBackground(new Color(246, 250, 245));
        asciiLabel3.setFont(new Font("Arial", Font.BOLD, 12));
        asciiLabel3.setForeground(new Color(88, 99, 105));
        asciiLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        asciiLabel3.setText(language[27]);
        asciiLabel3.setPreferredSize(new Dimension(355, 23));

        GroupLayout ascii2Layout = new GroupLayout(ascii2);
        ascii2.setLayout(ascii2Layout);
        ascii2Layout.setHorizontalGroup(
                ascii2Layout.createParallelGroup(GroupLayout.LEADING).add(asciiLabel3, GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE));
        ascii2Layout.setVerticalGroup(
                ascii2Layout.createParallelGroup(GroupLayout.LEADING).add(asciiLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        hex2.setBackground(new Color(246, 250, 245));
        hex2.setPreferredSize(new Dimension(356, 23));

        hexLabel3.setBackground(new Color(246, 250, 245));
        hexLabel3.setFont(new Font("Arial", Font.BOLD, 12));
        hexLabel3.setForeground(new Color(88, 99, 105));
        hexLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        hexLabel3.setText(language[28]);
        hexLabel3.setPreferredSize(new Dimension(355, 23));

        GroupLayout hex2Layout = new GroupLayout(hex2);
        hex2.setLayout(hex2Layout);
        hex2Layout.setHorizontalGroup(
                hex2Layout.createParallelGroup(GroupLayout.LEADING).add(hexLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        hex2Layout.setVerticalGroup(
                hex2Layout.createParallelGroup(GroupLayout.LEADING).add(hexLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        modemHeaderPanel3.setPreferredSize(new Dimension(240, 28));

        modemHeaderLabel3.setFont(new Font("Arial", Font.BOLD, 12));
        modemHeaderLabel3.setForeground(new Color(88, 99, 105));
        modemHeaderLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        modemHeaderLabel3.setText(language[33]);
        modemHeaderLabel3.setPreferredSize(new Dimension(250, 29));

        GroupLayout modemHeaderPanel3Layout = new GroupLayout(modemHeaderPanel3);
        modemHeaderPanel3.setLayout(modemHeaderPanel3Layout);
        modemHeaderPanel3Layout.setHorizontalGroup(
                modemHeaderPanel3Layout.createParallelGroup(GroupLayout.LEADING).add(modemHeaderLabel3, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE));
        modemHeaderPanel3Layout.setVerticalGroup(
                modemHeaderPanel3Layout.createParallelGroup(GroupLayout.LEADING)
                .add(modemHeaderPanel3Layout.createSequentialGroup().add(modemHeaderLabel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, Short.MAX_VALUE)));
        jScrollPane8.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane8.setBorder(null);

        hexTextArea3.setEditable(false);
        hexTextArea3.setBackground(new Color(246, 250, 245));
        hexTextArea3.setColumns(20);
        hexTextArea3.setFont(new Font("Arial", Font.BOLD, 12));
        hexTextArea3.setForeground(new Color(88, 99, 105));
        hexTextArea3.setLineWrap(true);
        hexTextArea3.setRows(5);
        hexTextArea3.setWrapStyleWord(true);
        hexTextArea3.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(185, 189, 189)));
        jScrollPane8.setViewportView(hexTextArea3);

        jScrollPane4.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane4.setBorder(null);
        jScrollPane4.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane4.setMaximumSize(new Dimension(329, 32767));
        jScrollPane4.setPreferredSize(new Dimension(359, 271));

        asciiTextArea3.setEditable(false);
        asciiTextArea3.setBackground(new Color(246, 250, 245));
        asciiTextArea3.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, new Color(185, 189, 189)));
        asciiTextArea3.setContentType("text/html");
        asciiTextArea3.setFont(new Font("Arial", Font.BOLD, 12));
        asciiTextArea3.setForeground(new Color(88, 99, 105));
        asciiTextArea3.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n    <p style=\"margin-top: 3\">\r\n      \r\n    </p>\r\n  </body>\r\n</html>\r\n");
        asciiTextArea3.setMaximumSize(new Dimension(372, 200));
        asciiTextArea.setSize(asciiTextArea.getPreferredSize());
        jScrollPane4.setViewportView(asciiTextArea3);

        GroupLayout settingsPanelLayout = new GroupLayout(settingsPanel);
        settingsPanel.setLayout(settingsPanelLayout);
        settingsPanelLayout.setHorizontalGroup(
                settingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(settingsPanelLayout.createSequentialGroup()
                .add(settingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(settingsPanelLayout.createSequentialGroup()
                .add(settingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(settingsPanelLayout.createSequentialGroup().add(10, 10, 10).add(ascii2, GroupLayout.PREFERRED_SIZE, 359, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(hex2, GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE))
                .add(2,
                settingsPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                .add(1,
                settingsPanelLayout.createSequentialGroup().add(10, 10, 10).add(lightGradientPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(settingsPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane4, GroupLayout.PREFERRED_SIZE, 359, GroupLayout.PREFERRED_SIZE)
                .add(0, 0, 0).add(jScrollPane8, GroupLayout.PREFERRED_SIZE, 359, GroupLayout.PREFERRED_SIZE))
                .add(1,
                settingsPanelLayout.createSequentialGroup().add(12, 12, 12).add(userGuideButton3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(75, 75, 75).add(saveASCIILogButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))).add(20, 20, 20))
                .add(settingsPanelLayout.createSequentialGroup().add(10, 10, 10)
                .add(settingsPanelLayout.createParallelGroup(GroupLayout.LEADING, false).add(modeSetPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(modemHeaderPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .add(settingsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(modemModelPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(modemHeaderPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(modemModelHeaderPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(modemParamsPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(11, 11, 11)));

        settingsPanelLayout.linkSize(new Component[]{hex2, jScrollPane8}, GroupLayout.HORIZONTAL);

        settingsPanelLayout.setVerticalGroup(
                settingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(settingsPanelLayout.createSequentialGroup().add(15, 15, 15)
                .add(settingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(settingsPanelLayout.createSequentialGroup().add(modemHeaderPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(modeSetPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(22, 22, 22).add(lightGradientPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(settingsPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(jScrollPane8, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE)
                .add(jScrollPane4, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE)).add(0, 0, 0)
                .add(settingsPanelLayout.createParallelGroup(GroupLayout.LEADING).add(hex2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(GroupLayout.TRAILING, ascii2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(settingsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(settingsPanelLayout.createSequentialGroup().add(saveASCIILogButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, Short.MAX_VALUE))
                .add(GroupLayout.TRAILING, settingsPanelLayout.createSequentialGroup().add(0, 22, Short.MAX_VALUE).add(userGuideButton3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .add(settingsPanelLayout.createSequentialGroup().add(modemModelHeaderPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(modemModelPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0).add(modemHeaderPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(0, 0, 0)
                .add(modemParamsPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()))));

        // The mode tab is added fourth, at index 3; searchStartButtonActionPerformed enables or
        // disables it by that index.
        jTabbedPane1.addTab("tab3", settingsPanel);

        infoPanel.setBackground(new Color(225, 232, 234));
        infoPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(162, 166, 168)));

        helpTabbedPane.setBackground(new Color(235, 236, 236));
        helpTabbedPane.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, new Color(185, 189, 189)));
        helpTabbedPane.setForeground(new Color(255, 255, 255));
        helpTabbedPane.setFont(new Font("Arial", Font.BOLD, 12));
        helpTabbedPane.setPreferredSize(new Dimension(594, 423));
        helpTabbedPane.setUI(new CustomTabbedPaneUI());

        aboutProgramPanel.setBackground(new Color(246, 250, 245));

        jScrollPane6.setBorder(null);

        jTextPane1.setEditable(false);
        jTextPane1.setBackground(new Color(246, 250, 245));
        jTextPane1.setBorder(null);
        jTextPane1.setContentType("text/html");
        // The information text is wrapped in a small HTML page with the label colour and Arial;
        // setLanguage rebuilds the same wrapper when the language changes.
        jTextPane1.setText("<html><style type=\"text/css\">p {line-height: 5px;}</style><font face=\"arial\" color=\"#586369\" align=\"justify\"><p>" + language[95] + "</p></font></html>");

        jScrollPane6.setViewportView(jTextPane1);

        GroupLayout aboutProgramPanelLayout = new GroupLayout(aboutProgramPanel);
        aboutProgramPanel.setLayout(aboutProgramPanelLayout);
        aboutProgramPanelLayout.setHorizontalGroup(
                aboutProgramPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(aboutProgramPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane6, GroupLayout.DEFAULT_SIZE, 567, Short.MAX_VALUE)
                .addContainerGap()));
        aboutProgramPanelLayout.setVerticalGroup(
                aboutProgramPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(aboutProgramPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane6, GroupLayout.DEFAULT_SIZE, 371, Short.MAX_VALUE)
                .addContainerGap()));

        // Help sub-tabs are titled from language[85] to language[87]; setLanguage retitles them by
        // index 0 to 2.
        helpTabbedPane.addTab(language[85], aboutProgramPanel);

        helpPanel.setBackground(new Color(246, 250, 245));

        jScrollPane7.setBorder(null);

        jTextPane2.setEditable(false);
        jTextPane2.setBackground(new Color(246, 250, 245));
        jTextPane2.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(185, 189, 189)));
        jTextPane2.setContentType("text/html");
        jTextPane2.setText("<html><style type=\"text/css\">p {line-height: 3px;}</style><font face=\"arial\" color=\"#586369\" align=\"justify\"><p>"+ language[96] +"</p></font></html>");
        jScrollPane7.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane7.setBorder(null);
        jScrollPane7.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jScrollPane7.setViewportView(jTextPane2);

        GroupLayout helpPanelLayout = new GroupLayout(helpPanel);
        helpPanel.setLayout(helpPanelLayout);
        helpPanelLayout.setHorizontalGroup(
                helpPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(helpPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane7, GroupLayout.DEFAULT_SIZE, 577, Short.MAX_VALUE)));
        helpPanelLayout.setVerticalGroup(
                helpPanelLayout.createParallelGroup(GroupLayout.LEADING).add(jScrollPane7, GroupLayout.DEFAULT_SIZE, 393, Short.MAX_VALUE));
        helpTabbedPane.addTab(language[86], helpPanel);

        aboutIrzPanel.setBackground(new Color(246, 250, 245));

        jScrollPane10.setBorder(null);

        irzPane.setText("<html><style type=\"text/css\">p {line-height: 3px; margin-top: -13px; margin-left: 5px;}</style><font face=\"arial\" color=\"#586369\" align=\"justify\" ><p>"+language[97]+"</p></font></html>");
        irzPane.setEditable(false);
        irzPane.setBackground(new Color(246, 250, 245));
        irzPane.setBorder(null);
        irzPane.setContentType("text/html");
        jScrollPane10.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane10.setBorder(null);
        jScrollPane10.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane10.setViewportView(irzPane);

        GroupLayout aboutIrzPanelLayout = new GroupLayout(aboutIrzPanel);
        aboutIrzPanel.setLayout(aboutIrzPanelLayout);
        aboutIrzPanelLayout.setHorizontalGroup(
                aboutIrzPanelLayout.createParallelGroup(GroupLayout.LEADING).add(jScrollPane10, GroupLayout.DEFAULT_SIZE, 587, Short.MAX_VALUE));
        aboutIrzPanelLayout.setVerticalGroup(
                aboutIrzPanelLayout.createParallelGroup(GroupLayout.LEADING).add(jScrollPane10, GroupLayout.DEFAULT_SIZE, 393, Short.MAX_VALUE));
        helpTabbedPane.addTab(language[87], aboutIrzPanel);

        userGuideButton4.setBackground(new Color(225, 232, 234));
        userGuideButton4.setFont(new Font("Arial", Font.BOLD, 14));
        userGuideButton4.setForeground(new Color(255, 255, 255));
        userGuideButton4.setText(language[17]);
        userGuideButton4.setHorizontalTextPosition(SwingConstants.CENTER);
        userGuideButton4.setVerticalTextPosition(SwingConstants.CENTER);
        userGuideButton4.setBorder(null);
        userGuideButton4.setFocusPainted(false);
        userGuideButton4.setMaximumSize(new Dimension(221, 24));
        userGuideButton4.setMinimumSize(new Dimension(221, 24));
        userGuideButton4.setPreferredSize(new Dimension(221, 24));
        userGuideButton4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                userGuideButton4ActionPerformed(evt);
            }
        });

        GroupLayout infoPanelLayout = new GroupLayout(infoPanel);
        infoPanel.setLayout(infoPanelLayout);
        infoPanelLayout.setHorizontalGroup(
                infoPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(infoPanelLayout.createSequentialGroup()
                .add(infoPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(infoPanelLayout.createSequentialGroup().add(10, 10, 10).add(userGuideButton4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(infoPanelLayout.createSequentialGroup().add(186, 186, 186).add(helpTabbedPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(215, Short.MAX_VALUE)));
        infoPanelLayout.setVerticalGroup(
                infoPanelLayout.createParallelGroup(GroupLayout.LEADING)
                .add(infoPanelLayout.createSequentialGroup().add(79, 79, 79).add(helpTabbedPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, 45, Short.MAX_VALUE).add(userGuideButton4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        helpTabbedPane.getAccessibleContext().setAccessibleName("language[86]");
        // The information tab is added last, at index 4.
        jTabbedPane1.addTab("tab4", infoPanel);

        jTabbedPane1.setBounds(0, 0, 1000, 600);
        jLayeredPane1.add(jTabbedPane1, JLayeredPane.DEFAULT_LAYER);
        jTabbedPane1.getAccessibleContext().setAccessibleName("");

        // In AbsoluteConstraints a width of -1 means the component's preferred width; the height
        // is fixed at 600.
        getContentPane().add(jLayeredPane1, new AbsoluteConstraints(0, 5, -1, 600));

        siteLabel1.setFont(new Font("Arial", Font.BOLD, 13));
        siteLabel1.setForeground(new Color(88, 99, 105));
        // A clickable text label; siteLabel1MouseClicked opens its web address in the default
        // browser.
        siteLabel1.setText("www.vendor-site.example");
        siteLabel1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                siteLabel1MouseClicked(evt);
            }
        });
        getContentPane().add(siteLabel1, new AbsoluteConstraints(10, 660, -1, -1));

        irzLabel.setIcon(new ImageIcon("pic/irz.png"));
        irzLabel.setPreferredSize(new Dimension(95, 51));
        irzLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                irzLabelMouseClicked(evt);
            }
        });
        // The logo label at the bottom right opens a fixed web page when clicked.
        getContentPane().add(irzLabel, new AbsoluteConstraints(890, 611, -1, 60));

        // pack sizes the frame to its content pane after every component is placed.
        pack();
        
    }

    private void saveLogFileChooserActionPerformed(ActionEvent evt) {
    }

//==============================================================================
    private void languageBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_languageBoxActionPerformed
        // Saves the choice to lang/selected.ini, so the next start opens in this language. A
        // failed write is ignored: the language still changes for this session, but the next start
        // uses the old saved value.
        try {
            String fileName = "lang/selected.ini";

            OutputStream os = new FileOutputStream(fileName);
            PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, "UTF-8"));
            // println ends the line with the platform line separator, and fillLangs reads the name
            // back with readLine, which drops that separator.
            pw.println(languageBox.getSelectedItem().toString());
            pw.close();
            os.close();
        } catch (IOException ex) {
        }
        // Switches language[] and every widget text first; fillLangs then reads the file just
        // written and puts this language at index 0.
        setLanguage(languageBox.getSelectedItem().toString());
        fillLangs();
        // A fresh model whose first entry, the new language, becomes the selected one; the
        // renderer is set again together with the model.
        languageBox.setModel(new DefaultComboBoxModel(langs));
        languageBox.setRenderer(rend);
    }//GEN-LAST:event_languageBoxActionPerformed




    private void formComponentShown(ComponentEvent evt) {//GEN-FIRST:event_formComponentShown
    }//GEN-LAST:event_formComponentShown

    /**
     * Forwards to the shared user-guide handler.
     */
    private void userGuideButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_userGuideButton4ActionPerformed
        userGuideButtonActionPerformed(evt);
    }//GEN-LAST:event_userGuideButton4ActionPerformed

    /**
     * Forwards to the shared user-guide handler.
     */
    private void userGuideButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_userGuideButton3ActionPerformed
        userGuideButtonActionPerformed(evt);
    }//GEN-LAST:event_userGuideButton3ActionPerformed

    /**
     * Exports the mode tab's logs. When controls are locked it only shows the hint; otherwise it
     * asks for a file, replaces any existing one and writes the cleaned ASCII log, a separator
     * line and the hex log as UTF-8.
     */
    private void saveASCIILogButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_saveASCIILogButton2ActionPerformed
        if (disabled.contains(saveASCIILogButton2)) {
            showHint();

        } else {
            saveLogFileChooser.setSelectedFile(new File("mode log.txt"));
            saveLogFileChooser.setVisible(true);
            // language[73] becomes the approve button's caption; only APPROVE_OPTION leads to a
            // write, so Cancel or closing the dialog writes nothing.
            int returnVal = saveLogFileChooser.showDialog(this, language[73]);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = saveLogFileChooser.getSelectedFile();
                // An existing file is deleted and created again, so the export always replaces the
                // old content and never appends to it.
                if (file.exists()) {
                    file.delete();

                }
                try {

                    file.createNewFile();
                    OutputStream os = new FileOutputStream(file);
                    OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");

                    // getText on an HTML pane returns markup, which the next steps turn into plain
                    // text.
                    String text = asciiTextArea3.getText();
                    // Each <br> becomes CRLF before the tags are stripped, so the line breaks
                    // survive the removal of all other tags.
                    text = text.replaceAll("\\<br\\>", "\r\n");
                    // Removes every remaining tag, meaning any text from '<' to the next '>'.
                    Pattern p = Pattern.compile("<([^>]+)>");
                    text = text.replaceAll(p.pattern(), "");


                    // &quot; is decoded before &amp;, so an escaped "&amp;quot;" ends up as the
                    // literal text "&quot;" and is not turned into a quote mark.
                    text = text.replaceAll("&quot;", "\"");
                    text = text.replaceAll("&amp;", "&");
                    try {
                        // Drops everything before the first command, searched for without its last
                        // character; a command "ATE0\r" would be searched as "ATE0". When the text
                        // is not found, indexOf gives -1 and substring throws
                        // StringIndexOutOfBoundsException, which is caught, so the whole text is
                        // kept.
                        text = text.substring(text.indexOf(modem.defaultCommands[0].substring(0, modem.defaultCommands[0].length() - 1)), text.length());
                    } catch (StringIndexOutOfBoundsException e) {
                    }
                    // The file layout: cleaned ASCII log, a blank line, a dashed separator, a
                    // blank line, then the raw hex log.
                    osw.write(text);
                    osw.write("\r\n\r\n--------------------------------------------------------------\r\n\r\n");
                    osw.write(hexTextArea3.getText());
                    // Closing the writer flushes its buffer and closes the file stream under it;
                    // this happens only when every write before it succeeded.
                    osw.close();
                } catch (FileNotFoundException ex) {
                } catch (IOException e) {

                    // FileNotFoundException is a subclass of IOException and is caught first
                    // without any message; other I/O errors show the language[74] hint.
                    hintLabel.setText(language[74]);
                    showHint();
                }
            }

        }
    }//GEN-LAST:event_saveASCIILogButton2ActionPerformed

    /**
     * Forwards to the shared user-guide handler.
     */
    private void userGuideButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_userGuideButton2ActionPerformed
        userGuideButtonActionPerformed(evt);
    }//GEN-LAST:event_userGuideButton2ActionPerformed

    /**
     * Exports the defaults tab's logs with the same steps as the mode-log handler: lock check,
     * file choice, replacement of an old file, and tag stripping. It uses its own panes and the
     * default name "default log.txt".
     */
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
                    try {
                        // The text is cut at the first default command without its last character;
                        // if that is not found, the caught exception leaves the whole text.
                        text = text.substring(text.indexOf(modem.defaultCommands[0].substring(0, modem.defaultCommands[0].length() - 1)), text.length());
                    } catch (StringIndexOutOfBoundsException e) {
                    }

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

    /**
     * Forwards to the shared user-guide handler.
     */
    private void userGuideButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_userGuideButton5ActionPerformed
        userGuideButtonActionPerformed(evt);
    }//GEN-LAST:event_userGuideButton5ActionPerformed

    /**
     * Exports the test tab's logs with the same steps as the other two save handlers, using the
     * test panes and the default name "test log.txt".
     */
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
                        // First tries to start the export at the first test command, minus its
                        // last character.
                        text = text.substring(text.indexOf(modem.testCommands[0].substring(0, modem.testCommands[0].length() - 1)), text.length());

                    } catch (StringIndexOutOfBoundsException e) {
                        // When the first test command is missing, the export starts at the first
                        // "AT&V"; when that is missing too, the inner catch keeps the whole text.
                        try {
                            text = text.substring(text.indexOf("AT&V"), text.length());
                        } catch (StringIndexOutOfBoundsException ee) {
                        }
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

    /**
     * Reacts when a modem is picked or the placeholder is chosen again. A selection change fires a
     * DESELECTED event for the old item and a SELECTED event for the new one, and the guard lets
     * only the second through, so the work runs once per change.
     */
    private void modemBoxItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_modemBoxItemStateChanged

        if (evt.getStateChange() == ItemEvent.SELECTED) {
            // Index 0 is the placeholder; any other index names a real model.
            if (modemBox.getSelectedIndex() != 0) {
                // The profile is looked up by its display name and becomes the shared static modem
                // for every thread and for sendToCom.
                modem = Modem.getModem(modemBox.getSelectedItem().toString());

                // Clears the old port choice and the shown port, speed and format before the boxes
                // get the new modem's lists, so settings found for the previous modem do not carry
                // over.
                clearPortParameters();
                // The speed and format choices come from the new profile, whose baudratesList must
                // start with the sentinel, because clearPortParameters and clearButton select
                // index 0 to mean "not set".
                portSpeedBox.setModel(new DefaultComboBoxModel(modem.baudratesList));
                portFormatBox.setModel(new DefaultComboBoxModel(modem.formats));
                // The model name is shown on the test, defaults and mode tabs alike.
                modemCurField.setText(modemBox.getSelectedItem().toString());
                modemCurField1.setText(modemBox.getSelectedItem().toString());
                modemCurField2.setText(modemBox.getSelectedItem().toString());
                modemCurField.repaint();
                modemCurField1.repaint();
                modemCurField2.repaint();
                // The two mode choices are offered only for profiles with local commands;
                // otherwise modeBox keeps whatever model it had before.
                if (modem.localCommands != null) {
                    modeBox.setModel(new DefaultComboBoxModel(new String[]{language[68], language[69]}));
                }
                // Speeds that can be set come from the profile, and 9600 is preselected.
                modeSpeedBox.setModel(new DefaultComboBoxModel(modem.setBaudrateList));
                modeSpeedBox.setSelectedItem("9600");
            } else {
                // Back on the placeholder, every dependent box shrinks to the sentinel alone; the
                // static modem field keeps the last profile.
                portSpeedBox.setModel(new DefaultComboBoxModel(new String[]{" "}));
                portFormatBox.setModel(new DefaultComboBoxModel(new String[]{" "}));
                modeBox.setModel(new DefaultComboBoxModel(new String[]{" "}));
                modeSpeedBox.setModel(new DefaultComboBoxModel(new String[]{" "}));

            }
        }
    }//GEN-LAST:event_modemBoxItemStateChanged

    /**
     * Opens the guide file with the desktop's default application when the Desktop API is
     * available; a missing file or missing application raises IOException, which is ignored.
     */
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

    /**
     * Toggles the port-parameter panel; the arrow points north while the panel is open and east
     * while it is closed.
     */
    private void arrowButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_arrowButtonActionPerformed

        if (extraParametersPanel.isVisible()) {
            extraParametersPanel.setVisible(false);
            arrowButton.setIcon(new ImageIcon("pic/east.png"));

        } else {
            extraParametersPanel.setVisible(true);
            arrowButton.setIcon(new ImageIcon("pic/north.png"));

        }
    }//GEN-LAST:event_arrowButtonActionPerformed

    /**
     * Hides the modal hint dialog, which lets the pending showHint call return.
     */
    private void hintButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_hintButtonActionPerformed
        hintDialog.setVisible(false);
    }//GEN-LAST:event_hintButtonActionPerformed

    private void pinFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_pinFieldActionPerformed
    }//GEN-LAST:event_pinFieldActionPerformed

    /**
     * Scans the ports again just before the list opens, so the list matches the ports present
     * right now.
     */
    private void portNumberBoxPopupMenuWillBecomeVisible(PopupMenuEvent evt) {

        // The old selection and item count are saved before the model is replaced, because
        // setModel resets the selection.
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
            // The visible row count is taken from the modem's speed list length, and only once a
            // modem is chosen.
            portNumberBox.setMaximumRowCount(modem.baudratesList.length);
        }

        // keep the previous selection only if the port list size did not change
        if (all == coms.length) {
            // The old index is kept only when the count is unchanged: with 3 ports plus the
            // sentinel before and after, a chosen index of 2 stays 2; if a port appears or
            // vanishes, the box falls back to index 0, the sentinel.
            portNumberBox.setSelectedIndex(ind);
        } else {
            portNumberBox.setSelectedIndex(0);
        }


    }

    /**
     * Shows all of the modem's speeds without a scroll bar, once a modem is chosen.
     */
    private void portSpeedBoxPopupMenuWillBecomeVisible(PopupMenuEvent evt) {
        if (modem != null) {
            portSpeedBox.setMaximumRowCount(modem.baudratesList.length);
        }
    }

    /**
     * Shows all of the modem's formats without a scroll bar, once a modem is chosen.
     */
    private void portFormatBoxPopupMenuWillBecomeVisible(PopupMenuEvent evt) {
        if (modem != null) {
            portFormatBox.setMaximumRowCount(modem.formats.length);
        }
    }

    /**
     * Opens a fixed web address in the default browser through BareBonesBrowserLaunch.
     */
    private void irzLabelMouseClicked(MouseEvent evt) {
        BareBonesBrowserLaunch.openURL("http://www.modem-vendor.example/");
    }

    private void modemBoxMouseEntered(MouseEvent evt) {
    }

    private void modemBoxMouseClicked(MouseEvent evt) {
    }

    /**
     * Sets each of the three port boxes back to index 0, the sentinel, unless controls are locked;
     * each box must hold at least one item.
     */
    private void clearButtonActionPerformed(ActionEvent evt) {

        if (disabled.contains(clearButton)) {
            showHint();
        } else {
            portNumberBox.setSelectedIndex(0);
            portFormatBox.setSelectedIndex(0);
            portSpeedBox.setSelectedIndex(0);
        }
    }

    /**
     * Starts a new search. It clears the stop flags, resets the progress bar, enables or disables
     * the mode tab to match the modem's command set, and launches searchThread; searchThread
     * itself handles a missing modem.
     */
    private void searchStartButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(searchStartButton)) {
            showHint();
            return;
        }
        flushStops();
        searchProgressBar.repaint();
        // updateUI puts the bar's UI delegate back, so it is redrawn from scratch after an earlier
        // red or green run.
        searchProgressBar.updateUI();
        // language[43] becomes the hint text, so a hint shown before another message is set
        // displays this one.
        hintLabel.setText(language[43]);
        searchProgressBar.setValue(0);
        // Tab 3, the mode tab, is disabled only when a modem is chosen and has no remote commands;
        // with no modem, or with remote commands, it stays enabled.
        if (modem != null && modem.remoteCommands == null) {
            jTabbedPane1.setEnabledAt(3, false);//disable tab 3 if the modem has no remote commands
        } else {
            jTabbedPane1.setEnabledAt(3, true);
        }
        // A fresh thread is created on each press, because a Java Thread cannot be started twice.
        st = new searchThread();
        st.start();

    }

    /**
     * Asks a running search to stop by raising SearchDevice's shared flag; the next flushStops
     * clears it again.
     */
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

    /**
     * Starts a modem test unless controls are locked. It clears the stop flags and the test tab's
     * log panes, resets the bar of the call section on the same tab, and launches testThread.
     */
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

    /**
     * Raises both the search flag and the test flag, so testThread's run can be stopped.
     */
    private void testStopButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(testStopButton)) {
            showHint();
        } else {
            SearchDevice.stopFlag = true;
            TestModem.stopFlag = true;
        }
    }

    /**
     * Starts the signal-quality loop in csqThread after clearing the stop flags; the log panes are
     * not cleared here.
     */
    private void csqStartButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(csqStartButton)) {
            showHint();
        } else {
            flushStops();
            qt = new csqThread();
            qt.start();
        }
    }

    /**
     * Raises the signal-quality stop flag only.
     */
    private void csqStopButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(csqStopButton)) {
            showHint();
        } else {
            Csq.stopFlag = true;
        }
    }

    /**
     * Starts a call only when controls are free and a port was found before, which shows up as
     * text in the test tab's port field; otherwise it shows the hint.
     */
    private void callStartButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(callStartButton) || modemCurNumberField.getText() == null || modemCurNumberField.getText().equals("")) {
            showHint();
        } else {

            flushStops();
            // The typed number is trimmed, and an empty entry returns quietly without a hint.
            String number = numberField.getText().trim();
            if (number.equals("")) {
                return;
            }
            String numberCut = null;

            // One leading plus is removed only for the digit check; the original string with its
            // plus is what callThread dials.
            if (number.charAt(0) == '+') {
                numberCut = number.substring(1, number.length());

            } else {
                numberCut = number;
            }

            try {

                // parseLong is only a digits-only check: "+70001234567" becomes "70001234567" and
                // passes, while "7000-123" fails. A second plus passes too, as "++7" leaves "+7",
                // which parseLong accepts. Numbers too long for a long also fail and show the
                // language[81] hint.
                Long.parseLong(numberCut);
            } catch (NumberFormatException ex) {

                hintLabel.setText(language[81]);
                showHint();
                return;
            }
            asciiTextArea.setText("");
            hexTextArea.setText("");
            // Resets the test bar in the same section as the call, so progress left from an
            // earlier test does not show while the call runs.
            testProgressBar.setValue(0);
            ct = new callThread(number);
            ct.start();
        }
    }

    /**
     * Raises both the search flag and the call flag.
     */
    private void callStopButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(callStopButton)) {
            showHint();
        } else {
            SearchDevice.stopFlag = true;
            Call.stopFlag = true;
        }
    }

    /**
     * Sends a PIN to the modem directly in the event handler, so the window does not respond until
     * PinOff returns; the outcome is always reported through the hint dialog.
     */
    private void pinButtonActionPerformed(ActionEvent evt) {

        if (disabled.contains(pinButton)) {
            showHint();
            return;
        }

        hintLabel.setText(language[51]);

        // If any port box is still the sentinel, a search is started and the PIN is not sent; the
        // user must press the button again after the search.
        if ((portNumberBox.getSelectedItem().toString().equals(" ")) || (portSpeedBox.getSelectedItem().toString().equals(" ")) || (portFormatBox.getSelectedItem().toString().equals(" "))) {
            st = new searchThread();
            st.start();
            return;
        }

        try {
            CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier(portNumberBox.getSelectedItem().toString());
            String baudrate = portSpeedBox.getSelectedItem().toString();
            // language[42] is the speed entry that stands for "found automatically"; a port is
            // opened at 115200 in that case.
            if (baudrate.equals(language[42])) {
                baudrate = "115200";
            }
            // Turns the chosen format text into the Integer[] form that the serial helpers take.
            Integer[] format = SearchDevice.parseFormat(portFormatBox.getSelectedItem().toString());
            Integer pin = PinOff.pinOff(pinField.getText(), portId, Integer.parseInt(baudrate), format);

            // Each result code maps to one message: ERROR to 46, OK to 48, INCORRECT_PIN to 45,
            // INVALID_PIN to 44, PIN_NOT_REQUIRED to 50, NO_ANSWER to 67. Any other code shows
            // nothing.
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
                // When the SIM asks for another code, a second exchange reads which one; a null
                // answer shows the generic error text and a name is appended after language[47].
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
        // Runs after every outcome, including an unknown port name, so the controls end up
        // unlocked even though this handler never locked them.
        enableAll();
    }

    /**
     * Starts the restore-defaults run unless controls are locked; it clears the stop flags and the
     * defaults tab's log panes first.
     */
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

    /**
     * Raises both the search flag and the defaults flag.
     */
    private void stopDefaultButtonActionPerformed(ActionEvent evt) {
        if (disabled.contains(stopDefaultButton)) {
            showHint();
        } else {
            SearchDevice.stopFlag = true;
            SetDefaults.stopFlag = true;
        }
    }

    /**
     * Starts the mode-setting run unless controls are locked; it clears the stop flags and the
     * mode tab's log panes first.
     */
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

    /**
     * Raises both the search flag and the mode flag.
     */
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
        // Opens a second fixed web address in the default browser.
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

            // invokeLater builds and shows the window on the event dispatch thread, so the whole
            // constructor, with its file reads and port scan, runs there.
            @Override
            public void run() {
                // The constructor does all the setup; setVisible(true) only shows the window.
                new MainWindow().setVisible(true);
            }
        });
    }


    /**
    * Выключает все компоненты, кроме переданной кнопки.
    */
    private void disableAll(JButton enabledButton)
    {
        // Locks everything, then frees only the given button, so the running task can still be
        // stopped. Every caller in this class passes a DarkGradientButton, which the cast
        // requires.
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
        // Lowers every worker's static stop flag, so a stop pressed during an earlier run does not
        // end the next one at once; each start handler calls this before launching its thread.
        TestModem.stopFlag = false;
        SetDefaults.stopFlag = false;
        ModeSet.stopFlag = false;
        Call.stopFlag = false;
        SearchDevice.stopFlag = false;
        Csq.stopFlag = false;
    }
    			
    /**
    * Выключает все компоненты.
    */
    private void disableAll()
    {
        // Each combo box is listed, switched off, given a grey arrow and a grey background; the
        // arrow call needs the DarkColorArrowUI delegate.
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
        disabled.add(modeSpeedBox);
        modeSpeedBox.setEnabled(false);
        ((DarkColorArrowUI)modeSpeedBox.getUI()).disableArrow();
        modeSpeedBox.setBackground(new Color(241, 241, 241));
        disabled.add(modemBox);
        modemBox.setEnabled(false);
        ((DarkColorArrowUI)modemBox.getUI()).disableArrow();
        modemBox.setBackground(new Color(241, 241, 241));
        // The buttons only change look through makeDisable; their handlers check membership in
        // disabled, and a click on a listed button shows the hint.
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
        disabled.add(csqStartButton);
        csqStartButton.makeDisable();
        disabled.add(csqStopButton);
        csqStopButton.makeDisable();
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
        // Empties the list first, so every handler accepts input again even if the look changes
        // below stop part-way.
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
        ((DarkColorArrowUI)modeSpeedBox.getUI()).enableArrow();
        modeSpeedBox.setBackground(Color.WHITE);
        modeSpeedBox.setEnabled(true);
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
        csqStartButton.makeEnable();
        csqStopButton.makeEnable();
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
        // Switches the UI to lang/<lang>.ini. If the file cannot be opened or the encoding is
        // missing, it returns before language[] is touched, and the current texts stay.
        File def = new File("lang/" + lang + ".ini");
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
                // Each line is parsed the same way as in the constructor; the file must have at
                // least 100 lines, each with a space after its key.
                language[i] = br.readLine().split(" ", 2)[1];
            } catch (IOException ex) {}
        }
        try {
            br.close();
            isr.close();
            fis.close();
        } catch (IOException ex) {}
        // Rebuilding the modem model selects index 0, now showing language[39], so the visible
        // modem choice resets while the static modem field keeps the last profile.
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
        // Same index-to-title mapping as in the constructor: 0 search, 1 test, 2 defaults, 3 mode,
        // 4 information.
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
	    csqStartButton.setText(language[12]);
	    csqStopButton.setText(language[13]);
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
	    // Here modeBox always gets both mode names, whether or not the current modem has local
	    // commands.
	    modeBox.setModel(new DefaultComboBoxModel<String>(new String[]{language[68], language[69]}));
        logLabel5.setText(language[26]);
        asciiLabel3.setText(language[27]);
        hexLabel3.setText(language[28]);
        saveASCIILogButton2.setText(language[29]);
	    userGuideButton3.setText(language[17]);
	    modeLabel.setText(language[33]);
	    modeSpeedLabel.setText(language[8]);
	    modemHeaderLabel3.setText(language[33]);
	    modeSetStartButton.setText(language[12]);
	    modeSetStopButton.setText(language[13]);
	    helpTabbedPane.setTitleAt(0, language[85]);
		helpTabbedPane.setTitleAt(1, language[86]);
		helpTabbedPane.setTitleAt(2, language[87]);
		userGuideButton4.setText(language[17]);
		// The help panes are rebuilt with the new language's paragraphs inside the same HTML
		// wrapper used in initComponents.
		jTextPane1.setText("<html><style type=\"text/css\">p {line-height: 5px;}</style>" +
			 					 "<font face=\"arial\" color=\"#586369\" align=\"justify\">" +
							             "<p>" + language[95] + "</p></font></html>");
		jTextPane2.setText("<html><style type=\"text/css\">p {line-height: 5px;}</style>" +
					       "<font face=\"arial\" color=\"#586369\" align=\"justify\">" +
					       "<p>" + language[96] + "</p></font></html>");
		irzPane.setText("<html><style type=\"text/css\">p {line-height: 3px; margin-top: -13px; margin-left: 5px;}</style>" +
				        "<font face=\"arial\" color=\"#586369\" align=\"justify\"><p>" + language[97] + "</p></font></html>");
    }

	/**
	 * Search thread 
	 */
	public class searchThread extends Thread {

		/**
		 * Runs a search for the modem. It refuses to start without a chosen profile, scans the
		 * ports again when none is chosen, locks the controls except Stop, and calls the
		 * SearchDevice overload that matches which port boxes are set. A hit is copied back into
		 * the boxes and into the fields on every tab.
		 */
		public void run() {
			// Without a profile there is nothing to search for, so the hint is shown and the
			// controls are unlocked at once.
			if(modem == null){
				hintLabel.setText(language[39]);
				showHint();
				enableAll();
				return;
			}
			

			// The port list is scanned again only when no port is chosen, so a chosen port is
			// never lost through a model swap.
			if (portNumberBox.getSelectedIndex() == 0) {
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
			}

			searchProgressBar.setForeground(Color.BLUE);
			searchProgressBar.setStringPainted(false);
			// Everything except Stop is locked from here on, and the enableAll at the end frees
			// the controls again.
			disableAll(searchStopButton);
			String com = portNumberBox.getSelectedItem().toString();
			String baudrate = portSpeedBox.getSelectedItem().toString();
			// language[42] is sent to the search as speed 0; a found speed of 0 is shown as that
			// same entry.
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
				// Only the speed is fixed; every port and format is tried.
				found = SearchDevice.search(Integer.parseInt(baudrate));
			}
			// search limited format
			else if (com.equals(" ") && baudrate.equals(" ") && !format.equals(" ")) {
				Integer[] form = SearchDevice.parseFormat(format);
				found = SearchDevice.search(form);
			}

			// search limited com
			else if (!com.equals(" ") && baudrate.equals(" ") && format.equals(" ")) {
				try {
					// An unknown port name throws NoSuchPortException, which is swallowed, so
					// found stays null and the run ends in the red branch.
					pId = CommPortIdentifier.getPortIdentifier(com);
					found = SearchDevice.search(pId);
				} catch (NoSuchPortException ex) {
				}
			}
			// search limited com and speed
			else if (!com.equals(" ") && !baudrate.equals(" ") && format.equals(" ")) {
				try {
					pId = CommPortIdentifier.getPortIdentifier(com);
					found = SearchDevice.search(pId, Integer.parseInt(baudrate));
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
				found = SearchDevice.search(Integer.parseInt(baudrate), form);
			}
			// search limited com,speed and format
			else if (!com.equals(" ") && !baudrate.equals(" ") && !format.equals(" ")) {
				try {
					pId = CommPortIdentifier.getPortIdentifier(com);

					Integer[] form = SearchDevice.parseFormat(format);
					found = SearchDevice.search(pId, Integer.parseInt(baudrate), form);
					// The bar is forced to full only when all three values were given, since that
					// search tries just one combination.
					searchProgressBar.setValue(searchProgressBar.getMaximum());
				} catch (NoSuchPortException ex) {
				}
			}
			// A hit holds the port at [0], the speed as an Integer at [1] and the format as an
			// Integer[] at [2]; a one-element array is a separate outcome handled below.
			if (found != null && found.length != 1) {
				searchProgressBar.setForeground(Color.GREEN);
				portNumberBox.setSelectedItem(found[0].toString());
				modemCurNumberField.setText(found[0].toString());
				modemCurNumberField1.setText(found[0].toString());
				modemCurNumberField2.setText(found[0].toString());
				// Speed 0 marks the automatic speed: the box selects index 1, which must be that
				// entry in the modem's list, and every tab shows language[42].
				if (((Integer) found[1]).intValue() == 0){
					portSpeedBox.setSelectedIndex(1);
					modemCurSpeedField.setText(language[42]);
					modemCurSpeedField1.setText(language[42]);
					modemCurSpeedField2.setText(language[42]);
					// "0" is a key in both timing tables, so sendToCom can scale its waits for
					// this speed too.
					modem.curSpeed = "0";
				}
				else{
					modemCurSpeedField.setText(found[1].toString());
					modemCurSpeedField1.setText(found[1].toString());
					modemCurSpeedField2.setText(found[1].toString());
					portSpeedBox.setSelectedItem(found[1].toString());
					modem.curSpeed = found[1].toString();
				}
				// The other parseFormat overload turns the Integer[] back into the text used in
				// the format box, so the found format can be selected by value.
				portFormatBox.setSelectedItem(SearchDevice.parseFormat((Integer[]) found[2]));
				modemCurFormatSpeed.setText(portFormatBox.getSelectedItem().toString());
				modemCurFormatSpeed1.setText(portFormatBox.getSelectedItem().toString());
				modemCurFormatSpeed2.setText(portFormatBox.getSelectedItem().toString());
			} else if (found != null && found.length == 1) {
				searchProgressBar.setValue(0);
				enableAll();
				clearPortParameters();
				// interrupt on the current thread only sets its interrupted flag; run carries on
				// to the final enableAll.
				this.interrupt();
			} else {
				// A null result turns the bar red and shows the language[98] hint.
				searchProgressBar.setForeground(Color.RED);
				if(!com.isEmpty() || !baudrate.isEmpty() || !format.isEmpty()){
					hintLabel.setText(language[98]);
					showHint();
				}
			}
			// Every path that got past the profile check ends here, so the lock taken by
			// disableAll is always released.
			enableAll();
		}
	}

	/**
	 * Runs the modem test on the chosen port: it checks that all three port boxes are set, locks
	 * the controls except Stop, and hands the profile's test commands to TestModem. The run ends
	 * with a hint on ERROR or NO_ANSWER and with the controls unlocked.
	 */
	public class testThread extends Thread {
		public void run() 
		{
			// language[65] becomes the hint text before any check, so a later showHint without new
			// text shows it.
			hintLabel.setText(language[65]);
			// The three result fields are blanked to a single space before the test refills them.
			cidField.setText(" ");
			netRegistrationField.setText(" ");
			signalField.setText(" ");
			// A blank port, speed or format stops the run before anything is locked, so this early
			// return leaves nothing to unlock.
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
					// The automatic speed entry is opened at 115200, as in the other threads.
					if(baudrate.equals(language[42]))
						baudrate = "115200";
					Integer[] format = SearchDevice.parseFormat(portFormatBox.getSelectedItem().toString());
					Integer test = TestModem.test(modem.testCommands, portId, Integer.parseInt(baudrate), format);
					// Only ERROR and NO_ANSWER produce a hint; other results end silently.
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
				// Reached after any result and after an unknown port name, so the lock always
				// ends.
				enableAll();
			}
		}
	}

	/**
	 * Runs the signal-quality routine on the chosen port, with the same checks and locking as
	 * testThread; only NO_ANSWER produces a hint.
	 */
	public class csqThread extends Thread {
		public void run() {
			hintLabel.setText(language[65]);
			if (portNumberBox.getSelectedItem().toString().equals(" ") || portSpeedBox.getSelectedItem().toString().equals(" ") || portFormatBox.getSelectedItem().toString().equals(" ")) {
				hintLabel.setText(language[91]);
				showHint();
			} else {
				disableAll(csqStopButton);
				CommPortIdentifier portId;
				try {
					portId = CommPortIdentifier.getPortIdentifier(portNumberBox.getSelectedItem().toString());
					String baudrate = portSpeedBox.getSelectedItem().toString();
					if(baudrate.equals(language[42]))
						baudrate = "115200";
					Integer[] format = SearchDevice.parseFormat(portFormatBox.getSelectedItem().toString());
					// Csq.csq blocks this thread until it returns, for example after csqStopButton
					// raises its flag.
					Integer res = Csq.csq(portId, Integer.parseInt(baudrate), format);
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

	/**
	 * Sends the profile's default commands through SetDefaults on the chosen port, with the same
	 * checks, locking and unlocking as the other threads; only NO_ANSWER produces a hint.
	 */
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

	/**
	 * Sets the modem's mode and port speed through ModeSet: remote commands for the first modeBox
	 * entry and local commands otherwise, with the target speed taken from modeSpeedBox.
	 */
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
					// Waits half a second after locking, before the port is opened; an interrupt
					// only cuts the wait short.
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
					// Index 0 picks the remote command set and any other index the local set,
					// which matches the two entries that modeBox receives.
					int mode = modeBox.getSelectedIndex();
					// The target speed must be numeric text; the single-space sentinel would fail
					// to parse here.
					int baudToSet = Integer.parseInt(modeSpeedBox.getSelectedItem().toString());
					Integer res = null;
					if(mode == 0)
						res = ModeSet.modeSet(modem.remoteCommands, portId, Integer.parseInt(baudrate), format, baudToSet);
					else
						res = ModeSet.modeSet(modem.localCommands, portId, Integer.parseInt(baudrate), format, baudToSet);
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

	
	/**
	 * Dials the number given at construction through Call.call on the chosen port and reports
	 * ERROR or NO_ANSWER in the hint.
	 */
	public class callThread extends Thread {
		private String number = null;
		public callThread(String number){
			// The number keeps any leading plus; callStartButtonActionPerformed has already
			// checked it.
			this.number = number;
		}
		public void run() {
			// language[78] becomes the hint text before the run starts.
			hintLabel.setText(language[78]);
			cidField.setText(" ");
			netRegistrationField.setText(" ");
			signalField.setText(" ");
			// Unlike the other threads, a blank port box ends this run with no hint at all.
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
					// Call.call blocks this thread until the call ends or callStopButton raises
					// its flag.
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

	
	/**
	 * Sets the three port boxes back to index 0 and empties the matching fields on all three tabs.
	 * It is used when the modem changes and when a search returns one element. Each box must hold
	 * at least one item.
	 */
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

		// The search bar returns to 0, so the next run starts from an empty bar.
		searchProgressBar.setValue(0);

	}

	/**
	 * Shows the modal hint at a fixed 270 × 165 size, centred over the tabs; the call blocks until
	 * the dialog's button hides it, so whatever hintLabel holds at that moment is the message
	 * seen.
	 */
	private void showHint() {
		hintDialog.setSize(270, 165);
		hintDialog.setLocationRelativeTo(jTabbedPane1);
		hintDialog.setVisible(true);
	}

	/**
	 * Sends a command to the modem and returns its answer. It needs a chosen profile whose
	 * curSpeed is a key in both timing tables, and it scales the answer wait for that speed.
	 * Without RS-485 the whole command is written at once and Helper.wait collects the reply. With
	 * RS-485 each character is written alone, followed by a speed-dependent pause, and any byte
	 * already waiting is read after each pause.
	 */
	public static String sendToCom(OutputStream os, InputStream is, String tosend, int wait) throws IOException, InterruptedException {
		// When rs485 is false, the command goes out in one write.
		boolean whole = !modem.rs485;
		
		// The wait is scaled up and rounded up: 1000 ms at 9600 gives ceil(1000 × 1.8) = 1800 ms.
		wait = (int)Math.ceil(wait*ansWaitCoef.get(modem.curSpeed));
		if (whole) {
			// getBytes uses the platform's default charset, so plain ASCII commands become one
			// byte per character.
			os.write(tosend.getBytes());

			// In this path the reply from Helper.wait is returned unchanged, null included.
			String answer = Helper.wait(is, wait);
			return answer;
		} else {
			// The pause per character comes from comPause: 40 ms at 9600, 17 ms from 115200 up.
			int stepwait = comPause.get(modem.curSpeed);
			
			String answer = "";
			// A write, a pause and at most one read per character; bytes that arrive during
			// sending are gathered here and the rest come from the final wait.
			for (int i = 0; i < tosend.length(); i++) {
				// The cast keeps only the low 8 bits of each char, so commands must be single-byte
				// text.
				os.write((byte) tosend.charAt(i));

				Thread.sleep(stepwait);
				if(is.available()>0)
					answer += (char) is.read();
			}
			
			// The rest of the reply is appended after the last character has gone out.
			answer += Helper.wait(is,wait);
			// String concatenation turns a null from Helper.wait into "null", so an empty result,
			// or one that is just "null", comes back as null: "" + null gives "null", which
			// returns null.
			if(answer.isEmpty() || answer.equalsIgnoreCase("null"))
				return null;
			return answer;
		}
	}

	/**
	 * Listens for file selection changes in the save chooser; it reads the old and new values and
	 * prints a line for a single-file change, and nothing else depends on it.
	 */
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

	/**
	 * Helper that attaches a port-refreshing listener to the arrow button inside a combo box. A
	 * click on the arrow scans the ports, replaces portNumberBox's model with the fresh list and
	 * opens its list.
	 */
	class ComboBoxArrowListener {

	    /**
	     * Makes the arrow button of the given combo box refresh the port list before showing it.
	     */
	    public void createAndShowUI(JComboBox but) {
	        /* Attach the listener to the internal button if it exists. */
	        JButton arrowBtn = getButtonSubComponent(but);
	        // A combo box without a button among its child components is left unchanged.
	        if (arrowBtn != null) {
	            arrowBtn.addActionListener(new ActionListener() {
	                @Override
	                public void actionPerformed(ActionEvent e) {
	                	Vector<String> comPorts = new Vector<String>();

        				Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
        				while (portEnum.hasMoreElements()) {
        					CommPortIdentifier portIdentifier = portEnum.nextElement();
        					if (portIdentifier.getPortType() == CommPortIdentifier.PORT_SERIAL) {
        						comPorts.add(portIdentifier.getName());
        					}
        				}

        				// Same port-list build as elsewhere: the sentinel at index 0 and the
        				// scanned names after it.
        				coms = new String[comPorts.size() + 1];
        				coms[0] = " ";

        				for (int i = 1; i < coms.length; i++) {
        					coms[i] = comPorts.get(i - 1);
        				}
        				portNumberBox.setModel(new DefaultComboBoxModel(coms));
	                	// showPopup opens the list after the model swap, so the user sees the
	                	// fresh ports in the same click.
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
	        // Returns the container itself when it is a JButton. Otherwise it recurses into the
	        // first child that is a Container and returns that call's result, which may be null; a
	        // container without such a child yields null.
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
