package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Properties;
import java.util.Set;

/**
 * Manages user name, password and connection file.
 *
 *
 */
public final class CredentialStore {

    /** Selects the server paths instead of the local Windows ones */
    private static final boolean ON_HOST = true;

    /**
     * UserName
     */
    public String username = "";
    /**
     * User Password
     */
    public String password = "";
    /**
     * Key naming the connection file
     */
    public String key = "";

    /**
     * Constructor
     * 
     * @param ck key naming the connection file
     */
    public CredentialStore(final String ck) {
        // Loads bnfa.user and bnfa.pwd from the connection file named by ck. Any failure leaves
        // both empty.
        this.key = ck;
        if (!ON_HOST) {
            System.out.println("Private Cookie " + this.key);
        }
        final Properties prop = new Properties();

        InputStream stream = null;
        try {
            String f = "/home/dalvevo/protect/conn/%1.txt";
            if (!ON_HOST)
                f = "c:/dalvevo/protect/conn/%1.txt";
            // A key that resolves outside the conn folder, such as "../x", loads nothing and
            // leaves the credentials empty.
            if (!inConnFolder(f, this.key))
                return;
            // The key is substituted only after the check, so the opened path is the one that was
            // checked.
            f = f.replace("%1", this.key);
            stream = new FileInputStream(f);
            prop.load(stream);
            username = prop.getProperty("bnfa.user", "");
            password = prop.getProperty("bnfa.pwd", "");
        } catch (final IOException e) {
            // a missing or unreadable file leaves the credentials empty
        } finally {
            // The stream is closed on every path, and a failure to close is ignored.
            if (stream != null) {
                try {
                    stream.close();
                } catch (final IOException e) {
                    // do nothing
                }
            }
        }
    }

    /**
     * Read property from key/value file
     * 
     * @param key The given key
     * @return pair Key/Value
     */
    public String readCredentials(final String key) {
        // The file is chosen by this.key. The key argument names only the property read from it.
        String f = "/home/dalvevo/protect/conn/%1.txt";
        if (!ON_HOST) {
            f = "c:/dalvevo/protect/conn/%1.txt";
            System.out.println("Loading key " + key + ", " + f.replace("%1", this.key));
        }
        if (!inConnFolder(f, this.key)) {
            return "";
        }
        f = f.replace("%1", this.key);

        final LocalFileStore instance = new LocalFileStore();
        final String str = instance.readProperty(f, key);
        // A value is returned only if it contains '|' with non-empty text on both sides, such as
        // "u|p". Otherwise the result is "".
        if (str.indexOf("|") != -1) {
            final String[] prop = str.split("\\|", -1);

            if (!prop[0].equals("") && !prop[1].equals("")) {
                return str;
            }
        }
        return "";
    }

    /**
     * Update property in key/value file
     * 
     * @param key <String> The property key
     * @param pair <String> Key/Value pair (separated by |)
     */
    public void storeCredentials(final String key, final String pair) {
        // The file is chosen by this.key and goes through the same folder check. Outside keys are
        // silently not written.
        String f = "/home/dalvevo/protect/conn/%1.txt";
        if (!ON_HOST) {
            f = "c:/dalvevo/protect/conn/%1.txt";
            System.out.println("Storing key " + key + ", " + f.replace("%1", this.key));
        }
        if (!inConnFolder(f, this.key)) {
            return;
        }
        f = f.replace("%1", this.key);

        final LocalFileStore instance = new LocalFileStore();
        instance.writeProperty(f, key, pair);
    }
    
    /**
     * True only if the key-substituted path, once canonical, lies below the pattern's parent
     * folder and is not that folder itself.
     */
    private static boolean inConnFolder(final String pattern, final String ck) {
        try {
            final File base = new File(pattern).getParentFile().getCanonicalFile();
            // For example, "abc" resolves to conn/abc.txt and passes, while "../x" resolves to
            // protect/x.txt and fails. An IOException counts as outside.
            final File target = new File(pattern.replace("%1", ck)).getCanonicalFile();
            return target.toPath().startsWith(base.toPath()) && !target.equals(base);
        } catch (final IOException e) {
            return false;
        }
    }

    public static void ensureSecureFile(final String fileName) {
        // This does nothing when the host paths are not selected.
        if (!ON_HOST) return;
        final File file=new File(fileName);
        // An existing file is never modified, whatever its current permissions.
        if (file.exists()) return;
        // created for its owner alone, before anything else can create it with the default rights
        final Path path = Paths.get(fileName);
        Set<PosixFilePermission> permissions = PosixFilePermissions.fromString("rwx------");
        FileAttribute<Set<PosixFilePermission>> fileAttribute = PosixFilePermissions.asFileAttribute(permissions);
        try {Files.createFile(path, fileAttribute);
        } catch (IOException e) {}
        file.setReadable(true, true);
        file.setWritable(true, true);
        file.setExecutable(true, true);
        try {file.createNewFile();
        } catch (IOException e) {}
    }

}
