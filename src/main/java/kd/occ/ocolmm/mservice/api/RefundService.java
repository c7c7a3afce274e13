/*
 * Contract for refunding against one payment configuration and pay mode pair.
 */
package kd.occ.ocolmm.mservice.api;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

public interface RefundService {
	JSONObject doRefund(long payConfigId, long payModeId, HashMap<String, String> refundData);
}
