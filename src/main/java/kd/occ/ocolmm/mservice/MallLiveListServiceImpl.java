/*
 * Wraps WeChatTool's mini-program live list in a code/msg/data envelope: 0000 on success, 2222
 * with the exception message on failure.
 */
package kd.occ.ocolmm.mservice;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kd.occ.ocolmm.business.wechat.WeChatTool;
import kd.occ.ocolmm.mservice.api.MallLiveListService;

public class MallLiveListServiceImpl implements MallLiveListService {
	@Override
	public JSONObject getMallLiveList(String appId, String secret, int start, int limit) {
		JSONObject returnJson = new JSONObject();
		JSONObject resp = new JSONObject();
		try {
			returnJson = WeChatTool.getMiniProgramLiveList(appId, secret, start, limit);

			resp.put("code", "0000");
			resp.put("msg", "success");
			

		} catch (Exception e) {
			resp.put("code", "2222");
			resp.put("msg", e.getMessage());
		}
		// Data always holds one element: the live-list JSON, or an empty object when the call
		// threw.
		List<JSONObject> lst = new ArrayList<>();
		lst.add(returnJson);
		resp.put("data", lst);
		return resp;
	}
}
