package unnamed;

/**
 * Text record with two more text fields.
 */
public final class DetailedRecord extends TextRecord {
    public String extraLabel;
    public String extraNote;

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
    }
}
