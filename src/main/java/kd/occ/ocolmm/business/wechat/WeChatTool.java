/*
 * Calls WeChat's HTTP API and returns the parsed JSON reply, turning a nonzero errcode into an
 * IOException that carries errmsg. The live list needs two calls: a token fetch with the app
 * credentials, then the room page request using that token.
 */
package kd.occ.ocolmm.business.wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class WeChatTool {
	/**
	 * Read once when the class loads, so setting the property after first use has no effect.
	 */
	private static final String API = System.getProperty("wechat.api", "https://api.weixin.qq.com");

	public static JSONObject getMiniProgramLiveList(String appId, String secret, int start, int limit) throws IOException {
		JSONObject token = request(API + "/cgi-bin/token?grant_type=client_credential&appid=" + appId + "&secret=" + secret, null);
		return request(API + "/wxa/business/getliveinfo?access_token=" + token.getString("access_token"),
				new JSONObject().fluentPut("start", start).fluentPut("limit", limit));
	}

	public static JSONObject request(String url, Object body) throws IOException {
		URLConnection conn = new URL(url).openConnection();
		if (body != null) {
			conn.setDoOutput(true);
			JSON.writeJSONString(conn.getOutputStream(), body);
		}
		JSONObject resp = JSON.parseObject(conn.getInputStream(), JSONObject.class);
		// A reply without errcode reads as 0 and is returned.
		if (resp.getIntValue("errcode") != 0) {
			throw new IOException(resp.getString("errmsg"));
		}
		return resp;
	}
}
