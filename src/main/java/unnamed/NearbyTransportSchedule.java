/*
 * Lists transport lines near a point by building a StationLookup from the two request arguments
 * with its flag set to false. After sorting with EntryComparator, it keeps only the first entry
 * for each type and key pair. Each kept entry yields a label with type, line name, key and
 * distance, and a "!!"-separated value carrying prefix, type, key, line name and coordinates. Up
 * to twelve are emitted through decoder.decode, then a return item. When any line exists,
 * checkAndSetMarker records a marker in the client's file.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Properties;

public final class NearbyTransportSchedule extends AbstractListPage {
    private static final long serialVersionUID = 1L;
    private TextDecoder decoder = new TextDecoder();

    public NearbyTransportSchedule() {
        record.name = Mode.PROXIMITE_HORAIRETRANSPORT.code;
        record.derivedName = Mode.PROXIMITE_HORAIRETRANSPORT_DETAIL.code;

        record.value = Mode.PROXIMITE_HORAIRETRANSPORT.title;
        record.kind = String.valueOf(ContentType.LIST_CUSTOM.ordinal());

        requestConfig.argCount = 2;
    }

    @Override
    public final String searchList(String rawInput) {
        // Passes false where NearbyStationSchedule passes true.
        StationLookup lk = new StationLookup(arguments[0], arguments[1], false);
        KeyValueList lines = new KeyValueList();
        EntryComparator et = new EntryComparator();
        Collections.sort(lk.entries, et);
        // index concatenates every kept type and key, each closed by "|", so that a key is not found
        // inside a longer one ("|Bus3|" is not in "|Bus31|"). Since entries are sorted first, the
        // entry kept for each pair is the first in EntryComparator order.
        String qualifier, index = "|";
        for (int i = 0; i < lk.entries.size(); i++) {
            LineEntry entry = lk.entries.get(i);
            // Type Bus with key 31 gives the qualifier Bus31|.
            qualifier = entry.getType() + entry.key + "|";
            String sql1 = entry.getType() + " "
                    + entry.lineName.replace("...", "")
                    + " ligne";
            // only the first entry of each type and key is listed
            if (index.indexOf("|" + qualifier) == -1) {
                index = index + qualifier;
                String sql = sql1
                        + " "
                        + entry.key;
                // Type, key and line name fill separate "!!"-delimited fields: prefix P, Bus, 31
                // and L1 give P!!Bus!!31!!L1!! followed by latitude!!longitude.
                String prefix = lk.prefix
                        + "!!" + entry.getType() + "!!"
                        + entry.key + "!!"
                        + entry.lineName + "!!";
                lines.addUnique(sql
                    + ", A "
                    + entry.distance + " mètres, ",
                    prefix + entry.latitude + "!!"
                    + entry.longitude);
            }
        }
        if (lines.hasEntries()) {
            // Only the first twelve lines are emitted; the rest are dropped.
            for (int i = 0; i < lines.keys.size() && i < 12; i++) {
                addItem(lines.keys.get(i)
                        , decoder.decode(lines.values.get(i)));
            }
            messagePage.title = lk.prefix;
            addItemFull("Retour service", arguments[0] + "," + arguments[1]
                    , "", Mode.PROXIMITE_MENU.code);
            // The returned flag is not used here; the call matters only because it records the
            // marker.
            checkAndSetMarker();
            return renderOutput("Sélectionnez un transport");
        } else {
            addItemFull("Retour service", arguments[0] + "," + arguments[1]
                    , "", Mode.PROXIMITE_MENU.code);
            return renderOutput("Aucun transport à proximité");
        }
    }

    // Tells whether the marker key was already in this client's file, then records it
    private boolean checkAndSetMarker() {
        // Stays false when the file is missing or cannot be read.
        boolean bResult = false;
        String login = clientIp;
        Properties props = new Properties();
        String fName = "/home/dalvevo/protect/gps/%1.txt";
        fName = fName.replace("%1", login);
        try (InputStream is = new FileInputStream(fName)) {
            props.load(is);
            bResult = props.containsKey("9508d");
        } catch (IOException ioe) {
        }
        // The write runs even if the read failed, so a missing file is created holding only the
        // marker; properties read earlier are written back with it.
        try (OutputStream os = new FileOutputStream(fName)) {
            props.setProperty("9508d", "");
            props.store(os, null);
        } catch (IOException ioe) {
        }

        return bResult;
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
