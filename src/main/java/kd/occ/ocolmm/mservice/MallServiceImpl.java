/*
 * Looks up a mall record in olmm_mallinfo by a key and returns it flattened into a code/msg/data
 * envelope. queryMallInfo first matches the key against the mall URL, then against the app id, and
 * hands the first hit to getMallInfo. getMallInfo copies the record's scalar fields and reduces
 * each reference field to its numeric id.
 */
package kd.occ.ocolmm.mservice;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.occ.ocolmm.mservice.api.MallService;

public class MallServiceImpl implements MallService{
	private static final String OLMM_MALLINFO = "olmm_mallinfo";
	private static final String CHANNELID = "channelid";
	private static final String MALLURL = "mallurl";
	private static final String APPID = "appid";

	
	@Override
	public JSONObject queryMallInfo(String key) {
		JSONObject resp = new JSONObject();
		// The key is tried as a mall URL first, so a value matching both a URL and an app id
		// resolves through the URL.
		QFilter filter = new QFilter(MALLURL, "=", key);
		DynamicObject[] dynObj = BusinessDataServiceHelper.load(OLMM_MALLINFO,
				"useorg,settlecurrid,mallurl,customerid,itemid,isdefault,appid,appsecret", filter.toArray());
		if (dynObj.length > 0) {
			// When several records share the key, only the first loaded one is returned.
			JSONObject resp1 = getMallInfo(dynObj[0]);
			
			List<JSONObject> lst = new ArrayList<>();
			resp.put("code", "0000");
			resp.put("msg", "success");
			lst.add(resp1);
			resp.put("data", lst);
		} else {
			// Fallback: the same key is compared against the app id field, with the same selected
			// fields.
			QFilter filter1 = new QFilter(APPID, "=", key);
			DynamicObject[] dynObj1 = BusinessDataServiceHelper.load(OLMM_MALLINFO,
					"useorg,settlecurrid,mallurl,customerid,itemid,isdefault,appid,appsecret", filter1.toArray());
			if (dynObj1.length > 0) {
				JSONObject resp1 = getMallInfo(dynObj1[0]);
				if (resp != null) {
					List<JSONObject> lst = new ArrayList<>();
					resp.put("code", "0000");
					resp.put("msg", "success");
					lst.add(resp1);
					resp.put("data", lst);
				}
			} else {
				List<JSONObject> lst = new ArrayList<>();
				// Neither lookup matched, so the response gets code 2222 with an empty data list
				// rather than a missing one.
				resp.put("code", "2222");
				resp.put("msg", "查询失败！");
				resp.put("data", lst);
			}
		}
		return resp;
	}

	@Override
	public JSONObject getMallInfo(DynamicObject dynObj) {
		JSONObject resp = new JSONObject();
		if (dynObj != null) {
			String number = dynObj.get("number").toString();// 商城编码
			String name = dynObj.get("name").toString();// 商城名称
			Long id = Long.parseLong(dynObj.get("id").toString());// ID
			Long useorg = Long.parseLong(((DynamicObject) dynObj.get("useorg")).get("id").toString());// 使用组织
			Long settlecurrid = Long.parseLong(((DynamicObject) dynObj.get("settlecurrid")).get("id").toString());// 结算币种
			String mallurl = dynObj.get("mallurl").toString();// 商城URL
			Long customerid = Long.parseLong(((DynamicObject) dynObj.get("customerid")).get("id").toString());// 授权用户（客户）
			Long itemid = Long.parseLong(((DynamicObject) dynObj.get("itemid")).get("id").toString());// 新零售工程
			Boolean isdefault = (Boolean) dynObj.get("isdefault");// 是否默认
			String appid = dynObj.get("appid").toString();// APPID
			String appsecret = dynObj.get("appsecret").toString();// APPSECRET
			resp.put("number", number);
			resp.put("name", name);
			resp.put("id", id);
			resp.put("useorg", useorg);
			resp.put("settlecurrid", settlecurrid);
			resp.put("mallurl", mallurl);
			resp.put("customerid", customerid);
			resp.put("itemid", itemid);
			resp.put("isdefault", isdefault);
			resp.put("appid", appid);
			resp.put("appsecret", appsecret);
		}
		return resp;
	}

}
