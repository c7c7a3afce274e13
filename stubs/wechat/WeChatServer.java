// Stand-in for WeChat's servers. Args: PORT APPID SECRET ROOM...
package wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

public class WeChatServer {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		List<String> rooms = Arrays.asList(args).subList(3, args.length);
		server.createContext("/", ex -> {
			String uri = ex.getRequestURI().toString();
			JSONObject in = JSON.parseObject(ex.getRequestBody(), JSONObject.class), out = new JSONObject();
			if (uri.startsWith("/pay/refund")) {
				out.put("pay_status", in.getIntValue("refund_fee") <= in.getIntValue("total_fee") ? "SUCCESS" : "FAIL");
			} else if (!uri.startsWith("/cgi-bin/token")) {
				// Rooms are served without any access_token check, unlike WeChat.
				int start = Math.min(in.getIntValue("start"), rooms.size());
				out.put("room_info", rooms.subList(start, Math.min(start + in.getIntValue("limit"), rooms.size())));
			} else if (uri.endsWith("&appid=" + args[1] + "&secret=" + args[2])) {
				out.put("access_token", "token-" + args[1]);
			} else {
				out.put("errcode", 40125);
				out.put("errmsg", "invalid appsecret");
			}
			ex.sendResponseHeaders(200, 0);
			JSON.writeJSONString(ex.getResponseBody(), out);
			ex.close();
		});
		server.start();
	}
}
