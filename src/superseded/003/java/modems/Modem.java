/*
 * Holds the serial-port and AT-command settings for one modem model, and builds them from a model
 * name. getModem matches the name against fixed groups with String.equals and fills fresh arrays:
 * baud rates to try while searching, baud rates to offer in a list, line formats, and command
 * scripts. As a side effect it writes the shared static SearchDevice.oneFormatFlag, then returns a
 * new Modem through one of the two constructors. Each call overwrites that flag, so code should
 * read it only after getModem has run for the current model. isCinterion later checks the stored
 * name against a list that covers every name with its own branch except Q24PL001 and ES90PU.
 */
package modems;

import jalrador.MainWindow;
import jalrador.SearchDevice;

/**
 * All fields are public and mutable, so any code holding an instance can change them after
 * getModem has built it.
 */
public class Modem {
	public String model;
	/**
	 * baudratesList and formats begin with a " " placeholder entry. remoteCommands and
	 * localCommands stay null for models built through the seven-argument constructor, so code
	 * must check them for null before iterating.
	 */
	public String[] 
		baudratesSearch,//is used to search COM-port
		baudratesList,
		formats,
		testCommands,
		defaultCommands,
		remoteCommands = null,
		localCommands = null;
	/**
	 * boolean value, that declares, whether modem 
	 * has RS485 interface;
	 */
	public boolean rs485;
	/**
	 * Kept as a string and starts as "0"; nothing in this class changes it.
	 */
	public String curSpeed = "0";
	/**
	 * @param baudrates - baudrates tried while searching the device;
	 * @param baudratesForList - baudrates offered in the list;
	 */
	public Modem(
		String model, 
		String[] baudrates,
		String[] baudratesForList, 
		String[] formats,
		String[] testCommands,
		String[] defaultCommands,
		boolean isRS485){
		// getModem uses this shorter constructor for TC65Smart, Q24PL001, ES90PU and any unmatched
		// name, so those models never carry remote or local scripts.
		this.model = model;
		this.baudratesSearch = baudrates;
		this.baudratesList = baudratesForList;
		this.formats = formats;
		this.testCommands = testCommands;
		this.defaultCommands = defaultCommands;
		this.remoteCommands = null;
		this.localCommands = null;
		rs485 = isRS485;
	}
	
	public Modem(
			String model, 
			String[] baudrates, 
			String[] baudratesForList, 
			String[] formats, 
			String[] testCommands, 
			String[] defaultCommands, 
			String[] remoteCommands, 
			String[] localCommands,
			boolean isRS485){
			// The arrays are stored by reference, not copied, so the instance shares them with
			// whoever passed them in.
			this.model = model;
			this.baudratesSearch = baudrates;
			this.baudratesList = baudratesForList;
			this.formats = formats;
			this.testCommands = testCommands;
			this.defaultCommands = defaultCommands;
			this.remoteCommands = remoteCommands;
			this.localCommands = localCommands;
			rs485 = isRS485;
		}
	
