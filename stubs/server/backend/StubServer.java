// Stand-in for the app's HTTP backend (api/V1, ucenter and Qiniu form upload); JDK only, data kept in memory, seeded from seed.json.
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings({"unchecked", "rawtypes"})
public class StubServer {
    private static final Charset UTF8 = StandardCharsets.UTF_8;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final byte[] EMPTY_ZIP = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Object> seed;
    private final Map<String, Object> cfg;
    private final List<Map> staff, shops, brands, traces, salons, notices, announcements, media, indicators;
    private final Map<String, long[]> tokens = new HashMap<>();
    private final Map<String, Object[]> files = new HashMap<>();
    private final Map<Long, Map> noticeSettings = new HashMap<>(), redFlags = new HashMap<>(), pushIds = new HashMap<>();
    private long nextId = 10000;

    private StubServer(int port) throws IOException {
        seed = loadSeed();
        relativeDays(seed, LocalDate.now().atTime(10, 0).atZone(ZONE).toEpochSecond());
        cfg = (Map) seed.get("app");
        staff = list("staff");
        shops = list("shops");
        brands = list("brands");
        traces = list("traces");
        salons = list("salons");
        notices = list("notices");
        announcements = list("announcements");
        media = list("media");
        indicators = list("indicators");
        Map seeded = (Map) seed.get("files");
        for (Object k : seeded.keySet()) files.put(str(k), new Object[]{Base64.getDecoder().decode(str(seeded.get(k))), "image/png"});
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    private static Map<String, Object> loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        for (String f : new String[]{"stubs/server/seed.json", "seed.json"}) {
            if (in == null && new File(f).isFile()) in = new FileInputStream(f);
        }
        if (in == null) throw new FileNotFoundException("seed.json");
        try (InputStream s = in) {
            return (Map) Json.parse(new String(readAll(s), UTF8));
        }
    }

    /** Seed keys "x_in_days": n become "x": epoch seconds of today 10:00 plus n days. */
    private static void relativeDays(Object o, long base) {
        if (o instanceof Map) {
            Map<String, Object> m = (Map) o;
            for (String k : new ArrayList<>(m.keySet())) {
                if (k.endsWith("_in_days")) m.put(k.substring(0, k.length() - 8), base + num(m.remove(k)) * 86400);
                else relativeDays(m.get(k), base);
            }
        } else if (o instanceof List) {
            for (Object e : (List) o) relativeDays(e, base);
        }
    }

    private List<Map> list(String key) {
        Object v = seed.get(key);
        if (v == null) seed.put(key, v = new ArrayList<>());
        return (List<Map>) v;
    }

    // ---- HTTP plumbing ----

