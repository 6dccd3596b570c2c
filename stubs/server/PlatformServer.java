/* Stand-in for the platform's server: an HTTP server on localhost:18080 (the app's setting) in the test's
 * process. Every reply is computed from data.json and the request. */
import java.io.*;
import java.net.*;
import java.util.*;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;

public class PlatformServer {

	public static JsonObject data;
	public static final List<String> messages = new ArrayList<>();
	static final Map<String, Set<String>> favourites = new HashMap<>();
	static HttpServer server;
	static int shakes;

	/** Starts the server once; each call resets its data, favourites and messages. */
	public static synchronized void start() throws IOException {
		data = JsonParser.parseReader(new FileReader("stubs/server/data.json")).getAsJsonObject();
		favourites.clear();
		messages.clear();
		shakes = 0;
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("localhost", 18080), 0);
			server.createContext("/mobile.do", exchange -> {
				Map<String, String> query = new HashMap<>();
				for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
					String[] kv = pair.split("=", 2);
					query.put(kv[0], kv[1].isEmpty() ? null : URLDecoder.decode(kv[1], "UTF-8"));
				}
				JsonObject reply = new JsonObject();
				try {
					reply.add("data", reply(query));
				} catch (IllegalArgumentException e) {
					reply.addProperty("error", e.getMessage());
				}
				byte[] body = reply.toString().getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			server.start();
		}
	}

	static JsonElement reply(Map<String, String> q) {
		String id = q.get("id"), user = q.get("userId");
		JsonArray list = new JsonArray();
		switch (q.get("act")) {
		case "dealList":
			JsonObject deals = new JsonObject();
			deals.add("imgList", new JsonArray());
			deals.add("goodsList", list);
			for (JsonElement deal : data.getAsJsonArray("deals")) {
				if (get(deal, "type").equals(q.get("type"))) {
					list.add(deal);
					if (deal.getAsJsonObject().has("advImg")) {
						deals.getAsJsonArray("imgList").add(deal);
					}
				}
			}
			return check(list.size() > 0, "暂无信息", deals);
		case "dealDetail":
			return find("deals", id);
		case "companyDetail":
			JsonObject company = find("companies", id).deepCopy();
			company.addProperty("isFavourites", user != null && favourites(user).contains(id) ? "1" : "0");
			return company;
		case "favouriteAdd":
			favourites(user).add(get(find("companies", id), "id"));
			return list;
		case "favouriteRemove":
			favourites(user).remove(id);
			return list;
		case "leaveMessage":
			favourites(user); // refused without a user
		case "review":
			String target = q.containsKey("companyId") ? q.get("companyId") : id;
			find("companies", target);
			messages.add(q.get("act") + " " + target + ": " + check(q.get("content") != null, "内容不能为空", q.get("content")));
			return list;
		case "projects":
			return find("companies", q.get("companyId")).get("projects");
		case "login":
			for (JsonElement u : data.getAsJsonArray("users")) {
				if (get(u, "userName").equals(q.get("userName")) && get(u, "password").equals(q.get("password"))) {
					return u;
				}
			}
			throw new IllegalArgumentException("用户名或密码错误");
		case "version":
			return check(data.has("version"), "暂无版本信息", data.get("version"));
		case "nearby":
			double lon = Double.parseDouble(q.get("lon")), lat = Double.parseDouble(q.get("lat"));
			for (JsonElement c : data.getAsJsonArray("companies")) {
				if (distance(c, lon, lat) < 0.5) {
					list.add(c);
				}
			}
			list.asList().sort(Comparator.comparingDouble(c -> distance(c, lon, lat)));
			return check(list.size() > 0, "附近暂无商家", list);
		case "search":
			for (JsonElement c : data.getAsJsonArray("companies")) {
				if (get(c, "company").contains(check(q.get("keyword") != null, "请输入关键字", q.get("keyword")))) {
					list.add(c);
				}
			}
			return list;
		case "shake":
			JsonArray shakeMessages = data.getAsJsonArray("shakeMessages");
			return shakeMessages.get(shakes++ % shakeMessages.size());
		default:
			throw new IllegalArgumentException("未知请求");
		}
	}

	static <T> T check(boolean condition, String error, T value) {
		if (!condition) {
			throw new IllegalArgumentException(error);
		}
		return value;
	}

	static String get(JsonElement item, String key) {
		return item.getAsJsonObject().get(key).getAsString();
	}

	static JsonObject find(String kind, String id) {
		for (JsonElement item : data.getAsJsonArray(kind)) {
			if (get(item, "id").equals(id)) {
				return item.getAsJsonObject();
			}
		}
		throw new IllegalArgumentException("信息不存在");
	}

	static Set<String> favourites(String user) {
		return favourites.computeIfAbsent(check(user != null, "请先登录", user), u -> new HashSet<>());
	}

	/** In degrees, enough for a few kilometres. */
	static double distance(JsonElement item, double lon, double lat) {
		JsonObject company = item.getAsJsonObject();
		return company.has("mapx") ? Math.hypot(company.get("mapx").getAsDouble() - lon, company.get("mapy").getAsDouble()
				- lat) : Double.MAX_VALUE;
	}
}
