// Stand-in for the platform's query filter.
package kd.bos.orm.query;

import java.util.Map;

public class QFilter {
	private final String property, value;

	public QFilter(String property, String cp, Object value) {
		this.property = property;
		// cp is ignored, so every filter tests string equality, unlike the platform's QFilter.
		this.value = String.valueOf(value);
	}

	public QFilter[] toArray() {
		return new QFilter[] { this };
	}

	public boolean test(Map<String, Object> record) {
		return value.equals(String.valueOf(record.get(property)));
	}
}
