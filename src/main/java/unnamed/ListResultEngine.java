/*
 * A filtered list page that keeps result URLs, appended one at a time through addResult, in a raw
 * list; its constructor passes code, detail code and title to AbstractListPage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListResultEngine extends AbstractListPage
{
    private static final long serialVersionUID = 1L;
    List results = new ArrayList(1);
	public ListResultEngine(String code, String detailCode, String title)
	{
	    super(code, detailCode, title);
	}
    
    // add a result
    public final void addResult(String resultUrl)
    {
        this.results.add(resultUrl);
    }
    
    @Override
    public final boolean isFiltered()
    {
        return true;
    }
}
