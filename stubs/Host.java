// Stand-in for the host: runs one job; see README.
import com.alibaba.fastjson.JSON;

import java.util.HashMap;

import kd.occ.ocolmm.mservice.*;

public class Host {
	public static void main(String[] a) {
		Object out;
		if (a[0].equals("mall")) {
			out = new MallServiceImpl().queryMallInfo(a[1]);
		} else if (a[0].equals("live")) {
			out = new MallLiveListServiceImpl().getMallLiveList(a[1], a[2], Integer.parseInt(a[3]), Integer.parseInt(a[4]));
		} else {
			out = new RefundServiceImpl().doRefund(Long.parseLong(a[1]), Long.parseLong(a[2]), JSON.parseObject(a[3], HashMap.class));
		}
		System.out.println(out);
	}
}
