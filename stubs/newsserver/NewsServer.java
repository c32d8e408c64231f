// Stand-in for the app's news backend, which cannot be reached here. A small local HTTP server that
// answers the app's REST paths from its own data set (news-data.json, next to this class on the
// classpath) plus in-memory state (likes, comments, newsletter sign-ups). Every answer is computed
// from the request and that data; media URLs point back to this server via the request's Host.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class NewsServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String N_DATE = "dd-MM-yyyy HH:mm:ss";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final Map<Integer, JsonObject> cats = new LinkedHashMap<>();
    private final List<JsonObject> news = new ArrayList<>();            // newest first
    private final Map<Integer, JsonObject> byId = new HashMap<>();
    private final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>(), dislikes = new HashMap<>();
    private final Map<String, List<JsonObject>> blogComments = new HashMap<>();
    private final Map<String, String> subscribers = new LinkedHashMap<>();
    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();
    private int nextCommentId = 1;

    private NewsServer(int port) throws IOException {
        try (InputStream in = NewsServer.class.getResourceAsStream("news-data.json")) {
            if (in == null) throw new IOException("news-data.json not on the classpath next to NewsServer");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement c : data.getAsJsonArray("categories")) cats.put(i(c, "id"), c.getAsJsonObject());
        for (JsonElement n : data.getAsJsonArray("news")) {
            news.add(n.getAsJsonObject());
            byId.put(i(n, "id"), n.getAsJsonObject());
        }
        news.sort(Comparator.comparingInt(n -> i(n, "ago")));
        for (JsonElement c : data.getAsJsonArray("comments"))
            addComment(i(c, "news"), s(c, "user"), s(c, "text"));
        for (JsonElement b : data.getAsJsonArray("blogs"))
            for (JsonElement e : b.getAsJsonObject().getAsJsonArray("events")) {
                String k = i(b, "id") + ":" + i(e, "eid");
                likes.put(k, set(e.getAsJsonObject().getAsJsonArray("likes")));
                dislikes.put(k, set(e.getAsJsonObject().getAsJsonArray("dislikes")));
                blogComments.put(k, new ArrayList<>());
            }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static NewsServer start(int port) {
        try {
            return new NewsServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start news stand-in", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        NewsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("News stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String b = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/img/") || path.startsWith("/assets/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.equals("/live/channel.sdp/playlist.m3u8")) {
                send(ex, 200, "application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n"
                        + "#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));
            } else {
                String html;
                JsonElement ans = null;
                synchronized (this) {
                    html = page(path, b);
                    if (html == null) ans = answer(path, q, b);
                }
                if (html != null) send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                else if (ans != null) send(ex, 200, "application/json; charset=utf-8", GSON.toJson(ans).getBytes(StandardCharsets.UTF_8));
                else send(ex, 404, "application/json; charset=utf-8",
                        GSON.toJson(section(o("message", "no such path: " + path, "status", 0, "url", ""))).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            q.put(dec(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : dec(kv.substring(eq + 1)));
        }
        return q;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Solid 64x64 PNG whose colour comes from the requested name. */
    private byte[] png(String name) {
        return pngs.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = 0x404040 | (n.hashCode() & 0xBFBFBF);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    // ---- routing ----

    private JsonElement answer(String path, Map<String, String> q, String b) {
        int page = Math.max(1, num(q.get("page"), 1)), take = num(q.get("take"), 10);
        if (take <= 0) take = 10;
        switch (path) {
            case "/v3/categories": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : cats.values())
                    l.add(o("category_id", i(c, "id"), "category_name", s(c, "ta"), "category_name_english", s(c, "en")));
                return section(o("categories", l, "status", l.isEmpty() ? 0 : 1, "total_count", l.size()));
            }
            case "/v3/category_news": {
                List<JsonObject> rows = new ArrayList<>();
                int pos = 1;
                for (int c : cats.keySet())
                    rows.add(o("category_id", c, "categoryname", s(cats.get(c), "ta"), "position", pos++,
                            "news", items(slice(inCat(c), 1, 6), c, b)));
                return newsSection(1, "", List.of(), rows, rows.isEmpty() ? 0 : 1, rows.size(), 1);
            }
            case "/v3/latest_news": {
                List<JsonObject> l = items(slice(news, 1, 10), -1, b);
                return section(o("latest", List.of(o("news", l)), "status", l.isEmpty() ? 0 : 1, "total_count", String.valueOf(l.size())));
            }
            case "/v3/banner_news": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject n : filter(news, n -> n.has("banner") && i(n, "banner") == 1)) {
                    StringJoiner names = new StringJoiner(",");
                    for (JsonElement c : n.getAsJsonArray("cat")) names.add(s(cats.get(c.getAsInt()), "ta"));
                    l.add(o("description", content(n, b), "description_short", "<p>" + s(n, "excerpt") + "</p>",
                            "date", date(i(n, "ago"), N_DATE), "id", i(n, "id"), "newsurl", b + "/news/" + i(n, "id"),
                            "category_name", names.toString(), "image", img(b, "n" + i(n, "id") + "_l"), "title", s(n, "title")));
                }
                return section(o("message", "", "news", l, "status", l.isEmpty() ? 0 : 1, "total_count", l.size()));
            }
            case "/v3/todayliveblog": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject bl : activeBlogs()) l.add(o("id", i(bl, "id"), "title", s(bl, "title"), "topics", s(bl, "topics")));
                return section(o("blog", l, "message", l.isEmpty() ? "No live blog today" : "", "name", "",
                        "status", l.isEmpty() ? 0 : 1, "url", ""));
            }
            case "/v3/livebloglist": return liveBlogs(q.getOrDefault("imi_no", ""), b);
            case "/v3/livebloglike": return vote(likes, dislikes, q, "like");
            case "/v3/liveblogdislike": return vote(dislikes, likes, q, "dislike");
            case "/v3/liveblogcomment": {
                List<JsonObject> l = blogComments.get(q.get("blogid") + ":" + q.get("eventid"));
                String text = q.getOrDefault("comment", ""), user = q.getOrDefault("user", "");
                if (l == null || text.isBlank() || user.isBlank()) return like(0, "Comment not posted");
                l.add(o("user", user, "comment", text, "ip_addr", q.getOrDefault("ip_addr", "")));
                return like(1, "Comment posted (" + l.size() + " comments on this event)");
            }
            case "/v3/news_category": {
                int c = num(q.get("cat_id"), -1);
                return cats.containsKey(c) ? list(inCat(c), c, page, take, b, "")
                        : list(List.of(), c, page, take, b, "Unknown category");
            }
            case "/v3/news_morecategories_new": {
                List<JsonObject> blocks = new ArrayList<>();
                Matcher m = Pattern.compile("\\d+").matcher(q.getOrDefault("cat_id", ""));
                while (m.find()) {
                    int c = num(m.group(), -1);
                    if (cats.containsKey(c))
                        blocks.add(o("category_id", c, "categoryname", s(cats.get(c), "ta"), "result", items(slice(inCat(c), page, take), c, b)));
                }
                return section(o("current_page", page, "data", o("categories", blocks), "status", blocks.isEmpty() ? 0 : 1,
                        "total_count", blocks.size()));
            }
            case "/v3/search": {
                String w = q.getOrDefault("search_str", "").trim().toLowerCase(Locale.ROOT);
                List<JsonObject> hits = w.isEmpty() ? List.of() : filter(news, n ->
                        s(n, "title").toLowerCase(Locale.ROOT).contains(w) || s(n, "heading").toLowerCase(Locale.ROOT).contains(w));
                return list(hits, -1, page, take, b, "No news found");
            }
            case "/v3/programmes": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement pc : data.getAsJsonArray("programmes")) {
                    List<JsonObject> vids = videos(pc.getAsJsonObject()), pr = new ArrayList<>();
                    for (JsonObject v : slice(vids, 1, 10))
                        pr.add(o("Cate_Id", i(pc, "id"), "Title_Ta", s(v, "ta"), "Video_Id", i(v, "id"), "image", img(b, "v" + i(v, "id") + "_l")));
                    l.add(o("category_id", i(pc, "id"), "categoryname", s(pc, "name"), "type", i(pc, "type"),
                            "count", vids.size(), "programes", pr));
                }
                return section(o("categories", l, "status", l.isEmpty() ? 0 : 1, "total_count", l.size()));
            }
            case "/v3/livetv": {
                JsonObject lv = data.getAsJsonObject("live");
                return section(o("apikey", s(lv, "apikey"), "message", "", "name", s(lv, "name"), "status", 1,
                        "url", "https://www.youtube.com/watch?v=" + s(lv, "videoid"), "videoid", s(lv, "videoid")));
            }
            case "/v2/news_letter": return newsletter(q);
            case "/v2/notificationhub_live": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement h : data.getAsJsonArray("hub")) {
                    JsonObject n = byId.get(i(h, "news"));
                    if (n == null) continue;
                    l.add(o("cat_name", s(cats.get(n.getAsJsonArray("cat").get(0).getAsInt()), "en"),
                            "date", date(i(n, "ago"), "yyyy-MM-dd HH:mm:ss"), "images", img(b, "n" + i(n, "id") + "_s"),
                            "news_id", i(n, "id"), "push_type", s(h, "type"), "title", s(n, "title")));
                }
                return o("posts", l, "status", l.isEmpty() ? 0 : 1);
            }
            case "/v3/comments/post": {
                int id = num(q.get("id"), -1);
                String text = q.getOrDefault("comment", ""), name = q.getOrDefault("name", "");
                if (!byId.containsKey(id)) return o("status", 0, "message", "News not found");
                if (text.isBlank() || name.isBlank()) return o("status", 0, "message", "Please enter your name and comment");
                int count = addComment(id, name, text);
                return o("status", 1, "message", "Comment posted (" + count + " comments)");
            }
            case "/v3/ElectionCountCategories": return electionResult(b);
            case "/v3/Election2021Counting": return electionCounting(b);
            case "/v3/ElectionCountingStatus":
                return section(o("message", "Counting on", "url", b + "/v3/ElectionCounting", "status", 1, "name", s(data.getAsJsonObject("election"), "state")));
            default:
        }
        String[] p = path.split("/");
        if (path.startsWith("/v3/news_details/") && p.length == 4) {
            JsonObject n = byId.get(num(p[3], -1));
            return section(o("lm", "", "message", n == null ? "News not found" : "", "name", "",
                    "news", n == null ? List.of() : List.of(item(n, -1, b)), "status", n == null ? 0 : 1, "url", ""));
        }
        if (path.startsWith("/v3/relatednews/") && p.length == 4) {
            JsonObject n = byId.get(num(p[3], -1));
            if (n == null) return list(List.of(), -1, 1, 10, b, "News not found");
            int c = n.getAsJsonArray("cat").get(0).getAsInt();
            return list(filter(inCat(c), x -> x != n), c, 1, 10, b, "No related news");
        }
        if (path.startsWith("/v2/programmes_details/") && p.length == 7) {
            int type = num(p[3], -1), cat = num(p[4], -1), pg = Math.max(1, num(p[5], 1)), tk = num(p[6], 10);
            if (tk <= 0) tk = 10;
            for (JsonElement pc : data.getAsJsonArray("programmes")) {
                if (i(pc, "id") != cat || i(pc, "type") != type) continue;
                List<JsonObject> vids = videos(pc.getAsJsonObject()), out = new ArrayList<>();
                for (JsonObject v : slice(vids, pg, tk)) out.add(episode(v, pc.getAsJsonObject(), b));
                return section(o("name", s(pc, "name"), "news", out, "page_no", String.valueOf(pg),
                        "status", out.isEmpty() ? 0 : 1, "total", vids.size(), "url", ""));
            }
            return section(o("name", "", "news", List.of(), "page_no", String.valueOf(pg), "status", 0, "total", 0, "url", ""));
        }
        return null;
    }

    /** HTML pages: the election counting page, and the pages behind newsurl / blogurl. */
    private String page(String path, String b) {
        if (path.equals("/v3/ElectionCounting")) {
            StringBuilder sb = new StringBuilder("<table border=\"1\"><tr><th>Party</th><th>Won</th><th>Leading</th></tr>");
            for (JsonElement pa : data.getAsJsonObject("election").getAsJsonArray("parties"))
                sb.append("<tr><td>").append(s(pa, "name")).append("</td><td>").append(i(pa, "won"))
                        .append("</td><td>").append(i(pa, "lead")).append("</td></tr>");
            return html(s(data.getAsJsonObject("election"), "state"), sb.append("</table>").toString());
        }
        String[] p = path.split("/");
        if (p.length != 3) return null;
        if (p[1].equals("news") && byId.containsKey(num(p[2], -1))) {
            JsonObject n = byId.get(num(p[2], -1));
            return html(s(n, "title"), content(n, b));
        }
        if (p[1].equals("liveblog"))
            for (JsonObject bl : activeBlogs())
                if (i(bl, "id") == num(p[2], -1)) {
                    StringBuilder sb = new StringBuilder();
                    for (JsonElement e : bl.getAsJsonArray("events"))
                        sb.append("<h3>").append(s(e, "title")).append("</h3><p>").append(s(e, "text")).append("</p>");
                    return html(s(bl, "topics"), sb.toString());
                }
        return null;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    // ---- answers built from the data ----

    private JsonObject list(List<JsonObject> all, int first, int page, int take, String b, String none) {
        if (all.isEmpty()) return newsSection(page, none, List.of(), List.of(), 0, 0, 0);
        return newsSection(page, "", items(slice(all, page, take), first, b), List.of(), 1, all.size(), (all.size() + take - 1) / take);
    }

    private static JsonObject newsSection(int page, String msg, List<JsonObject> news, List<JsonObject> cats, int status, int total, int pages) {
        return section(o("current_page", page, "message", msg, "news", news, "categories", cats, "latest", List.of(),
                "status", status, "total_count", total, "total_pages", pages));
    }

    private List<JsonObject> items(List<JsonObject> l, int first, String b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : l) out.add(item(n, first, b));
        return out;
    }

    /** One news item with every field of the app's news model; category {@code first} is listed first. */
    private JsonObject item(JsonObject n, int first, String b) {
        int id = i(n, "id");
        List<JsonObject> cs = new ArrayList<>();
        for (JsonElement c : n.getAsJsonArray("cat")) {
            JsonObject cc = o("cat_id", String.valueOf(c.getAsInt()), "name", s(cats.get(c.getAsInt()), "ta"));
            if (c.getAsInt() == first) cs.add(0, cc); else cs.add(cc);
        }
        String yt = s(n, "yt"), video = s(n, "video");
        List<JsonObject> im = List.of(o("large", img(b, "n" + id + "_l"), "medium", img(b, "n" + id + "_m"), "small", img(b, "n" + id + "_s")));
        List<JsonObject> cm = comments.getOrDefault(id, List.of());
        return o("categories", cs, "content", content(n, b), "date", date(i(n, "ago"), N_DATE), "entry_id", id,
                "excerpt", "<p>" + s(n, "excerpt") + "</p>", "youtube_videoid", yt, "heading", s(n, "heading"),
                "comments", cm, "comment_count", cm.size(), "image", im, "more_images", List.of(),
                "newsurl", b + "/news/" + id, "permalink", s(n, "heading").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + id,
                "title", s(n, "title"), "video", video.isEmpty() ? "" : b + "/media/" + video, "listPosition", 0,
                "webp_images", im, "youtube_video", yt.isEmpty() ? "" : "https://www.youtube.com/embed/" + yt);
    }

    private static String content(JsonObject n, String b) {
        return "<p><img src=\"" + img(b, "n" + i(n, "id") + "_l") + "\"/></p><p><b>" + s(n, "title") + "</b></p><p>"
                + s(n, "excerpt") + "</p><p>" + s(n, "heading") + "</p>";
    }

    private List<JsonObject> inCat(int c) {
        return filter(news, n -> {
            for (JsonElement x : n.getAsJsonArray("cat")) if (x.getAsInt() == c) return true;
            return false;
        });
    }

    private int addComment(int newsId, String user, String text) {
        List<JsonObject> l = comments.computeIfAbsent(newsId, k -> new ArrayList<>());
        l.add(o("c_id", nextCommentId++, "comment", text, "news_id", newsId, "user_name", user));
        return l.size();
    }

    private List<JsonObject> activeBlogs() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement bl : data.getAsJsonArray("blogs")) if (i(bl, "active") == 1) l.add(bl.getAsJsonObject());
        return l;
    }

    private JsonObject liveBlogs(String imi, String b) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject bl : activeBlogs()) {
            List<JsonObject> ev = new ArrayList<>();
            for (JsonElement e : bl.getAsJsonArray("events")) {
                int eid = i(e, "eid");
                Set<String> lk = likes.get(i(bl, "id") + ":" + eid), dl = dislikes.get(i(bl, "id") + ":" + eid);
                ev.add(o("description", "<p>" + s(e, "text") + "</p>", "eid", eid, "is_poll", 0, "dislike", dl.size(),
                        "like", lk.size(), "like_status", lk.contains(imi) ? 1 : 0, "dislike_status", dl.contains(imi) ? 1 : 0,
                        "poll", List.of(), "title", s(e, "title"), "image", img(b, "e" + eid), "date", date(i(e, "ago"), "dd-MM-yyyy, hh:mm a")));
            }
            l.add(o("event", ev, "id", i(bl, "id"), "title", s(bl, "title"), "topics", s(bl, "topics"), "blogurl", b + "/liveblog/" + i(bl, "id")));
        }
        return section(o("blog", l, "message", "", "name", "", "blogurl", b + "/liveblog", "status", l.isEmpty() ? 0 : 1, "url", ""));
    }

    /** like/dislike: flag 1 adds the device to {@code mine} (and drops it from {@code other}), 0 removes it. */
    private JsonObject vote(Map<String, Set<String>> mine, Map<String, Set<String>> other, Map<String, String> q, String flag) {
        String k = q.get("blogid") + ":" + q.get("eventid"), ip = q.getOrDefault("ip_addr", ""), f = q.getOrDefault(flag, "");
        if (!mine.containsKey(k) || ip.isBlank() || !(f.equals("0") || f.equals("1"))) return like(0, "Please Try Again");
        if (f.equals("1")) {
            mine.get(k).add(ip);
            other.get(k).remove(ip);
        } else mine.get(k).remove(ip);
        return like(1, likes.get(k).size() + " likes, " + dislikes.get(k).size() + " dislikes");
    }

    private static JsonObject like(int status, String msg) {
        return section(o("message", msg, "status", status, "url", ""));
    }

    private JsonObject newsletter(Map<String, String> q) {
        String name = q.getOrDefault("name", "").trim(), email = q.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
        String mobile = q.getOrDefault("mobile", "").trim();
        if (name.isEmpty()) return o("status", 0, "message", "Please enter your name");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return o("status", 0, "message", "Please enter a valid email");
        if (!mobile.isEmpty() && !mobile.matches("\\+?\\d{10,13}")) return o("status", 0, "message", "Please enter a valid mobile number");
        if (subscribers.containsKey(email)) return o("status", 1, "message", email + " is already subscribed");
        subscribers.put(email, name);
        return o("status", 1, "message", "Thank you " + name + ", subscribed (" + subscribers.size() + " subscribers)");
    }

    private static List<JsonObject> videos(JsonObject programme) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement v : programme.getAsJsonArray("videos")) l.add(v.getAsJsonObject());
        l.sort(Comparator.comparingInt(v -> i(v, "ago")));
        return l;
    }

    private static JsonObject episode(JsonObject v, JsonObject pc, String b) {
        int id = i(v, "id");
        return o("Cate_Id", i(pc, "id"), "Created_Date", date(i(v, "ago"), N_DATE), "Description", s(v, "title"),
                "Description_Ta", s(v, "desc"), "Keywords", s(pc, "name"), "Other_Video_source", s(v, "embed"),
                "Title", s(v, "title"), "Title_Ta", s(v, "ta"), "Video_Id", id, "Video_Type", i(pc, "type"),
                "image", img(b, "v" + id + "_l"),
                "images", List.of(o("large", img(b, "v" + id + "_l"), "medium", img(b, "v" + id + "_m"), "small", img(b, "v" + id + "_s"))),
                "video", s(v, "video").isEmpty() ? "" : b + "/media/" + s(v, "video"));
    }

    private JsonObject electionResult(String b) {
        JsonObject el = data.getAsJsonObject("election");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement a : el.getAsJsonArray("alliances")) {
            List<JsonObject> cs = new ArrayList<>();
            for (JsonObject pa : parties(s(a, "type")))
                cs.add(o("id", i(pa, "id"), "count", i(pa, "won") + i(pa, "lead"), "image", img(b, "p" + i(pa, "id")),
                        "name", s(pa, "name"), "thoguthi", String.valueOf(i(el, "seats")), "type", s(pa, "type")));
            l.add(o("election_cat", cs, "type", s(a, "type"), "typename", s(a, "name")));
        }
        return section(o("data", l, "message", "", "status", l.isEmpty() ? 0 : 1, "url", ""));
    }

    private JsonObject electionCounting(String b) {
        JsonObject el = data.getAsJsonObject("election");
        int seats = i(el, "seats"), total = 0;
        List<JsonObject> kut = new ArrayList<>(), lead = new ArrayList<>(), all = new ArrayList<>();
        for (JsonElement a : el.getAsJsonArray("alliances")) {
            List<JsonObject> xs = new ArrayList<>();
            for (JsonObject pa : parties(s(a, "type"))) xs.add(party(pa, b, seats, i(pa, "won") + i(pa, "lead")));
            all.addAll(xs);
            kut.add(o("Kuttani", xs, "kuttani", xs, "type", s(a, "type"), "colour_code", s(a, "colour"), "typename", s(a, "name")));
        }
        List<JsonObject> ps = parties(null);
        ps.sort(Comparator.comparingInt(pa -> -i(pa, "lead")));
        for (JsonObject pa : ps) {
            lead.add(o("count", i(pa, "lead"), "id", i(pa, "id"), "image", img(b, "p" + i(pa, "id")), "name", s(pa, "name"), "thoguthi", seats));
            total += i(pa, "won") + i(pa, "lead");
        }
        List<JsonObject> state = List.of(o("count", total, "id", 1, "image", img(b, "state1"), "katchi", all,
                "name", s(el, "state"), "thoguthi", seats, "type", "state"));
        return o("Kuttani", kut, "kuttani", kut, "leading", lead, "State", state, "state", state,
                "section", o("message", "", "name", s(el, "state"), "status", 1, "url", b + "/v3/ElectionCounting"));
    }

    private List<JsonObject> parties(String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement pa : data.getAsJsonObject("election").getAsJsonArray("parties"))
            if (type == null || s(pa, "type").equals(type)) l.add(pa.getAsJsonObject());
        return l;
    }

    private static JsonObject party(JsonObject pa, String b, int seats, int count) {
        return o("count", count, "id", i(pa, "id"), "image", img(b, "p" + i(pa, "id")), "name", s(pa, "name"),
                "thoguthi", seats, "type", s(pa, "type"));
    }

    // ---- small helpers ----

    private static JsonObject section(JsonObject inner) { return o("section", inner); }

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2)
            j.add((String) kv[k], kv[k + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[k + 1]));
        return j;
    }

    private static String img(String b, String name) { return b + "/img/" + name + ".png"; }

    private static String date(int minutesAgo, String fmt) {
        return new SimpleDateFormat(fmt, Locale.ENGLISH).format(new Date(System.currentTimeMillis() - minutesAgo * 60_000L));
    }

    private static <T> List<T> slice(List<T> l, int page, int take) {
        int from = (int) Math.min(l.size(), (long) (page - 1) * take);
        return new ArrayList<>(l.subList(from, (int) Math.min(l.size(), (long) from + take)));
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) if (p.test(x)) out.add(x);
        return out;
    }

    private static Set<String> set(JsonArray a) {
        Set<String> s = new HashSet<>();
        for (JsonElement e : a) s.add(e.getAsString());
        return s;
    }

    private static int num(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int i(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null ? 0 : v.getAsInt();
    }

    private static String s(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
