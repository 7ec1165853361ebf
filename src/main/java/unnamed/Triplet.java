package unnamed;

public final class Triplet {
	
	public String label = "";
    public String url = "";
    public String kind = "";
    /** The label and the url under the names of a stop: its name and its id. */
    public String name = "", id = "";
    
    // Only the label, the url and the kind are kept
    public Triplet(String label, String url, String name, String description, String details, String kind, int index) {
    	this.label = label;
        this.url = url;
        this.kind = kind;
        this.name = label; this.id = url;
    }
    
}
