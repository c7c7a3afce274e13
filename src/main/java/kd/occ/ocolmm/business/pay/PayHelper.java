/*
 * Looks up the refund URL stored on a payment configuration record and posts the refund data to
 * that URL as JSON through WeChatTool.request. getPayConfig has to run first, because tradeRefund
 * reads only the refundurl key from the map it returns.
 */
package kd.occ.ocolmm.business.pay;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.occ.ocolmm.business.wechat.WeChatTool;

public class PayHelper {
	public static Map<String, String> getPayConfig(long payConfigId, long payModeId) {
		Map<String, String> payConfig = new HashMap<>();
		QFilter[] filters = { new QFilter("id", "=", payConfigId), new QFilter("paymode", "=", payModeId) };
		for (DynamicObject config : BusinessDataServiceHelper.load("olmm_payconfig", "refundurl", filters)) {
			// If no record matches both the id and the pay mode, the map stays empty. If the field
			// is null, toString throws a NullPointerException.
			payConfig.put("refundurl", config.get("refundurl").toString());
		}
		return payConfig;
	}

	public static JSONObject tradeRefund(long payModeId, Map<String, String> payConfig, HashMap<String, String> refundData) throws IOException {
		return WeChatTool.request(payConfig.get("refundurl"), refundData);
	}
}
