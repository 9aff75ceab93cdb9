package com.velrevia.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HiPushSDKTest {
	private static final String HOST = "127.0.0.1";
	private final BlockingQueue<int[]> results = new LinkedBlockingQueue<int[]>();
	/**
	 * Each result is stored as { sub id, push type, result code }.
	 */
	private final HiPushSDK.OnPushResult onResult = (sub, type, result) -> results.add(new int[] { sub, type, result });
	private PushServer server;

	@Before
	public void setUp() throws Exception {
		server = PushServer.start(HOST);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		Locale.setDefault(Locale.US);
	}

	private int[] next() throws InterruptedException {
		int[] r = results.poll(5, TimeUnit.SECONDS);
		assertTrue("no push result", r != null);
		return r;
	}

	@Test
	public void bindThenUnbindOnBothPaths() throws Exception {
		HiPushSDK sdk = new HiPushSDK("token42", "AAAA123456ABCDE", "acme", onResult, HOST);
		sdk.bind();
		int[] bound = next();
		// A successful bind must report an id above 1.
		assertTrue(bound[0] > 1);
		assertEquals(HiPushSDK.PUSH_TYPE_BIND, bound[1]);
		assertEquals(HiPushSDK.PUSH_RESULT_SUCESS, bound[2]);
		sdk.unbind(bound[0]);
		assertArrayEquals(new int[] { bound[0], HiPushSDK.PUSH_TYPE_UNBIND, HiPushSDK.PUSH_RESULT_SUCESS }, next());
		sdk.unbind(bound[0]); // no longer bound
		assertEquals(HiPushSDK.PUSH_RESULT_FAIL, next()[2]);

		sdk.bind();
		next();
		sdk.unbind(0); // registers first to learn the id, then unbinds it
		// The second bind must give the same id as the first, which the id-less unbind then learns
		// and uses.
		assertArrayEquals(new int[] { bound[0], HiPushSDK.PUSH_TYPE_UNBIND, HiPushSDK.PUSH_RESULT_SUCESS }, next());
	}

	@Test
	public void shortTokenAndNoServerFail() throws Exception {
		HiPushSDK sdk = new HiPushSDK("t", "AAAA-123456-ABCDE", "acme", onResult, HOST);
		sdk.bind();
		// poll() does not wait, so a token this short must be reported with PUSH_RESULT_NULL_TOKEN
		// before bind returns, with id 0.
		assertArrayEquals(new int[] { 0, HiPushSDK.PUSH_TYPE_BIND, HiPushSDK.PUSH_RESULT_NULL_TOKEN }, results.poll());
		// With the server stopped, no id can be registered.
		server.stop();
		HiPushSDK offline = new HiPushSDK("token42", "AAAA-123456-ABCDE", "acme", onResult, HOST);
		offline.unbind(1); // no id can be had: failure before any unbind
		assertArrayEquals(new int[] { 1, HiPushSDK.PUSH_TYPE_UNBIND, HiPushSDK.PUSH_RESULT_FAIL }, next());
		offline.bind();
		assertEquals(HiPushSDK.PUSH_RESULT_FAIL, next()[2]);
	}

	@Test
	public void serverIsChosenByTheUidPrefix() {
		// The AAAA prefix appears in no table, so the address given to the constructor is kept.
		assertEquals("10.1.2.3", new HiPushSDK("tk", "AAAA-123456-ABCDE", "c", onResult, "10.1.2.3").getPushServer());
		// a prefix of the uid table takes the table's address
		assertEquals(HOST, new HiPushSDK("tk", "LOCA-123456-ABCDE", "c", onResult, "10.1.2.3").getPushServer());
		// unknown everywhere: the address given stays
		HiPushSDK unknown = new HiPushSDK("tk", "QQQQ-123456-ABCDE", "c", onResult, "10.1.2.3");
		assertEquals("10.1.2.3", unknown.getPushServer());
		// setPushServer must replace the address for a split uid.
		unknown.setPushServer("10.9.9.9", 1, 0);
		assertEquals("10.9.9.9", unknown.getPushServer());
		// a bare uid that init doesn't split has no prefix to look up: the address given stays
		HiPushSDK bare = new HiPushSDK("tk", "QQQQ123456ABCDE", "c", onResult, "10.1.2.3");
		bare.setPushServer("10.9.9.9", 0, 0);
		assertEquals("10.1.2.3", bare.getPushServer());
		// the push table answers once the constructor is given a context
		assertEquals(HOST, new HiPushSDK(RuntimeEnvironment.getApplication(), "tk", "PUSH-123456-ABCDE", "c", null, onResult,
				"10.1.2.3").getPushServer());
	}

	@Test
	public void aPushNameAddsTheLanguageToTheTag() throws Exception {
		// Changing the process-wide Locale here is undone in tearDown.
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		HiPushSDK sdk = new HiPushSDK(RuntimeEnvironment.getApplication(), "tk", "AAAA-123456-ABCDE", "acme", "app",
				onResult, HOST);
		sdk.bind();
		int id = next()[0];
		// Unbinding with exactly this tag must succeed: the push name, company, "android" and the
		// token, plus language=1 under the simplified Chinese locale.
		assertEquals(0, HiPushAPI.HIPUSHUnBindExt("app:acme:android:tk&language=1", id, HOST));
	}
}
