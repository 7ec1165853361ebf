/*
 * Reads and writes small text and properties files on the local disk. readBaseFile and readLines
 * build paths under a fixed home folder through a file URI, while the other helpers use the path
 * exactly as given. Readers return an empty string or list on failure instead of throwing.
 * storeProperty and writeProperty load the existing properties, change one key and rewrite the
 * whole file, calling ensureFileExists before the write.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Set;

public final class LocalFileStore
{
   /**
    * Set only when the constructor path starts with "protect/"; otherwise it stays empty and
    * readBaseFile points at the home folder itself.
    */
   private String basePath;
   public boolean isProtected;

   public LocalFileStore(String path)
   {
      this.basePath = "";
      this.isProtected = false;
      // For example, "protect/a.txt" is kept and sets isProtected, while "a.txt" is dropped.
      if (path.startsWith("protect/"))
      {
         this.isProtected = true;
         this.basePath = path;
      }
   }
   
   public LocalFileStore()
   {
      this.basePath = "";
      this.isProtected = false;
   }
   
   public static void ensureFileExists(String filePath)
   {
      File file;
      if (!(file = new File(filePath)).exists())
      {
         file.setReadable(true, true);
         file.setWritable(true, true);
         file.setExecutable(true, true);
         try
         {
            file.createNewFile();
         }
         catch (Exception ignored) { /*ignore*/ }
         // When createNewFile has already made the file, Files.createFile throws because the file
         // exists and the error is ignored; the permission attribute matters only if the first
         // attempt failed, and file systems without POSIX support also end up here silently.
         Path path = Paths.get(filePath);
         FileAttribute<Set<PosixFilePermission>> permissions = PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rwxrwxrwx"));
         try
         {
            Files.createFile(path, permissions);
         }
         catch (Exception ignored) { }
      }
   }
   
   public final String readBaseFile()
   {
      String result = "";
      try
      {
         // Any failure, such as a bad URI or an unreadable file, leaves the result as "".
         File localFile = new File(new URI("file:////home/dalvevo/" + basePath));
         result = readFileText(localFile);
      }
      catch (Exception ignored)
      {
      }
      return result;
   }
   
   private static String readFileText(File file)
   {
      String text = "";
      try (RandomAccessFile accessor = new RandomAccessFile(file, "r");)
      {
         String line = accessor.readLine();
         while (line != null)
         {
            // RandomAccessFile.readLine maps each byte to one char without UTF-8 decoding, and a
            // "\n" is appended to every line, so an empty file gives "".
            text = text + line + "\n";
            line = accessor.readLine();
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      return text;
   }
   
   public static String readTextFile(String path)
   {
      String text = "";
      // Unlike readFileText, this decodes UTF-8; on an error the text read so far is returned.
      try (BufferedReader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8);)
      {
        String line;
        while ((line = reader.readLine()) != null) {
          text = text + line + "\n";
        }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      return text;
   }
   
   public static ArrayList readLines(String filePath)
   {
      RandomAccessFile reader = null;
      // Never returns null: on failure the caller gets whatever lines were read before the error,
      // which may be none.
      ArrayList<Object> fileLines = new ArrayList<>(1);
      try
      {
         File localFile = new File(new URI("file:////home/dalvevo/" + filePath));
         String text = (reader = new RandomAccessFile(localFile, "r")).readLine();
         while (text != null)
         {
            fileLines.add(text);
            text = reader.readLine();
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      finally
      {
         try
         {
            if (reader != null) {
               reader.close();
            }
         }
         catch (Exception ignored) { /*ignore*/ }
      }
      return fileLines;
   }
   
   /**
    * Synchronised only on this instance. The key is lowercased and trimmed. In increment mode the
    * stored number is added to newValue: stored "4" plus "3" stores "7", and a missing key counts
    * as 0. Non-numeric input leaves newValue as given.
    */
   public final synchronized void storeProperty(String filePath, String key, String newValue, boolean decodeToInt)
   {
      Properties properties = new Properties();
      try (InputStream input1 = new FileInputStream(filePath);)
      {
         properties.load(input1);
         if (decodeToInt) {
            try
            {
               int newInt = Integer.valueOf(properties.getProperty(key.toLowerCase().trim(), "0")).intValue() + Integer.valueOf(newValue).intValue();
               newValue = String.valueOf(newInt);
            }
            catch (Exception ignored) { /*ignore*/ }
         }
      }
      catch (IOException e)
      {
         // When the file cannot be read, for example because it does not exist yet, a null value
         // becomes "1" and the properties start empty.
         if (newValue == null) {
            newValue = "1";
         }
      }
      ensureFileExists(filePath);
      // Opening the output stream truncates the file, so every loaded property is written back
      // together with the changed key.
      try (OutputStream output = new FileOutputStream(filePath);)
      {
         properties.setProperty(key.toLowerCase().trim(), newValue);
         properties.store(output, null);
      }
      catch (IOException ignored) { /*ignore*/ }
   }
   
   /**
    * Every "%1" is replaced by name, so "car" writes to /home/dalvevo/protect/gps/car.txt.
    */
   public final void saveGpsValue(String name, String valueName, String value)
   {
      String str = "/home/dalvevo/protect/gps/%1.txt";
      str = str.replace("%1", name);
      writeProperty(str, valueName, value);
   }
   
   public final String loadGpsValue(String name, String valueName)
   {
      String str = "/home/dalvevo/protect/gps/%1.txt";
      str = str.replace("%1", name);
      return readProperty(str, valueName);
   }
   
   /**
    * Same load-and-rewrite steps as storeProperty, but the key is used exactly as given and
    * nothing is added.
    */
   public final void writeProperty(String filePath, String name, String value)
   {
      Properties properties = new Properties();
      try (InputStream input = new FileInputStream(filePath);)
      {
         properties.load(input);
      }
      catch (IOException ignored)
      {
      }
      ensureFileExists(filePath);
      try (OutputStream output = new FileOutputStream(filePath);)
      {
         properties.setProperty(name, value);
         properties.store(output, null);
      }
      catch (IOException ignored) {/*ignore*/}
   }
   
   /**
    * A missing file or a missing key both give "".
    */
   public static String readProperty(String filePath, String name)
   {
	   String str = "";
       Properties properties = new Properties();
       try (InputStream input = new FileInputStream(filePath);)
       {
           properties.load(input);
           str = properties.getProperty(name, "");
       }
       catch (IOException ignored) { }
	   return str;
   }
}
