package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend, api.php, which can't be had here. It listens on 127.0.0.1 and
 * answers every action the app calls from a JSON data file (stubs/data.json, or the one given):
 * lookups by id, search by series name, the home feed built from the data, and reports stored in
 * memory.
 */
public class ApiStub {
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final JsonObject data;
    private HttpServer server;

    public ApiStub(Path dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts serving on a free port of 127.0.0.1 and returns the base URL for Urls.ENDPOINT. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api.php", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        String action = query.isEmpty() ? "" : query.keySet().iterator().next();
        JsonElement answer = answer(action, query);
        byte[] body = answer == null ? new byte[0] : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String action, Map<String, String> query) {
        switch (action) {
            case "settings":
                return list(data.get("settings"));
            case "series_list":
                return seriesWhereNameHas("");
            case "search":
                return seriesWhereNameHas(query.get("search"));
            case "home_videos":
                return home();
            case "series_id":
                return seriesDetails(query.get("series_id"));
            case "video_id":
                return videoDetails(query.get("video_id"));
            case "All_videos":
                JsonArray all = new JsonArray();
                for (JsonElement v : data.getAsJsonArray("videos")) {
                    all.add(pick(v.getAsJsonObject(), "id", "sid", "episode_title", "video_url"));
                }
                return all;
            case "video_report":
                Map<String, String> report = new LinkedHashMap<>();
                for (String key : new String[]{"report_text", "user_name", "vid"}) {
                    report.put(key, query.get(key));
                }
                reports.add(report);
                JsonObject ok = new JsonObject();
                ok.addProperty("status", "ok");
                return list(ok);
            default:
                return null;
        }
    }

    private JsonArray seriesWhereNameHas(String text) {
        JsonArray found = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("series")) {
            JsonObject series = s.getAsJsonObject();
            if (series.get("series_name").getAsString().contains(text)) {
                JsonObject entry = pick(series, "sid", "genre_id", "series_name", "series_description", "series_image", "series_image_thumb");
                entry.addProperty("episodes_count", String.valueOf(episodesOf(series).size()));
                found.add(entry);
            }
        }
        return found;
    }

    private JsonObject home() {
        JsonArray slider = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("series")) {
            JsonObject series = s.getAsJsonObject();
            if (series.get("slider").getAsBoolean()) {
                JsonObject entry = new JsonObject();
                entry.add("series_id", series.get("sid"));
                entry.add("series_image", series.get("series_image"));
                slider.add(entry);
            }
        }
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement v : data.getAsJsonArray("videos")) {
            videos.add(v.getAsJsonObject());
        }
        videos.sort((a, b) -> b.get("upload_date").getAsString().compareTo(a.get("upload_date").getAsString()));
        JsonArray latest = new JsonArray();
        JsonArray featured = new JsonArray();
        for (JsonObject video : videos) {
            latest.add(pick(video, "id", "sid", "episode_title", "video_thumbnail_s"));
            if (video.get("featured").getAsBoolean()) {
                JsonObject entry = pick(video, "id", "episode_title", "video_thumbnail_s");
                entry.addProperty("genre_name", genreOf(video));
                featured.add(entry);
            }
        }
        JsonObject home = new JsonObject();
        home.add("slider_series", slider);
        home.add("latest_video", latest);
        home.add("featured_genres", featured);
        return home;
    }

    private JsonObject seriesDetails(String sid) {
        JsonObject series = find("series", "sid", sid);
        if (series == null) {
            return null;
        }
        JsonObject details = pick(series, "sid", "seasons_count", "series_name", "series_description");
        details.addProperty("genre_id", series.get("genre_id").getAsString());
        details.add("images", pick(series, "series_image", "series_image_thumb"));
        JsonArray episodes = new JsonArray();
        for (JsonObject video : episodesOf(series)) {
            JsonObject episode = pick(video, "id", "episode_title", "video_duration", "upload_date", "video_url");
            episode.add("images", pick(video, "video_thumbnail_b"));
            episodes.add(episode);
        }
        details.addProperty("episodes_count", String.valueOf(episodes.size()));
        details.add("episodes", episodes);
        return details;
    }

    private JsonArray videoDetails(String id) {
        JsonArray answer = new JsonArray();
        JsonObject video = find("videos", "id", id);
        if (video != null) {
            JsonObject entry = pick(video, "video_url", "episode_title", "video_duration", "totel_viewer", "video_description", "video_thumbnail_s");
            entry.addProperty("genre_name", genreOf(video));
            answer.add(entry);
        }
        return answer;
    }

    private List<JsonObject> episodesOf(JsonObject series) {
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonElement v : data.getAsJsonArray("videos")) {
            if (v.getAsJsonObject().get("sid").equals(series.get("sid"))) {
                episodes.add(v.getAsJsonObject());
            }
        }
        return episodes;
    }

    private String genreOf(JsonObject video) {
        JsonObject series = find("series", "sid", video.get("sid").getAsString());
        return data.getAsJsonObject("genres").get(series.get("genre_id").getAsString()).getAsString();
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from.get(key));
        }
        return to;
    }

    private static JsonArray list(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
