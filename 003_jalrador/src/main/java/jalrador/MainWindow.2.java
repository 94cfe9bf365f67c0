package jalrador;
import gui.ComboboxRenderer;
import gui.CustomTabbedPaneUI;
import gui.DarkGradientButton;
import gui.GradientPanel;
import gui.GreenPanel;
import gui.LightGradientPanel;
import gui.MyScrollBarUI;
import gui.ProgressBar;
import gui.SaveButton;
import gui.SearchProgressBar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.jdesktop.layout.GroupLayout;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class MainWindow extends JFrame {
    private String[] langs = null;
    public static String[] language = new String[100];
    private String[] modemModels = {" ", "MC52iT", "MC55iT", "MC52iWDT", "MG Terminal", "MC52PU", "MC55i-485GI",
        "MC52i-485GI", "MC52i-422", "ES75iT", "TC65 Lite", "TC65i-485GI", "TC65Smart", "Q24PL001", "ES90U",
        "ES90PU", "ES90i"};
    private String[] coms = null;
    private ComboboxRenderer rend;
    private BufferedImage image = null;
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
    private JTextField numberField;
    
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
        userGuideButton = new JButton(new ImageIcon("pic\\guide.png"));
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
        testProgressBar = new ProgressBar(true);
        testStartButton = new DarkGradientButton();
        testStopButton = new DarkGradientButton();
        callPanel = new GreenPanel(false, false, true, false, false, true, true, true);
        numberLabel = new JLabel();
        numberField = new JTextField();
        numberExampleLabel = new JLabel();
        callProgressBar = new ProgressBar(true);
        callStartButton = new DarkGradientButton(language[25], new ImageIcon("pic\\call-start.png"));
        callStopButton = new DarkGradientButton(language[13], new ImageIcon("pic\\call-stop.png"));
        saveASCIILogButton = new SaveButton();
        simPanel = new GreenPanel(false, false, true, true, true, true, true, true);
        pinLanel = new JLabel();
        pinField = new JTextField();
        pinButton = new DarkGradientButton();
        testResultPanel = new GreenPanel(false, false, false, false, false, false, true, false);
        cidField = new JTextField();
        simIdentificationLabel = new JLabel();
        netRegistrationField = new JTextField();
        netRegistrationLabel = new JLabel();
        signalField = new JTextField();
        signalLabel = new JLabel();
        userGuideButton5 = new JButton(new ImageIcon("pic\\guide.png"));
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
        defaultsProgressBar = new ProgressBar(true);
        startDefaultButton = new DarkGradientButton();
        stopDefaultButton = new DarkGradientButton();
        saveASCIILogButton1 = new SaveButton();
        userGuideButton2 = new JButton(new ImageIcon("pic\\guide.png"));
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
        modeProgressBar = new ProgressBar(true);
        modeSetStartButton = new DarkGradientButton();
        modeSetStopButton = new DarkGradientButton();
        saveASCIILogButton2 = new SaveButton();
        userGuideButton3 = new JButton(new ImageIcon("pic\\guide.png"));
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
        userGuideButton4 = new JButton(new ImageIcon("pic\\guide.png"));
        siteLabel1 = new JLabel();
        ImageIcon irz = new ImageIcon("pic/irz.png");
        irzLabel = new JLabel(irz);
                
        saveLogFileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
        saveLogFileChooser.addPropertyChangeListener(new chooserListener());
        saveLogFileChooser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveLogFileChooserActionPerformed(evt);
            }
        });

        GroupLayout jDialog1Layout = new GroupLayout(jDialog1.getContentPane());
        jDialog1.getContentPane().setLayout(jDialog1Layout);
        jDialog1Layout.setHorizontalGroup(
                jDialog1Layout.createParallelGroup(1).add(0, 582, 32767)
                .add(jDialog1Layout.createParallelGroup(1)
                .add(jDialog1Layout.createSequentialGroup().add(0, 0, 32767).add(saveLogFileChooser, -2, -1, -2)
                .add(0, 0, 32767))));
        jDialog1Layout.setVerticalGroup(
                jDialog1Layout.createParallelGroup(1).add(0, 397, 32767)
                .add(jDialog1Layout.createParallelGroup(1)
                .add(jDialog1Layout.createSequentialGroup().add(0, 0, 32767).add(saveLogFileChooser, -2, -1, -2)
                .add(0, 0, 32767))));

        hintDialog.setModal(true);
        hintDialog.setResizable(false);

        hintPanel.setBackground(new Color(246, 250, 245));
        hintPanel.setPreferredSize(new Dimension(270, 165));

        hintButton.setBackground(new Color(214, 214, 214));
        hintButton.setFont(new Font("Arial", 1, 12));
        hintButton.setForeground(new Color(255, 255, 255));
        hintButton.setText(language[92]);
        hintButton.setAlignmentX(98.0F);
        hintButton.setBorder(null);
        hintButton.setHorizontalTextPosition(0);
        hintButton.setPreferredSize(new Dimension(70, 23));
        hintButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                hintButtonActionPerformed(evt);
            }
        });

        jScrollPane1.setPreferredSize(new Dimension(250, 140));
        jScrollPane1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(-2, -2, -2, -2), jScrollPane1.getBorder()));
        System.out.println(jScrollPane1.getInsets().bottom);

        hintLabel.setEditable(false);
        hintLabel.setBackground(new Color(246, 250, 245));
        hintLabel.setBorder(null);
        hintLabel.setFont(new Font("Arial", 1, 12));
        hintLabel.setForeground(new Color(88, 99, 105));
        hintLabel.setPreferredSize(new Dimension(250, 140));
        hintLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2), hintLabel.getBorder()));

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
                hintPanelLayout.createParallelGroup(1)
                .add(hintPanelLayout.createSequentialGroup()
                .add(hintPanelLayout.createParallelGroup(1)
                .add(hintPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane1, -2, 0, 32767))
                .add(hintPanelLayout.createSequentialGroup().add(98, 98, 98).add(hintButton, -2, -1, -2)
                .add(0, 77, 32767))).addContainerGap()));
        hintPanelLayout.setVerticalGroup(
                hintPanelLayout.createParallelGroup(1)
                .add(hintPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane1, -1, 87, 32767)
                .addPreferredGap(1).add(hintButton, -2, -1, -2).add(18, 18, 18)));

        GroupLayout hintDialogLayout = new GroupLayout(hintDialog.getContentPane());
        hintDialog.getContentPane().setLayout(hintDialogLayout);
        hintDialogLayout.setHorizontalGroup(
                hintDialogLayout.createParallelGroup(1).add(hintPanel, -1, 255, 32767));
        hintDialogLayout.setVerticalGroup(
                hintDialogLayout.createParallelGroup(1).add(hintPanel, -1, 150, 32767));

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Test iRZ Modem");
        setBackground(new Color(244, 245, 246));
        setIconImage(image);
        setResizable(false);
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        jLayeredPane1.setBackground(new Color(244, 245, 246));
        jLayeredPane1.setPreferredSize(new Dimension(1000, 670));

        languageBox.setModel(new DefaultComboBoxModel<String>(langs));
        languageBox.setFont(new Font("Arial", 1, 9));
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
        languageBox.setBounds(890, 3, 100, 16);
        jLayeredPane1.add(languageBox, JLayeredPane.DEFAULT_LAYER);

        jTabbedPane1.setBackground(new Color(225, 232, 234));
        jTabbedPane1.setPreferredSize(new Dimension(1000, 620));
        jTabbedPane1.setUI(new CustomTabbedPaneUI());

        searchTab.setBackground(new Color(225, 232, 234));
        searchTab.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(162, 166, 168)));

        extraParametersPanel.setBackground(new Color(246, 250, 245));
        extraParametersPanel.setPreferredSize(new Dimension(250, 159));

        portNumberLabel.setFont(new Font("Arial", 1, 12));
        portNumberLabel.setForeground(new Color(148, 148, 148));
        portNumberLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        portNumberLabel.setText(language[7]);

        portNumberBox.setBackground(Color.WHITE);
        portNumberBox.setModel(new DefaultComboBoxModel<String>(coms));
        portNumberBox.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));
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

        portSpeedLabel.setFont(new Font("Arial", 1, 12));
        portSpeedLabel.setForeground(new Color(148, 148, 148));
        portSpeedLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        portSpeedLabel.setText(language[8]);

        portSpeedBox.setBackground(Color.WHITE);
        portSpeedBox.setUI(DarkColorArrowUI.createUI(portSpeedBox));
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

        portFormatLabel.setFont(new Font("Arial", 1, 12));
        portFormatLabel.setForeground(new Color(148, 148, 148));
        portFormatLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        portFormatLabel.setText(language[9]);

        portFormatBox.setBackground(Color.WHITE);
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
        clearButton.setFont(new Font("Arial", 1, 12));
        clearButton.setHorizontalTextPosition(0);
        clearButton.setPreferredSize(new Dimension(95, 23));
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        GroupLayout extraParametersPanelLayout = new GroupLayout(extraParametersPanel);
        extraParametersPanel.setLayout(extraParametersPanelLayout);
        extraParametersPanelLayout.setHorizontalGroup(
                extraParametersPanelLayout.createParallelGroup(1)
                .add(extraParametersPanelLayout.createSequentialGroup().addContainerGap()
                .add(extraParametersPanelLayout.createParallelGroup(1)
                .add(extraParametersPanelLayout.createSequentialGroup()
                .add(extraParametersPanelLayout.createParallelGroup(1).add(portNumberLabel, -2, 101, -2)
                .add(portSpeedLabel, -2, 101, -2).add(portFormatLabel, -2, 101, -2)).add(18, 18, 18)
                .add(extraParametersPanelLayout.createParallelGroup(2).add(portSpeedBox, 0, 111, 32767)
                .add(portFormatBox, 0, 111, 32767).add(portNumberBox, 0, 111, 32767)).addContainerGap())
                .add(2,
                extraParametersPanelLayout.createSequentialGroup().add(0, 0, 32767).add(clearButton, -2, -1, -2)
                .add(70, 70, 70)))));
        extraParametersPanelLayout.setVerticalGroup(
                extraParametersPanelLayout.createParallelGroup(1)
                .add(extraParametersPanelLayout.createSequentialGroup().addContainerGap()
                .add(extraParametersPanelLayout.createParallelGroup(3).add(portNumberLabel)
                .add(portNumberBox, -2, -1, -2)).addPreferredGap(0, 18, 32767)
                .add(extraParametersPanelLayout.createParallelGroup(3).add(portSpeedLabel).add(portSpeedBox, -2, -1, -2))
                .add(18, 18, 18)
                .add(extraParametersPanelLayout.createParallelGroup(3).add(portFormatLabel)
                .add(portFormatBox, -2, -1, -2)).add(18, 18, 18).add(clearButton, -2, -1, -2).addContainerGap()));

        userGuideButton.setBackground(new Color(225, 232, 234));
        userGuideButton.setFont(new Font("Arial", 1, 14));
        userGuideButton.setForeground(new Color(255, 255, 255));
        userGuideButton.setText(language[17]);
        userGuideButton.setHorizontalTextPosition(0);
        userGuideButton.setVerticalTextPosition(0);
        userGuideButton.setBorder(null);
        userGuideButton.setMaximumSize(new Dimension(221, 24));
        userGuideButton.setMinimumSize(new Dimension(221, 24));
        userGuideButton.setPreferredSize(new Dimension(221, 24));
        userGuideButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                userGuideButtonActionPerformed(evt);
            }
        });

        modemPanel.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, new Color(164, 168, 169)));
        modemPanel.setPreferredSize(new Dimension(250, 105));

        modemBox.setBackground(new Color(255, 255, 255));
        modemBox.setModel(new DefaultComboBoxModel<String>(modemModels));
        modemBox.setUI(DarkColorArrowUI.createUI(modeBox));
        modemBox.setBorder(BorderFactory.createLineBorder(new Color(164, 168, 169)));
        modemBox.setMaximumRowCount(modemModels.length);
        modemBox.setPreferredSize(new Dimension(196, 20));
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
        searchProgressBar.setFont(new Font("Arial", 0, 11));
        searchProgressBar.setForeground(new Color(17, 79, 143));
        searchProgressBar.setMinimumSize(new Dimension(10, 8));
        searchProgressBar.setPreferredSize(new Dimension(192, 13));

        searchStartButton.setBorder(null);
        searchStartButton.setForeground(new Color(255, 255, 255));
        searchStartButton.setFocusPainted(false);
        searchStartButton.setFont(new Font("Arial", 1, 12));
        searchStartButton.setHorizontalTextPosition(0);
        searchStartButton.setPreferredSize(new Dimension(95, 23));
        searchStartButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                searchStartButtonActionPerformed(evt);
            }
        });

        searchStopButton.setBorder(null);
        searchStopButton.setForeground(new Color(255, 255, 255));
        searchStopButton.setFocusPainted(false);
        searchStopButton.setFont(new Font("Arial", 1, 12));
        searchStopButton.setHorizontalTextPosition(0);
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
                modemPanelLayout.createParallelGroup(1)
                .add(modemPanelLayout.createSequentialGroup()
                .add(modemPanelLayout.createParallelGroup(1)
                .add(modemPanelLayout.createSequentialGroup().addContainerGap().add(searchStartButton, -2, -1, -2)
                .addPreferredGap(0, -1, 32767).add(searchStopButton, -2, -1, -2))
                .add(modemPanelLayout.createSequentialGroup()
                .add(modemPanelLayout.createParallelGroup(1)
                .add(modemPanelLayout.createSequentialGroup().add(27, 27, 27).add(modemBox, -2, -1, -2))
                .add(modemPanelLayout.createSequentialGroup().add(29, 29, 29).add(searchProgressBar, -2, -1, -2)))
                .add(0, 15, 32767))).addContainerGap()));
        modemPanelLayout.setVerticalGroup(
                modemPanelLayout.createParallelGroup(1)
                .add(modemPanelLayout.createSequentialGroup().add(21, 21, 21).add(modemBox, -2, -1, -2)
                .addPreferredGap(1)
                .add(modemPanelLayout.createParallelGroup(1).add(searchStopButton, -2, -1, -2)
                .add(searchStartButton, -2, -1, -2)).addPreferredGap(1).add(searchProgressBar, -2, -1, -2)
                .addContainerGap(-1, 32767)));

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
                gradientPanel1Layout.createParallelGroup(1).add(2, modemLabel, -2, 248, 32767));
        gradientPanel1Layout.setVerticalGroup(
                gradientPanel1Layout.createParallelGroup(1).add(modemLabel, -1, 28, 32767));

        lightGradientPanel2.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(163, 167, 170)));
        lightGradientPanel2.setPreferredSize(new Dimension(250, 20));

        arrowButton.setBackground(new Color(175, 175, 175));
        arrowButton.setIcon(new ImageIcon("pic\\east.png"));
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

        parametersLabel.setFont(new Font("Arial", 1, 11));
        parametersLabel.setForeground(new Color(88, 99, 105));
        parametersLabel.setHorizontalAlignment(SwingConstants.CENTER);
        parametersLabel.setText(language[90]);

        GroupLayout lightGradientPanel2Layout = new GroupLayout(lightGradientPanel2);
        lightGradientPanel2.setLayout(lightGradientPanel2Layout);
        lightGradientPanel2Layout.setHorizontalGroup(
                lightGradientPanel2Layout.createParallelGroup(1)
                .add(lightGradientPanel2Layout.createSequentialGroup().add(parametersLabel, -1, 226, 32767)
                .addPreferredGap(0).add(arrowButton, -2, -1, -2)));
        lightGradientPanel2Layout.setVerticalGroup(
                lightGradientPanel2Layout.createParallelGroup(1)
                .add(2,
                lightGradientPanel2Layout.createParallelGroup(3).add(parametersLabel, -2, 20, -2)
                .add(arrowButton, -2, -1, -2)));

        GroupLayout searchTabLayout = new GroupLayout(searchTab);
        searchTab.setLayout(searchTabLayout);
        searchTabLayout.setHorizontalGroup(
                searchTabLayout.createParallelGroup(1)
                .add(searchTabLayout.createSequentialGroup()
                .add(searchTabLayout.createParallelGroup(1)
                .add(searchTabLayout.createSequentialGroup().add(10, 10, 10).add(userGuideButton, -2, 221, -2))
                .add(searchTabLayout.createSequentialGroup().add(375, 375, 375)
                .add(searchTabLayout.createParallelGroup(2).add(gradientPanel1, -2, -1, -2).add(modemPanel, -2, -1, -2)
                .add(extraParametersPanel, -2, -1, -2).add(lightGradientPanel2, -2, -1, -2)))).add(15, 370, 32767)));
        searchTabLayout.setVerticalGroup(
                searchTabLayout.createParallelGroup(2)
                .add(1,
                searchTabLayout.createSequentialGroup().add(138, 138, 138).add(gradientPanel1, -2, -1, -2).add(0, 0, 0)
                .add(modemPanel, -2, -1, -2).add(0, 0, 0).add(lightGradientPanel2, -2, -1, -2).add(0, 0, 0)
                .add(extraParametersPanel, -2, -1, -2).addPreferredGap(0, 95, 32767).add(userGuideButton, -2, 24, -2)));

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
        testStartButton.setFont(new Font("Arial", 1, 12));
        testStartButton.setHorizontalTextPosition(0);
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
        testStopButton.setFont(new Font("Arial", 1, 12));
        testStopButton.setHorizontalTextPosition(0);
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
                testManagementPanelLayout.createParallelGroup(1)
                .add(testManagementPanelLayout.createSequentialGroup().addContainerGap()
                .add(testManagementPanelLayout.createParallelGroup(1)
                .add(testManagementPanelLayout.createSequentialGroup().add(testStartButton, -2, -1, -2)
                .addPreferredGap(0, 30, 32767).add(testStopButton, -2, -1, -2)).add(testProgressBar, -1, -1, 32767))
                .addContainerGap()));
        testManagementPanelLayout.setVerticalGroup(
                testManagementPanelLayout.createParallelGroup(1)
                .add(testManagementPanelLayout.createSequentialGroup().add(40, 40, 40)
                .add(testManagementPanelLayout.createParallelGroup(3).add(testStartButton, -2, -1, -2)
                .add(testStopButton, -2, -1, -2)).addPreferredGap(0, 43, 32767).add(testProgressBar, -2, -1, -2)
                .addContainerGap()));
        callPanel.setBackground(new Color(246, 250, 245));
        callPanel.setPreferredSize(new Dimension(239, 130));

        numberLabel.setFont(new Font("Arial", 1, 12));
        numberLabel.setForeground(new Color(88, 99, 105));
        numberLabel.setHorizontalAlignment(SwingConstants.CENTER);
        numberLabel.setText(language[24]);

        numberField.setFont(new Font("Arial", 1, 12));
        numberField.setForeground(new Color(88, 99, 105));
        numberField.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));

        numberExampleLabel.setFont(new Font("Arial", 2, 12));
        numberExampleLabel.setForeground(new Color(88, 99, 105));
        numberExampleLabel.setText(" +70001234567");

        callProgressBar.setForeground(Color.BLUE);
        callProgressBar.setPreferredSize(new Dimension(192, 13));

        callStartButton.setBorder(null);
        callStartButton.setForeground(new Color(255, 255, 255));
        callStartButton.setFocusPainted(false);
        callStartButton.setFont(new Font("Arial", 1, 12));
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
        callStopButton.setFont(new Font("Arial", 1, 12));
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
                callPanelLayout.createParallelGroup(1)
                .add(callPanelLayout.createSequentialGroup().addContainerGap()
                .add(callPanelLayout.createParallelGroup(1, false)
                .add(callPanelLayout.createSequentialGroup().add(callStartButton, -2, -1, -2).add(19, 19, 19)
                .add(callStopButton, -2, -1, -2))
                .add(callPanelLayout.createSequentialGroup().add(numberLabel, -2, 63, -2)
                .add(callPanelLayout.createParallelGroup(1)
                .add(callPanelLayout.createSequentialGroup().add(14, 14, 14).add(numberExampleLabel, -2, 118, -2))
                .add(callPanelLayout.createSequentialGroup().addPreferredGap(0).add(numberField))))
                .add(callProgressBar, -1, -1, 32767)).addContainerGap(20, 32767)));
        callPanelLayout.setVerticalGroup(
                callPanelLayout.createParallelGroup(1)
                .add(callPanelLayout.createSequentialGroup().addContainerGap()
                .add(callPanelLayout.createParallelGroup(3).add(numberField, -2, -1, -2).add(numberLabel))
                .addPreferredGap(0).add(numberExampleLabel, -2, 14, -2).add(18, 18, 18)
                .add(callPanelLayout.createParallelGroup(1).add(callStartButton, -2, -1, -2)
                .add(callStopButton, -2, -1, -2)).addPreferredGap(0, 17, 32767).add(callProgressBar, -2, -1, -2)
                .addContainerGap()));
        saveASCIILogButton.setBackground(new Color(16, 80, 144));
        saveASCIILogButton.setFont(new Font("Arial", 1, 12));
        saveASCIILogButton.setForeground(new Color(255, 255, 255));
        saveASCIILogButton.setText(language[29]);
        saveASCIILogButton.setBorder(null);
        saveASCIILogButton.setFocusPainted(false);
        saveASCIILogButton.setPreferredSize(new Dimension(125, 23));
        saveASCIILogButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                saveASCIILogButtonActionPerformed(evt);
            }
        });

        simPanel.setBackground(new Color(246, 250, 245));
        simPanel.setPreferredSize(new Dimension(250, 86));

        pinLanel.setFont(new Font("Arial", 1, 12));
        pinLanel.setForeground(new Color(88, 99, 105));
        pinLanel.setHorizontalAlignment(SwingConstants.RIGHT);
        pinLanel.setText(language[32]);

        pinField.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));
        pinField.setPreferredSize(new Dimension(2, 17));
        pinField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                pinFieldActionPerformed(evt);
            }
        });

        pinButton.setBorder(null);
        pinButton.setForeground(new Color(255, 255, 255));
        pinButton.setFocusPainted(false);
        pinButton.setFont(new Font("Arial", 1, 12));
        pinButton.setHorizontalTextPosition(0);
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
                simPanelLayout.createParallelGroup(1)
                .add(simPanelLayout.createSequentialGroup()
                .add(simPanelLayout.createParallelGroup(1)
                .add(simPanelLayout.createSequentialGroup().addContainerGap().add(pinLanel, -2, 47, -2)
                .addPreferredGap(1).add(pinField, -2, 135, -2))
                .add(simPanelLayout.createSequentialGroup().add(72, 72, 72).add(pinButton, -2, -1, -2)))
                .addContainerGap(-1, 32767)));
        simPanelLayout.setVerticalGroup(
                simPanelLayout.createParallelGroup(1)
                .add(simPanelLayout.createSequentialGroup().add(0, 17, 32767)
                .add(simPanelLayout.createParallelGroup(3).add(pinLanel).add(pinField, -2, -1, -2)).add(18, 18, 18)
                .add(pinButton, -2, -1, -2).addContainerGap()));
        testResultPanel.setBackground(new Color(246, 250, 245));
        testResultPanel.setPreferredSize(new Dimension(240, 130));

        cidField.setEditable(false);
        cidField.setFont(new Font("Arial", 1, 12));
        cidField.setForeground(new Color(88, 99, 105));
        cidField.setHorizontalAlignment(SwingConstants.CENTER);
        cidField.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));

        simIdentificationLabel.setFont(new Font("Arial", 1, 11));
        simIdentificationLabel.setForeground(new Color(88, 99, 105));
        simIdentificationLabel.setHorizontalAlignment(SwingConstants.CENTER);
        simIdentificationLabel.setText(language[20]);

        netRegistrationField.setEditable(false);
        netRegistrationField.setFont(new Font("Arial", 1, 12));
        netRegistrationField.setForeground(new Color(88, 99, 105));
        netRegistrationField.setHorizontalAlignment(SwingConstants.CENTER);
        netRegistrationField.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));

        netRegistrationLabel.setFont(new Font("Arial", 1, 11));
        netRegistrationLabel.setForeground(new Color(88, 99, 105));
        netRegistrationLabel.setHorizontalAlignment(SwingConstants.CENTER);
        netRegistrationLabel.setText(language[21]);

        signalField.setEditable(false);
        signalField.setFont(new Font("Arial", 1, 12));
        signalField.setForeground(new Color(88, 99, 105));
        signalField.setHorizontalAlignment(SwingConstants.CENTER);
        signalField.setBorder(BorderFactory.createLineBorder(new Color(163, 167, 170)));

        signalLabel.setFont(new Font("Arial", 1, 11));
        signalLabel.setForeground(new Color(88, 99, 105));
        signalLabel.setHorizontalAlignment(SwingConstants.CENTER);
        signalLabel.setText(language[22]);

        GroupLayout testResultPanelLayout = new GroupLayout(testResultPanel);
        testResultPanel.setLayout(testResultPanelLayout);
        testResultPanelLayout.setHorizontalGroup(
                testResultPanelLayout.createParallelGroup(1)
                .add(2,
                testResultPanelLayout.createSequentialGroup().addContainerGap(40, 32767)
                .add(testResultPanelLayout.createParallelGroup(2, false).add(cidField, -1, 167, 32767)
                .add(simIdentificationLabel, -1, -1, 32767)
                .add(testResultPanelLayout.createParallelGroup(1).add(signalLabel, -2, 164, -2)
                .add(testResultPanelLayout.createParallelGroup(1, false).add(signalField, -1, 167, 32767)
                .add(netRegistrationField, -1, 167, 32767).add(netRegistrationLabel, -1, -1, 32767)))).add(33, 33, 33)));

        testResultPanelLayout.linkSize(new Component[]{cidField, netRegistrationField, signalField}, 1);

        testResultPanelLayout.setVerticalGroup(
                testResultPanelLayout.createParallelGroup(1)
                .add(testResultPanelLayout.createSequentialGroup().add(7, 7, 7).add(cidField, -2, -1, -2).add(1, 1, 1)
                .add(simIdentificationLabel).addPreferredGap(1).add(netRegistrationField, -2, -1, -2).add(1, 1, 1)
                .add(netRegistrationLabel).addPreferredGap(1).add(signalField, -2, -1, -2).add(1, 1, 1).add(signalLabel)
                .addContainerGap()));

        userGuideButton5.setBackground(new Color(225, 232, 234));
        userGuideButton5.setFont(new Font("Arial", 1, 14));
        userGuideButton5.setForeground(new Color(255, 255, 255));
        userGuideButton5.setText(language[17]);
        userGuideButton5.setHorizontalTextPosition(0);
        userGuideButton5.setVerticalTextPosition(0);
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

        testModemLabel.setFont(new Font("Arial", 1, 12));
        testModemLabel.setForeground(new Color(88, 99, 105));
        testModemLabel.setHorizontalAlignment(SwingConstants.CENTER);
        testModemLabel.setText(language[19]);
        testModemLabel.setPreferredSize(new Dimension(240, 26));

        GroupLayout testModemHeaderPanelLayout = new GroupLayout(testModemHeaderPanel);
        testModemHeaderPanel.setLayout(testModemHeaderPanelLayout);
        testModemHeaderPanelLayout.setHorizontalGroup(
                testModemHeaderPanelLayout.createParallelGroup(1).add(2, testModemLabel, -1, -1, 32767));
        testModemHeaderPanelLayout.setVerticalGroup(
                testModemHeaderPanelLayout.createParallelGroup(1).add(testModemLabel, -1, 28, 32767));
        callHeaderPanel.setForeground(new Color(88, 99, 105));
        callHeaderPanel.setPreferredSize(new Dimension(239, 28));

        callTestLabel.setFont(new Font("Arial", 1, 12));
        callTestLabel.setForeground(new Color(88, 99, 105));
        callTestLabel.setHorizontalAlignment(SwingConstants.CENTER);
        callTestLabel.setText(language[89]);

        GroupLayout callHeaderPanelLayout = new GroupLayout(callHeaderPanel);
        callHeaderPanel.setLayout(callHeaderPanelLayout);
        callHeaderPanelLayout.setHorizontalGroup(
                callHeaderPanelLayout.createParallelGroup(1).add(callTestLabel, -1, 239, 32767));
        callHeaderPanelLayout.setVerticalGroup(
                callHeaderPanelLayout.createParallelGroup(1).add(callTestLabel, -1, 28, 32767));
        testResultHeaderPanel1.setForeground(new Color(88, 99, 105));
        testResultHeaderPanel1.setPreferredSize(new Dimension(240, 28));

        testResultLabel.setFont(new Font("Arial", 1, 12));
        testResultLabel.setForeground(new Color(88, 99, 105));
        testResultLabel.setHorizontalAlignment(SwingConstants.CENTER);
        testResultLabel.setText(language[88]);

        GroupLayout testResultHeaderPanel1Layout = new GroupLayout(testResultHeaderPanel1);
        testResultHeaderPanel1.setLayout(testResultHeaderPanel1Layout);
        testResultHeaderPanel1Layout.setHorizontalGroup(
                testResultHeaderPanel1Layout.createParallelGroup(1).add(testResultLabel, -1, 240, 32767));
        testResultHeaderPanel1Layout.setVerticalGroup(
                testResultHeaderPanel1Layout.createParallelGroup(1).add(testResultLabel, -1, 28, 32767));
        lightGradientPanel1.setPreferredSize(new Dimension(718, 30));

        logLabel.setFont(new Font("Arial", 1, 12));
        logLabel.setForeground(new Color(88, 99, 105));
        logLabel.setHorizontalAlignment(SwingConstants.CENTER);
        logLabel.setText(language[26]);

        GroupLayout lightGradientPanel1Layout = new GroupLayout(lightGradientPanel1);
        lightGradientPanel1.setLayout(lightGradientPanel1Layout);
        lightGradientPanel1Layout.setHorizontalGroup(
                lightGradientPanel1Layout.createParallelGroup(1).add(2, logLabel, -1, 718, 32767));
        lightGradientPanel1Layout.setVerticalGroup(
                lightGradientPanel1Layout.createParallelGroup(1).add(logLabel, -1, 30, 32767));
        ascii.setBackground(new Color(246, 250, 245));
        ascii.setPreferredSize(new Dimension(359, 23));

        asciiLabel.setBackground(new Color(246, 250, 245));
        asciiLabel.setFont(new Font("Arial", 1, 12));
        asciiLabel.setForeground(new Color(88, 99, 105));
        asciiLabel.setHorizontalAlignment(SwingConstants.CENTER);
        asciiLabel.setText(language[27]);
        asciiLabel.setPreferredSize(new Dimension(355, 23));

        GroupLayout asciiLayout = new GroupLayout(ascii);
        ascii.setLayout(asciiLayout);
        asciiLayout.setHorizontalGroup(
                asciiLayout.createParallelGroup(1).add(2, asciiLabel, -1, 359, 32767));
        asciiLayout.setVerticalGroup(
                asciiLayout.createParallelGroup(1)
                .add(2, asciiLayout.createSequentialGroup().add(0, 0, 32767).add(asciiLabel, -2, -1, -2)));
        hex.setBackground(new Color(246, 250, 245));
        hex.setPreferredSize(new Dimension(359, 23));

        hexLabel.setBackground(new Color(246, 250, 245));
        hexLabel.setFont(new Font("Arial", 1, 12));
        hexLabel.setForeground(new Color(88, 99, 105));
        hexLabel.setHorizontalAlignment(SwingConstants.CENTER);
        hexLabel.setText(language[28]);
        hexLabel.setPreferredSize(new Dimension(355, 23));

        GroupLayout hexLayout = new GroupLayout(hex);
        hex.setLayout(hexLayout);
        hexLayout.setHorizontalGroup(
                hexLayout.createParallelGroup(1).add(2, hexLabel, -1, 359, 32767));
        hexLayout.setVerticalGroup(
                hexLayout.createParallelGroup(1)
                .add(2, hexLayout.createSequentialGroup().add(0, 0, 32767).add(hexLabel, -2, -1, -2)));
        testModemHeaderPanel1.setForeground(new Color(88, 99, 105));
        testModemHeaderPanel1.setPreferredSize(new Dimension(250, 27));

        pinLabel.setFont(new Font("Arial", 1, 12));
        pinLabel.setForeground(new Color(88, 99, 105));
        pinLabel.setHorizontalAlignment(SwingConstants.CENTER);
        pinLabel.setText(language[15]);

        GroupLayout testModemHeaderPanel1Layout = new GroupLayout(testModemHeaderPanel1);
        testModemHeaderPanel1.setLayout(testModemHeaderPanel1Layout);
        testModemHeaderPanel1Layout.setHorizontalGroup(
                testModemHeaderPanel1Layout.createParallelGroup(1).add(pinLabel, -1, -1, 32767));
        testModemHeaderPanel1Layout.setVerticalGroup(
                testModemHeaderPanel1Layout.createParallelGroup(1).add(pinLabel, -1, 27, 32767));
        modemModelPanel.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, new Color(203, 205, 202)));
        modemModelPanel.setForeground(new Color(88, 99, 105));
        modemModelPanel.setPreferredSize(new Dimension(240, 78));

        modemCurLabel.setFont(new Font("Arial", 1, 12));
        modemCurLabel.setForeground(new Color(88, 99, 105));
        modemCurLabel.setText(language[4]);

        modemCurField.setEditable(false);
        modemCurField.setBackground(new Color(244, 245, 245));
        modemCurField.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        GroupLayout modemModelPanelLayout = new GroupLayout(modemModelPanel);
        modemModelPanel.setLayout(modemModelPanelLayout);
        modemModelPanelLayout.setHorizontalGroup(
                modemModelPanelLayout.createParallelGroup(1)
                .add(modemModelPanelLayout.createSequentialGroup().addContainerGap().add(modemCurLabel, -2, 1, 32767)
                .add(23, 23, 23).add(modemCurField, -2, 130, -2).addContainerGap()));
        modemModelPanelLayout.setVerticalGroup(
                modemModelPanelLayout.createParallelGroup(1)
                .add(modemModelPanelLayout.createSequentialGroup().add(20, 20, 20)
                .add(modemModelPanelLayout.createParallelGroup(3).add(modemCurLabel).add(modemCurField, -2, -1, -2))
                .addContainerGap(42, 32767)));
        modemModelHeaderPanel.setForeground(new Color(88, 99, 105));
        modemModelHeaderPanel.setPreferredSize(new Dimension(240, 28));

        modemModelHeaderLabel.setFont(new Font("Arial", 1, 12));
        modemModelHeaderLabel.setForeground(new Color(88, 99, 105));
        modemModelHeaderLabel.setHorizontalAlignment(SwingConstants.CENTER);
        modemModelHeaderLabel.setText(language[4]);

        GroupLayout modemModelHeaderPanelLayout = new GroupLayout(modemModelHeaderPanel);
        modemModelHeaderPanel.setLayout(modemModelHeaderPanelLayout);
        modemModelHeaderPanelLayout.setHorizontalGroup(
                modemModelHeaderPanelLayout.createParallelGroup(1).add(2, modemModelHeaderLabel, -1, -1, 32767));
        modemModelHeaderPanelLayout.setVerticalGroup(
                modemModelHeaderPanelLayout.createParallelGroup(1).add(modemModelHeaderLabel, -1, 28, 32767));
        modemHeaderPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(200, 204, 205)));
        modemHeaderPanel.setPreferredSize(new Dimension(240, 27));

        modemHeaderLabel.setFont(new Font("Arial", 1, 12));
        modemHeaderLabel.setForeground(new Color(88, 99, 105));
        modemHeaderLabel.setHorizontalAlignment(SwingConstants.CENTER);
        modemHeaderLabel.setText(language[5]);

        GroupLayout modemHeaderPanelLayout = new GroupLayout(modemHeaderPanel);
        modemHeaderPanel.setLayout(modemHeaderPanelLayout);
        modemHeaderPanelLayout.setHorizontalGroup(
                modemHeaderPanelLayout.createParallelGroup(1).add(2, modemHeaderLabel, -1, -1, 32767));
        modemHeaderPanelLayout.setVerticalGroup(
                modemHeaderPanelLayout.createParallelGroup(1).add(modemHeaderLabel, -1, 26, 32767));
        modemParamsPanel.setBackground(new Color(246, 250, 245));
        modemParamsPanel.setPreferredSize(new Dimension(240, 120));

        modemCurNumberLabel.setFont(new Font("Arial", 1, 12));
        modemCurNumberLabel.setForeground(new Color(88, 99, 105));
        modemCurNumberLabel.setText(language[7]);

        modemCurSpeedLabel.setFont(new Font("Arial", 1, 12));
        modemCurSpeedLabel.setForeground(new Color(88, 99, 105));
        modemCurSpeedLabel.setText(language[8]);

        modemCurFormatLabel.setFont(new Font("Arial", 1, 12));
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
                modemParamsPanelLayout.createParallelGroup(1)
                .add(modemParamsPanelLayout.createSequentialGroup().addContainerGap()
                .add(modemParamsPanelLayout.createParallelGroup(1, false).add(modemCurFormatLabel, -2, 68, -2)
                .add(modemCurSpeedLabel, -2, 1, 32767).add(modemCurNumberLabel, -2, 1, 32767))
                .add(modemParamsPanelLayout.createParallelGroup(1)
                .add(modemParamsPanelLayout.createSequentialGroup().add(36, 36, 36)
                .add(modemParamsPanelLayout.createParallelGroup(1).add(modemCurSpeedField, -2, 114, -2)
                .add(modemCurFormatSpeed, -2, 114, -2)))
                .add(2,
                modemParamsPanelLayout.createSequentialGroup().addPreferredGap(0).add(modemCurNumberField, -2, 114, -2)))
                .addContainerGap()));
        modemParamsPanelLayout.linkSize(new Component[]{modemCurFormatSpeed, modemCurNumberField, modemCurSpeedField}, 1);
        modemParamsPanelLayout.setVerticalGroup(
                modemParamsPanelLayout.createParallelGroup(1)
                .add(modemParamsPanelLayout.createSequentialGroup().addContainerGap(20, 32767)
                .add(modemParamsPanelLayout.createParallelGroup(3).add(modemCurNumberLabel)
                .add(modemCurNumberField, -2, -1, -2)).add(18, 18, 18)
                .add(modemParamsPanelLayout.createParallelGroup(3).add(modemCurSpeedLabel)
                .add(modemCurSpeedField, -2, -1, -2)).add(18, 18, 18)
                .add(modemParamsPanelLayout.createParallelGroup(3).add(modemCurFormatLabel)
                .add(modemCurFormatSpeed, -2, -1, -2)).add(16, 16, 16)));

        jScrollPane2.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane2.setBorder(null);
        jScrollPane2.setMaximumSize(new Dimension(329, 32767));

        asciiTextArea.setEditable(false);
        asciiTextArea.setBackground(new Color(246, 250, 245));
        asciiTextArea.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, new Color(185, 189, 189)));
        asciiTextArea.setContentType("text/html");
        asciiTextArea.setFont(new Font("Arial", 1, 12));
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
        hexTextArea.setFont(new Font("Arial", 1, 12));
        hexTextArea.setForeground(new Color(88, 99, 105));
        hexTextArea.setLineWrap(true);
        hexTextArea.setRows(5);
        hexTextArea.setWrapStyleWord(true);
        hexTextArea.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, new Color(185, 189, 189)));
        jScrollPane9.setViewportView(hexTextArea);

        GroupLayout testPanelLayout = new GroupLayout(testPanel);
        testPanel.setLayout(testPanelLayout);
        testPanelLayout.setHorizontalGroup(
                testPanelLayout.createParallelGroup(1)
                .add(testPanelLayout.createSequentialGroup()
                .add(testPanelLayout.createParallelGroup(1)
                .add(testPanelLayout.createSequentialGroup().add(10, 10, 10)
                .add(testPanelLayout.createParallelGroup(1)
                .add(testPanelLayout.createSequentialGroup()
                .add(testPanelLayout.createParallelGroup(1, false).add(ascii, -1, -1, 32767)
                .add(jScrollPane2, -1, -1, 32767)).add(0, 0, 0)
                .add(testPanelLayout.createParallelGroup(1, false).add(hex, -1, -1, 32767).add(jScrollPane9)))
                .add(lightGradientPanel1, -2, -1, -2)
                .add(testPanelLayout.createSequentialGroup()
                .add(testPanelLayout.createParallelGroup(1)
                .add(testPanelLayout.createSequentialGroup().add(testManagementPanel, -2, -1, -2).add(0, 0, 0)
                .add(testResultPanel, -2, -1, -2))
                .add(testPanelLayout.createSequentialGroup().add(testModemHeaderPanel, -2, -1, -2).add(0, 0, 0)
                .add(testResultHeaderPanel1, -2, -1, -2))).add(0, 0, 0)
                .add(testPanelLayout.createParallelGroup(1, false).add(callHeaderPanel, -1, -1, -2)
                .add(callPanel, -1, -1, -2)))).add(20, 20, 20)
                .add(testPanelLayout.createParallelGroup(1, false).add(modemModelPanel, -1, -1, 32767)
                .add(modemHeaderPanel, -1, -1, 32767).add(modemParamsPanel, -1, -1, -2).add(simPanel, -1, 240, 32767)
                .add(testModemHeaderPanel1, -1, 240, 32767).add(modemModelHeaderPanel, -1, -1, 32767)))
                .add(testPanelLayout.createSequentialGroup().addContainerGap().add(userGuideButton5, -2, -1, -2)
                .add(74, 74, 74).add(saveASCIILogButton, -2, -1, -2))).addContainerGap(-1, 32767)));
        testPanelLayout.setVerticalGroup(
                testPanelLayout.createParallelGroup(1)
                .add(testPanelLayout.createSequentialGroup().add(15, 15, 15)
                .add(testPanelLayout.createParallelGroup(1, false)
                .add(testPanelLayout.createSequentialGroup()
                .add(testPanelLayout.createParallelGroup(1).add(testModemHeaderPanel, -2, -1, -2)
                .add(testResultHeaderPanel1, -2, -1, -2).add(callHeaderPanel, -2, -1, -2))
                .add(testPanelLayout.createParallelGroup(2).add(testResultPanel, -2, -1, -2)
                .add(testManagementPanel, -2, -1, -2).add(callPanel, -2, -1, -2)).add(22, 22, 22)
                .add(lightGradientPanel1, -2, -1, -2).add(0, 0, 0)
                .add(testPanelLayout.createParallelGroup(2).add(jScrollPane2, -2, 271, -2)
                .add(jScrollPane9, -2, 271, -2))
                .add(testPanelLayout.createParallelGroup(1).add(hex, -2, -1, -2).add(2, ascii, -2, -1, -2)))
                .add(testPanelLayout.createSequentialGroup().add(modemModelHeaderPanel, -2, -1, -2).add(0, 0, 0)
                .add(modemModelPanel, -2, -1, -2).add(0, 0, 0).add(modemHeaderPanel, -2, -1, -2).add(0, 0, 0)
                .add(modemParamsPanel, -2, -1, -2).addPreferredGap(0, -1, 32767).add(testModemHeaderPanel1, -2, -1, -2)
                .add(0, 0, 0).add(simPanel, -2, -1, -2))).addPreferredGap(0)
                .add(testPanelLayout.createParallelGroup(1)
                .add(testPanelLayout.createSequentialGroup().add(saveASCIILogButton, -2, -1, -2).add(0, 43, 32767))
                .add(2, testPanelLayout.createSequentialGroup().add(0, 22, 32767).add(userGuideButton5, -2, -1, -2)))
                .add(0, 0, 0)));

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
        startDefaultButton.setFont(new Font("Arial", 1, 12));
        startDefaultButton.setHorizontalTextPosition(0);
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
        stopDefaultButton.setFont(new Font("Arial", 1, 12));
        stopDefaultButton.setHorizontalTextPosition(0);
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
                defaultManagementPanelLayout.createParallelGroup(1)
                .add(defaultManagementPanelLayout.createSequentialGroup().addContainerGap()
                .add(defaultManagementPanelLayout.createParallelGroup(1)
                .add(defaultManagementPanelLayout.createSequentialGroup().add(startDefaultButton, -2, -1, -2)
                .addPreferredGap(0, 30, 32767).add(stopDefaultButton, -2, -1, -2))
                .add(defaultsProgressBar, -1, -1, 32767)).addContainerGap()));
        defaultManagementPanelLayout.setVerticalGroup(
                defaultManagementPanelLayout.createParallelGroup(1)
                .add(defaultManagementPanelLayout.createSequentialGroup().add(40, 40, 40)
                .add(defaultManagementPanelLayout.createParallelGroup(1).add(startDefaultButton, -2, -1, -2)
                .add(stopDefaultButton, -2, -1, -2)).addPreferredGap(0, 43, 32767).add(defaultsProgressBar, -2, -1, -2)
                .addContainerGap()));
        saveASCIILogButton1.setBackground(new Color(16, 80, 144));
        saveASCIILogButton1.setFont(new Font("Arial", 1, 12));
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
        userGuideButton2.setFont(new Font("Arial", 1, 14));
        userGuideButton2.setForeground(new Color(255, 255, 255));
        userGuideButton2.setText(language[17]);
        userGuideButton2.setHorizontalTextPosition(0);
        userGuideButton2.setVerticalTextPosition(0);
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

        modemCurLabel1.setFont(new Font("Arial", 1, 12));
        modemCurLabel1.setForeground(new Color(88, 99, 105));
        modemCurLabel1.setText(language[4]);

        modemCurField1.setEditable(false);
        modemCurField1.setBackground(new Color(244, 245, 245));
        modemCurField1.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        GroupLayout modemModelPanel1Layout = new GroupLayout(modemModelPanel1);
        modemModelPanel1.setLayout(modemModelPanel1Layout);
        modemModelPanel1Layout.setHorizontalGroup(
                modemModelPanel1Layout.createParallelGroup(1)
                .add(modemModelPanel1Layout.createSequentialGroup().addContainerGap().add(modemCurLabel1, -2, 65, 32767)
                .add(23, 23, 23).add(modemCurField1, -2, 130, -2).addContainerGap()));
        modemModelPanel1Layout.setVerticalGroup(
                modemModelPanel1Layout.createParallelGroup(1)
                .add(modemModelPanel1Layout.createSequentialGroup().add(20, 20, 20)
                .add(modemModelPanel1Layout.createParallelGroup(3).add(modemCurLabel1).add(modemCurField1, -2, -1, -2))
                .addContainerGap(41, 32767)));
        modemModelHeaderPanel1.setForeground(new Color(88, 99, 105));
        modemModelHeaderPanel1.setPreferredSize(new Dimension(240, 28));

        modemModelHeaderLabel1.setFont(new Font("Arial", 1, 12));
        modemModelHeaderLabel1.setForeground(new Color(88, 99, 105));
        modemModelHeaderLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        modemModelHeaderLabel1.setText(language[4]);

        GroupLayout modemModelHeaderPanel1Layout = new GroupLayout(modemModelHeaderPanel1);
        modemModelHeaderPanel1.setLayout(modemModelHeaderPanel1Layout);
        modemModelHeaderPanel1Layout.setHorizontalGroup(
                modemModelHeaderPanel1Layout.createParallelGroup(1).add(2, modemModelHeaderLabel1, -1, 240, 32767));
        modemModelHeaderPanel1Layout.setVerticalGroup(
                modemModelHeaderPanel1Layout.createParallelGroup(1).add(modemModelHeaderLabel1, -1, 28, 32767));
        modemHeaderPanel1.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(200, 204, 205)));
        modemHeaderPanel1.setPreferredSize(new Dimension(240, 27));

        modemHeaderLabel1.setFont(new Font("Arial", 1, 12));
        modemHeaderLabel1.setForeground(new Color(88, 99, 105));
        modemHeaderLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        modemHeaderLabel1.setText(language[5]);

        GroupLayout modemHeaderPanel1Layout = new GroupLayout(modemHeaderPanel1);
        modemHeaderPanel1.setLayout(modemHeaderPanel1Layout);
        modemHeaderPanel1Layout.setHorizontalGroup(
                modemHeaderPanel1Layout.createParallelGroup(1).add(2, modemHeaderLabel1, -1, 238, 32767));
        modemHeaderPanel1Layout.setVerticalGroup(
                modemHeaderPanel1Layout.createParallelGroup(1).add(modemHeaderLabel1, -1, 26, 32767));
        modemParamsPanel1.setBackground(new Color(246, 250, 245));
        modemParamsPanel1.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));
        modemParamsPanel1.setPreferredSize(new Dimension(240, 120));

        modemCurNumberLabel1.setFont(new Font("Arial", 1, 12));
        modemCurNumberLabel1.setForeground(new Color(88, 99, 105));
        modemCurNumberLabel1.setText(language[7]);

        modemCurSpeedLabel1.setFont(new Font("Arial", 1, 12));
        modemCurSpeedLabel1.setForeground(new Color(88, 99, 105));
        modemCurSpeedLabel1.setText(language[8]);

        modemCurFormatLabel1.setFont(new Font("Arial", 1, 12));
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
                modemParamsPanel1Layout.createParallelGroup(1)
                .add(modemParamsPanel1Layout.createSequentialGroup().addContainerGap()
                .add(modemParamsPanel1Layout.createParallelGroup(1, false).add(modemCurFormatLabel1, -2, 68, -2)
                .add(modemCurSpeedLabel1, -2, 1, 32767).add(modemCurNumberLabel1, -2, 1, 32767))
                .add(modemParamsPanel1Layout.createParallelGroup(1)
                .add(modemParamsPanel1Layout.createSequentialGroup().add(36, 36, 36)
                .add(modemParamsPanel1Layout.createParallelGroup(1).add(modemCurSpeedField1, -2, 114, -2)
                .add(modemCurFormatSpeed1, -2, 114, -2)))
                .add(2,
                modemParamsPanel1Layout.createSequentialGroup().addPreferredGap(0)
                .add(modemCurNumberField1, -2, 114, -2))).addContainerGap()));
        modemParamsPanel1Layout.linkSize(new Component[]{modemCurFormatSpeed1, modemCurNumberField1, modemCurSpeedField1}, 1);
        modemParamsPanel1Layout.setVerticalGroup(
                modemParamsPanel1Layout.createParallelGroup(1)
                .add(modemParamsPanel1Layout.createSequentialGroup().addContainerGap(18, 32767)
                .add(modemParamsPanel1Layout.createParallelGroup(3).add(modemCurNumberLabel1)
                .add(modemCurNumberField1, -2, -1, -2)).add(18, 18, 18)
                .add(modemParamsPanel1Layout.createParallelGroup(3).add(modemCurSpeedLabel1)
                .add(modemCurSpeedField1, -2, -1, -2)).add(18, 18, 18)
                .add(modemParamsPanel1Layout.createParallelGroup(3).add(modemCurFormatLabel1)
                .add(modemCurFormatSpeed1, -2, -1, -2)).add(16, 16, 16)));
        lightGradientPanel3.setPreferredSize(new Dimension(718, 30));

        logLabel4.setFont(new Font("Arial", 1, 12));
        logLabel4.setForeground(new Color(88, 99, 105));
        logLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        logLabel4.setText(language[26]);

        GroupLayout lightGradientPanel3Layout = new GroupLayout(lightGradientPanel3);
        lightGradientPanel3.setLayout(lightGradientPanel3Layout);
        lightGradientPanel3Layout.setHorizontalGroup(
                lightGradientPanel3Layout.createParallelGroup(1).add(logLabel4, -1, 718, 32767));
        lightGradientPanel3Layout.setVerticalGroup(
                lightGradientPanel3Layout.createParallelGroup(1).add(logLabel4, -1, 30, 32767));
        ascii1.setBackground(new Color(246, 250, 245));
        ascii1.setPreferredSize(new Dimension(359, 23));

        asciiLabel1.setBackground(new Color(246, 250, 245));
        asciiLabel1.setFont(new Font("Arial", 1, 12));
        asciiLabel1.setForeground(new Color(88, 99, 105));
        asciiLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        asciiLabel1.setText(language[27]);
        asciiLabel1.setPreferredSize(new Dimension(355, 23));

        GroupLayout ascii1Layout = new GroupLayout(ascii1);
        ascii1.setLayout(ascii1Layout);
        ascii1Layout.setHorizontalGroup(
                ascii1Layout.createParallelGroup(1).add(asciiLabel1, -1, 359, 32767));
        ascii1Layout.setVerticalGroup(
                ascii1Layout.createParallelGroup(1).add(asciiLabel1, -1, -1, 32767));
        hex1.setBackground(new Color(246, 250, 245));
        hex1.setPreferredSize(new Dimension(359, 23));

        hexLabel1.setBackground(new Color(246, 250, 245));
        hexLabel1.setFont(new Font("Arial", 1, 12));
        hexLabel1.setForeground(new Color(88, 99, 105));
        hexLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        hexLabel1.setText(language[28]);
        hexLabel1.setPreferredSize(new Dimension(355, 23));

        GroupLayout hex1Layout = new GroupLayout(hex1);
        hex1.setLayout(hex1Layout);
        hex1Layout.setHorizontalGroup(
                hex1Layout.createParallelGroup(1).add(hexLabel1, -1, 359, 32767));
        hex1Layout.setVerticalGroup(
                hex1Layout.createParallelGroup(1).add(hexLabel1, -1, -1, 32767));
        modemModelHeaderPanel3.setForeground(new Color(88, 99, 105));
        modemModelHeaderPanel3.setPreferredSize(new Dimension(240, 28));

        modemModelHeaderLabel3.setFont(new Font("Arial", 1, 12));
        modemModelHeaderLabel3.setForeground(new Color(88, 99, 105));
        modemModelHeaderLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        modemModelHeaderLabel3.setText(language[30]);

        GroupLayout modemModelHeaderPanel3Layout = new GroupLayout(modemModelHeaderPanel3);
        modemModelHeaderPanel3.setLayout(modemModelHeaderPanel3Layout);
        modemModelHeaderPanel3Layout.setHorizontalGroup(
                modemModelHeaderPanel3Layout.createParallelGroup(1).add(modemModelHeaderLabel3, -1, 240, 32767));
        modemModelHeaderPanel3Layout.setVerticalGroup(
                modemModelHeaderPanel3Layout.createParallelGroup(1).add(modemModelHeaderLabel3, -1, 28, 32767));
        jScrollPane5.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane5.setBorder(null);

        hexTextArea1.setEditable(false);
        hexTextArea1.setBackground(new Color(246, 250, 245));
        hexTextArea1.setColumns(20);
        hexTextArea1.setFont(new Font("Arial", 1, 12));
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
        asciiTextArea1.setFont(new Font("Arial", 1, 12));
        asciiTextArea1.setForeground(new Color(88, 99, 105));
        asciiTextArea1.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n    <p style=\"margin-top: 3\">\r\n      \r\n    </p>\r\n  </body>\r\n</html>\r\n");
        asciiTextArea1.setMaximumSize(new Dimension(370, 200));
        asciiTextArea.setSize(asciiTextArea.getPreferredSize());
        jScrollPane3.setViewportView(asciiTextArea1);

        GroupLayout defaultPanelLayout = new GroupLayout(defaultPanel);
        defaultPanel.setLayout(defaultPanelLayout);
        defaultPanelLayout.setHorizontalGroup(
                defaultPanelLayout.createParallelGroup(1)
                .add(defaultPanelLayout.createSequentialGroup()
                .add(defaultPanelLayout.createParallelGroup(1)
                .add(defaultPanelLayout.createSequentialGroup().add(10, 10, 10)
                .add(defaultPanelLayout.createParallelGroup(1).add(modemModelHeaderPanel3, -2, -1, -2)
                .add(defaultManagementPanel, -2, -1, -2).add(jScrollPane3, -2, 359, -2)
                .add(lightGradientPanel3, -2, -1, -2)
                .add(defaultPanelLayout.createSequentialGroup().add(ascii1, -2, -1, -2).add(0, 0, 0)
                .add(defaultPanelLayout.createParallelGroup(1).add(jScrollPane5, -2, 359, -2).add(hex1, -2, -1, -2))))
                .add(21, 21, 21)
                .add(defaultPanelLayout.createParallelGroup(1).add(modemModelPanel1, -2, -1, -2)
                .add(modemHeaderPanel1, -2, -1, -2).add(modemModelHeaderPanel1, -2, -1, -2)
                .add(modemParamsPanel1, -2, -1, -2)))
                .add(defaultPanelLayout.createSequentialGroup().addContainerGap().add(userGuideButton2, -2, -1, -2)
                .add(74, 74, 74).add(saveASCIILogButton1, -2, -1, -2))).addContainerGap(-1, 32767)));

        defaultPanelLayout.linkSize(new Component[]{hex1, jScrollPane5}, 1);

        defaultPanelLayout.setVerticalGroup(
                defaultPanelLayout.createParallelGroup(1)
                .add(defaultPanelLayout.createSequentialGroup().add(15, 15, 15)
                .add(defaultPanelLayout.createParallelGroup(1).add(modemModelHeaderPanel1, -2, -1, -2)
                .add(modemModelHeaderPanel3, -2, -1, -2)).add(0, 0, 0)
                .add(defaultPanelLayout.createParallelGroup(1)
                .add(defaultPanelLayout.createSequentialGroup().add(modemModelPanel1, -2, -1, -2).add(0, 0, 0)
                .add(modemHeaderPanel1, -2, -1, -2).add(0, 0, 0).add(modemParamsPanel1, -2, -1, -2).addContainerGap())
                .add(defaultPanelLayout.createSequentialGroup().add(defaultManagementPanel, -2, -1, -2).add(22, 22, 22)
                .add(lightGradientPanel3, -2, -1, -2).add(0, 0, 0)
                .add(defaultPanelLayout.createParallelGroup(2).add(jScrollPane5, -2, 271, -2)
                .add(jScrollPane3, -2, 271, -2)).add(0, 0, 0)
                .add(defaultPanelLayout.createParallelGroup(1).add(hex1, -2, -1, -2).add(2, ascii1, -2, -1, -2))
                .addPreferredGap(0)
                .add(defaultPanelLayout.createParallelGroup(1)
                .add(defaultPanelLayout.createSequentialGroup().add(saveASCIILogButton1, -2, -1, -2).add(0, 0, 32767))
                .add(2, defaultPanelLayout.createSequentialGroup().add(0, 22, 32767).add(userGuideButton2, -2, -1, -2)))))));

        jTabbedPane1.addTab("tab2", defaultPanel);

        settingsPanel.setBackground(new Color(225, 232, 234));
        settingsPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(162, 166, 168)));
        settingsPanel.setPreferredSize(new Dimension(995, 592));

        modeSetPanel.setBackground(new Color(246, 250, 245));
        modeSetPanel.setPreferredSize(new Dimension(240, 130));

        modeLabel.setFont(new Font("Arial", 1, 12));
        modeLabel.setForeground(new Color(88, 99, 105));
        modeLabel.setText(language[33]);

        modeBox.setBackground(Color.WHITE);
        modeBox.setModel(new DefaultComboBoxModel<String>(new String[]{" "}));
        modeBox.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));
        modeBox.setUI(ColorArrowUI.createUI(modeBox));

        modeProgressBar.setForeground(Color.BLUE);
        modeProgressBar.setMinimumSize(new Dimension(10, 12));
        modeProgressBar.setPreferredSize(new Dimension(192, 13));

        modeSetStartButton.setBorder(null);
        modeSetStartButton.setForeground(new Color(255, 255, 255));
        modeSetStartButton.setFocusPainted(false);
        modeSetStartButton.setFont(new Font("Arial", 1, 12));
        modeSetStartButton.setHorizontalTextPosition(0);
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
        modeSetStopButton.setFont(new Font("Arial", 1, 12));
        modeSetStopButton.setHorizontalTextPosition(0);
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
                modeSetPanelLayout.createParallelGroup(1)
                .add(modeSetPanelLayout.createSequentialGroup().addContainerGap()
                .add(modeSetPanelLayout.createParallelGroup(1)
                .add(modeSetPanelLayout.createSequentialGroup().add(modeLabel, -2, 57, -2).addPreferredGap(0)
                .add(modeBox, 0, -1, 32767))
                .add(modeSetPanelLayout.createSequentialGroup().add(modeSetStartButton, -2, -1, -2)
                .addPreferredGap(0, 30, 32767).add(modeSetStopButton, -2, -1, -2)).add(modeProgressBar, -1, -1, 32767))
                .addContainerGap()));
        modeSetPanelLayout.setVerticalGroup(
                modeSetPanelLayout.createParallelGroup(1)
                .add(modeSetPanelLayout.createSequentialGroup().add(20, 20, 20)
                .add(modeSetPanelLayout.createParallelGroup(3).add(modeLabel).add(modeBox, -2, -1, -2)).add(18, 18, 18)
                .add(modeSetPanelLayout.createParallelGroup(1).add(modeSetStopButton, -2, -1, -2)
                .add(modeSetStartButton, -2, -1, -2)).add(18, 18, 18).add(modeProgressBar, -2, -1, -2)
                .addContainerGap(18, 32767)));
        saveASCIILogButton2.setBackground(new Color(16, 80, 144));
        saveASCIILogButton2.setFont(new Font("Arial", 1, 12));
        saveASCIILogButton2.setForeground(new Color(255, 255, 255));
        saveASCIILogButton2.setText(language[29]);
        saveASCIILogButton2.setBorder(null);
        saveASCIILogButton2.setFocusPainted(false);
        saveASCIILogButton2.setPreferredSize(new Dimension(125, 23));
        saveASCIILogButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                saveASCIILogButton2ActionPerformed(evt);
            }
        });

        userGuideButton3.setBackground(new Color(225, 232, 234));
        userGuideButton3.setFont(new Font("Arial", 1, 14));
        userGuideButton3.setForeground(new Color(255, 255, 255));
        userGuideButton3.setText(language[17]);
        userGuideButton3.setHorizontalTextPosition(0);
        userGuideButton3.setVerticalTextPosition(0);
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

        modemCurLabel2.setFont(new Font("Arial", 1, 12));
        modemCurLabel2.setForeground(new Color(88, 99, 105));
        modemCurLabel2.setText(language[4]);
        modemCurLabel2.setPreferredSize(new Dimension(65, 15));

        modemCurField2.setEditable(false);
        modemCurField2.setBackground(new Color(244, 245, 245));
        modemCurField2.setBorder(BorderFactory.createLineBorder(new Color(185, 189, 189)));

        GroupLayout modemModelPanel2Layout = new GroupLayout(modemModelPanel2);
        modemModelPanel2.setLayout(modemModelPanel2Layout);
        modemModelPanel2Layout.setHorizontalGroup(
                modemModelPanel2Layout.createParallelGroup(1)
                .add(modemModelPanel2Layout.createSequentialGroup().addContainerGap().add(modemCurLabel2, -2, -1, -2)
                .add(23, 23, 23).add(modemCurField2, -2, 130, -2).addContainerGap()));
        modemModelPanel2Layout.setVerticalGroup(
                modemModelPanel2Layout.createParallelGroup(1)
                .add(modemModelPanel2Layout.createSequentialGroup().add(20, 20, 20)
                .add(modemModelPanel2Layout.createParallelGroup(3).add(modemCurLabel2, -2, -1, -2)
                .add(modemCurField2, -2, -1, -2)).addContainerGap(42, 32767)));
        modemModelHeaderPanel2.setForeground(new Color(88, 99, 105));
        modemModelHeaderPanel2.setPreferredSize(new Dimension(240, 28));

        modemModelHeaderLabel2.setFont(new Font("Arial", 1, 12));
        modemModelHeaderLabel2.setForeground(new Color(88, 99, 105));
        modemModelHeaderLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        modemModelHeaderLabel2.setText(language[4]);

        GroupLayout modemModelHeaderPanel2Layout = new GroupLayout(modemModelHeaderPanel2);
        modemModelHeaderPanel2.setLayout(modemModelHeaderPanel2Layout);
        modemModelHeaderPanel2Layout.setHorizontalGroup(
                modemModelHeaderPanel2Layout.createParallelGroup(1).add(2, modemModelHeaderLabel2, -1, 240, 32767));
        modemModelHeaderPanel2Layout.setVerticalGroup(
                modemModelHeaderPanel2Layout.createParallelGroup(1).add(modemModelHeaderLabel2, -1, 28, 32767));
        modemHeaderPanel2.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, new Color(200, 204, 205)));
        modemHeaderPanel2.setPreferredSize(new Dimension(240, 27));

        modemHeaderLabel2.setFont(new Font("Arial", 1, 12));
        modemHeaderLabel2.setForeground(new Color(88, 99, 105));
        modemHeaderLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        modemHeaderLabel2.setText(language[5]);

        GroupLayout modemHeaderPanel2Layout = new GroupLayout(modemHeaderPanel2);
        modemHeaderPanel2.setLayout(modemHeaderPanel2Layout);
        modemHeaderPanel2Layout.setHorizontalGroup(
                modemHeaderPanel2Layout.createParallelGroup(1).add(2, modemHeaderLabel2, -1, 238, 32767));
        modemHeaderPanel2Layout.setVerticalGroup(
                modemHeaderPanel2Layout.createParallelGroup(1).add(modemHeaderLabel2, -1, 26, 32767));
        modemParamsPanel2.setBackground(new Color(246, 250, 245));
        modemParamsPanel2.setPreferredSize(new Dimension(240, 120));

        modemCurNumberLabel2.setFont(new Font("Arial", 1, 12));
        modemCurNumberLabel2.setForeground(new Color(88, 99, 105));
        modemCurNumberLabel2.setText(language[7]);

        modemCurSpeedLabel2.setFont(new Font("Arial", 1, 12));
        modemCurSpeedLabel2.setForeground(new Color(88, 99, 105));
        modemCurSpeedLabel2.setText(language[8]);

        modemCurFormatLabel2.setFont(new Font("Arial", 1, 12));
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
                modemParamsPanel2Layout.createParallelGroup(1)
                .add(modemParamsPanel2Layout.createSequentialGroup().addContainerGap()
                .add(modemParamsPanel2Layout.createParallelGroup(1, false).add(modemCurFormatLabel2, -2, 68, -2)
                .add(modemCurSpeedLabel2, -2, 1, 32767).add(modemCurNumberLabel2, -2, 1, 32767)).add(36, 36, 36)
                .add(modemParamsPanel2Layout.createParallelGroup(1).add(modemCurNumberField2, -2, 114, -2)
                .add(modemCurSpeedField2, -2, 114, -2).add(modemCurFormatSpeed2, -2, 114, -2)).addContainerGap()));
        modemParamsPanel2Layout.linkSize(new Component[]{modemCurFormatSpeed2, modemCurNumberField2, modemCurSpeedField2}, 1);
        modemParamsPanel2Layout.setVerticalGroup(
                modemParamsPanel2Layout.createParallelGroup(1)
                .add(modemParamsPanel2Layout.createSequentialGroup().addContainerGap(20, 32767)
                .add(modemParamsPanel2Layout.createParallelGroup(3).add(modemCurNumberLabel2)
                .add(modemCurNumberField2, -2, -1, -2)).add(18, 18, 18)
                .add(modemParamsPanel2Layout.createParallelGroup(3).add(modemCurSpeedLabel2)
                .add(modemCurSpeedField2, -2, -1, -2)).add(18, 18, 18)
                .add(modemParamsPanel2Layout.createParallelGroup(3).add(modemCurFormatLabel2)
                .add(modemCurFormatSpeed2, -2, -1, -2)).add(16, 16, 16)));
        lightGradientPanel4.setPreferredSize(new Dimension(718, 30));

        logLabel5.setFont(new Font("Arial", 1, 12));
        logLabel5.setForeground(new Color(88, 99, 105));
        logLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        logLabel5.setText(language[26]);

        GroupLayout lightGradientPanel4Layout = new GroupLayout(lightGradientPanel4);
        lightGradientPanel4.setLayout(lightGradientPanel4Layout);
        lightGradientPanel4Layout.setHorizontalGroup(
                lightGradientPanel4Layout.createParallelGroup(1).add(logLabel5, -1, 718, 32767));
        lightGradientPanel4Layout.setVerticalGroup(
                lightGradientPanel4Layout.createParallelGroup(1).add(logLabel5, -1, 30, 32767));
        ascii2.setBackground(new Color(246, 250, 245));
        ascii2.setPreferredSize(new Dimension(356, 23));

        asciiLabel3.setBackground(new Color(246, 250, 245));
        asciiLabel3.setFont(new Font("Arial", 1, 12));
        asciiLabel3.setForeground(new Color(88, 99, 105));
        asciiLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        asciiLabel3.setText(language[27]);
        asciiLabel3.setPreferredSize(new Dimension(355, 23));

        GroupLayout ascii2Layout = new GroupLayout(ascii2);
        ascii2.setLayout(ascii2Layout);
        ascii2Layout.setHorizontalGroup(
                ascii2Layout.createParallelGroup(1).add(asciiLabel3, -1, 359, 32767));
        ascii2Layout.setVerticalGroup(
                ascii2Layout.createParallelGroup(1).add(asciiLabel3, -1, -1, 32767));
        hex2.setBackground(new Color(246, 250, 245));
        hex2.setPreferredSize(new Dimension(356, 23));

        hexLabel3.setBackground(new Color(246, 250, 245));
        hexLabel3.setFont(new Font("Arial", 1, 12));
        hexLabel3.setForeground(new Color(88, 99, 105));
        hexLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        hexLabel3.setText(language[28]);
        hexLabel3.setPreferredSize(new Dimension(355, 23));

        GroupLayout hex2Layout = new GroupLayout(hex2);
        hex2.setLayout(hex2Layout);
        hex2Layout.setHorizontalGroup(
                hex2Layout.createParallelGroup(1).add(hexLabel3, -1, -1, 32767));
        hex2Layout.setVerticalGroup(
                hex2Layout.createParallelGroup(1).add(hexLabel3, -1, -1, 32767));
        modemHeaderPanel3.setPreferredSize(new Dimension(240, 28));

        modemHeaderLabel3.setFont(new Font("Arial", 1, 12));
        modemHeaderLabel3.setForeground(new Color(88, 99, 105));
        modemHeaderLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        modemHeaderLabel3.setText(language[33]);
        modemHeaderLabel3.setPreferredSize(new Dimension(250, 29));

        GroupLayout modemHeaderPanel3Layout = new GroupLayout(modemHeaderPanel3);
        modemHeaderPanel3.setLayout(modemHeaderPanel3Layout);
        modemHeaderPanel3Layout.setHorizontalGroup(
                modemHeaderPanel3Layout.createParallelGroup(1).add(modemHeaderLabel3, -1, 240, 32767));
        modemHeaderPanel3Layout.setVerticalGroup(
                modemHeaderPanel3Layout.createParallelGroup(1)
                .add(modemHeaderPanel3Layout.createSequentialGroup().add(modemHeaderLabel3, -2, -1, -2).add(0, 0, 32767)));
        jScrollPane8.getVerticalScrollBar().setUI(new MyScrollBarUI());
        jScrollPane8.setBorder(null);

        hexTextArea3.setEditable(false);
        hexTextArea3.setBackground(new Color(246, 250, 245));
        hexTextArea3.setColumns(20);
        hexTextArea3.setFont(new Font("Arial", 1, 12));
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
        asciiTextArea3.setFont(new Font("Arial", 1, 12));
        asciiTextArea3.setForeground(new Color(88, 99, 105));
        asciiTextArea3.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n    <p style=\"margin-top: 3\">\r\n      \r\n    </p>\r\n  </body>\r\n</html>\r\n");
        asciiTextArea3.setMaximumSize(new Dimension(372, 200));
        asciiTextArea.setSize(asciiTextArea.getPreferredSize());
        jScrollPane4.setViewportView(asciiTextArea3);

        GroupLayout settingsPanelLayout = new GroupLayout(settingsPanel);
        settingsPanel.setLayout(settingsPanelLayout);
        settingsPanelLayout.setHorizontalGroup(
                settingsPanelLayout.createParallelGroup(1)
                .add(settingsPanelLayout.createSequentialGroup()
                .add(settingsPanelLayout.createParallelGroup(1)
                .add(settingsPanelLayout.createSequentialGroup()
                .add(settingsPanelLayout.createParallelGroup(1)
                .add(settingsPanelLayout.createSequentialGroup().add(10, 10, 10).add(ascii2, -2, 359, -2).add(0, 0, 0)
                .add(hex2, -1, 359, 32767))
                .add(2,
                settingsPanelLayout.createParallelGroup(2)
                .add(1,
                settingsPanelLayout.createSequentialGroup().add(10, 10, 10).add(lightGradientPanel4, -2, -1, -2))
                .add(settingsPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane4, -2, 359, -2)
                .add(0, 0, 0).add(jScrollPane8, -2, 359, -2))
                .add(1,
                settingsPanelLayout.createSequentialGroup().add(12, 12, 12).add(userGuideButton3, -2, -1, -2)
                .add(75, 75, 75).add(saveASCIILogButton2, -2, -1, -2)))).add(20, 20, 20))
                .add(settingsPanelLayout.createSequentialGroup().add(10, 10, 10)
                .add(settingsPanelLayout.createParallelGroup(1, false).add(modeSetPanel, -1, -1, -2)
                .add(modemHeaderPanel3, -1, -1, -2)).addPreferredGap(0, -1, 32767)))
                .add(settingsPanelLayout.createParallelGroup(1).add(modemModelPanel2, -2, -1, -2)
                .add(modemHeaderPanel2, -2, -1, -2).add(modemModelHeaderPanel2, -2, -1, -2)
                .add(modemParamsPanel2, -2, -1, -2)).add(11, 11, 11)));

        settingsPanelLayout.linkSize(new Component[]{hex2, jScrollPane8}, 1);

        settingsPanelLayout.setVerticalGroup(
                settingsPanelLayout.createParallelGroup(1)
                .add(settingsPanelLayout.createSequentialGroup().add(15, 15, 15)
                .add(settingsPanelLayout.createParallelGroup(1)
                .add(settingsPanelLayout.createSequentialGroup().add(modemHeaderPanel3, -2, -1, -2).add(0, 0, 0)
                .add(modeSetPanel, -2, -1, -2).add(22, 22, 22).add(lightGradientPanel4, -2, -1, -2).add(0, 0, 0)
                .add(settingsPanelLayout.createParallelGroup(2).add(jScrollPane8, -2, 271, -2)
                .add(jScrollPane4, -2, 271, -2)).add(0, 0, 0)
                .add(settingsPanelLayout.createParallelGroup(1).add(hex2, -2, -1, -2).add(2, ascii2, -2, -1, -2))
                .addPreferredGap(0)
                .add(settingsPanelLayout.createParallelGroup(1)
                .add(settingsPanelLayout.createSequentialGroup().add(saveASCIILogButton2, -2, -1, -2).add(0, 0, 32767))
                .add(2, settingsPanelLayout.createSequentialGroup().add(0, 22, 32767).add(userGuideButton3, -2, -1, -2))))
                .add(settingsPanelLayout.createSequentialGroup().add(modemModelHeaderPanel2, -2, -1, -2).add(0, 0, 0)
                .add(modemModelPanel2, -2, -1, -2).add(0, 0, 0).add(modemHeaderPanel2, -2, -1, -2).add(0, 0, 0)
                .add(modemParamsPanel2, -2, -1, -2).addContainerGap()))));

        jTabbedPane1.addTab("tab3", settingsPanel);

        infoPanel.setBackground(new Color(225, 232, 234));
        infoPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(162, 166, 168)));

        helpTabbedPane.setBackground(new Color(235, 236, 236));
        helpTabbedPane.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, new Color(185, 189, 189)));
        helpTabbedPane.setForeground(new Color(255, 255, 255));
        helpTabbedPane.setFont(new Font("Arial", 1, 12));
        helpTabbedPane.setPreferredSize(new Dimension(594, 423));
        helpTabbedPane.setUI(new CustomTabbedPaneUI());

        aboutProgramPanel.setBackground(new Color(246, 250, 245));

        jScrollPane6.setBorder(null);

        jTextPane1.setEditable(false);
        jTextPane1.setBackground(new Color(246, 250, 245));
        jTextPane1.setBorder(null);
        jTextPane1.setContentType("text/html");
        jTextPane1.setText("<html><style type=\"text/css\">p {line-height: 5px;}</style><font face=\"arial\" color=\"#586369\" align=\"justify\"><p>" + language[95] + "</p></font></html>");

        jScrollPane6.setViewportView(jTextPane1);

        GroupLayout aboutProgramPanelLayout = new GroupLayout(aboutProgramPanel);
        aboutProgramPanel.setLayout(aboutProgramPanelLayout);
        aboutProgramPanelLayout.setHorizontalGroup(
                aboutProgramPanelLayout.createParallelGroup(1)
                .add(aboutProgramPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane6, -1, 567, 32767)
                .addContainerGap()));
        aboutProgramPanelLayout.setVerticalGroup(
                aboutProgramPanelLayout.createParallelGroup(1)
                .add(aboutProgramPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane6, -1, 371, 32767)
                .addContainerGap()));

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
                helpPanelLayout.createParallelGroup(1)
                .add(helpPanelLayout.createSequentialGroup().addContainerGap().add(jScrollPane7, -1, 577, 32767)));
        helpPanelLayout.setVerticalGroup(
                helpPanelLayout.createParallelGroup(1).add(jScrollPane7, -1, 393, 32767));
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
                aboutIrzPanelLayout.createParallelGroup(1).add(jScrollPane10, -1, 587, 32767));
        aboutIrzPanelLayout.setVerticalGroup(
                aboutIrzPanelLayout.createParallelGroup(1).add(jScrollPane10, -1, 393, 32767));
        helpTabbedPane.addTab(language[87], aboutIrzPanel);

        userGuideButton4.setBackground(new Color(225, 232, 234));
        userGuideButton4.setFont(new Font("Arial", 1, 14));
        userGuideButton4.setForeground(new Color(255, 255, 255));
        userGuideButton4.setText(language[17]);
        userGuideButton4.setHorizontalTextPosition(0);
        userGuideButton4.setVerticalTextPosition(0);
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
                infoPanelLayout.createParallelGroup(1)
                .add(infoPanelLayout.createSequentialGroup()
                .add(infoPanelLayout.createParallelGroup(1)
                .add(infoPanelLayout.createSequentialGroup().add(10, 10, 10).add(userGuideButton4, -2, -1, -2))
                .add(infoPanelLayout.createSequentialGroup().add(186, 186, 186).add(helpTabbedPane, -2, -1, -2)))
                .addContainerGap(215, 32767)));
        infoPanelLayout.setVerticalGroup(
                infoPanelLayout.createParallelGroup(1)
                .add(infoPanelLayout.createSequentialGroup().add(79, 79, 79).add(helpTabbedPane, -2, -1, -2)
                .addPreferredGap(0, 45, 32767).add(userGuideButton4, -2, -1, -2)));
        helpTabbedPane.getAccessibleContext().setAccessibleName("language[86]");
        jTabbedPane1.addTab("tab4", infoPanel);

        jTabbedPane1.setBounds(0, 0, 1000, 600);
        jLayeredPane1.add(jTabbedPane1, JLayeredPane.DEFAULT_LAYER);
        jTabbedPane1.getAccessibleContext().setAccessibleName("");

        getContentPane().add(jLayeredPane1, new AbsoluteConstraints(0, 5, -1, 600));

        siteLabel1.setFont(new Font("Arial", 1, 13));
        siteLabel1.setForeground(new Color(88, 99, 105));
        siteLabel1.setText("www.vendor-site.example");
        siteLabel1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                siteLabel1MouseClicked(evt);
            }
        });
        getContentPane().add(siteLabel1, new AbsoluteConstraints(10, 660, -1, -1));

        irzLabel.setIcon(new ImageIcon("pic\\irz.png"));
        irzLabel.setPreferredSize(new Dimension(95, 51));
        irzLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                irzLabelMouseClicked(evt);
            }
        });
        getContentPane().add(irzLabel, new AbsoluteConstraints(890, 611, -1, 60));

        pack();
        
    }
}
