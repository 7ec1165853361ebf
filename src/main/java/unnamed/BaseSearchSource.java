package unnamed;

import java.util.List;

/**
 * A search page of one site whose query takes one of a set of values (a sign, a category …):
 * values holds them as address part/title pairs, read back through queryParams.getValues().
 */
public class BaseSearchSource extends ApiSearch {

	private static final long serialVersionUID = 1L;

	public BaseSearchSource(String code, String detailCode, String title, List<String> values) {
		super(code, detailCode, title);
		requestConfig.choices = values;
	}
}
