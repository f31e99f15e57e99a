// Stand-in for the YouTube Data API server: answers GET /youtube/v3/playlistItems on 127.0.0.1 from
// a data file that maps each playlist id to its items, and serves the thumbnail files beside it.
package googleapis;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YouTubeDataServer
{
	private final HttpServer server;
	private final File folder;
	private final JSONObject playlists;

	/** Starts on a free port; a thumbnail url that starts with '/' is made absolute on this server. */
	public YouTubeDataServer(File dataFile) throws IOException, JSONException
	{
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		folder = dataFile.getParentFile();
		playlists = new JSONObject(Files.readString(dataFile.toPath()));
		for (Iterator<String> ids = playlists.keys(); ids.hasNext();)
		{
			JSONArray items = playlists.getJSONArray(ids.next());
			for (int i = 0; i < items.length(); i++)
			{
				JSONObject thumbnails = items.getJSONObject(i).getJSONObject("snippet").optJSONObject("thumbnails");
				for (Iterator<String> sizes = thumbnails == null ? null : thumbnails.keys(); sizes != null && sizes.hasNext();)
				{
					JSONObject thumbnail = thumbnails.getJSONObject(sizes.next());
					if (thumbnail.getString("url").startsWith("/"))
					{
						thumbnail.put("url", url() + thumbnail.getString("url"));
					}
				}
			}
		}
		server.createContext("/", this::handle);
		server.start();
	}
	public String url()
	{
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}
	public void stop()
	{
		server.stop(0);
	}
	private void handle(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		File file = new File(folder, path);
		if (!path.equals("/youtube/v3/playlistItems"))
		{
			send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
			return;
		}
		Map<String, String> query = new HashMap<>();
		for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&"))
		{
			query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
		}
		JSONArray items = playlists.optJSONArray(String.valueOf(query.get("playlistId")));
		JSONArray page = new JSONArray();
		for (int i = 0; items != null && i < Math.min(items.length(), Integer.parseInt(query.getOrDefault("maxResults", "5"))); i++)
		{
			page.put(items.opt(i));
		}
		send(exchange, items == null ? 404 : 200, (items == null ? "{\"error\": {\"code\": 404, \"message\": \"playlistNotFound\"}}"
				: "{\"items\": " + page + "}").getBytes());
	}
	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException
	{
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
