/*
 * Reads one key from a fixed properties file, loading the file anew on every call.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

//
// Reads a setting from the local configuration file
//
public final class ConfigFile {

    /**
     * Returns the key's value, or null from Properties when the key is absent, or "" when the file
     * cannot be opened or read; errors are printed, not thrown, and the stream is closed in
     * finally.
     */
    public static String getSetting(String key) {
    	InputStream in = null;
    	Properties properties = new Properties();
    	String value = "";
    	
    	try {
            in = new FileInputStream("/home/dalvevo/protect/dalvevo.txt");
            properties.load(in);
	        value = properties.getProperty(key);
        } catch (IOException e) {
	        e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
	                e.printStackTrace();
                }
            }
        }
    	
    	return value;
    }
}
