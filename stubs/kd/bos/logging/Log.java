// Stand-in for the platform's log.
package kd.bos.logging;

public class Log {
	public void info(String msg) {
		System.out.println(msg);
	}

	public void error(String msg) {
		System.err.println(msg);
	}
}