	/**
	 * Builds the settings for the given model name
	 * and sets SearchDevice.oneFormatFlag accordingly.
	 */
	public static Modem getModem(String model){
		
		
		
		// Matching is exact and case-sensitive, so a misspelled name is not an error: it falls to
		// the final else and gets the generic settings. A null model throws NullPointerException
		// here.
		if (model.equals("MC52iT") 
				|| model.equals("MC55iT")
				|| model.equals("MC52iWDT")
				|| model.equals("MG Terminal")
				|| model.equals("MC52PU")
				|| model.equals("MC52i-422")){
			
			// Rates are tried in array order: 115200, then 9600, then the rest from 230400 down to
			// 300.
			String[] baudratesSearch = {
					"115200",  //default
					"9600",
					"230400",
					
					"57600",
					"38400",
									
					"28800",
					"19200",
					"14400",
					"4800",
					"2400",
					"1200",
					"600",
					"300",
			};
			// The list is ascending after two leading entries, the blank placeholder and
			// MainWindow.language[42]. That entry is read on every call, so the language array
			// must already be loaded with at least 43 entries, or this line throws.
			String[] baudratesList = {
					" ",
				MainWindow.language[42],
				"300",
				"600",
				"1200",
				"2400",
				"4800",
				"9600",
				"14400",
				"19200",
				"28800",
				"38400",
				"57600",
				"115200",
				"230400",
			};
			// Only one real format follows the placeholder, which matches oneFormatFlag being set
			// true below.
			String[] formats = {
					" ",
				"8-N-1",
			};
			
			// Every command ends with a carriage return, the AT command terminator. The scripts
			// are kept as ordered arrays, so the order here is the order in which they are listed.
			String[] testCommands = {
					"atq0\r",
					"at+creg=2\r",
					"at+cmee=2\r",
					"ati\r",
					"ati1\r",
					"at^scks?\r",
					"at^scid\r",
					"at+cpin?\r",
					"at+creg?\r",
					"at+cops?\r",
					"at+cops=?\r",
					"at&v\r",
					"at+csq\r",
			};
			
			// The trailing comment requires at^smso to remain the final element; new steps belong
			// before it.
			String[] defaultCommands = {
					"at&f\r",
					"at+ipr=0\r",
					"at^ssync=1\r",
					"at&w\r",
					"at^smso\r", // always at the very last
			};
			
			String[] remoteCommands = {
					"at&f\r",
					"at+ipr=9600\r",
					"at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r",
					"ats0=1\r",
					"at&c1\r",
					"at&d0\r",
					"at+cbst=71,0,1\r",
					"ate0\r",
					"at&w\r",
					"at^smso\r",
			};
			String[] localCommands = {
					"at&f\r",
					"at+ipr=9600\r",
					"at&d0\r",
					"ate0\r",
					"at&w\r",
					"at^smso\r",
			};
			// Written before returning so the search code sees a single-format model; every branch
			// writes this flag.
			SearchDevice.oneFormatFlag = true;
			// In this group rs485 is true only for MC52i-422.
			return new Modem
					(
						model, 
						baudratesSearch, 
						baudratesList, 
						formats, 
						testCommands, 
						defaultCommands, 
						remoteCommands, 
						localCommands,
						model.equals("MC52i-422")
					);
			
		} else if (model.equals("MC55i-485GI")
				|| model.equals("MC52i-485GI")){
			
			String[] baudratesSearch = {
					"115200",  //default
					"9600",
					"230400",
					
					"57600",
					"38400",
									
					"28800",
					"19200",
					"14400",
					"4800",
					"2400",
					"1200",
					"600",
					"300",
			};
			String[] baudratesList = {
					" ",
				MainWindow.language[42],
				"300",
				"600",
				"1200",
				"2400",
				"4800",
				"9600",
				"14400",
				"19200",
				"28800",
				"38400",
				"57600",
				"115200",
				"230400",
			};
			String[] formats = {
					" ",
				"8-N-1",
			};
			
			String[] testCommands = {
					"atq0\r",
					"at+creg=2\r",
					"at+cmee=2\r",
					"ati\r",
					"ati1\r",
					"at^scks?\r",
					"at^scid\r",
					"at+cpin?\r",
					"at+creg?\r",
					"at+cops?\r",
					"at+cops=?\r",
					"at&v\r",
					"at+csq\r",
			};
			
			// For the 485GI models this default script is the remote script with at^ssync=1
			// inserted right after at&f.
			String[] defaultCommands = {
					"at&f\r",
				  	"at^ssync=1\r",
				  	"at+ipr=9600\r",
					"at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r",
					"ats0=1\r",
					"at&c1\r",
					"at&d0\r",
					"at+cbst=71,0,1\r",
					"ate0\r",
					"at&w\r",
					"at^smso\r", // always at the very last
			};
			
			String[] remoteCommands = {
					"at&f\r",
					"at+ipr=9600\r",
					"at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r",
					"ats0=1\r",
					"at&c1\r",
					"at&d0\r",
					"at+cbst=71,0,1\r",
					"ate0\r",
					"at&w\r",
					"at^smso\r",
			};
			// Unlike the first group's local script, this one has no leading at&f.
			String[] localCommands = {
					"at+ipr=9600\r",
					"at&d0\r",
					"ate0\r",
					"at&w\r",
					"at^smso\r",
			};
			SearchDevice.oneFormatFlag = true;
			// Both names in this group are marked RS485 unconditionally.
			return new Modem
					(
						model, 
						baudratesSearch, 
						baudratesList, 
						formats, 
						testCommands, 
						defaultCommands, 
						remoteCommands, 
						localCommands,
			true
					);
			
		} else if (model.equals("ES75iT") 
				|| model.equals("TC65i-485GI")){
			// These models add 921600 and 460800 to the search, right after 9600 and ahead of
			// 230400.
			String[] baudratesSearch = {
					"115200",  //default
					"9600",
					"921600",
					"460800",
					"230400",
					"57600",
					"38400",
									
					"28800",
					"19200",
					"14400",
					"4800",
					"2400",
					"1200",
					"600",
					"300",
			};
			String[] baudratesList = {
					" ",
				MainWindow.language[42],
				"300",
				"600",
				"1200",
				"2400",
				"4800",
				"9600",
				"14400",
				"19200",
				"28800",
				"38400",
				"57600",
				"115200",
				"230400",
				"460800",
				"921600",
			};
			// Six real formats follow the placeholder, so oneFormatFlag is set false for this
			// group.
			String[] formats = {
					" ",
				"8-N-1",
				"7-E-1",
				"7-O-1",
				"8-E-1",
				"8-O-1",
				"8-N-2",
			};
			
			String[] testCommands = {
					"atq0\r",
					"at+cmee=2\r",
					"at+creg=2\r",
					"ati\r",
					"at^scid\r",
					"at+cpin?\r",
					"at+creg?\r",
					"at+cops?\r",
					"at+cops=?\r",
					"at&v\r",
					"at+csq\r",
			};
			
			String[] defaultCommands = {
					"at&f\r",
					"at+ipr=0\r",
					"at^ssync=1\r",
					"at&w\r",
					"at^smso\r", // always at the very last
			};
			
			String[] remoteCommands = {
					"at&f\r",
					"at+ipr=9600\r",
					"at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r",
					"ats0=1\r",
					"at&c1\r",
					"at&d0\r",
					"at+cbst=71,0,1\r",
					"ate0\r",
					"at&w\r",
					"at^smso\r",
			};
			String[] localCommands = {
					"at+ipr=9600\r",
					"at&d0\r",
					"ate0\r",
					"at&w\r",
					"at^smso\r",
			};
			SearchDevice.oneFormatFlag = false;
			boolean isRS485 = false;
			// Of the two names in this group, only TC65i-485GI is marked RS485.
			if (model.equals("TC65i-485GI")) isRS485 = true;
			return new Modem
					(
						model, 
						baudratesSearch, 
						baudratesList, 
						formats, 
						testCommands, 
						defaultCommands, 
						remoteCommands, 
						localCommands,
						isRS485
					);	
			
		} else if (model.equals("TC65 Lite")){
			String[] baudratesSearch = {
					"115200",  //default
					"9600",
					"921600",
					"460800",
					"230400",
					"57600",
					"38400",
									
					"28800",
					"19200",
					"14400",
					"4800",
					"2400",
					"1200",
					"600",
					"300",
			};
			String[] baudratesList = {
					" ",
				MainWindow.language[42],
				"300",
				"600",
				"1200",
				"2400",
				"4800",
				"9600",
				"14400",
				"19200",
				"28800",
				"38400",
				"57600",
				"115200",
				"230400",
				"460800",
				"921600",
			};
			String[] formats = {
					" ",
				"8-N-1",
				"7-E-1",
				"7-O-1",
				"8-E-1",
				"8-O-1",
				"8-N-2",
			};
			
			String[] testCommands = {
					"atq0\r",
					"at+cmee=2\r",
					"at+creg=2\r",
					"ati\r",
					"at^scid\r",
					"at+cpin?\r",
					"at+creg?\r",
					"at+cops?\r",
					"at+cops=?\r",
					"at&v\r",
					"at+csq\r",
			};
			
			// TC65 Lite's default script pins at+ipr to 115200, where the neighbouring groups send
			// at+ipr=0.
			String[] defaultCommands = {
					"at&f\r",
					"at+ipr=115200\r",
					"at^ssync=1\r",
					"at&w\r",
					"at^smso\r", // always at the very last
			};
			
			String[] remoteCommands = {
					"at&f\r",
					"at+ipr=9600\r",
					"at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r",
					"ats0=1\r",
					"at&c1\r",
					"at&d0\r",
					"at+cbst=71,0,1\r",
					"ate0\r",
					"at&w\r",
					"at^smso\r",
			};
			String[] localCommands = {
					"at&f\r",
					"at+ipr=9600\r",
					"at&d0\r",
					"ate0\r",
					"at&w\r",
					"at^smso\r",
			};
			SearchDevice.oneFormatFlag = false;
			return new Modem
					(
						model, 
						baudratesSearch, 
						baudratesList, 
						formats, 
						testCommands, 
						defaultCommands, 
						remoteCommands, 
						localCommands,
						false
					);
		} else if (model.equals("TC65Smart")){
			String[] baudratesSearch = {
					"115200",  //default
					"9600",
					"921600",
					"460800",
					"230400",
					"57600",
					"38400",
									
					"28800",
					"19200",
					"14400",
					"4800",
					"2400",
					"1200",
					"600",
					"300",
			};
			String[] baudratesList = {
					" ",
				MainWindow.language[42],
				"300",
				"600",
				"1200",
				"2400",
				"4800",
				"9600",
				"14400",
				"19200",
				"28800",
				"38400",
				"57600",
				"115200",
				"230400",
				"460800",
				"921600",
			};
			String[] formats = {
					" ",
				"8-N-1",
				"7-E-1",
				"7-O-1",
				"8-E-1",
				"8-O-1",
				"8-N-2",
			};
			
			String[] testCommands = {
					"atq0\r",
					"at+cmee=2\r",
					"at+creg=2\r",
					"ati\r",
					"at^scid\r",
					"at+cpin?\r",
					"at+creg?\r",
					"at+cops?\r",
					"at+cops=?\r",
					"at&v\r",
					"at+csq\r",
			};
			
			// The bracketed lines and "#" are sent as they stand, placed after the setup commands
			// and before at&w and the final at^smso. TC65Smart has no remote or local scripts yet
			// is still marked RS485.
			String[] defaultCommands = {
					"at&f\r",
					"at+ipr=0\r",
					"at^ssync=1\r",
					"at^sspi=0000,4000,4000\r",
					"<aFE1120>\r",
					"<aFE12FF>\r",
					"<aFE13FF>\r",
					"#\r",
					"at&w\r",
					"at^smso\r", // always at the very last
			};
			
			SearchDevice.oneFormatFlag = false;
			return new Modem
					(
						model, 
						baudratesSearch, 
						baudratesList, 
						formats, 
						testCommands, 
						defaultCommands, 
						true
					);
		} else if (model.equals("Q24PL001")){
			// The search skips 600, 230400, 28800 and 14400, and the list below offers the same
			// nine rates in ascending order.
			String[] baudratesSearch = {
					"115200",  //default
					"9600",
					
					"57600",
							
					"38400",
									
					"19200",
					"4800",
					"2400",
					"1200",
					"300",
			};
			String[] baudratesList = {
					" ",
				MainWindow.language[42],
				"300",
				"1200",
				"2400",
				"4800",
				"9600",
				"19200",
				"38400",
				"57600",
				"115200",
			};
			// These formats are not in ascending order; the first real entry, "8-N-2", is the one
			// at index 1.
			String[] formats = {
					" ",
				"8-N-2",
				"8-E-1",
				"8-N-1",
				"8-O-1",
				"7-N-2",
				"7-E-1",
				"7-O-1",
				"7-N-1",
			};
			
			// This script uses at+cmee=1 rather than 2 and has no at+creg queries.
			String[] testCommands = {
					"atq0\r",
					
					"at+cmee=1\r",
					  
					"at+cgmi\r",
					"at+cgmm\r",
					"at+whwv\r",
						  
					"at+ccid?\r",
					"at+cpin?\r",
					
					"at+cops=?\r",			  
					  
					"at&v\r",
						  
					"at+csq\r",
			};
			
			// Here at&w is the last command, and there is no at^smso in this script.
			String[] defaultCommands = {
					"at&f\r",
					"at#sled=2\r",
					"at+ipr=0\r",
					"at&w\r",// always last
			};
			
			SearchDevice.oneFormatFlag = false;
			return new Modem
					(
						model, 
						baudratesSearch, 
						baudratesList, 
						formats, 
						testCommands, 
						defaultCommands, 
						false
					);
		} else if (model.equals("ES90PU")){
			String[] baudratesSearch = {
					"115200",  //default
					"9600",
					
					"230400",
					
					"57600",
							
					"38400",
									
					"19200",
					"4800",
					"2400",
					"1200",
					"600",
					"300",
			};
			String[] baudratesList = {
					" ",
				MainWindow.language[42],
				"300",
				"600",
				"1200",
				"2400",
				"4800",
				"9600",
				"19200",
				"38400",
				"57600",
				"115200",
				"230400"
			};
			String[] formats = {
					" ",
				"8-N-2",
				"8-E-1",
				"8-N-1",
				"8-O-1",
				"7-N-2",
				"7-E-1",
				"7-O-1",
				"7-N-1",
			};
			
			String[] testCommands = {
					"atq0\r",
					"at+cmee=2\r",
					"at+creg=2\r",
					"ati\r",
					"at+ciccid\r",
					"at+cpin?\r",
					"at+creg?\r",
					"at+cops?\r",
					"at+cops=?\r",
					"at^sysinfo\r",
					"at^syscfg?\r",
					"at&v\r",
					"at+csq\r",
			};
			
			// ES90PU's default script holds only two commands and no at&w.
			String[] defaultCommands = {
					"at&f\r",
					"at+ipr=115200\r",
			};
			
			SearchDevice.oneFormatFlag = false;
			return new Modem
					(
						model, 
						baudratesSearch, 
						baudratesList, 
						formats, 
						testCommands, 
						defaultCommands, 
						false
					);
		} else {
			
			// The fallback matches the ES90PU settings except that its test script lacks
			// at+ciccid.
			String[] baudratesSearch = {
					"115200",  //default
					"9600",
					"230400",
					
					"57600",
					"38400",
									
					"19200",
					"4800",
					"2400",
					"1200",
					"600",
					"300",
			};
			String[] baudratesList = {
					" ",
				MainWindow.language[42],
				"300",
				"600",
				"1200",
				"2400",
				"4800",
				"9600",
				"19200",
				"38400",
				"57600",
				"115200",
				"230400"
			};
			String[] formats = {
					" ",
				"8-N-2",
				"8-E-1",
				"8-N-1",
				"8-O-1",
				"7-N-2",
				"7-E-1",
				"7-O-1",
				"7-N-1",
			};
			
			String[] testCommands = {
					"atq0\r",
					"at+cmee=2\r",
					"at+creg=2\r",
					"ati\r",
					"at+cpin?\r",
					"at+creg?\r",
					"at+cops?\r",
					"at+cops=?\r",
					"at^sysinfo\r",
					"at^syscfg?\r",
					"at&v\r",
					"at+csq\r",// always last
			};
			
			String[] defaultCommands = {
					"at&f\r",
					"at+ipr=115200\r",
			};
			
			SearchDevice.oneFormatFlag = false;
			return new Modem
					(
						model, 
						baudratesSearch, 
						baudratesList, 
						formats, 
						testCommands, 
						defaultCommands, 
						false
					);	
			
		} 
		
	} // end of whole getModem() method body

	/**
	 * Tells whether the model is one of the Cinterion-based devices.
	 */
	public boolean isCinterion(){
		// Exact, case-sensitive comparison against twelve names; Q24PL001, ES90PU and any
		// unmatched name give false. A Modem built directly with a null model throws
		// NullPointerException here.
		if (model.equals("TC65i-485GI")
				||model.equals("TC65Smart")
				||model.equals("TC65 Lite")
				||model.equals("MG Terminal")
				
				|| model.equals("MC52iT")
				|| model.equals("MC55iT")
				|| model.equals("MC52PU")
				|| model.equals("MC55i-485GI")
				|| model.equals("MC52i-485GI")
				|| model.equals("MC52iWDT")
				|| model.equals("MC52i-422")
	
				|| model.equals("ES75iT")){
			return true;
		} else return false;
	}
	
}
