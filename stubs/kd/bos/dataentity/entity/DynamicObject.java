// Stand-in for the platform's record.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject extends HashMap<String, Object> {
	public DynamicObject(Map<String, Object> values) {
		values.forEach((k, v) -> put(k, v instanceof Map ? new DynamicObject((Map<String, Object>) v) : v));
	}
}
