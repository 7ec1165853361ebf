package unnamed;

/** The BSR account page with the stored or given login, under its own code (see BsrUserDownloader). */
public final class BsrUserAccount extends BsrUserDownloader {

	private static final long serialVersionUID = 1L;
}
