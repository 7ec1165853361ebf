/*
 * Builds the text menu a GUI client reads: a header, then weather lines, then one line per item
 * that has children. Recently consulted items are repeated after the first item line starting with
 * 11. setArguments should run before searchList, because the page limit it stores decides which
 * items are left out. Each item line holds '#'-separated groups of '|'-separated fields: root
 * number, name and code; for tree items, the entry count and labels; the item's kind, labels,
 * flattened help text, layout and label; its tag lists; and, for Media items, the tree's
 * addresses. The catalog at storagePath supplies the weather entries and the reading history.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class GuiPage extends TextPage implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Higher levels let more items into searchList: pcuser items need a limit other than 0, 9608
     * and 9627 need at least 2, and srr needs at least 3.
     */
    private int pageLimit = 0;

    {
        record.name = PageEntry.GUI.code;
        requestConfig.minCount = 0;
        record.kind = String.valueOf(ContentType.CUSTIMIZED.ordinal());
        record.value = "";
        blockFilter.blocks = null;
    }

    @Override
    public final void initDefaults() {
        helpText = "Web Rest Service Autoit for gui";
    }

    // a numeric first argument sets the page limit
    @Override
    public final void setArguments(final String[] args) {
        if (args.length > 0) {
            try {
                // Integer.valueOf accepts a sign, so '-1' gives a negative limit. That acts like 0
                // for every check except pcuser, whose test is equality with 0.
                pageLimit = Integer.valueOf(args[0]);
            } catch (NumberFormatException e) {
                pageLimit = 0;
            }
        }
        // A missing first argument leaves the limit as it was; the arguments still reach TextPage
        // either way.
        super.setArguments(args);
    }

    /**
     * Builds the item list as text, one line per item.
     *
     * @return the list as string
     */
    @Override
    public final String searchList(final String indent) {

        String key;

        String text;
        StringBuffer rootNames = new StringBuffer();
        StringBuffer buffer, treeBuffer = new StringBuffer();
        int rootCount = 0;

        List<StringBuffer> lines = new ArrayList<StringBuffer>(1);
        List<String> codes = new ArrayList<String>(1);
        String entry, recentLine = null, suffix;
        int bangIndex;
        int index;

        for (Item item : Item.values()) {

            buffer = new StringBuffer();

            key = item.category;

            // Skipped items neither count as roots nor get a line; category c17 is left out at
            // every limit.
            if (key.equals("c17")) {
                continue;
            } else if (item.code.equals("9608")) {
                if (pageLimit < 2) {
                    continue;
                }
            } else if (item.code.equals("9627")) {
                if (pageLimit < 2) {
                    continue;
                }
            } else if (item.code.startsWith("pcuser") && pageLimit == 0) {
                continue;
            } else if (item.code.equals("srr") && pageLimit < 3) {
                continue;
            }

            // An item with an empty code opens a root. rootCount numbers the roots from 1, and
            // each later item line starts with the number of the root it falls under.
            if (item.code.equals("")) {
                rootCount++;
            }

            //...if the node has children
            if (item.hasChildren()) {
                // Only items with children get a line, starting for instance '2|Name|code'.
                buffer.append(rootCount).append("|").append(item.name).append("|")
                        .append(item.code);

                if (item.layout.equals("tree")) {

                    treeBuffer = new StringBuffer("#");

                    //...retrieve data as pairs of entries
                    RemoteSource source = null;
                    try {

                        source = new RemoteSource(new String[]{(item.code)});

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A failed RemoteSource is printed and read as no entries, so the line still
                    // gets its other groups. The pairs alternate address, then label.
                    List<String> results = source == null ? new ArrayList<String>() : source.loader.getRequestConfig().getPairs();

                    // Codes starting with 0 get numbered labels in place: pairs (a, X) and (b, Y)
                    // become labels '1. X' and '2. Y'.
                    if (item.code.startsWith("0")) {

                        int number = 0;
                        for (index = 0; index < results.size(); index += 2) {
                            results.set(index + 1, ++number + ". " + results.get(index + 1));
                        }
                    }

                    //...append entries count
                    for (index = 1; index < results.size(); index += 2) {
                        // The count group goes before the first label. With 3 pairs and no label
                        // set, this writes '#3 pages|' and then the first label, and each later
                        // label is preceded by '|'. With no pairs, no count group is written.
                        if (index == 1) {
                            buffer.append("#").append(results.size() / 2);

                            boolean plural = true;
                            if ((item.code.equals(ArticleItem.PCBANK.code))) {
                                buffer.append(" biblioth\u00e8que");
                            } else if (item.kind.equals("podcast")) {
                                buffer.append(" \u00e9mission");
                            } else if (!item.label.equals("")) {
                                buffer.append(" ").append(item.label);
                                // A label ending in x takes no plural s.
                                if (item.label.endsWith("x")) {
                                    plural = false;
                                }
                            } else {
                                buffer.append(" page");
                            }
                            if (results.size() > 2) {
                                if (plural) {
                                    buffer.append("s");
                                }
                                buffer.append("|");
                            } else {
                                buffer.append("|");
                            }
                        } else {
                            buffer.append("|");
                        }
                        buffer.append(results.get(index));
                        // For Media items each address is gathered with a trailing '|', and the
                        // whole set is appended at the end of the line.
                        if (item.kind.equals("Media")) {
                            treeBuffer.append(results.get(index - 1)).append("|");
                        }
                    }
                } else {
                    buffer.append("#");
                }

                // The help text is flattened into one field: list items, paragraphs and line
                // breaks become '**' separators, closing and list tags are dropped, and a leading
                // '**' is cut.
                text = item.extra.replace("<li>", "**").replace("<p>", "**")
                        .replace("<br>", "**").replace("</p>", "").replace("</li>",
                                "").replace("<ul>", "").replace("</ul>", "");
                if (text.startsWith("**")) {
                    text = text.substring(2);
                }

                buffer.append("#");

                buffer.append(item.kind)
                        .append("|")
                        .append(item.labelHead(1, "a"))
                        .append("|")
                        .append(item.labelMiddle(1, "a"))
                        .append("|")
                        .append(item.labelTail(1, "a"))
                        .append("|")
                        .append(text)
                        .append("|")
                        .append(item.layout)
                        .append("|")
                        .append(item.label);

                if (item.tagsPrimary != null) {
                    // Each tag list is written as '#first,second|third|': the first tag is
                    // followed by a comma, each later one by '|'.
                    buffer.append("#").append(item.tagsPrimary[0])
                            .append(",");
                    for (int tag = 1; tag < item.tagsPrimary.length; tag++) {
                        buffer.append(item.tagsPrimary[tag])
                                .append("|");
                    }
                }

                if (item.tagsSecondary != null) {
                    buffer.append("#").append(item.tagsSecondary[0])
                            .append(",");
                    for (int tag = 1; tag < item.tagsSecondary.length; tag++) {
                        buffer.append(item.tagsSecondary[tag])
                                .append("|");
                    }
                }

                //...the tree
                if (item.kind.equals("Media")) {
                    buffer.append(treeBuffer);
                }

                buffer.append("\n");
                lines.add(buffer);
                codes.add(item.code);

                // Root names follow 'dummy' in the header, in the order of their root numbers.
                if (item.code.equals("")) {
                    rootNames.append("|").append(item.name);
                }
            }
        }

        buffer = new StringBuffer();

        String realTimeFlag = "0";

        if (realTime) {
            realTimeFlag = "1";
        }

        // The header fields are fixed, apart from the delivery and map mode codes, the trimmed
        // storage path and the real-time flag (1 or 0).
        buffer.append(" Jean Exemple, avec le soutien de l'Association Exemple|8.0.0|")
                .append(DeliveryMode.METEOFRANCE.code)
                .append("|")
                .append(Mode.GOOGLEMAP_ITINERAIRE.code)
                .append("|8.0.0")
                .append("|")
                .append(storagePath.trim())
                .append("|R12")
                .append("|")
                .append(realTimeFlag)
                .append("\ndummy")
                .append(rootNames)
                .append("\n");

        boolean hasRecent = false;
        String recentLines = "";

        text = "";

        // The loop body runs once and ends at the break; one catalog on the storage path serves
        // both lookups.
        for (Catalog catalog = new Catalog(storagePath); true; ) {

            List<String> matches = catalog.search("9215d");

            String template = "16|M. M\u00e9t\u00e9o %1|9215d %2##x||||M\u00e9t\u00e9o||\n";
            for (int j = 0; (matches != null) && (j < matches.size()); j++) {

                entry = matches.get(j);
                // The text after an entry's last '!' names the weather line, while %2 takes the
                // whole entry: 'x!Paris' gives 'M. Météo Paris' and '9215d x!Paris'.
                if ((bangIndex = entry.lastIndexOf("!")) != -1) {
                    suffix = entry.substring(bangIndex + 1).trim();
                } else {
                    suffix = "";
                }
                text = text
                        + (template.replace("%1", suffix)
                        .replace("%2", matches.get(j)));
            }

            //lines of recently consulted items
            List<String> history = catalog.list("user.news");

            // The history is read in steps of two and only the first entry of each pair is used;
            // its first four characters are taken as the item code.
            for (int n = 0; n < history.size(); n += 2) {
                entry = history.get(n);

                final String itemCode = entry.substring(0, 4);

                for (int j = 0; j < codes.size(); j++) {
                    key = codes.get(j);
                    if (itemCode.equals(key)) {

                        // Codes ending in 99 are not repeated as recent, and a code that appears
                        // twice in the history is repeated twice.
                        if (itemCode.endsWith("99")) {
                            continue;
                        }

                        recentLine = lines.get(j).toString();

                        // The marker goes at the end of the second field, the name: '2|Name|code…'
                        // becomes '2|Name consulté récemment|code…'.
                        index = recentLine.indexOf("|") + 1;
                        index = recentLine.indexOf("|", index);

                        recentLine = recentLine.substring(0, index) + " consult\u00e9 r\u00e9cemment"
                                + recentLine.substring(index);

                        recentLines += recentLine + "\n";
                        hasRecent = true;
                    }
                }
            }

            break;
        }
        // the weather lines follow the header
        buffer.append(text);

        for (int j = 0; j < lines.size(); j++) {
            entry = lines.get(j).toString();
            buffer.append(entry);
            // The recent lines are written once, right after the first item line starting with 11;
            // if no line does, they are dropped.
            if (hasRecent && entry.startsWith("11")) {
                buffer.append(recentLines);
                hasRecent = false;
            }
        }

        return buffer.toString();
    }

    @Override
    public final boolean shouldReformatLines() {
        return false;
    }

    @Override
    public final boolean isFiltered() {
        return true;
    }

    @Override
    public final boolean shouldLog() {
        return false;
    }
}
