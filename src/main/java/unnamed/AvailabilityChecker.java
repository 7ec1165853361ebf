package unnamed;

import java.io.Serializable;

public class AvailabilityChecker implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The request's raw arguments as the client typed them, separated by one space.
	 */
	public String join(String[] args) {
		return String.join(" ", args);
	}

	/**
	 * True when the name is the code of a source in Newspaper.
	 */
	public boolean isAvailable(String name) {
		for (Newspaper n : Newspaper.values())
			if (n.code.equals(name))
				return true;
		return false;
	}
}
