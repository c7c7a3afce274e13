/*
 * Runs each service implementation against a local WeChat server from the stubs, started once
 * before all tests with app wxapp1, secret secret1 and rooms r1, r2 and r3. Records come from the
 * stub data file.
 */
package kd.occ.ocolmm.mservice;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

import wechat.WeChatServer;

public class ServicesTest {
	@BeforeClass
	public static void startWeChat() throws Exception {
		// Must come before any use of WeChatTool, because its base URL is fixed when the class
		// loads.
		System.setProperty("wechat.api", "http://127.0.0.1:8899");
		WeChatServer.main(new String[] { "8899", "wxapp1", "secret1", "r1", "r2", "r3" });
	}

	@Test
	public void queryMallInfo() {
		MallServiceImpl service = new MallServiceImpl();
		assertEquals("0000", service.queryMallInfo("mall1").get("code"));
		// Looking up by the mall's app id gives the same reply as looking up by its key.
		assertEquals(service.queryMallInfo("mall1"), service.queryMallInfo("wxapp1"));
		assertEquals("2222", service.queryMallInfo("x").get("code"));
	}

	@Test
	public void getMallLiveList() {
		MallLiveListServiceImpl service = new MallLiveListServiceImpl();
		// start 1 skips r1, and limit 5 is cut down to the two rooms that are left.
		assertEquals("[{\"room_info\":[\"r2\",\"r3\"]}]", service.getMallLiveList("wxapp1", "secret1", 1, 5).getString("data"));
		assertEquals("invalid appsecret", service.getMallLiveList("wxapp1", "x", 0, 5).get("msg"));
	}

	@Test
	public void doRefund() {
		HashMap<String, String> refundData = new HashMap<>();
		refundData.put("total_fee", "100");
		refundData.put("refund_fee", "40");
		// refund_fee 40 is within total_fee 100, so the server answers SUCCESS.
		assertEquals("SUCCESS", new RefundServiceImpl().doRefund(5001, 9, refundData).get("pay_status"));
		// A pair that matches no configuration record yields an empty pay_status instead of an
		// exception.
		assertEquals("", new RefundServiceImpl().doRefund(5001, 8, refundData).get("pay_status"));
		assertEquals("", new RefundServiceImpl().doRefund(5002, 9, refundData).get("pay_status"));
	}
}
