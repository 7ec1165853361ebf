/*
 * Reuses every filter the parent constructor sets up and changes only the record name and search
 * URL, so the record value keeps the parent's title.
 */
package unnamed;

public final class WordReferenceEnFr  extends WordReferenceFrEn implements Authenticable {
	private static final long serialVersionUID = 1L;
	
	public WordReferenceEnFr() {
		super();
		this.record.name = ExternalService.WORDREFERENCE_EN_FR.code; 
		String searchUrl = "http://www.wordreference.com/enfr/%1";
		this.requestConfig.setUrl(searchUrl);
	}
}
