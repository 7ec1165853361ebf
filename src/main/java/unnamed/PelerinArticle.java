/*
 * Article page whose configuration is loaded entirely from the PELERIN newspaper entry.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page d'article issu de Pèlerin.
 */
public final class PelerinArticle extends PressArticlePage implements Serializable {

	private static final long serialVersionUID = 1L;

	public PelerinArticle() {		
		loadArticle(Newspaper.PELERIN);	
	}

}
