/*
 * Maps a modem model name to a fixed set of serial settings and AT command lists. getModem chooses
 * one branch by exact name, fills the arrays, sets the shared SearchDevice.oneFormatFlag as a side
 * effect and returns a new Modem holding them. The public fields carry those arrays as passed.
 * remoteCommands and localCommands stay null unless the branch supplies them. isCinterion is a
 * separate membership test on the stored name, so a Modem built directly through a constructor
 * gets the same answer as one from getModem.
 */
package modems;

import jalrador.MainWindow;
import jalrador.SearchDevice;

public class Modem {
    public String model;
    /**
     * Baud rates in probing order, led by 115200 and 9600; the constructors receive this array
     * under the parameter name baudrates.
     */
    public String[] baudratesSearch;
    /**
     * Choices for a list shown to the user: a blank entry, a localized label from
     * MainWindow.language[42], then rates in ascending order.
     */
    public String[] baudratesList;
    /**
     * Frame formats as data bits, parity and stop bits, such as 8-N-1, with a blank first entry.
     */
    public String[] formats;
    /**
     * Each command string ends with a carriage return, the terminator that follows an AT command
     * line, so entries can be written out as they are.
     */
    public String[] testCommands;
    public String[] defaultCommands;
    /**
     * Only the first two model groups in getModem fill these two arrays; every other path and the
     * six-argument constructor leave them null, so readers must check before iterating.
     */
    public String[] remoteCommands = null;
    public String[] localCommands = null;

    /**
     * Stores the array references as given, without copying, so later changes by the caller show
     * through the fields.
     */
    public Modem(String model, String[] baudrates, String[] baudratesList, String[] formats, String[] testCommands, String[] defaultCommands) {
	this.model = model;
	this.baudratesSearch = baudrates;
	this.baudratesList = baudratesList;
	this.formats = formats;
	this.testCommands = testCommands;
	this.defaultCommands = defaultCommands;
    }

    /**
     * Same as the six-argument form, plus the two extra command lists.
     */
    public Modem(String model, String[] baudrates, String[] baudratesList, String[] formats, String[] testCommands, String[] defaultCommands, String[] remoteCommands, String[] localCommands) {
	this.model = model;
	this.baudratesSearch = baudrates;
	this.baudratesList = baudratesList;
	this.formats = formats;
	this.testCommands = testCommands;
	this.defaultCommands = defaultCommands;
	this.remoteCommands = remoteCommands;
	this.localCommands = localCommands;
    }
    
