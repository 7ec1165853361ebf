package unnamed;

/**
 * Text record with two more text fields.
 */
public final class DetailedRecord extends TextRecord {
    public String extraLabel;
    public String extraNote;
    /** The title and the url under the names of a form entry: its type code and its help text. */
    public String type, helpText;

    /**
     * Takes the same arguments as TextRecord. The two added fields start as empty strings, not
     * null.
     */
    public DetailedRecord(String key, String title, String subtitle, String category,
                          String labelSegments, String detail, String summary, String extra,
                          String note, String[] tagsPrimary,
                          String[] tagsSecondary, String url, String code, String prefix, String suffix) {
        super(key, title, subtitle, category, labelSegments, detail, summary, extra, note, tagsPrimary, tagsSecondary, url, code, prefix, suffix);
        extraLabel = "";
        extraNote = "";
        type = title; helpText = url;
    }

    /** The input's label, placeholder and type: the three "!!" parts of the label, held in labelSegments, detail and summary. */
    public String label() { return labelHead(); }
    public String placeholder() { return detail; }
    public String inputType() { return summary; }
}
