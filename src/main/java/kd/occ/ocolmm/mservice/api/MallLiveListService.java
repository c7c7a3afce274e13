/*
 * Contract for fetching one page of an app's live rooms, given its credentials, an offset and a
 * page size.
 */
package kd.occ.ocolmm.mservice.api;

import com.alibaba.fastjson.JSONObject;

public interface MallLiveListService {
	JSONObject getMallLiveList(String appId, String secret, int start, int limit);
}
