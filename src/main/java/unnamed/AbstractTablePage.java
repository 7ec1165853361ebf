/*
 * Base for pages that return fetched HTML with whitespace collapsed between table cells and rows.
 * The default constructor sets a text-list kind, new output settings, an enabled source state and
 * page size 1.
 */
package unnamed;

public abstract class AbstractTablePage extends AbstractVideoSource {

	private static final long serialVersionUID = 1L;
	
	public AbstractTablePage() { super("4", new String[]{"%1"}, 1);
		
		this.item.kindReference = String.valueOf(ContentType.TEXT_LIST.ordinal());
		
		this.outputSettings = new OutputSettings();
		
		this.sourceState = new SourceState(true);
		
		this.queryParams.pageSize = 1;
	}
	
	public AbstractTablePage(String name, String value) { this();
		
		this.item.name = name;
		this.item.value = value;
	}
	
	@Override
	public String buildResults(String pageHtml) {
		
		// Example: "</td>\n   <td>" becomes "</td> <td>", and "</tr>\n<tr" becomes "</tr><tr".
		return pageHtml
				.replaceAll("</td>(\\s)*<", "</td> <")
				.replaceAll("<td>(\\s)*<", "<td> <")
				.replaceAll("</tr>(\\s)*<tr", "</tr><tr");
	}

	@Override
	public boolean isHtmlOutput() {
		return true;
	}
}
