/*
 * Podcast search locked to page 9: setArguments discards the caller's arguments.
 */
package unnamed;

public final class PodcastSearchNine extends PodcastSearchBase
{
	private static final long serialVersionUID = 1L;
	@Override
	public final void setArguments(String[] args)
	{
		super.setArguments(new String [] { "9" });
	}
}