    private static final class Req {
        final String method, path, host, ctype;
        final Headers headers;
        final byte[] body;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        Map me;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            String h = headers.getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
            String c = headers.getFirst("Content-Type");
            ctype = c == null ? "" : c;
            body = readAll(ex.getRequestBody());
            form(ex.getRequestURI().getRawQuery());
            if (ctype.startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF8));
        }

        private void form(String q) throws IOException {
            if (q == null) return;
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int e = kv.indexOf('=');
                String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8");
                List<String> l = params.get(k);
                if (l == null) params.put(k, l = new ArrayList<>());
                l.add(e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
        }

        String p(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String k) {
            List<String> v = params.get(k);
            return v == null ? new ArrayList<String>() : v;
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Reply(int status, Object json) {
            this(status, "application/json; charset=utf-8", Json.write(json).getBytes(UTF8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply rep;
        try {
            Req r = new Req(ex);
            synchronized (this) {
                rep = route(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rep = new Reply(500, err(0, "服务器错误: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", rep.type);
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(rep.status, rep.body.length == 0 ? -1 : rep.body.length);
        if (rep.body.length > 0) ex.getResponseBody().write(rep.body);
        ex.close();
    }

    private Reply route(Req r) throws Exception {
        String path = r.path;
        if (path.startsWith("/qiniu/file/")) {
            Object[] f = files.get(path.substring(12));
            return f == null ? new Reply(404, obj("error", "no such file")) : new Reply(200, (String) f[1], (byte[]) f[0]);
        }
        if (path.startsWith("/apk/")) return new Reply(200, "application/vnd.android.package-archive", EMPTY_ZIP);
        // Qiniu answers this query with the upload and download domains of the bucket's region.
        // This stub ignores the query string and points every entry at the Host the request came
        // in on, so the client uploads back to this server.
        if (path.equals("/v2/query")) return new Reply(200, zone(r.host));
        if (r.ctype.startsWith("multipart/form-data") && (path.equals("/") || path.equals("/qiniu/upload"))) return upload(r);
        String api = r.p("api");
        boolean uc = api != null && api.startsWith("ucenter.");
        int k = path.indexOf("/api/V1/");
        if (!uc && k < 0) return new Reply(404, err(0, "接口不存在"));
        // The older xUtils request stack sends its ucenter calls unsigned; a signature that is sent is checked.
        boolean unsignedLegacy = uc && r.headers.getFirst("X-MMF-Request-Sign") == null;
        if (!unsignedLegacy && !signed(r)) return new Reply(200, err(0, "签名校验失败"));
        String name = uc ? api.substring(8) : path.substring(k + 8);
        String tk = r.p("token");
        if ((tk != null && !tk.isEmpty()) || (!uc && !name.equals("account/login"))) {
            long[] t = tk == null ? null : tokens.get(tk);
            r.me = t == null || t[1] < System.currentTimeMillis() ? null : find(staff, "staff_id", t[0]);
            if (r.me == null) return new Reply(200, err(2, "登录已失效，请重新登录"));
        }
        Object res = uc ? ucenter(name, r) : v1(name, r);
        return res == null ? new Reply(404, err(0, "接口不存在")) : new Reply(200, res);
    }

    private boolean signed(Req r) throws Exception {
        String key = r.headers.getFirst("X-MMF-Application-Key"), sign = r.headers.getFirst("X-MMF-Request-Sign");
        if (sign == null || !str(cfg.get("platform")).equals(key)) return false;
        int c = sign.lastIndexOf(',');
        return c > 0 && md5(str(cfg.get("app_secret")) + sign.substring(c + 1)).equalsIgnoreCase(sign.substring(0, c));
    }

    // ---- api/V1 ----

    private Object v1(String name, Req r) throws Exception {
        long me = r.me == null ? 0 : id(r.me);
        long size = num(cfg.get("page_size"));
        switch (name) {
            case "account/login": {
                Map s = find(staff, "account", r.p("account"));
                if (s == null || r.p("password") == null || !str(s.get("password")).equalsIgnoreCase(r.p("password").trim())) {
                    return err(0, "账号或密码错误");
                }
                String tk = UUID.randomUUID().toString().replace("-", "");
                tokens.put(tk, new long[]{id(s), System.currentTimeMillis() + num(cfg.get("token_ttl_days")) * 86400000L});
                return ok(obj("auth", obj("token", tk, "item", user(s, r))));
            }
            case "staffPush/save":
                pushIds.put(me, obj("push_id", r.p("push_id"), "source", r.p("source")));
                return ok(pushIds.get(me));
            case "staff/get": {
                Map s = find(staff, "staff_id", num(r.p("staff_id")));
                return s == null ? err(0, "员工不存在") : ok(user(s, r));
            }
            case "staff/getList": {
                List<Object> out = new ArrayList<>();
                for (Map s : staff) out.add(obj("staff_id", s.get("staff_id"), "staff_name", s.get("staff_name")));
                return ok(out);
            }
            case "multi/get":
                return ok(seed.get("options"));
            case "trace/tags":
                return ok(seed.get("trace_tags"));
            case "trace/status":
                return ok(seed.get("trace_statuses"));
            case "trace/ways":
                return ok(seed.get("trace_ways"));
            case "trace/percent":
                return ok(seed.get("trace_percents"));
            case "trace/nextTime":
                return ok(seed.get("next_times"));
            case "home/get":
                return ok(summary(scope(r, r.p("staff_id"))));
            case "salon/getList":
                return ok(page(usage(scope(r, r.p("staff_id")), num(r.p("type"))), r.p("page"), size));
            case "salon/crmList":
                return ok(page(usage(scope(r, r.p("staff_id")), 5), r.p("page"), size));
            case "brand/getList":
                return ok(groups(new ArrayList<Object>(brands)));
            case "brand/save":
                return saveBrand(r);
            case "shop/get": {
                Map s = find(shops, "shop_id", r.p("shop_id"));
                return s == null ? err(0, "客户不存在") : ok(shopOut(s, r, Double.NaN, Double.NaN));
            }
            case "shop/save": {
                Object s = saveShop(r);
                return s instanceof String ? err(0, (String) s) : ok(shopOut((Map) s, r, Double.NaN, Double.NaN));
            }
            case "photo/save": {
                Map s = find(shops, "shop_id", r.p("shop_id"));
                if (s == null) return err(0, "客户不存在");
                if (num(s.get("lock_staff_id")) != me && !manager(r.me)) return err(0, "只能修改自己锁定的客户");
                List<String> ph = r.all("photos[]");
                if (ph.isEmpty()) return err(0, "请上传图片");
                s.put("front_path", ph.get(0));
                return ok(obj("result", true, "photos", ph));
            }
            case "shop/ownList": {
                List<Map> hit = new ArrayList<>();
                for (Map s : shops) if (num(s.get("lock_staff_id")) == me && matches(s, r.p("q"))) hit.add(s);
                return ok(page(shopsOut(r, hit, r.p("lng"), r.p("lat")), r.p("page"), size));
            }
            case "shop/search":
                return searchShops(r, size);
            case "shop/getAllShop": {
                List<String> ids = r.all("staff_ids[]"), types = r.all("shop_type[]"), sts = r.all("trace_status[]"), tags = r.all("shop_tag[]");
                List<Map> hit = new ArrayList<>();
                for (Map s : shops) {
                    Map t = lastTrace(s);
                    if (!matches(s, r.p("q")) || (!ids.isEmpty() && !ids.contains(str(s.get("lock_staff_id"))))) continue;
                    if (!types.isEmpty() && Collections.disjoint(types, strings(s.get("shop_type")))) continue;
                    if (!sts.isEmpty() && !sts.contains(t == null ? "0" : str(t.get("trace_status")))) continue;
                    if (!tags.isEmpty() && (t == null || Collections.disjoint(tags, strings(t.get("tag_ids"))))) continue;
                    hit.add(s);
                }
                return ok(page(shopsOut(r, hit, r.p("lng"), r.p("lat")), r.p("page"), size));
            }
            case "shop/list": {
                Set<Long> sc = scope(r, r.p("staff_id"));
                long type = num(r.p("type")), expired = num(r.p("expired"));
                long endOfToday = LocalDate.now().plusDays(1).atStartOfDay(ZONE).toEpochSecond();
                List<Map> hit = new ArrayList<>();
                for (Map s : shops) {
                    if (!sc.contains(num(s.get("lock_staff_id")))) continue;
                    Map t = lastTrace(s);
                    boolean deal = deal(s), keep;
                    if (type == 1) keep = !deal && t != null && num(t.get("next_ts")) > 0 && num(t.get("next_ts")) < endOfToday;
                    else if (type == 3) keep = !deal && t != null && num(t.get("trace_status")) == num(cfg.get("intention_status_id"));
                    else if (type == 4) keep = deal && (expired == 0 || (expired == 2) == salonExpired(s));
                    else keep = !deal;
                    if (keep) hit.add(s);
                }
                return ok(page(shopsOut(r, hit, r.p("lng"), r.p("lat")), r.p("page"), size));
            }
            case "shop/addSearch": {
                String n = r.p("shop_name") == null ? "" : r.p("shop_name").trim().toLowerCase();
                List<Map> hit = new ArrayList<>();
                for (Map s : shops) if (!n.isEmpty() && str(s.get("shop_name")).toLowerCase().contains(n)) hit.add(s);
                List<Map> out = shopsOut(r, hit, r.p("lng"), r.p("lat"));
                for (Map o : out) o.put("is_same_area", str(o.get("district_id")).equals(r.p("district_id")) ? 1 : 0);
                return ok(out);
            }
            case "shop/shopSearch":
                return nearShop(r, size);
            case "shop/getShopByStaffId": {
                Set<Long> sc = scope(r, r.p("staff_id"));
                List<Object> out = new ArrayList<>();
                for (Map s : shops) if (sc.contains(num(s.get("lock_staff_id")))) out.add(shopOut(s, r, Double.NaN, Double.NaN));
                return ok(groups(out));
            }
            case "shop/getChainList": {
                String chain = r.p("chain_type");
                List<Object> out = new ArrayList<>();
                for (Map s : shops) {
                    if (num(s.get("brand_id")) == num(r.p("brand_id")) && num(s.get("pre_shop_id")) == 0
                            && (chain == null || chain.isEmpty() || chain.equals(s.get("chain")))) {
                        out.add(shopOut(s, r, Double.NaN, Double.NaN));
                    }
                }
                return ok(groups(out));
            }
            case "trace/save":
                return saveTrace(r);
            case "trace/getList": {
                long shopId = num(r.p("shop_id")), way = num(r.p("trace_way"));
                boolean byWay = r.p("trace_way") != null && !r.p("trace_way").isEmpty();
                Set<Long> sc = shopId > 0 && num(r.p("staff_id")) <= 0 ? null : scope(r, r.p("staff_id"));
                LocalDate b = date(r.p("begin_date")), e = date(r.p("end_date"));
                long from = b == null ? Long.MIN_VALUE : b.atStartOfDay(ZONE).toEpochSecond();
                long to = e == null ? Long.MAX_VALUE : e.plusDays(1).atStartOfDay(ZONE).toEpochSecond();
                List<Map> hit = new ArrayList<>();
                for (Map t : traces) {
                    long ts = num(t.get("ts"));
                    if (shopId > 0 && num(t.get("shop_id")) != shopId || sc != null && !sc.contains(num(t.get("staff_id")))) continue;
                    if (byWay && num(t.get("trace_way")) != way || ts < from || ts >= to) continue;
                    hit.add(t);
                }
                Collections.sort(hit, Comparator.comparingLong((Map t) -> num(t.get("ts"))).reversed());
                List<Object> out = new ArrayList<>();
                for (Map t : hit) out.add(traceOut(t));
                Map res = page(out, r.p("page"), size);
                res.put("trace_status", seed.get("trace_statuses"));
                res.put("trace_percent", seed.get("trace_percents"));
                return ok(res);
            }
            case "indicator/save": {
                LocalDate d = date(r.p("the_date"));
                if (d == null) return err(0, "请选择日期");
                long ts = d.atTime(10, 0).atZone(ZONE).toEpochSecond();
                Map rec = obj("staff_id", me, "ts", ts);
                for (String f : new String[]{"visit_intent", "visit_count", "talk_count", "talk_intent", "talk_valid"}) rec.put(f, num(r.p(f)));
                for (int i = indicators.size() - 1; i >= 0; i--) {
                    Map o = indicators.get(i);
                    if (num(o.get("staff_id")) == me && num(o.get("ts")) == ts) indicators.remove(i);
                }
                indicators.add(rec);
                Map out = new LinkedHashMap(rec);
                out.remove("ts");
                out.put("this_date", r.p("the_date"));
                return ok(out);
            }
            case "ranking/tab":
                return ok(seed.get("ranking_tabs"));
            case "ranking/get":
                return ranking(r, size);
            case "qiniu/getToken":
                return ok(obj("token", upToken(), "channel", cfg.get("channel"), "version_code", version("Android").get("version_code"),
                        "qiniu_domain", domain(r), "expires", qiniu().get("token_ttl_seconds")));
            case "notice/unread":
                return ok(obj("counts", unread(me)));
            case "notice/getList": {
                List<Map> mine = new ArrayList<>();
                for (Map n : notices) if (num(n.get("staff_id")) == me) mine.add(n);
                Collections.sort(mine, Comparator.comparingLong((Map n) -> num(n.get("ts"))).reversed());
                List<Object> out = new ArrayList<>();
                for (Map n : mine) {
                    out.add(obj("id", n.get("id"), "notice_type_id", n.get("notice_type_id"), "title", n.get("title"), "content", n.get("content"),
                            "is_read", n.get("is_read"), "the_date", fmt(num(n.get("ts")), "yyyy-MM-dd HH:mm")));
                }
                return ok(page(out, r.p("page"), size));
            }
            case "notice/updateReadStatus": {
                Map n = find(notices, "id", r.p("id"));
                if (n == null || num(n.get("staff_id")) != me) return err(0, "消息不存在");
                n.put("is_read", 1L);
                return ok(obj("counts", unread(me)));
            }
            case "notice/multiUnreadStatus": {
                List<String> ids = r.all("ids[]");
                for (Map n : notices) {
                    if (num(n.get("staff_id")) == me && (ids.isEmpty() || ids.contains(str(n.get("id"))))) n.put("is_read", 1L);
                }
                return ok(obj("counts", unread(me)));
            }
            case "notice/get": {
                List<Object> out = new ArrayList<>();
                for (Map.Entry e : (Set<Map.Entry>) noticeSettings(me).entrySet()) {
                    out.add(obj("notice_type_id", num(e.getKey()), "status", e.getValue()));
                }
                return ok(out);
            }
            case "notice/update": {
                Map st = noticeSettings(me);
                String type = str(num(r.p("type_id")));
                if (!st.containsKey(type)) return err(0, "消息类型不存在");
                st.put(type, num(st.get(type)) == 1 ? 0L : 1L);
                return ok(obj("notice_type_id", num(type), "status", st.get(type)));
            }
            case "upgrade/get": {
                Map v = version(r.p("type"));
                if (v.isEmpty()) return err(0, "暂无版本信息");
                return ok(obj("version_code", v.get("version_code"), "version_name", v.get("version_name"), "description", v.get("description"),
                        "download_url", "http://" + r.host + "/apk/" + v.get("apk"), "force", v.get("force")));
            }
            default:
                return null;
        }
    }

    private Object saveBrand(Req r) {
        String n = r.p("brand_name") == null ? "" : r.p("brand_name").trim();
        if (n.isEmpty()) return err(0, "请填写品牌名称");
        long bid = num(r.p("brand_id"));
        Map b = bid > 0 ? find(brands, "brand_id", bid) : null;
        if (bid > 0 && b == null) return err(0, "品牌不存在");
        for (Map o : brands) if (o != b && n.equals(o.get("brand_name"))) return err(0, "品牌已存在");
        if (b == null) brands.add(b = obj("brand_id", ++nextId, "logo_path", ""));
        b.put("brand_name", n);
        b.put("first_letter", letter(n));
        if (r.p("logo_path") != null) b.put("logo_path", r.p("logo_path"));
        return ok(b);
    }

    /** Stores a shop from the form (new when shop_id is absent) and returns it, or an error message. */
    private Object saveShop(Req r) {
        long me = id(r.me), sid = num(r.p("shop_id"));
        String name = r.p("shop_name") == null ? null : r.p("shop_name").trim();
        Map s;
        if (sid > 0) {
            s = find(shops, "shop_id", sid);
            if (s == null) return "客户不存在";
            long lock = num(s.get("lock_staff_id"));
            if (lock != 0 && lock != me && !manager(r.me)) return "该客户已被他人锁定";
        } else {
            if (name == null || name.isEmpty()) return "请填写店铺名称";
            for (Map o : shops) {
                if (name.equals(o.get("shop_name")) && num(o.get("district_id")) == num(r.p("district_id"))) return "该区域已存在同名客户";
            }
            shops.add(s = obj("shop_id", ++nextId, "lock_staff_id", 0L, "state", "", "source", "app", "front_path", ""));
        }
        if (name != null && !name.isEmpty() && !name.equals(s.get("shop_name"))) {
            s.put("shop_name", name);
            s.put("first_letter", letter(name));
        }
        for (String k : new String[]{"address", "lng", "lat", "manager", "handset", "chain", "telephone", "grade"}) {
            if (r.p(k) != null) s.put(k, r.p(k));
        }
        for (String k : new String[]{"province_id", "city_id", "district_id", "town_id", "pre_shop_id", "client_seats", "brand_id"}) {
            if (r.p(k) != null) s.put(k, num(r.p(k)));
        }
        List<String> types = new ArrayList<>();
        for (int i = 0; r.p("shop_type[" + i + "]") != null; i++) types.add(r.p("shop_type[" + i + "]"));
        if (!types.isEmpty() || !s.containsKey("shop_type")) s.put("shop_type", types);
        if (num(s.get("lock_staff_id")) == 0) {
            s.put("lock_staff_id", me);
            s.put("take_over_time", now());
        }
        return s;
    }

    private Object saveTrace(Req r) {
        long me = id(r.me);
        Map s = find(shops, "shop_id", r.p("shop_id"));
        if (s == null) return err(0, "请选择跟踪客户");
        long lock = num(s.get("lock_staff_id"));
        if (lock != 0 && lock != me && !manager(r.me)) return err(0, "该客户已被他人锁定");
        long status = num(r.p("trace_status_id"));
        if (find(list("trace_statuses"), "id", status) == null) return err(0, "请选择跟踪状态");
        Map next = find(list("next_times"), "id", r.p("next_time_id"));
        long days = next == null ? 0 : num(next.get("days")), ts = now();
        List<Object> tags = new ArrayList<Object>(r.all("tag_ids[]"));
        Map t = obj("trace_id", ++nextId, "shop_id", s.get("shop_id"), "staff_id", me, "comments", nz(r.p("comments")),
                "img_path", nz(r.p("img_path")), "voice", r.all("voice[]"), "trace_way", num(r.p("trace_way_id")),
                "trace_status", status, "trace_percent", num(r.p("trace_percent_id")), "ts", ts,
                "next_ts", days == 0 ? 0L : LocalDate.now().plusDays(days).atTime(10, 0).atZone(ZONE).toEpochSecond(),
                "tag_ids", tags, "lng", nz(r.p("lng")), "lat", nz(r.p("lat")));
        traces.add(t);
        if (lock == 0) {
            s.put("lock_staff_id", me);
            s.put("take_over_time", ts);
        }
        if (status == num(cfg.get("deal_status_id")) && !deal(s)) {
            s.put("state", "deal");
            s.put("deal_time", ts);
        }
        return ok(traceOut(t));
    }

    private Object searchShops(Req r, long size) {
        boolean map = "1".equals(r.p("is_map"));
        double cx = dbl(r.p(map ? "map_lng" : "lng")), cy = dbl(r.p(map ? "map_lat" : "lat"));
        long city = num(r.p("city_id")), district = num(r.p("district_id"));
        List<String> types = r.all("shop_type[]");
        List<Map> hit = new ArrayList<>();
        for (Map s : shops) {
            if (city > 0 && num(s.get("city_id")) != city || district > 0 && num(s.get("district_id")) != district) continue;
            if (!matches(s, r.p("q")) || !types.isEmpty() && Collections.disjoint(types, strings(s.get("shop_type")))) continue;
            if (map && valid(cx, cy) && meters(s, cx, cy) > num(cfg.get("map_radius_m"))) continue;
            hit.add(s);
        }
        return ok(page(shopsOut(r, hit, r.p("lng"), r.p("lat")), r.p("page"), map ? num(cfg.get("map_page_size")) : size));
    }

    private Object nearShop(Req r, long size) {
        Map c = find(shops, "shop_id", r.p("shop_id"));
        if (c == null) return err(0, "客户不存在");
        double cx = dbl(c.get("lng")), cy = dbl(c.get("lat"));
        List<String> kinds = (List<String>) ((Map) seed.get("options")).get("shop_type");
        long type = num(r.p("type"));
        long[] counts = new long[kinds.size() + 1];
        List<Map> hit = new ArrayList<>();
        for (Map s : shops) {
            if (s == c || !valid(cx, cy) || meters(s, cx, cy) > num(cfg.get("nearby_radius_m"))) continue;
            counts[0]++;
            List<String> st = strings(s.get("shop_type"));
            for (String k : st) if (kinds.contains(k)) counts[kinds.indexOf(k) + 1]++;
            if (type <= 0 || type <= kinds.size() && st.contains(kinds.get((int) type - 1))) hit.add(s);
        }
        List<Object> summary = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) summary.add(obj("id", i, "name", i == 0 ? "全部" : kinds.get(i - 1), "count", counts[i]));
        Map res = page(shopsOut(r, hit, str(c.get("lng")), str(c.get("lat"))), r.p("page"), size);
        res.put("summary", summary);
        return ok(res);
    }

    private Object ranking(Req r, long size) {
        long y = num(r.p("year")), m = num(r.p("month"));
        LocalDate start = y < 2000 || m < 1 || m > 12 ? LocalDate.now().withDayOfMonth(1) : LocalDate.of((int) y, (int) m, 1);
        long from = start.atStartOfDay(ZONE).toEpochSecond(), to = start.plusMonths(1).atStartOfDay(ZONE).toEpochSecond();
        Map tab = find(list("ranking_tabs"), "id", r.p("tab"));
        String metric = str((tab == null ? list("ranking_tabs").get(0) : tab).get("metric"));
        boolean team = num(r.p("type")) == 2;
        Map<String, Long> score = new LinkedHashMap<>(), ids = new LinkedHashMap<>();
        for (Map s : staff) {
            String key = str(s.get(team ? "team" : "staff_name"));
            Long old = score.get(key);
            score.put(key, (old == null ? 0 : old) + metric(metric, id(s), from, to));
            if (!ids.containsKey(key)) ids.put(key, team ? ids.size() + 1L : id(s));
        }
        List<Map.Entry<String, Long>> order = new ArrayList<>(score.entrySet());
        Collections.sort(order, (a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> rows = new ArrayList<>();
        Map self = null;
        String mine = str(r.me.get(team ? "team" : "staff_name"));
        for (int i = 0; i < order.size(); i++) {
            String key = order.get(i).getKey();
            Map row = obj("id", ids.get(key), "no", i + 1, "rank", i + 1, "name", key, "number", order.get(i).getValue(), "score", order.get(i).getValue());
            rows.add(row);
            if (key.equals(mine)) self = row;
        }
        Map res = page(rows, r.p("page"), size);
        res.put("self", self);
        return ok(res);
    }

    private long metric(String m, long sid, long from, long to) {
        long n = 0;
        if (m.equals("visit")) {
            for (Map i : indicators) if (num(i.get("staff_id")) == sid && in(i.get("ts"), from, to)) n += num(i.get("visit_count"));
        } else if (m.equals("trace")) {
            for (Map t : traces) if (num(t.get("staff_id")) == sid && in(t.get("ts"), from, to)) n++;
        } else {
            boolean dealMetric = m.equals("deal");
            for (Map s : shops) {
                if (num(s.get("lock_staff_id")) == sid && (!dealMetric || deal(s)) && in(s.get(dealMetric ? "deal_time" : "take_over_time"), from, to)) n++;
            }
        }
        return n;
    }

    // ---- ucenter (?api=ucenter.x and /index.php?api=ucenter.x) ----

    private Object ucenter(String name, Req r) {
        if (r.me == null) r.me = find(staff, "staff_id", num(r.p("user_id")));
        long uid = r.me == null ? 0 : id(r.me);
        long offset = Math.max(0, num(r.p("offset"))), limit = num(r.p("limit")) > 0 ? num(r.p("limit")) : 15;
        switch (name) {
            case "media.getMediaType":
                return ok(seed.get("media_types"));
            case "media.getMediaList": {
                long type = num(r.p("type_id"));
                String tag = r.p("tag");
                List<Map> hit = new ArrayList<>();
                for (Map m : media) {
                    if (type > 0 && num(m.get("type_id")) != type) continue;
                    if (tag != null && !tag.isEmpty() && !str(m.get("theme")).contains(tag) && !strings(m.get("tag")).contains(tag)) continue;
                    hit.add(m);
                }
                Collections.sort(hit, Comparator.comparingLong((Map m) -> num(m.get("created_at"))).reversed());
                List<Object> out = new ArrayList<>();
                for (Map m : hit) {
                    Map o = new LinkedHashMap(m);
                    o.put("photo_num", strings(m.get("photo")).size());
                    List<String> urls = new ArrayList<>();
                    for (String key : strings(m.get("photo"))) urls.add(domain(r) + key);
                    o.put("photo", urls);
                    out.add(o);
                }
                return ok(slice(out, offset, limit));
            }
            case "media.addUsageNum": {
                Map m = find(media, "media_id", r.p("media_id"));
                if (m == null) return err(0, "素材不存在");
                m.put("usage_counts", num(m.get("usage_counts")) + 1);
                return ok(obj("usage_counts", m.get("usage_counts")));
            }
            case "announcement.getAnnounceList": {
                List<Object> out = new ArrayList<>();
                for (Map a : announcements) {
                    Map o = new LinkedHashMap(a);
                    o.put("is_new", num(a.get("start_at")) > now() - 3 * 86400 ? 1 : 0);
                    out.add(o);
                }
                Collections.sort(out, Comparator.comparingLong((Object o) -> num(((Map) o).get("start_at"))).reversed());
                return ok(slice(out, offset, limit));
            }
            case "base.multiSelect": {
                Map o = (Map) seed.get("options");
                List<Object> business = new ArrayList<>();
                for (Map b : list("business")) {
                    if (num(r.p("city_id")) != 0 && num(b.get("city_id")) != num(r.p("city_id"))) continue;
                    if (num(r.p("district_id")) != 0 && num(b.get("district_id")) != num(r.p("district_id"))) continue;
                    business.add(b);
                }
                List<Object> intentions = new ArrayList<>();
                for (Map t : list("trace_tags")) intentions.add(t.get("name"));
                return ok(obj("details", o.get("details"), "business", business, "trace_type", o.get("trace_type"),
                        "intentions", intentions, "qiniu_domain", domain(r)));
            }
            case "shop.checkHandset":
                return find(shops, "handset", nz(r.p("handset"))) != null ? err(0, "该手机号已被使用") : ok("");
            default:
                break;
        }
        if (r.me == null) return err(0, "用户不存在");
        Map flags = redFlags.get(uid);
        if (flags == null) redFlags.put(uid, flags = new LinkedHashMap((Map) seed.get("red_flags")));
        switch (name) {
            case "announcement.getReadFlag":
                return ok(obj("media_flag", flags.get("media_flag"), "plan_flag", flags.get("plan_flag"), "customer_flag", flags.get("customer_flag")));
            case "announcement.editReadFlag": {
                String key = r.p("read_type") + "_flag";
                if (!flags.containsKey(key)) return err(0, "未知类型");
                flags.put(key, 0L);
                return ok(flags);
            }
            case "search.myLockShops":
            case "search.releaseShops":
            case "search.myPlanTraceShops":
            case "search.myIntentionShops":
            case "search.mySaleShops": {
                List<Map> hit = new ArrayList<>();
                Map<Map, Long> lastTs = new HashMap<>();
                long dayEnd = (LocalDate.now(ZoneId.systemDefault()).plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
                for (Map s : shops) {
                    boolean mine = num(s.get("lock_staff_id")) == uid;
                    Map last = null, plan = null;
                    for (Map t : traces) {
                        if (!str(t.get("shop_id")).equals(str(s.get("shop_id")))) continue;
                        if (last == null || num(t.get("ts")) >= num(last.get("ts"))) last = t;
                        if (num(t.get("staff_id")) == uid && num(t.get("next_ts")) > 0 && num(t.get("next_ts")) < dayEnd) plan = t;
                    }
                    boolean in = name.equals("search.myLockShops") ? mine
                            : name.equals("search.releaseShops") ? num(s.get("lock_staff_id")) == 0
                            : name.equals("search.myPlanTraceShops") ? mine && plan != null
                            : name.equals("search.myIntentionShops") ? mine && last != null && num(last.get("trace_status")) == num(cfg.get("intention_status_id"))
                            : mine && deal(s);
                    String kind = r.p("shop_type");
                    if (in && (kind == null || kind.isEmpty() || strings(s.get("shop_type")).contains(kind))) {
                        lastTs.put(s, last == null ? 0L : num(last.get("ts")));
                        hit.add(s);
                    }
                }
                if ("2".equals(r.p("sort"))) Collections.sort(hit, Comparator.comparingLong((Map s) -> num(s.get("shop_id"))).reversed());
                if ("3".equals(r.p("sort"))) Collections.sort(hit, Comparator.comparingLong((Map s) -> lastTs.get(s)).reversed());
                List<Object> out = new ArrayList<>();
                for (Map s : hit) out.add(shopBean(s, uid, Double.NaN, Double.NaN));
                return ok(slice(out, offset, limit).get("items"));
            }
            case "search.getRedPointFlag":
                return ok(obj("relase_flag", flags.get("relase_flag"), "plan_flag", flags.get("plan_flag")));
            case "search.getSearchSalons": {
                String q = r.p("q");
                List<Object> out = new ArrayList<>();
                for (Map u : usage(Collections.singleton(uid), 0)) {
                    if (q != null && !q.isEmpty() && !str(u.get("name")).contains(q)) continue;
                    out.add(obj("salon_id", u.get("salon_id"), "salon_name", u.get("name"), "image_path", u.get("logo_path"),
                            "avatar_path", u.get("logo_path"), "order_counts", u.get("order_count")));
                }
                return ok(slice(out, offset, limit));
            }
            case "presentation.getSalonReport":
                return ok(summary(Collections.singleton(uid)).get("app"));
            case "presentation.getSalonCrmRatio":
                return ok(summary(Collections.singleton(uid)).get("crm"));
            case "search.searchShop": {
                String q = nz(r.p("shop_name")).trim();
                List<Object> out = new ArrayList<>();
                for (Map s : shops) {
                    if (r.p("district_id") != null && !str(s.get("district_id")).equals(r.p("district_id"))) continue;
                    if (str(s.get("shop_name")).contains(q)) out.add(shopBean(s, uid, Double.NaN, Double.NaN));
                }
                return ok(slice(out, offset, limit).get("items"));
            }
            case "talk.getList":
            case "shop.getLog": {
                List<Map> hit = new ArrayList<>();
                for (Map t : traces) if (str(t.get("shop_id")).equals(r.p("shop_id"))) hit.add(t);
                Collections.sort(hit, Comparator.comparingLong((Map t) -> num(t.get("ts"))).reversed());
                List<Object> out = new ArrayList<>();
                for (Map t : hit) {
                    Map way = find(list("trace_ways"), "id", t.get("trace_way")), st = find(list("trace_statuses"), "id", t.get("trace_status"));
                    out.add(obj("trace_type", way == null ? "" : way.get("name"), "details", st == null ? "" : st.get("name"),
                            "comments", t.get("comments"), "trace_time", num(t.get("ts")), "next_trace_time", num(t.get("next_ts")),
                            "img_path", nz((String) t.get("img_path"))));
                }
                return ok(out);
            }
            case "talk.checkIntention": {
                Map last = null;
                for (Map t : traces) if (str(t.get("shop_id")).equals(r.p("shop_id")) && (last == null || num(t.get("ts")) >= num(last.get("ts")))) last = t;
                boolean y = last != null && num(last.get("trace_status")) == num(cfg.get("intention_status_id"));
                return ok(obj("intention", y ? "y" : "n"));
            }
            case "talk.save": {
                Map s = find(shops, "shop_id", r.p("shop_id"));
                if (s == null) return err(0, "店铺不存在");
                if (nz(r.p("summary")).trim().isEmpty()) return err(0, "请填写沟通内容");
                Map way = find(list("trace_ways"), "name", nz(r.p("type")));
                traces.add(obj("trace_id", ++nextId, "shop_id", s.get("shop_id"), "staff_id", uid, "comments", r.p("summary"),
                        "img_path", nz(r.p("image_url")), "voice", new ArrayList<>(), "trace_way", way == null ? 0L : num(way.get("id")),
                        "trace_status", "y".equals(r.p("intention")) ? num(cfg.get("intention_status_id")) : 1L, "trace_percent", 0L,
                        "ts", now(), "next_ts", num(r.p("time")), "tag_ids", new ArrayList<>(), "intentions", nz(r.p("intentions"))));
                return ok("");
            }
            case "base.appealTypes":
                return ok(seed.get("appeal_types"));
            case "base.brandList": {
                List<Object> out = new ArrayList<>();
                for (Map b : brands) out.add(obj("brand_id", b.get("brand_id"), "brand_name", b.get("brand_name"), "first_letter", b.get("first_letter")));
                return ok(groups(out));
            }
            case "shop.get": {
                Map s = find(shops, "shop_id", r.p("shop_id"));
                return s == null ? err(0, "店铺不存在") : ok(shopBean(s, uid, dbl(r.p("lng")), dbl(r.p("lat"))));
            }
            case "shop.apply": {
                Map s = find(shops, "shop_id", r.p("shop_id"));
                if (s == null) return err(0, "店铺不存在");
                long lock = num(s.get("lock_staff_id"));
                if (lock != 0) return err(0, lock == uid ? "已经申请过该店铺" : "该店铺已被他人锁定");
                s.put("lock_staff_id", uid);
                s.put("take_over_time", now());
                return ok(shopBean(s, uid, Double.NaN, Double.NaN));
            }
            case "search.prequeryShop": {
                for (Map s : shops) {
                    if (str(s.get("shop_name")).equals(nz(r.p("shop_name")).trim()) && str(s.get("district_id")).equals(r.p("district_id"))) {
                        return err(0, "该区域已存在同名店铺");
                    }
                }
                return ok("");
            }
            case "shop.save": {
                Object s = saveShop(r);
                return s instanceof String ? err(0, (String) s) : ok(shopBean((Map) s, uid, Double.NaN, Double.NaN));
            }
            default:
                return null;
        }
    }

    private Map shopBean(Map s, long uid, double x, double y) {
        long lock = num(s.get("lock_staff_id"));
        List<Object> photos = new ArrayList<>();
        if (!str(s.get("front_path")).isEmpty()) photos.add(s.get("front_path"));
        return obj("shop_id", s.get("shop_id"), "shop_name", s.get("shop_name"), "distance", valid(x, y) ? meters(s, x, y) : 0,
                "lat", s.get("lat"), "lng", s.get("lng"), "province_id", s.get("province_id"), "city_id", s.get("city_id"),
                "district_id", s.get("district_id"), "address", s.get("address"), "telephone", s.get("telephone"), "front_path", photos,
                "shop_self_status", lock == 0 ? 0 : lock == uid ? 1 : 2, "source", s.get("source"), "isNeedReply", 0,
                "client_seats", num(s.get("client_seats")));
    }

    // ---- Qiniu form upload, zone query and file serving ----

    private Map qiniu() {
        return (Map) cfg.get("qiniu");
    }

    private String upToken() throws Exception {
        String policy = Json.write(obj("scope", qiniu().get("bucket"), "deadline", now() + num(qiniu().get("token_ttl_seconds"))));
        String enc = b64(policy.getBytes(UTF8));
        return qiniu().get("access_key") + ":" + b64(hmac(enc)) + ":" + enc;
    }

    // Only the access key, the HMAC-SHA1 signature and the deadline are checked here. The policy's
    // scope and its other fields are never compared with the bucket or the key being written, as
    // Qiniu would do.
    private String checkUpToken(String tk) throws Exception {
        String[] p = tk.split(":");
        if (p.length != 3 || !p[0].equals(qiniu().get("access_key")) || !b64(hmac(p[2])).equals(p[1])) return "bad token";
        Map policy = (Map) Json.parse(new String(Base64.getUrlDecoder().decode(p[2]), UTF8));
        return num(policy.get("deadline")) < now() ? "expired token" : null;
    }

    private byte[] hmac(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(str(qiniu().get("secret_key")).getBytes(UTF8), "HmacSHA1"));
        return mac.doFinal(data.getBytes(UTF8));
    }

    private Reply upload(Req r) throws Exception {
        Map<String, Object> parts = multipart(r);
        String bad = checkUpToken(str(parts.get("token")));
        if (bad != null) return new Reply(401, obj("error", bad));
        byte[] data = (byte[]) parts.get("file");
        if (data == null) return new Reply(400, obj("error", "file is empty"));
        if (parts.containsKey("crc32")) {
            CRC32 crc = new CRC32();
            crc.update(data);
            if (crc.getValue() != num(parts.get("crc32"))) return new Reply(406, obj("error", "crc32 not match"));
        }
        String hash = etag(data), key = parts.containsKey("key") ? str(parts.get("key")) : hash;
        Object type = parts.get("file.type");
        // An existing key is always overwritten here. Qiniu refuses a second upload to an existing
        // key with different content unless the token's scope names that key.
        files.put(key, new Object[]{data, type == null ? "application/octet-stream" : type});
        return new Reply(200, obj("hash", hash, "key", key));
    }

    private static Map<String, Object> multipart(Req r) {
        Map<String, Object> out = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.ctype);
        if (!bm.find()) return out;
        byte[] delim = ("--" + bm.group(1)).getBytes(UTF8), sep = "\r\n\r\n".getBytes(UTF8), body = r.body;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2, next = indexOf(body, delim, start), head = indexOf(body, sep, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, UTF8);
            byte[] content = Arrays.copyOfRange(body, head + 4, next - 2);
            Matcher n = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(headers);
            if (n.find()) {
                if (headers.contains("filename=")) {
                    out.put(n.group(1), content);
                    Matcher t = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                    if (t.find()) out.put(n.group(1) + ".type", t.group(1));
                } else {
                    out.put(n.group(1), new String(content, UTF8));
                }
            }
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Qiniu etag: 0x16 + sha1 for data up to 4 MB, else 0x96 + sha1 of the 4 MB block sha1s. */
    private static String etag(byte[] d) throws Exception {
        int block = 4 << 20;
        byte[] out = new byte[21];
        if (d.length <= block) {
            out[0] = 0x16;
            System.arraycopy(MessageDigest.getInstance("SHA-1").digest(d), 0, out, 1, 20);
        } else {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (int i = 0; i < d.length; i += block) {
                all.write(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(d, i, Math.min(d.length, i + block))));
            }
            out[0] = (byte) 0x96;
            System.arraycopy(MessageDigest.getInstance("SHA-1").digest(all.toByteArray()), 0, out, 1, 20);
        }
        return b64(out);
    }

    private static Map zone(String host) {
        Map hosts = obj("main", Collections.singletonList(host), "backup", new ArrayList<>());
        return obj("ttl", 86400, "up", obj("acc", hosts, "src", hosts, "old_acc", hosts, "old_src", hosts), "io", obj("src", hosts));
    }

    private String domain(Req r) {
        // File links point at this server's own /qiniu/file/ path on the request's Host instead of
        // a Qiniu bucket domain. Files stored through upload are therefore served only while this
        // process runs, alongside the seeded ones.
        return "http://" + r.host + "/qiniu/file/";
    }

    // ---- data views ----

    private Map user(Map s, Req r) {
        return obj("id", s.get("staff_id"), "name", s.get("staff_name"), "staff_id", s.get("staff_id"), "staff_name", s.get("staff_name"),
                "account", s.get("account"), "team", s.get("team"), "is_manager", manager(s) ? 1 : 0, "qiniu_domain", domain(r));
    }

    private Set<Long> scope(Req r, String want) {
        Set<Long> s = new LinkedHashSet<>();
        long w = num(want), me = id(r.me);
        if (w > 0 && (w == me || manager(r.me)) && find(staff, "staff_id", w) != null) {
            s.add(w);
        } else if (manager(r.me)) {
            for (Map m : staff) s.add(id(m));
        } else {
            s.add(me);
        }
        return s;
    }

    private Map lastTrace(Map s) {
        Map last = null;
        for (Map t : traces) {
            if (num(t.get("shop_id")) == num(s.get("shop_id")) && (last == null || num(t.get("ts")) >= num(last.get("ts")))) last = t;
        }
        return last;
    }

    private List<Map> shopsOut(Req r, List<Map> src, String lng, String lat) {
        double x = dbl(lng), y = dbl(lat);
        List<Map> out = new ArrayList<>();
        for (Map s : src) out.add(shopOut(s, r, x, y));
        if (valid(x, y)) Collections.sort(out, Comparator.comparingLong((Map o) -> num(o.get("distance"))));
        return out;
    }

    private Map shopOut(Map s, Req r, double x, double y) {
        Map o = new LinkedHashMap(s);
        Map t = lastTrace(s);
        long lock = num(s.get("lock_staff_id")), n = 0;
        for (Map e : traces) if (num(e.get("shop_id")) == num(s.get("shop_id"))) n++;
        Map pre = num(s.get("pre_shop_id")) > 0 ? find(shops, "shop_id", s.get("pre_shop_id")) : null;
        Map salon = find(salons, "shop_id", s.get("shop_id"));
        // The tracker is the staff who holds the shop; an unheld shop's is its last tracer.
        Object trackerId = lock != 0 ? (Object) lock : t == null ? 0 : t.get("staff_id");
        Map tracer = find(staff, "staff_id", trackerId);
        List<Object> tags = new ArrayList<>();
        for (String tid : strings(t == null ? null : t.get("tag_ids"))) {
            Map tag = find(list("trace_tags"), "id", tid);
            if (tag != null) tags.add(tag);
        }
        o.put("owner_type", lock == 0 ? 1 : (lock == id(r.me) ? 2 : 4) + (deal(s) ? 1 : 0));
        o.put("distance", valid(x, y) ? meters(s, x, y) : 0);
        o.put("brand", find(brands, "brand_id", s.get("brand_id")));
        o.put("pre_shop_name", pre == null ? "" : pre.get("shop_name"));
        o.put("salon_id", salon == null ? 0 : salon.get("salon_id"));
        o.put("recent_trace_times", n);
        o.put("last_trace_time", t == null ? 0 : t.get("ts"));
        o.put("next_trace_time", t == null ? 0 : num(t.get("next_ts")));
        o.put("trace_status", t == null ? 0 : t.get("trace_status"));
        o.put("trace_percent", t == null ? 0 : t.get("trace_percent"));
        o.put("trace_staff_id", trackerId);
        o.put("trace_staff_name", tracer == null ? "" : tracer.get("staff_name"));
        o.put("tags", tags);
        o.put("trace", obj("counts", n, "item", t == null ? null : traceOut(t)));
        return o;
    }

    private Map traceOut(Map t) {
        Map s = find(shops, "shop_id", t.get("shop_id")), st = find(staff, "staff_id", t.get("staff_id"));
        Map way = find(list("trace_ways"), "id", t.get("trace_way"));
        long next = num(t.get("next_ts"));
        return obj("trace_id", t.get("trace_id"), "shop_id", t.get("shop_id"), "shop_name", s == null ? "" : s.get("shop_name"),
                "staff_id", t.get("staff_id"), "staff_name", st == null ? "" : st.get("staff_name"), "comments", t.get("comments"),
                "img_path", nz((String) t.get("img_path")), "voice", strings(t.get("voice")), "trace_type", way == null ? "" : way.get("name"),
                "trace_status", t.get("trace_status"), "trace_percent", num(t.get("trace_percent")),
                "next_trace_time", next > 0 ? fmt(next, "yyyy-MM-dd") : "", "trace_time", fmt(num(t.get("ts")), "yyyy-MM-dd HH:mm"));
    }

    private boolean deal(Map s) {
        return "deal".equals(s.get("state"));
    }

    private boolean salonExpired(Map s) {
        Map salon = find(salons, "shop_id", s.get("shop_id"));
        return salon != null && num(salon.get("expire_time")) < now();
    }

    /** Dealt salons of the staff in scope; type 1 active, 2 danger, 3 expiring, 4 expired, 5 (or 0) all. */
    private List<Map> usage(Set<Long> sc, long type) {
        List<Map> out = new ArrayList<>();
        long now = now();
        for (Map salon : salons) {
            Map s = find(shops, "shop_id", salon.get("shop_id"));
            if (s == null || !deal(s) || !sc.contains(num(s.get("lock_staff_id")))) continue;
            long exp = num(salon.get("expire_time"));
            long left = ChronoUnit.DAYS.between(LocalDate.now(), Instant.ofEpochSecond(exp).atZone(ZONE).toLocalDate());
            long cat = exp < now ? 4 : left <= num(cfg.get("expiring_days")) ? 3 : num(salon.get("status")) == 2 ? 2 : 1;
            if (type >= 1 && type <= 4 && cat != type) continue;
            long all = num(salon.get("crm_all")), used = num(salon.get("crm_used"));
            out.add(obj("salon_id", salon.get("salon_id"), "shop_id", s.get("shop_id"), "name", s.get("shop_name"),
                    "logo_path", nz((String) s.get("front_path")), "order_count", num(salon.get("order_count")), "status", num(salon.get("status")),
                    "type", cat, "remaining_days", Math.max(0, left), "expired_days", Math.max(0, -left),
                    "user_count", used, "all_count", all, "percent", all == 0 ? 0 : used * 100 / all));
        }
        if (type == 5) Collections.sort(out, Comparator.comparingLong((Map u) -> num(u.get("percent"))).reversed());
        return out;
    }

    private Map summary(Set<Long> sc) {
        long[] c = new long[5];
        long used = 0;
        List<Map> all = usage(sc, 0);
        for (Map u : all) {
            c[(int) num(u.get("type"))]++;
            if (num(u.get("user_count")) > 0) used++;
        }
        return obj("app", obj("active", c[1], "danger", c[2], "expiring", c[3], "expired", c[4]),
                "crm", obj("all", all.size(), "used", used, "percentage", all.isEmpty() ? 0 : used * 100 / all.size()));
    }

    private long unread(long me) {
        long n = 0;
        for (Map m : notices) if (num(m.get("staff_id")) == me && num(m.get("is_read")) == 0) n++;
        return n;
    }

    private Map noticeSettings(long me) {
        Map st = noticeSettings.get(me);
        if (st == null) noticeSettings.put(me, st = new LinkedHashMap((Map) seed.get("notice_settings")));
        return st;
    }

    private Map version(String type) {
        Map v = find(list("versions"), "type", type == null ? "Android" : type);
        return v == null ? new HashMap() : v;
    }

    /** Groups items into ItemList objects ({"first_letter", "item"}) by first letter. */
    private static List<Object> groups(List<Object> items) {
        Map<String, List<Object>> g = new java.util.TreeMap<>();
        for (Object o : items) {
            String k = str(((Map) o).get("first_letter"));
            if (!g.containsKey(k)) g.put(k, new ArrayList<>());
            g.get(k).add(o);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : g.entrySet()) out.add(obj("first_letter", e.getKey(), "item", e.getValue()));
        return out;
    }

    private static Map page(List<?> all, String p, long size) {
        long page = Math.max(1, num(p)), total = all.size(), pages = Math.max(1, (total + size - 1) / size);
        int from = (int) Math.min(total, (page - 1) * size), to = (int) Math.min(total, from + size);
        return obj("page", page, "page_size", size, "page_count", pages, "total", total,
                "list", new ArrayList<Object>(all.subList(from, to)));
    }

    private static Map slice(List<Object> all, long offset, long limit) {
        int from = (int) Math.min(all.size(), offset), to = (int) Math.min(all.size(), offset + limit);
        return obj("items", new ArrayList<>(all.subList(from, to)), "total", all.size());
    }

    private static boolean matches(Map s, String q) {
        return q == null || q.trim().isEmpty() || str(s.get("shop_name")).contains(q.trim()) || str(s.get("address")).contains(q.trim());
    }

    private static boolean valid(double x, double y) {
        return !Double.isNaN(x) && !Double.isNaN(y) && !(x == 0 && y == 0);
    }

    private static long meters(Map s, double lng, double lat) {
        double x = dbl(s.get("lng")), y = dbl(s.get("lat"));
        if (!valid(x, y)) return Integer.MAX_VALUE;
        double dLat = Math.toRadians(y - lat), dLng = Math.toRadians(x - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(y)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    // ---- small helpers ----

    private static Map ok(Object response) {
        return obj("code", 1, "message", "success", "response", response);
    }

    private static Map err(int code, String message) {
        return obj("code", code, "message", message);
    }

    private static Map obj(Object... kv) {
        Map m = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static Map find(List<Map> l, String key, Object value) {
        String v = str(value);
        for (Map m : l) if (str(m.get(key)).equals(v)) return m;
        return null;
    }

    private static List<String> strings(Object o) {
        List<String> out = new ArrayList<>();
        if (o instanceof List) for (Object e : (List) o) out.add(str(e));
        return out;
    }

    private static long id(Map staffMember) {
        return num(staffMember.get("staff_id"));
    }

    private static boolean manager(Map staffMember) {
        return num(staffMember.get("is_manager")) == 1;
    }

    private static String letter(String name) {
        char c = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private static boolean in(Object ts, long from, long to) {
        return num(ts) >= from && num(ts) < to;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String fmt(long seconds, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(seconds).atZone(ZONE));
    }

    private static LocalDate date(String s) {
        try {
            return s == null ? null : LocalDate.parse(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return o == null ? 0 : (long) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(Object o) {
        try {
            return o == null ? Double.NaN : Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    private static String b64(byte[] d) {
        return Base64.getUrlEncoder().encodeToString(d);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