    /**
     * Matches model by exact, case-sensitive equals, so a null name throws NullPointerException
     * and any unlisted name falls to the last branch with its generic settings. Each call builds
     * fresh arrays and reads MainWindow.language[42] at that moment, so that table must already be
     * filled. Every branch writes SearchDevice.oneFormatFlag, so the flag reflects the most recent
     * call, not a particular Modem.
     */
    public static Modem getModem(String model) {
	String baudrates[];
	String baudratesList[];
	String formats[];
	String testCommands[];
	String defaultCommands[];
	String remoteCommands[];
	String localCommands[];

	// Group whose formats hold only the blank entry and 8-N-1, which matches setting oneFormatFlag
	// to true; its rates stop at 230400.
	if ((model.equals("MC52iT")) || (model.equals("MC55iT")) || (model.equals("MC52iWDT")) || (model.equals("MG Terminal")) || (model.equals("MC52PU")) || (model.equals("MC52i-422"))) {
	    baudrates = new String[]{"115200", "9600", "230400", "57600", "38400", "28800", "19200", "14400", "4800", "2400", "1200", "600", "300"};
	    baudratesList = new String[]{" ", MainWindow.language[42], "300", "600", "1200", "2400", "4800", "9600", "14400", "19200", "28800", "38400", "57600", "115200", "230400"};
	    formats = new String[]{" ", "8-N-1"};
	    testCommands = new String[]{"atq0\r", "at+creg=2\r", "at+cmee=2\r", "ati\r", "ati1\r", "at^scks?\r", "at^scid\r", "at+cpin?\r", "at+creg?\r", "at+cops?\r", "at+cops=?\r", "at&v\r", "at+csq\r"};
	    // Unlike the remote and local lists of this group, the default list keeps at+ipr=0 rather
	    // than fixing the rate at 9600.
	    defaultCommands = new String[]{"at&f\r", "at+ipr=0\r", "at^ssync=1\r", "at&w\r", "at^smso\r"};
	    remoteCommands = new String[]{"at&f\r", "at+ipr=9600\r", "at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r", "ats0=1\r", "at&c1\r", "at&d0\r", "at+cbst=71,0,1\r", "ate0\r", "at&w\r", "at^smso\r"};
	    localCommands = new String[]{"at&f\r", "at+ipr=9600\r", "at&d0\r", "ate0\r", "at&w\r", "at^smso\r"};

	    SearchDevice.oneFormatFlag = true;

	    return new Modem(model, baudrates, baudratesList, formats, testCommands, defaultCommands, remoteCommands, localCommands);

	} else if ((model.equals("MC55i-485GI")) || (model.equals("MC52i-485GI"))) {
	    baudrates = new String[]{"115200", "9600", "230400", "57600", "38400", "28800", "19200", "14400", "4800", "2400", "1200", "600", "300"};
	    baudratesList = new String[]{" ", MainWindow.language[42], "300", "600", "1200", "2400", "4800", "9600", "14400", "19200", "28800", "38400", "57600", "115200", "230400"};
	    formats = new String[]{" ", "8-N-1"};
	    testCommands = new String[]{"atq0\r", "at+creg=2\r", "at+cmee=2\r", "ati\r", "ati1\r", "at^scks?\r", "at^scid\r", "at+cpin?\r", "at+creg?\r", "at+cops?\r", "at+cops=?\r", "at&v\r", "at+csq\r"};
	    defaultCommands = new String[]{"at&f\r", "at^ssync=1\r", "at+ipr=9600\r", "at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r", "ats0=1\r", "at&c1\r", "at&d0\r", "at+cbst=71,0,1\r", "ate0\r", "at&w\r", "at^smso\r"};
	    remoteCommands = new String[]{"at&f\r", "at+ipr=9600\r", "at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r", "ats0=1\r", "at&c1\r", "at&d0\r", "at+cbst=71,0,1\r", "ate0\r", "at&w\r", "at^smso\r"};
	    localCommands = new String[]{"at+ipr=9600\r", "at&d0\r", "ate0\r", "at&w\r", "at^smso\r"};

	    SearchDevice.oneFormatFlag = true;

	    return new Modem(model, baudrates, baudratesList, formats, testCommands, defaultCommands, remoteCommands, localCommands);
	} else if ((model.equals("ES75iT")) || (model.equals("TC65i-485GI"))) {
	    baudrates = new String[]{"115200", "9600", "921600", "460800", "230400", "57600", "38400", "28800", "19200", "14400", "4800", "2400", "1200", "600", "300"};
	    baudratesList = new String[]{" ", MainWindow.language[42], "300", "600", "1200", "2400", "4800", "9600", "14400", "19200", "28800", "38400", "57600", "115200", "230400", "460800", "921600"};
	    formats = new String[]{" ", "8-N-1", "7-E-1", "7-O-1", "8-E-1", "8-O-1", "8-N-2"};
	    testCommands = new String[]{"atq0\r", "at+cmee=2\r", "at+creg=2\r", "ati\r", "at^scid\r", "at+cpin?\r", "at+creg?\r", "at+cops?\r", "at+cops=?\r", "at&v\r", "at+csq\r"};
	    defaultCommands = new String[]{"at&f\r", "at+ipr=0\r", "at^ssync=1\r", "at&w\r", "at^smso\r"};

	    SearchDevice.oneFormatFlag = false;

	    return new Modem(model, baudrates, baudratesList, formats, testCommands, defaultCommands);
	} else if (model.equals("TC65 Lite")) {
	    baudrates = new String[]{"115200", "9600", "921600", "460800", "230400", "57600", "38400", "28800", "19200", "14400", "4800", "2400", "1200", "600", "300"};
	    baudratesList = new String[]{" ", MainWindow.language[42], "300", "600", "1200", "2400", "4800", "9600", "14400", "19200", "28800", "38400", "57600", "115200", "230400", "460800", "921600"};
	    formats = new String[]{" ", "8-N-1", "7-E-1", "7-O-1", "8-E-1", "8-O-1", "8-N-2"};
	    testCommands = new String[]{"atq0\r", "at+cmee=2\r", "at+creg=2\r", "ati\r", "at^scid\r", "at+cpin?\r", "at+creg?\r", "at+cops?\r", "at+cops=?\r", "at&v\r", "at+csq\r"};
	    defaultCommands = new String[]{"at&f\r", "at+ipr=115200\r", "at^ssync=1\r", "at&w\r", "at^smso\r"};

	    SearchDevice.oneFormatFlag = false;

	    return new Modem(model, baudrates, baudratesList, formats, testCommands, defaultCommands);
	} else if (model.equals("TC65Smart")) {
	    baudrates = new String[]{"115200", "9600", "921600", "460800", "230400", "57600", "38400", "28800", "19200", "14400", "4800", "2400", "1200", "600", "300"};
	    baudratesList = new String[]{" ", MainWindow.language[42], "300", "600", "1200", "2400", "4800", "9600", "14400", "19200", "28800", "38400", "57600", "115200", "230400", "460800", "921600"};
	    formats = new String[]{" ", "8-N-1", "7-E-1", "7-O-1", "8-E-1", "8-O-1", "8-N-2"};
	    testCommands = new String[]{"atq0\r", "at+cmee=2\r", "at+creg=2\r", "ati\r", "at^scid\r", "at+cpin?\r", "at+creg?\r", "at+cops?\r", "at+cops=?\r", "at&v\r", "at+csq\r"};
	    defaultCommands = new String[]{"at&f\r", "at+ipr=0\r", "at^ssync=1\r", "at^sspi=0000,4000,4000\r", "<aFE1120>\r", "<aFE12FF>\r", "<aFE13FF>\r", "#\r", "at&w\r", "at^smso\r"};

	    SearchDevice.oneFormatFlag = false;

	    return new Modem(model, baudrates, baudratesList, formats, testCommands, defaultCommands);
	} else if (model.equals("Q24PL001")) {
	    baudrates = new String[]{"115200", "9600", "57600", "38400", "19200", "4800", "2400", "1200", "300"};
	    baudratesList = new String[]{" ", MainWindow.language[42], "300", "1200", "2400", "4800", "9600", "19200", "38400", "57600", "115200"};
	    formats = new String[]{" ", "8-N-2", "8-E-1", "8-N-1", "8-O-1", "7-N-2", "7-E-1", "7-O-1", "7-N-1"};
	    testCommands = new String[]{"atq0\r", "at+cmee=1\r", "at+cgmi\r", "at+cgmm\r", "at+whwv\r", "at+ccid?\r", "at+cpin?\r", "at+cops=?\r", "at&v\r", "at+csq\r"};
	    defaultCommands = new String[]{"at&f\r", "at#sled=2\r", "at+ipr=0\r", "at&w\r"};

	    SearchDevice.oneFormatFlag = false;

	    return new Modem(model, baudrates, baudratesList, formats, testCommands, defaultCommands);
	} else if (model.equals("ES90PU")) {
	    baudrates = new String[]{"115200", "9600", "230400", "57600", "38400", "19200", "4800", "2400", "1200", "600", "300"};
	    baudratesList = new String[]{" ", MainWindow.language[42], "300", "600", "1200", "2400", "4800", "9600", "19200", "38400", "57600", "115200", "230400"};
	    formats = new String[]{" ", "8-N-2", "8-E-1", "8-N-1", "8-O-1", "7-N-2", "7-E-1", "7-O-1", "7-N-1"};
	    testCommands = new String[]{"atq0\r", "at+cmee=2\r", "at+creg=2\r", "ati\r", "at+ciccid\r", "at+cpin?\r", "at+creg?\r", "at+cops?\r", "at+cops=?\r", "at^sysinfo\r", "at^syscfg?\r", "at&v\r", "at+csq\r"};
	    defaultCommands = new String[]{"at&f\r", "at+ipr=115200\r"};

	    SearchDevice.oneFormatFlag = false;

	    return new Modem(model, baudrates, baudratesList, formats, testCommands, defaultCommands);
	} else {
	    // Fallback for any unmatched name, for example an empty string or a lowercase spelling of
	    // a listed model.
	    baudrates = new String[]{"115200", "9600", "230400", "57600", "38400", "19200", "4800", "2400", "1200", "600", "300"};
	    baudratesList = new String[]{" ", MainWindow.language[42], "300", "600", "1200", "2400", "4800", "9600", "19200", "38400", "57600", "115200", "230400"};
	    formats = new String[]{" ", "8-N-2", "8-E-1", "8-N-1", "8-O-1", "7-N-2", "7-E-1", "7-O-1", "7-N-1"};
	    testCommands = new String[]{"atq0\r", "at+cmee=2\r", "at+creg=2\r", "ati\r", "at+cpin?\r", "at+creg?\r", "at+cops?\r", "at+cops=?\r", "at^sysinfo\r", "at^syscfg?\r", "at&v\r", "at+csq\r"};
	    defaultCommands = new String[]{"at&f\r", "at+ipr=115200\r"};

	    SearchDevice.oneFormatFlag = false;

	    return new Modem(model, baudrates, baudratesList, formats, testCommands, defaultCommands);
	}
    }

    /**
     * Returns true for exactly twelve names, which cover every name matched in the first five
     * branches of getModem; the two later named models and any other name give false. It calls
     * equals on the stored field, so a null model throws NullPointerException.
     */
    public boolean isCinterion() {
	if ((this.model.equals("TC65i-485GI")) || (this.model.equals("TC65Smart")) || (this.model.equals("TC65 Lite")) || (this.model.equals("MG Terminal")) || (this.model.equals("MC52iT")) || (this.model.equals("MC55iT")) || (this.model.equals("MC52PU")) || (this.model.equals("MC55i-485GI")) || (this.model.equals("MC52i-485GI")) || (this.model.equals("MC52iWDT")) || (this.model.equals("MC52i-422")) || (this.model.equals("ES75iT")))
	    return true;
	else
	    return false;
    }
}
