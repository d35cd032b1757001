/*
 * Stand-in for the lookup servers that the app calls, which can't be reached here: one HTTP
 * server on 127.0.0.1:80 that answers for all of their host names (stubs/hosts points them at
 * this machine). It dispatches on the Host header and the path:
 * the mobile number's location comes from libphonenumber's offline geocoder, the character,
 * word and idiom readings from pinyin4j; the QQ number, name and car plate lookups, which no
 * package can answer, give back the query as received; feedback forms are kept and printed.
 * Any other path answers 404.
 */
package lookup;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LookupServer {

	/** Every feedback form received, in order. */
	public static final List<Map<String, String>> feedbacks = new CopyOnWriteArrayList<>();

	private static HttpServer server;

	/** Starts the server unless it already runs in this JVM. */
	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
			server.createContext("/", LookupServer::handle);
			server.start();
		}
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
		int status = 200;
		String body;
		switch (host + exchange.getRequestURI().getPath()) {
		case "www.phone-lookup.example/api.aspx":
			body = location(query.get("m"));
			break;
		case "zidian.lookup-site.example/api.aspx":
			body = readings(query.get("zi"));
			break;
		case "cidian.lookup-app.example/api.aspx":
			body = readings(query.get("ci"));
			break;
		case "chengyu.lookup-app.example/api.aspx":
			body = readings(query.get("cy"));
			break;
		case "www.qq-lookup.example/api.aspx":
			body = query.get("qq");
			break;
		case "www.lookup-site.example/username.aspx":
			body = query.get("q");
			break;
		case "www.qiche5.com/api.aspx":
			body = query.get("s") + query.get("c") + query.get("q");
			break;
		case "www.lookup-app.example/Feedback.aspx":
			Map<String, String> feedback = form(new String(exchange.getRequestBody().readAllBytes(),
					StandardCharsets.US_ASCII));
			feedbacks.add(feedback);
			System.out.println("feedback received: " + feedback);
			body = "OK";
			break;
		default:
			status = 404;
			body = "Not Found";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	/** Decodes a URL-encoded form or query, UTF-8. */
	private static Map<String, String> form(String encoded) {
		Map<String, String> fields = new HashMap<>();
		if (encoded != null) {
			for (String pair : encoded.split("&")) {
				String[] kv = pair.split("=", 2);
				fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return fields;
	}

	private static String location(String number) {
		try {
			String place = PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(
					PhoneNumberUtil.getInstance().parse(number, "CN"), Locale.CHINESE);
			if (!place.isEmpty()) {
				return number + " 归属地：" + place;
			}
		} catch (Exception e) {
			// not a number: said so below
		}
		return number + " 归属地：未知";
	}

	private static String readings(String text) {
		StringBuilder html = new StringBuilder(text);
		for (char c : text.toCharArray()) {
			String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
			html.append("<br>").append(c).append("：").append(pinyin == null ? "无拼音"
					: String.join(" ", new LinkedHashSet<>(Arrays.asList(pinyin))));
		}
		return html.toString();
	}
}
