// Stand-in for the platform's data service: the records of stubs/data.json.
package kd.bos.servicehelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Stream;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
	/**
	 * selectProperties is ignored here and all record fields come back, unlike the platform.
	 */
	public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
		try {
			return JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/data.json")))).getJSONArray(entityName)
					.toJavaList(JSONObject.class).stream().map(DynamicObject::new)
					.filter(r -> Stream.of(filters).allMatch(f -> f.test(r))).toArray(DynamicObject[]::new);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
