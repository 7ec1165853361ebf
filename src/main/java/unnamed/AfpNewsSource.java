/*
 * Passes Newspaper.AFP to the PressArticlePage constructor and adds no other state.
 */
package unnamed;

import java.io.Serializable;

public final class AfpNewsSource extends PressArticlePage implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public AfpNewsSource() {
		super(Newspaper.AFP);
	}
}
