package unnamed;

public final class Triplet {
	
	public String label = "";
    public String url = "";
    public String kind = "";
    
    // Only the label, the url and the kind are kept
    public Triplet(String label, String url, String name, String description, String details, String kind, int index) {
    	this.label = label;
        this.url = url;
        this.kind = kind;
    }
    
}
