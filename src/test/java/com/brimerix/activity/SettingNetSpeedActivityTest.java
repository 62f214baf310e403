/*
 * Robolectric tests of the speed page. One checks the machine details it shows and that its own
 * download fails. The other serves a slow stream from a local HTTP server and drives a
 * SpeedDownloader against it until the dial turns and the page reports completion. waitFor mixes
 * fake main-looper time with real sleeps, because downloads run on real threads and reach the page
 * through posted messages.
 */
package com.brimerix.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimerix.activity.netspeed.SpeedDownloader;
import com.brimerix.setting.R;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class SettingNetSpeedActivityTest {

	private static final String FAILED = "网络测速失败，请检查网络后再测速或尝试网络诊断";

	private SettingNetSpeedActivity page;

	private void open() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.network_speed).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		page = Robolectric.buildActivity(SettingNetSpeedActivity.class, intent).setup().get();
	}

	@Test
	public void showsThisMachineAndFailedDownloadThenBackCloses() throws Exception {
		open();
		String dns = "0.0.0.0";
		for (String line : Files.readAllLines(Paths.get("/etc/resolv.conf"))) {
			String[] fields = line.trim().split("\\s+");
			if (fields.length > 1 && fields[0].equals("nameserver")) {
				dns = fields[1];
				break;
			}
		}
		String ipv4 = "\\d+\\.\\d+\\.\\d+\\.\\d+";
		assertTrue(text(R.id.info_ip).matches("IP地址: " + ipv4));
		// The MAC must be six lowercase hex pairs joined by colons.
		assertTrue(text(R.id.info_mac).matches("MAC地址: ([0-9a-f]{2}:){5}[0-9a-f]{2}"));
		assertEquals("DNS: " + dns, text(R.id.info_dns));
		assertTrue(text(R.id.info_gateway).matches("网关: " + ipv4));

		// the page's own download URL cannot be reached from here
		waitFor(() -> FAILED.equals(text(R.id.setting_speed_mind)));
		ImageView error = (ImageView) page.findCustomView(R.id.speedtable_image_error);
		assertEquals(View.VISIBLE, error.getVisibility());
		assertEquals(R.drawable.common_icon_error, shadowOf(error.getDrawable()).getCreatedFromResId());
		assertEquals(View.INVISIBLE, page.findCustomView(R.id.speedtable_text_speed).getVisibility());

		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(page.isFinishing());
	}

	@Test
	public void servedDownloadTurnsDialAndFinishes() throws Exception {
		// Port 0 binds a free port chosen by the system, read back through getAddress below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// A response length of 0 makes the server send a chunked body of open length.
			exchange.sendResponseHeaders(200, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				// 8192 bytes every 50 ms is at most about 160 KB a second for 12 s; the exception
				// thrown when the client closes is swallowed.
				long end = System.currentTimeMillis() + 12000;
				while (System.currentTimeMillis() < end) {
					out.write(new byte[8192]);
					out.flush();
					Thread.sleep(50);
				}
			} catch (Exception closed) {
			}
		});
		server.start();
		try {
			open();
			// Waiting for the page's own download to fail first means the checks below see only
			// hints from the local download.
			waitFor(() -> FAILED.equals(text(R.id.setting_speed_mind)));
			new SpeedDownloader(page, new SpeedMessageSender(page))
					.start("http://127.0.0.1:" + server.getAddress().getPort() + "/");
			waitFor(() -> "正在检测网络连接速度...".equals(text(R.id.setting_speed_mind)));
			View pointer = page.findCustomView(R.id.speedtable_image_pointer);
			assertEquals(500, pointer.getAnimation().getDuration());
			assertTrue(text(R.id.speedtable_text_speed).matches("[1-9][0-9.]*(KB|MB)/s"));
			waitFor(() -> "测速完成".equals(text(R.id.setting_speed_mind)));
		} finally {
			server.stop(0);
		}
	}

	private String text(int id) {
		return ((TextView) page.findCustomView(id)).getText().toString();
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 300 rounds of 50 ms fake time and 50 ms real sleep give about 15 s before the test
		// fails.
		for (int i = 0; i < 300; i++) {
			shadowOf(getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			if (condition.getAsBoolean())
				return;
			Thread.sleep(50);
		}
		fail("timed out");
	}
}
