/*
 * Builds per-model serial modem profiles: the baud rates tried while searching, the rates offered
 * in a selection list, the rates that can be set, the serial frame formats, and the AT command
 * sequences for testing, restoring defaults and remote or local setup. The static getModem picks a
 * profile by exact, case-sensitive model string, so the first matching branch wins and any other
 * name gets a generic profile. As a side effect it writes the shared static
 * SearchDevice.oneFormatFlag, so that flag reflects the model most recently looked up. isCinterion
 * tests the stored model name against a fixed set of names.
 */
package modems;

import jalrador.MainWindow;
import jalrador.SearchDevice;

public class Modem
 {
  public String model;
	/**
	 * Rates tried while searching for the device; every branch starts this array with 115200 and
	 * 9600 before the rest, unlike the ascending lists.
	 */
	public String[] baudratesSearch;
	/**
	 * Selection entries: a blank and the localized MainWindow.language[42] text come first, then
	 * numeric rates in ascending order.
	 */
	public String[] baudratesList;
	public String[] setBaudrateList;
	/**
	 * Frame formats written as data bits, parity and stop bits, for example "8-N-1"; the first
	 * entry is always a blank.
	 */
	public String[] formats;
	/**
	 * Each command ends in "\r", the carriage return that ends an AT command line, and is kept as
	 * one complete line.
	 */
	public String[] testCommands;
	public String[] defaultCommands;
	/**
	 * Stay null unless the ten-argument constructor is used; readers must check for null before
	 * iterating.
	 */
	public String[] remoteCommands=null;
	public String[] localCommands=null;
	public boolean rs485;

  /**
   * Stores every array by reference with no copy, so a change to a caller's array shows through
   * this object.
   */
  public Modem(String modemType, String[] baudratesSearch, String[] baudratesList,String[] setBaudrateList,
							String[] formats, String[] testCommands, String[] defaultCommands,
							String[] remoteCommands, String[] localCommands, boolean rs485)
   {
		this.model=modemType;
		this.baudratesSearch=baudratesSearch;
		this.baudratesList=baudratesList;
		this.setBaudrateList=setBaudrateList;
		this.formats=formats;
		this.testCommands=testCommands;
		this.defaultCommands=defaultCommands;
		this.remoteCommands=remoteCommands;
		this.localCommands=localCommands;
		this.rs485=rs485;
   }

  /**
   * Same as the full constructor but always leaves remoteCommands and localCommands null, as used
   * by profiles with no remote or local sequence.
   */
  public Modem(String modemType, String[] baudratesSearch, String[] baudratesList, String[] setBaudrateList,
              String[] formats, String[] testCommands, String[] defaultCommands, boolean rs485)
   {
		this.model=modemType;
		this.baudratesSearch=baudratesSearch;
		this.baudratesList=baudratesList;
		this.setBaudrateList=setBaudrateList;
		this.formats=formats;
		this.testCommands=testCommands;
		this.defaultCommands=defaultCommands;
		this.remoteCommands=null;
		this.localCommands=null;
		this.rs485=rs485;
   }

	/**
	 * Starts as "0"; nothing in this class changes it.
	 */
	public String curSpeed="0";

  /**
   * Throws NullPointerException for a null model, since model.equals is called first. Each call
   * builds fresh arrays, so editing one returned profile never affects another, and
   * MainWindow.language must already be loaded because element 42 is read on every call.
   */
  static public Modem getModem(String model)
   {
    /////////////////////////////////////////////////////////// M C 52 iT //////////////////////////////////////////////
    if(model.equals("MC52iT") || model.equals("MC55iT") || model.equals("MC52iWDT") || model.equals("MG Terminal") || model.equals("MC52PU") || model.equals("MC52i-422"))
     {
			// Of the six names in this branch, only "MC52i-422" is treated as RS-485.
			boolean rs485=(model.equals("MC52i-422"));
			String[] baudrates={"115200","9600","230400","57600","38400","28800","19200","14400","4800","2400","1200","600","300"};
			String[] baudratesList={" ",MainWindow.language[42],"300","600","1200","2400","4800","9600","14400","19200","28800","38400","57600","115200","230400"};
			String[] setBaudrateList={"300","600","1200","2400","4800","9600","14400","19200","28800","38400","57600","115200"};
			String[] formats={" ","8-N-1"};
			String[] testCommands={"atq0\r","at+creg=2\r","at+cmee=2\r","ati\r","ati1\r","at^scks?\r","at^scid\r","at+cpin?\r","at+creg?\r","at+cops?\r","at+cops=?\r","at&v\r","at+csq\r"};
			String[] defaultCommands;
			// The RS-485 variant adds "ate0\r" right after the factory reset, so MC52i-422 gets
			// six default commands while MC52iT gets five.
			if(rs485) { defaultCommands=new String[]{"at&f\r","ate0\r","at+ipr=0\r","at^ssync=1\r","at&w\r","at^smso\r"}; }
			else { defaultCommands=new String[]{"at&f\r","at+ipr=0\r","at^ssync=1\r","at&w\r","at^smso\r"}; }
      String[] remoteCommands={"at&f\r","ate0\r","at+ipr=9600\r","at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r","ats0=1\r","at&c0\r","at&d0\r","at+cbst=71,0,1\r","at&w\r","at^smso\r"};
      String[] localCommands={"at&f\r","ate0\r","at+ipr=9600\r","at&d0\r","at&w\r","at^smso\r"};
			// In every branch this flag is true exactly when formats holds a single real entry
			// after the blank, here "8-N-1".
			SearchDevice.oneFormatFlag=true;
      // The ten-argument constructor is used so this profile carries both remote and local
      // sequences.
      Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,remoteCommands,localCommands,rs485);
			return modemObj;
		 }

    /////////////////////////////////////////////////////////// M C 5 5 i - 4 8 5 / M C 52 i - 4 8 5 / T G21 /////////////////////////////////////////////////
    if(model.equals("MC55i-485GI") || model.equals("MC52i-485GI") || model.equals("TG21"))
     {
			String[] baudrates={"115200","9600","230400","57600","38400","28800","19200","14400","4800","2400","1200","600","300"};
			String[] baudratesList={" ",MainWindow.language[42],"300","600","1200","2400","4800","9600","14400","19200","28800","38400","57600","115200","230400"};
			String[] setBaudrateList={"300","600","1200","2400","4800","9600","14400","19200","28800","38400","57600","115200"};
			String[] formats={" ","8-N-1"};
			String[] testCommands={"atq0\r","at+creg=2\r","at+cmee=2\r","ati\r","ati1\r","at^scks?\r","at^scid\r","at+cpin?\r","at+creg?\r","at+cops?\r","at+cops=?\r","at&v\r","at+csq\r"};
			// Unlike the MC52 branch, the default sequence here sets a fixed "at+ipr=9600" and the
			// same call setup found in the remote list, but with "at&c1" where the remote list has
			// "at&c0".
			String[] defaultCommands={"at&f\r","ate0\r","at^ssync=1\r","at+ipr=9600\r","at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r","ats0=1\r","at&c1\r","at&d0\r","at+cbst=71,0,1\r","at&w\r","at^smso\r"};
      String[] remoteCommands={"at&f\r","ate0\r","at+ipr=9600\r","at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r","ats0=1\r","at&c0\r","at&d0\r","at+cbst=71,0,1\r","at&w\r","at^smso\r"};
      String[] localCommands={"at+ipr=9600\r","at&d0\r","ate0\r","at&w\r","at^smso\r"};
			SearchDevice.oneFormatFlag=true;
		  // rs485 is passed as a literal true, so all three names in this branch count as RS-485.
		  Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,remoteCommands,localCommands,true);
		  return modemObj;
	   }

    /////////////////////////////////////////////////////////// TC65i //////////////////////////////////////////
    if(model.equals("ES75iT") || model.equals("TC65i-485GI"))
     {
			// Only "TC65i-485GI" is treated as RS-485; "ES75iT" shares the rest of the profile.
			boolean rs485=model.equals("TC65i-485GI");
			// These models also search the higher rates 921600 and 460800, and list them, but
			// setBaudrateList still stops at 115200.
			String[] baudrates={"115200","9600","921600","460800","230400","57600","38400","28800","19200","14400","4800","2400","1200","600","300"};
			String[] baudratesList={" ",MainWindow.language[42],"300","600","1200","2400","4800","9600","14400","19200","28800","38400","57600","115200","230400","460800","921600"};
			String[] setBaudrateList={"300","600","1200","2400","4800","9600","14400","19200","28800","38400","57600","115200"};
			// Six real formats, so oneFormatFlag is set to false below.
			String[] formats={" ","8-N-1","7-E-1","7-O-1","8-E-1","8-O-1","8-N-2"};
			String[] testCommands={"atq0\r","at+cmee=2\r","at+creg=2\r","ati\r","at^scid\r","at+cpin?\r","at+creg?\r","at+cops?\r","at+cops=?\r","at&v\r","at+csq\r"};
			String[] defaultCommands;
			if(rs485) { defaultCommands=new String[]{"at&f\r","ate0\r","at+ipr=0\r","at^ssync=1\r","at&w\r","at^smso\r"}; }
			else { defaultCommands=new String[]{"at&f\r","at+ipr=0\r","at^ssync=1\r","at&w\r","at^smso\r"}; }
      String[] remoteCommands={"at&f\r","ate0\r","at+ipr=9600\r","at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r","ats0=1\r","at&c0\r","at&d0\r","at+cbst=71,0,1\r","at&w\r","at^smso\r"};
      String[] localCommands={"at+ipr=9600\r","at&d0\r","ate0\r","at&w\r","at^smso\r"};
			SearchDevice.oneFormatFlag=false;
      Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,remoteCommands,localCommands,rs485);
			return modemObj;
		 }
    /////////////////////////////////////////////////////////// T C6 5 L I T E //////////////////////////////////////////////
    if(model.equals("TC65 Lite"))
     {
			String[] baudrates={"115200","9600","921600","460800","230400","57600","38400","28800","19200","14400","4800","2400","1200","600","300"};
			String[] baudratesList={" ",MainWindow.language[42],"300","600","1200","2400","4800","9600","14400","19200","28800","38400","57600","115200","230400","460800","921600"};
			String[] setBaudrateList={"300","600","1200","2400","4800","9600","14400","19200","28800","38400","57600","115200"};
			String[] formats={" ","8-N-1","7-E-1","7-O-1","8-E-1","8-O-1","8-N-2"};
			String[] testCommands={"atq0\r","at+cmee=2\r","at+creg=2\r","ati\r","at^scid\r","at+cpin?\r","at+creg?\r","at+cops?\r","at+cops=?\r","at&v\r","at+csq\r"};
			// The default sequence fixes the rate at 115200 instead of the "at+ipr=0" used by the
			// TC65i branch.
			String[] defaultCommands={"at&f\r","at+ipr=115200\r","at^ssync=1\r","at&w\r","at^smso\r"};
      // Here "ate0\r" comes after the call setup and just before "at&w\r", not right after the
      // reset as in the other remote lists.
      String[] remoteCommands={"at&f\r","at+ipr=9600\r","at^scfg=\"GPRS/ATS0/withAttach\",\"off\"\r","ats0=1\r","at&c0\r","at&d0\r","at+cbst=71,0,1\r","ate0\r","at&w\r","at^smso\r"};
      String[] localCommands={"at&f\r","at+ipr=9600\r","at&d0\r","ate0\r","at&w\r","at^smso\r"};
			SearchDevice.oneFormatFlag=false;
      Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,remoteCommands,localCommands,false);
			return modemObj;
		 }
    /////////////////////////////////////////////////////////// T C6 5 SMAR T //////////////////////////////////////////////
    if(model.equals("TC65Smart"))
     {
			String[] baudrates={"115200","9600","921600","460800","230400","57600","38400","28800","19200","14400","4800","2400","1200","600","300"};
			String[] baudratesList={" ",MainWindow.language[42],"300","600","1200","2400","4800","9600","14400","19200","28800","38400","57600","115200","230400","460800","921600"};
			String[] setBaudrateList={"300","600","1200","2400","4800","9600","14400","19200","28800","38400","57600","115200"};
			String[] formats={" ","8-N-1","7-E-1","7-O-1","8-E-1","8-O-1","8-N-2"};
			String[] testCommands={"atq0\r","at+cmee=2\r","at+creg=2\r","ati\r","at^scid\r","at+cpin?\r","at+creg?\r","at+cops?\r","at+cops=?\r","at&v\r","at+csq\r"};
			// The bracketed strings and the bare "#" are sent as they stand, each with a trailing
			// carriage return, between the rate setting and the save.
			String[] defaultCommands={"at&f\r","at+ipr=0\r","at^ssync=1\r","at^sspi=0000,4000,4000\r","<aFE1120>\r","<aFE12FF>\r","<aFE13FF>\r","#\r","at&w\r","at^smso\r"};
			SearchDevice.oneFormatFlag=false;
      // The eight-argument constructor leaves remote and local commands null, and rs485 is a
      // literal true.
      Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,true);
			return modemObj;
		 }
    /////////////////////////////////////////////////////////// Q 24  P L 006 //////////////////////////////////////////////
    if(model.equals("Q24PL001") || model.equals("Q24PL006"))
     {
			// This family omits 600, 14400 and 28800 from all three rate arrays.
			String[] baudrates={"115200","9600","57600","38400","19200","4800","2400","1200","300"};
			String[] baudratesList={" ",MainWindow.language[42],"300","1200","2400","4800","9600","19200","38400","57600","115200"};
			String[] setBaudrateList={"300","1200","2400","4800","9600","19200","38400","57600","115200"};
			String[] formats={" ","8-N-2","8-E-1","8-N-1","8-O-1","7-N-2","7-E-1","7-O-1","7-N-1"};
			String[] testCommands={"atq0\r","at+cmee=1\r","at+cgmi\r","at+cgmm\r","at+whwv\r","at+ccid?\r","at+cpin?\r","at+cops=?\r","at&v\r","at+csq\r"};
			// The only default sequence that saves with "at&w" but ends without "at^smso".
			String[] defaultCommands={"at&f\r","at#sled=2\r","at+ipr=0\r","at&w\r"};
			SearchDevice.oneFormatFlag=false;
			Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,false);
			return modemObj;
		 }
    /////////////////////////////////////////////////////////// T U 3 1 //////////////////////////////////////////////
    if (model.equals("TU31"))
     {
			// No rate below 1200 is searched, and unlike other profiles setBaudrateList extends up
			// to 921600.
			String[] baudrates={"115200","9600","921600","750000","500000","460800","230400","57600","38400","19200","4800","2400","1200"};
			String[] baudratesList={" ",MainWindow.language[42],"1200","2400","4800","9600","19200","38400","57600","115200","230400","460800","500000","750000","921600"};
			String[] setBaudrateList={"1200","2400","4800","9600","19200","38400","57600","115200","230400","460800","500000","750000","921600"};
			String[] formats={" ","8-N-1"};
			String[] testCommands={"ati\r","ati1\r","at&v\r","at^scfg?\r","at^scks?\r","at+ccid\r","at+cpin?\r","at^sxrat?\r","at+creg?\r","at+cops?\r","at+cops=?\r","at+csq\r","at^smoni\r","at^smonp\r"};
			// The default sequence sets no rate with at+ipr, so the current rate is left as the
			// device has it.
			String[] defaultCommands={"at&f\r","at^scfg=\"Gpio/mode/SYNC\", \"std\"\r","at^spow=1,0,0\r","at^sxrat=2\r","at&w\r","at^smso\r"};
			SearchDevice.oneFormatFlag=true;
			Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,false);
			return modemObj;
		}

    /////////////////////////////////////////////////////////// E S 9 0 P U //////////////////////////////////////////////
    if (model.equals("ES90PU"))
     {
			// Same rate arrays as the generic profile at the end of this method.
			String[] baudrates={"115200","9600","230400","57600","38400","19200","4800","2400","1200","600","300"};
			String[] baudratesList={" ",MainWindow.language[42],"300","600","1200","2400","4800","9600","19200","38400","57600","115200","230400"};
			String[] setBaudrateList={"300","600","1200","2400","4800","9600","19200","38400","57600","115200"};
			String[] formats={" ","8-N-2","8-E-1","8-N-1","8-O-1","7-N-2","7-E-1","7-O-1","7-N-1"};
			String[] testCommands={"atq0\r","at+cmee=2\r","at+creg=2\r","ati\r","at+ciccid\r","at+cpin?\r","at+creg?\r","at+cops?\r","at+cops=?\r","at^sysinfo\r","at^syscfg?\r","at&v\r","at+csq\r"};
			String[] defaultCommands={"at&f\r","at+ipr=115200\r"};
			SearchDevice.oneFormatFlag=false;
			Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,false);
			return modemObj;
		 }
    /////////////////////////////////////////////////////////// E S 9 0 i P U //////////////////////////////////////////////
    if (model.equals("ES90iPU"))
     {
			String[] baudrates={"115200","9600","230400","57600","38400","19200","4800","2400","1200","600","300"};
			String[] baudratesList={" ",MainWindow.language[42],"300","600","1200","2400","4800","9600","19200","38400","57600","115200","230400"};
			String[] setBaudrateList={"300","600","1200","2400","4800","9600","19200","38400","57600","115200"};
			// Three real formats, so oneFormatFlag is false.
			String[] formats={" ","8-N-1","8-O-1","8-E-1"};
			String[] testCommands={"ati\r","at+ciccid\r","at+cpin?\r","at+cnmp?\r","at+cnbp?\r","at+cnaop?\r","at+cops=?\r","at+cops?\r","at+creg?\r","at+cpsi?\r","at+cnsmod?\r","at+csq\r","at&v\r"};
			// A short sequence of reset, one setting and save, with no power-off command.
			String[] defaultCommands={"at&f\r","at+cdtrisrs=0\r","at&w\r"};
			SearchDevice.oneFormatFlag=false;
			Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,false);
			return modemObj;
		 }
	  /////////////////////////////////////////////////////////// T L 1 1/T L 21 //////////////////////////////////////////////
		if (model.equals("TL11") || model.equals("TL21"))
     {
			// A single search rate; baudratesList has only the blank and localized entries, with
			// no numeric rate.
			String[] baudrates={"115200"};
			String[] baudratesList={" ",MainWindow.language[42]};
			String[] setBaudrateList={"115200"};
			String[] formats={" ","8-N-1"};
			String[] testCommands={"ati\r","at+cpin?\r","at+creg?\r","at+cops?\r","at+cops=?\r","at&v\r","at+csq\r"};
			// Only a factory reset followed by a save.
			String[] defaultCommands={"at&f\r","at&w\r"};
			SearchDevice.oneFormatFlag=true;
			Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,false);
			return modemObj;
     }
    /////////////////////////////////////////////////////////// D E F A U L T //////////////////////////////////////////////
    {
			// Bare block reached for any model not matched above, including an empty string; it
			// returns the generic profile with the model name stored unchanged.
			String[] baudrates={"115200","9600","230400","57600","38400","19200","4800","2400","1200","600","300"};
			String[] baudratesList={" ",MainWindow.language[42],"300","600","1200","2400","4800","9600","19200","38400","57600","115200","230400"};
			String[] setBaudrateList={"300","600","1200","2400","4800","9600","19200","38400","57600","115200"};
			String[] formats={" ","8-N-2","8-E-1","8-N-1","8-O-1","7-N-2","7-E-1","7-O-1","7-N-1"};
			String[] testCommands={"atq0\r","at+cmee=2\r","at+creg=2\r","ati\r","at+cpin?\r","at+creg?\r","at+cops?\r","at+cops=?\r","at^sysinfo\r","at^syscfg?\r","at&v\r","at+csq\r"};
			// Same default sequence as ES90PU, ending with "at+ipr=115200\r" and no save command.
			String[] defaultCommands={"at&f\r","at+ipr=115200\r"};
			SearchDevice.oneFormatFlag=false;
			Modem modemObj=new Modem(model,baudrates,baudratesList,setBaudrateList,formats,testCommands,defaultCommands,false);
			return modemObj;
     }
   }

  /**
   * Returns true for exactly the fourteen names handled by the first six branches of getModem plus
   * TU31; every other name, including the Q24, ES90 and TL families and unmatched defaults, gives
   * false.
   */
  public boolean isCinterion()
  {
    // Comparison is exact and case-sensitive, and a null model throws NullPointerException here as
    // in getModem.
    if(model.equals("TC65i-485GI") || model.equals("TC65Smart") || model.equals("TC65 Lite") || model.equals("MG Terminal") || model.equals("MC52iT") || model.equals("MC55iT") || model.equals("MC52PU") || model.equals("MC55i-485GI") || model.equals("MC52i-485GI") || model.equals("MC52iWDT") || model.equals("MC52i-422") || model.equals("ES75iT") || model.equals("TU31") || model.equals("TG21")) return true;
    return false;
 	}

}
