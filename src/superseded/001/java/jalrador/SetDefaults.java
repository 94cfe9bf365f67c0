package jalrador;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.SwingUtilities;

/**
 * log is static and rebuilt by each run. stopFlag is checked only between commands, never during a
 * wait for an answer.
 */
public class SetDefaults {
    public static volatile boolean stopFlag = false;
    static String log="";
/**
 * Функция посылает модему команды восстановления заводских настроек.\n
 * Также выводит в области лога программы, что ему пишется и что в ответ получено.\n
 * Возвращаемые значения:\n
 * <b>CONST.NO_ANSWER</b> - модем не ответил на AT+CMEE? или ответил ошибкой, либо не ответил на команду.\n
 * <b>CONST.STOPPED</b> - установлен стоп флаг.\n
 * <b>CONST.ERROR</b> - произошла ошибка открытия, настройки порта или записи в порт.\n
 * <b>CONST.OK</b> - команды отправлены.\n
 * @param defaultCommands - мнемонические коды восстановления настроек.\n
 * @param portId - идентификатор блокируемого порта.\n
 * @param baudrate - текущая скорость соединения с модемом.\n
 * @param format - на данный момент текущий формат кадра.\n
 *          
 * @return 
 */
    public static Integer setDefaults(String[] defaultCommands, CommPortIdentifier portId, Integer baudrate, Integer[] format) {
        // The bar counts one step for the AT+CMEE? check plus one step per command.
        stopFlag = false;
        MainWindow.defaultsProgressBar.setMaximum(defaultCommands.length+1);
        MainWindow.defaultsProgressBar.setValue(0);
        SerialPort sp = null;                
        try {
            sp = (SerialPort) portId.open("JalraDor", 2000);
            sp.setSerialPortParams(baudrate, format[0], format[2], format[1]);
            String cmeeanswer = null;
            InputStream is = null;
            OutputStream os = null;
            try {
                log = "";
                os = sp.getOutputStream();
                is = sp.getInputStream();
                os.write("AT+CMEE?\r".getBytes());                              
                cmeeanswer = Helper.waitSec(is);                
                if (cmeeanswer != null) procAns("AT+CMEE?\r", cmeeanswer);
                // The commands are sent only if AT+CMEE? gets a reply without ERROR.
                if ((cmeeanswer == null)||(cmeeanswer.contains("ERROR"))) {
                    sp.close();
                    MainWindow.defaultsProgressBar.setValue(0);
                    return CONST.NO_ANSWER;
                }                
                MainWindow.defaultsProgressBar.setValue(MainWindow.defaultsProgressBar.getValue()+1);
                for (int i=0; i<defaultCommands.length; i++) {
                    if (stopFlag) {
                        MainWindow.defaultsProgressBar.setValue(0);
                        sp.close();
                        stopFlag = false;
                        return CONST.STOPPED;
                    }
                    try {
                        // Each command is written upper-cased as given, so it must carry its own
                        // terminating \r. The +IPR branch below reads the rate between '=' and the
                        // first '\r', e.g. "AT+IPR=9600\r" gives 9600.
                        os.write(defaultCommands[i].toUpperCase().getBytes());                        
                        String ans;
                        // This test looks at the command as given, so only the lower-case "smso"
                        // spelling gets the longer wait.
                        if (defaultCommands[i].contains("smso")) ans = Helper.wait5Sec(is);
                        else ans = Helper.wait2Sec(is);
                        System.out.println("command: "+defaultCommands[i]+". ans: "+ans);
                        if (ans == null) {
                            MainWindow.defaultsProgressBar.setValue(0);
                            return CONST.NO_ANSWER;
                        }
                        procAns(defaultCommands[i], ans);
                        if (defaultCommands[i].contains("+IPR") || defaultCommands[i].contains("+ipr")) {
                            Integer ipr = Integer.parseInt(defaultCommands[i].substring(defaultCommands[i].indexOf("=")+1, defaultCommands[i].indexOf('\r')));
                            System.out.println("ipr: "+ipr);                            
                            // After a rate command, the local port is switched to follow the
                            // modem. A rate of 0 sets the port to 115200 and selects the speed
                            // box's second entry.
                            if (ipr != 0) {
                                MainWindow.portSpeedBox.setSelectedItem(""+ipr);
                                sp.setSerialPortParams(ipr, format[0], format[2], format[1]);                                
                            } else {
                                MainWindow.portSpeedBox.setSelectedIndex(1);
                                sp.setSerialPortParams(115200, format[0], format[2], format[1]);                                
                            }
                        }
                        // A fixed 300 ms gap follows every command.
                        try {
                            Thread.sleep(300);                            
                        } catch (InterruptedException ex) {
                            
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        MainWindow.defaultsProgressBar.setValue(0);
                        return CONST.ERROR;
                    }      
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                sp.close();
                MainWindow.defaultsProgressBar.setValue(0);
                return CONST.ERROR;
            }
        } catch (PortInUseException ex) {            
            MainWindow.defaultsProgressBar.setValue(0);
            return CONST.ERROR;
        } catch (UnsupportedCommOperationException e) {
            MainWindow.defaultsProgressBar.setValue(0);
            sp.close();
            return CONST.ERROR;
        } finally {
            // This closes the port on every exit, including early returns that do not close it
            // themselves.
            if (sp != null) sp.close();
        }
        return CONST.OK;
    }  
    /**
     * This appends the command in bold and the answer to log, with the answer's first line in
     * bold. For example, "+CMEE: 1\r\n\r\nOK\r\n" becomes "<b>+CMEE: 1</b><br>OK<br><br>". Each
     * call advances the defaults bar by one.
     */
    static void procAns(String command, String ans) {
        log += "<b>"+command.toUpperCase()+"</b><br>";
        MainWindow.defaultsProgressBar.setValue(MainWindow.defaultsProgressBar.getValue()+1);
        // This is built on the calling thread from the text already in the hex area plus this
        // exchange.
        final String hexString = (MainWindow.hexTextArea1.getText() + MainWindow.language[93] +": "+Helper.getHex(command.getBytes())+"\r\n"+MainWindow.language[94] +": "+Helper.getHex(ans.getBytes())+"\r\n\r\n");
        ans = ans.replaceAll("\r\n", "<br>");
        if (ans.indexOf("<br>") > -1) ans = "<b>"+ans.substring(0, ans.indexOf("<br>"))+"</b>"+ans.substring(ans.indexOf("<br>"), ans.length());
        ans = ans.replaceAll("<br><br>", "<br>");
        ans+="<br>";
        log += ans;
        // The runnable reads the static log when it runs, not when it is queued, so it shows
        // everything appended by then.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                MainWindow.asciiTextArea1.setText("<html><padding=\"5\"><font face=\"arial\" size=\"-1\" color=\"#586369\">"+log+"</font></padding></html>");    
                MainWindow.hexTextArea1.setText(hexString);                    
                MainWindow.jScrollPane3.getVerticalScrollBar().setValue(MainWindow.jScrollPane3.getVerticalScrollBar().getMaximum());
                MainWindow.jScrollPane5.getVerticalScrollBar().setValue(MainWindow.jScrollPane5.getVerticalScrollBar().getMaximum());
            }
        });        
    }
}
