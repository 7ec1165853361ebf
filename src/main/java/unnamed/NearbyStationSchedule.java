/*
 * Lists transport stations near a point by building a StationLookup from the two request arguments
 * with its flag set to true. Entries are sorted with EntryComparator and each becomes a label
 * holding line name, key and distance, plus a value joining the lookup prefix, line name, latitude
 * and longitude; these are added through KeyValueList.addUnique. At most twelve are emitted,
 * followed by a return item to the proximity menu. When any line exists, the page also writes a
 * marker property into a file named after clientIp.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Properties;

public final class NearbyStationSchedule extends AbstractListPage {
    private static final long serialVersionUID = 1L;
    private TextDecoder decoder = new TextDecoder();

    public NearbyStationSchedule() {
        record.name = Mode.PROXIMITE_HORAIRESTATION.code;
        record.derivedName = Mode.PROXIMITE_HORAIRETRANSPORT_DETAIL.code;

        record.value = Mode.PROXIMITE_HORAIRESTATION.title;
        record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());

        requestConfig.argCount = 2;
    }

    @Override
    public final String searchList(String rawInput) {
        StationLookup lk = new StationLookup(arguments[0], arguments[1], true);
        KeyValueList lines = new KeyValueList();
        EntryComparator et = new EntryComparator();
        Collections.sort(lk.entries, et);
        for (int i = 0; i < lk.entries.size(); i++) {
            LineEntry entry = lk.entries.get(i);
            String sql1 = entry.lineName.replace("...", "")
                    + " ligne";
            String sql = sql1
                    + " "
                    + entry.key;
            // Two empty fields sit between the separators, in the slots where
            // NearbyTransportSchedule puts type and key: prefix P and line L1 give P!!!!!!L1!!.
            String prefix = lk.prefix
                    + "!!!!!!"
                    + entry.lineName + "!!";
            lines.addUnique(sql
                + ", A "
                + entry.distance + " mètres, ",
                prefix + entry.latitude + "!!"
                + entry.longitude);
        }
        if (lines.hasEntries()) {
            // At most twelve lines are shown, in sorted order.
            for (int i = 0; i < lines.keys.size() && i < 12; i++) {
                addItem(lines.keys.get(i)
                        , decoder.format(lines.values.get(i)));
            }
            messagePage.title = lk.prefix;
            addItemFull("Retour service", arguments[0] + "," + arguments[1]
                    , "", Mode.PROXIMITE_MENU.code);

            // Record the marker key in this client's file
            String login = clientIp;
            // Existing properties are loaded first so the rewrite keeps them; a missing or
            // unreadable file leaves props empty, and both I/O failures are ignored.
            Properties props = new Properties();
            String fName = "/home/dalvevo/protect/gps/%1.txt";
            // The client's IP address becomes the file name, so each client gets its own file.
            fName = fName.replace("%1", login);
            try (InputStream is = new FileInputStream(fName)) {
                props.load(is);
            } catch (IOException ioe) {
            }
            try (OutputStream os = new FileOutputStream(fName)) {
                props.setProperty("9508d", "");
                props.store(os, null);
            } catch (IOException ioe) {
            }

            return renderOutput("Sélectionnez une station");
        } else {
            addItemFull("Retour service", arguments[0] + "," + arguments[1]
                    , "", Mode.PROXIMITE_MENU.code);
            return renderOutput("Aucun transport à proximité");
        }
    }

    /**
     * Logs the request and sets output to a fixed service description.
     */
    @Override
    public final void load() {
        logRequest();
        output = "Station de transports à proximité, service gtfs";
    }

    @Override
    public final boolean isFiltered() {
        return true;
    }

    @Override
    public final boolean shouldReformatLines() {
        return false;
    }

    @Override
    public final boolean isHtmlOnly() {
        return false;
    }
}
