/*
 * Handles a refund request by loading the payment configuration for the given config and pay mode
 * through PayHelper. It then delegates the refund to PayHelper.tradeRefund and logs both the
 * request and the result. Failures are reported in the returned JSON with an empty pay_status
 * rather than thrown.
 */
package kd.occ.ocolmm.mservice;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kd.bos.config.client.util.JSONUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.occ.ocolmm.business.pay.PayHelper;
import kd.occ.ocolmm.mservice.api.RefundService;

/**
 * 退款接口服务-RefundService
 *
 */
public class RefundServiceImpl implements RefundService{
	private static Log logger = LogFactory.getLog(RefundServiceImpl.class);

	@Override
	public JSONObject doRefund(long payConfigId, long payModeId, HashMap<String, String> refundData) {

		logger.info(String.format("退款请求参数:payConfigId:%s,payModeId:%s,refundData:%s",payConfigId,payModeId,refundData.toString()));

		JSONObject refundResult = new JSONObject();
		//根据支付配置ID、支付方式，取支付配置
		Map<String,String> payConfig = PayHelper.getPayConfig(payConfigId,payModeId);

		// An empty config map is treated as a missing configuration and skips the refund.
		if(payConfig.size() > 0){
			//退款
			try {
				refundResult = PayHelper.tradeRefund(payModeId,payConfig,refundData);
				logger.info("退款结果:"+JSONUtils.toString(refundResult));
			} catch (IOException e) {
				// Only IOException is caught here; its message is passed back under msg.
				logger.error("退款报错"+e.getMessage());
				refundResult.put("pay_status","");
				refundResult.put("msg",e.getMessage());
			}
		}else{
			logger.error("payConfig数据不存在");
			refundResult.put("pay_status","");
			return refundResult;
		}

		return refundResult;
	}

}
