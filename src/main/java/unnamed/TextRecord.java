/*
 * Keeps an item's text fields exactly as the constructor receives them and offers accessors that
 * split labelSegments, detail, summary and extra at the "!!" marker. A Head returns the text
 * before the first marker, or the whole value when there is no marker, null included. A Middle
 * returns the text between the first and second markers, or everything after the first when there
 * is only one. labelTail returns what follows the second marker. In every other case these
 * accessors return "".
 */
package unnamed;

/**
 * Text fields of an item; some fields hold up to three parts
 * separated by "!!".
 */
public class TextRecord {

    public String title;
    public String subtitle;
    public String category;
    /**
     * Private, so it is read only through labelHead, labelMiddle and labelTail.
     */
    private String labelSegments;
    public String detail;
    public String summary;
    public String extra;
    public String note;
    public String help;
    public String code;
    /**
     * The constructor overwrites this default with its prefix argument, even when that argument is
     * null.
     */
    public String prefix = "";
    public String[] labels = null;
    public String[] values = null;
    public String suffix;

    public TextRecord(String key, String title, String subtitle, String category,
                      String labelSegments, String detail, String summary, String extra,
                      String note, String[] labels,
                      String[] values, String help, String code, String prefix, String suffix) {
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.labelSegments = labelSegments;
        this.detail = detail;
        this.summary = summary;
        this.extra = extra;
        this.note = note;
        this.labels = labels;
        this.values = values;
        this.help = help;
        this.code = code;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * For "Name!!hint!!text" this returns "Name"; for "Name" with no marker it returns "Name"
     * itself.
     */
    public final String labelHead() {
        int first;

        if (labelSegments != null) {
            if ((first = labelSegments.indexOf("!!")) != -1) {
                return labelSegments.substring(0, first);
            }
        }
        return labelSegments;
    }

    public final String labelMiddle() {
        int first;
        int second;

        if (labelSegments != null) {
            if ((first = labelSegments.indexOf("!!")) != -1) {
                // Searching from first+2 skips the marker just found, so "a!!!!b" gives an empty
                // middle and a tail of "b".
                if ((second = labelSegments.indexOf("!!", first+2)) != -1) {
                    return labelSegments.substring(first+2, second);
                } else {
                    // With one marker only, "Name!!hint" gives "hint".
                    return labelSegments.substring(first+2);
                }
            }
        }

        return "";
    }

    public final String labelTail() {
        int first;
        int second;

        if (labelSegments != null) {
            if ((first = labelSegments.indexOf("!!")) != -1) {
                if ((second = labelSegments.indexOf("!!", first+2)) != -1) {
                    // "Name!!hint!!text!!more" gives "text!!more", because later markers are not
                    // split further.
                    return labelSegments.substring(second+2);
                }
            }
        }

        return "";
    }

    /**
     * Same split as labelHead, applied to detail; a null detail returns null.
     */
    public final String detailHead() {
        int first;

        if (detail != null) {
            if ((first = detail.indexOf("!!")) != -1) {
                return detail.substring(0, first);
            }
        }
        return detail;
    }

    /**
     * Same rule as labelMiddle, applied to detail; a null detail or one without a marker gives "".
     */
    public final String detailMiddle() {
        int first;
        int second;

        if (detail != null) {
            if ((first = detail.indexOf("!!")) != -1) {
                if ((second = detail.indexOf("!!", first+2)) != -1) {
                    return detail.substring(first+2, second);
                } else {
                    return detail.substring(first+2);
                }
            }
        }

        return "";
    }

    /**
     * Same split as labelHead, applied to summary; a null summary returns null.
     */
    public final String summaryHead() {
        int first;

        if (summary != null) {
            if ((first = summary.indexOf("!!")) != -1) {
                return summary.substring(0, first);
            }
        }
        return summary;
    }

    /**
     * Same rule as labelMiddle, applied to summary.
     */
    public final String summaryMiddle() {
        int first;
        int second;

        if (summary != null) {
            if ((first = summary.indexOf("!!")) != -1) {
                if ((second = summary.indexOf("!!", first+2)) != -1) {
                    return summary.substring(first+2, second);
                } else {
                    return summary.substring(first+2);
                }
            }
        }

        return "";
    }

    /**
     * Same split as labelHead, applied to extra; a null extra returns null.
     */
    public final String extraHead() {
        int first;

        if (extra != null) {
            if ((first = extra.indexOf("!!")) != -1) {
                return extra.substring(0, first);
            }
        }
        return extra;
    }

    /**
     * Same rule as labelMiddle, applied to extra.
     */
    public final String extraMiddle() {
        int first;
        int second;

        if (extra != null) {
            if ((first = extra.indexOf("!!")) != -1) {
                if ((second = extra.indexOf("!!", first+2)) != -1) {
                    return extra.substring(first+2, second);
                } else {
                    return extra.substring(first+2);
                }
            }
        }

        return "";
    }
}
