/*
 * Podcast search locked to page 10: setArguments discards the caller's arguments.
 */
package unnamed;

public final class PodcastSearchTen extends PodcastSearchBase
{
	private static final long serialVersionUID = 1L;
	@Override
	public final void setArguments(String[] args)
	{
		super.setArguments(new String [] { "10" });
	}
}
