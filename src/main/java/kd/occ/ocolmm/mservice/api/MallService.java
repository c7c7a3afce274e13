/*
 * Contract for looking up mall information, either by a key string or from a platform record.
 */
package kd.occ.ocolmm.mservice.api;

import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.DynamicObject;

public interface MallService {
	JSONObject queryMallInfo(String key);

	JSONObject getMallInfo(DynamicObject dynObj);
}
