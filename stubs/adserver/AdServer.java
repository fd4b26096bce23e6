/*
 * Stand-in for the app's ad server, for runs and tests on this machine: not the real service.
 * A small HTTP server on 127.0.0.1 that answers the POSTs of the four Download* classes
 * (/www/<name>.php with the form field pid) with {"success":1,"app_list":[{"app_name",
 * "package_name","icon_url"}]}, built from a data file of lines "name.php|app name|package|icon",
 * and serves the icons from stubs/icons at /icons/<icon>. It answers success 0 when the request
 * has no pid or the data file has no app for that path.
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdServer {

	public static HttpServer start(String data_file) throws IOException {
		Map<String, List<Map<String, String>>> apps = new HashMap<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String icon_url = "http://127.0.0.1:" + server.getAddress().getPort() + "/icons/";
		for (String line : Files.readAllLines(Paths.get(data_file))) {
			String[] app = line.split("\\|");
			if (app.length == 4) {
				apps.computeIfAbsent(app[0], k -> new ArrayList<>()).add(
						Map.of("app_name", app[1], "package_name", app[2], "icon_url", icon_url + app[3]));
			}
		}
		server.createContext("/www/", ex -> {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			List<Map<String, String>> app_list = apps.get(ex.getRequestURI().getPath().substring(5));
			boolean found = app_list != null && ("&" + body).matches("(?s).*&pid=[^&]+.*");
			Map<String, Object> answer = new HashMap<>(Map.of("success", found ? 1 : 0));
			if (found) {
				answer.put("app_list", app_list);
			}
			reply(ex, new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/icons/", ex -> reply(ex,
				Files.readAllBytes(Paths.get("stubs/icons", ex.getRequestURI().getPath().substring(7)))));
		server.start();
		return server;
	}

	static void reply(HttpExchange ex, byte[] body) throws IOException {
		ex.sendResponseHeaders(200, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}
}
