// Stand-in for the platform's JSON helper.
package kd.bos.config.client.util;

import com.alibaba.fastjson.JSON;

public class JSONUtils {
	public static String toString(Object value) {
		return JSON.toJSONString(value);
	}
}
