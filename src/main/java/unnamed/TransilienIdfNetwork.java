/*
 * Sets up NetworkPage for Mode.TRANSILIEN_IDF under code "transilien-idf"; exactMatch is not set
 * here.
 */
package unnamed;

public final class TransilienIdfNetwork extends NetworkPage {
	
	private static final long serialVersionUID = 1L;
	
	{
		super.setNetwork(Mode.TRANSILIEN_IDF, "transilien-idf");
	}
}
