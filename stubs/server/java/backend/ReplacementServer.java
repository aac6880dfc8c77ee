/*
 * Stand-in for the app maker's backend (the hosts named in CommonService, UserService and GoogleApi,
 * and the iiilab link service), which can't be reached: one local HTTP server on the JDK's own
 * com.sun.net.httpserver that dispatches by path only. Users, feedback and link-service clients
 * live in <stateDir>/state.json; memberships are read from <stateDir>/memberships.tsv (written by
 * tests only, never over HTTP); orders are appended unpaid to <stateDir>/orders.tsv; every call is
 * kept in calls() and <stateDir>/calls.log; each verification code sent is appended to
 * <stateDir>/sms.log (time, phone, code), the stand-in for the SMS. Lists come from
 * <dataDir>/data.json, whose media/... strings are answered as absolute URLs on this server; the
 * placeholder media are made on first request into <stateDir>/media (PNG drawn with java.awt,
 * mp4/mp3 by Debian's ffmpeg).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class ReplacementServer {
    /** PKCS#8 private key matching the public key of the app's RSAUtils (sendmsg sign). */
    private static final String RSA_PRIVATE = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCy6r2H5EWct3NMlAyIUYIsP2ETV+uPGukpcW3XCl/SHeYgbSK9A1CBlNO+ct7bAD9OxSC9iVhQgImhLyGgo6xp047h29EKgls8AVwbAzV+z1rX38SKyfcD1eaU6+9HDCm4bvevEJDibX+ALPKXNr8RjLi6g8mw5by3GwYihQymEzJxlOY04/MYA3aFVC6R5Iht+Lez6ZOYw2g6r0BPraC/Lrmz9psifR1+0R7mvQFIx2lKppCKBHGZ9kh4kkx4dT0urIAalhwU+9H0gUiVYyB2T8tYNJOC/Jy2E+Rzn7G35SnPEk+md70uCnq4VaFTdHVS/8Z+JbQtWcTr0F1mchC3MlGOHEZQoeANMaw+QRPtXxemZLTmrke9LkAXD/667q0VwItuX3gd4STLwhehymEmS28oVrXrqSBoidY3dWl3cBzEcVKWFIvjjCOviaMScUYV6XIDjyTKYjx4q/45JcldregPD2RgMpQykT1KNkcDYnIsxgdiVvr39McW2kaT0QT/0bOEvSXbVm2hbVMfQb5hukto92CcpPkm4AAqvfZqPkvRRvpdblN03uPayYrCxnoqQV39eh9CPqK9LP2XWXB/nF4CYosuDyvGdhD4HrFFW5Vm019/D/fhW4gcVnkD79nQWxwHFaHI5Q9GJddBf5TyoIvAkfQM1BKU2D/2TmTm/mlVHb+UpxdHQXFExOF6YbT+nuZ5XqH39wffkAtap/m/1lNh/VaLUgqTjZvFAto5omsf100tXSFFdZB26hTrFrMw7fd+0q8gOJIkbhTdC82fjjvPiQHtiUEZZ/9hIJDFXHVF0YeGDTalSiZV8KZdL4wcU87bk7qP+53hKC6UVyqjV/k+60YuLB62OVbIvIBVvKW4mllqbTNv8t15n99fkHAin0MwxsW1C1HQJ45+dbYhHeyDXR65TIGhsqvng0u1xfxl8ts/hil6gMQ5UZ28/i+vWWUOvI9Y7cEgWJRlSBx/3BZY692vJFGRr8elqftxsE4Eu8wkvK07I6ixEWfgkre1Xjak7+kN/GNzoKfPeqCYoDILdSLNPUk4Pai/tnTO4lqFn2nk0iWrklpAnKUSXvrL2gUjtQseeXZvIuGcCTF3wCECHvrChz8gBSK6trlyM61+xKK8Osj/zukF6kzZGISxBtmf+QWcW5Rr/QyBFseysPi95BArPMB5QRevRYHadhUlfrHO6etl/mG5XbmvxSKf1OkK2PTYxOUOp1m2H3zUJ6SwOfstAQYgMAkDuyOmuxjMvHFU3/S6RJBi72KxLNNmkOab3mE3HIZ2vzE4iqJ1mFMoOo2WlVNPBM3DovD75IbUhr02UnqHL3fhsTzqbQ/lCRA3J1WhwW/ycgr0StaiFHH7GGr6gA9ocnQPpu/YjDILWKpmS7yxXyDYUIRFqU5dH4S9q0LhRPE1L/8Ul9HsLV6LpFdB4yxW/eMcsFDtlzWgeOVuUBtE732iaSA4H7C/rADtx31M02XStlWRvix82NMj4ZHcqS0oDGV3Qgd4URi+spXoEBaMPvubqVHezh/OhGrKj1jDxwTw4o+/SilFf6plbIaFe6/4WwKv";
    /** Shared key of app/google/MapToResponseUtils. */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    public static final String LIFETIME = "终身VIP";
    private static final long DAY = 86400000L;

    /** What the server keeps between runs (state.json). */
    static class State {
        Map<String, Map<String, String>> users = new TreeMap<>();      // phone -> User_Name, User_Pwd, APP_Name
        List<Map<String, String>> feedback = new ArrayList<>();         // UserID, APPName + Feedback fields
        Map<String, String> clients = new TreeMap<>();                  // clientId -> clinetIdSecretKey
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final File stateDir, dataDir, mediaDir;
    private final JsonObject data;
    private final Set<String> mediaNames = new LinkedHashSet<>();
    private final State state;
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private int port;

    public ReplacementServer(File stateDir) throws IOException {
        this(stateDir, new File("stubs/server/data"));
    }

    public ReplacementServer(File stateDir, File dataDir) throws IOException {
        this.stateDir = stateDir;
        this.dataDir = dataDir;
        this.mediaDir = new File(stateDir, "media");
        mediaDir.mkdirs();
        try (Reader r = Files.newBufferedReader(new File(dataDir, "data.json").toPath())) {
            data = gson.fromJson(r, JsonObject.class);
        }
        collectMedia(data);
        File f = new File(stateDir, "state.json");
        State s = null;
        if (f.exists()) {
            try (Reader r = Files.newBufferedReader(f.toPath())) {
                s = gson.fromJson(r, State.class);
            }
        }
        state = s == null ? new State() : s;
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port;
    }

    /** Every API call received, as "path" or "path?query" (raw query), in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer s = new ReplacementServer(new File(args.length > 1 ? args[1] : "target/server-state"),
                new File(args.length > 2 ? args[2] : "stubs/server/data"));
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                serveMedia(ex, path.substring(7));
                return;
            }
            String raw = ex.getRequestURI().getRawQuery();
            String call = raw == null ? path : path + "?" + raw;
            calls.add(call);
            Files.write(new File(stateDir, "calls.log").toPath(), (System.currentTimeMillis() + "\t" + call + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            Map<String, String> q = form(raw);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement answer;
            synchronized (this) {
                answer = answer(path, q, body);
            }
            if (answer == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host;
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(absolute(answer, base)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement answer(String path, Map<String, String> q, String body) throws Exception {
        JsonObject sw = data.getAsJsonObject("switches");
        switch (path) {
            // 开关与统计
            case "/api/adv/GetAdvControll.aspx":
                return obj("State", sw.get("adv").getAsString(), "status", sw.get("adv").getAsString());
            case "/API/DownLoad_Open.aspx":
            case "/UserLogin/lasttime.aspx":
            case "/API/Insert_Activation.aspx":
                return obj("State", "SUCCESS", "code", 0);
            case "/extract/add": {
                int n = 0;
                String prefix = "/extract/add?";
                for (String c : calls()) if (c.startsWith(prefix) && form(c.substring(prefix.length())).equals(q)) n++;
                return obj("code", 0, "msg", String.valueOf(n), "appName", q.get("appname"));
            }
            case "/APPVersion.aspx": {
                JsonElement v = sw.getAsJsonObject("versions").get(String.valueOf(q.get("APP_Name")));
                return v == null ? obj("APIresult", "FAIL", "Message", "unknown app")
                        : obj("APIresult", "SUCCESS", "Code", obj("Android", v.getAsString()));
            }
            case "/test/IsDiscplay":
                return obj("code", 0, "state", sw.get("aliPayDisplay").getAsInt());
            // 列表
            case "/WaterMark/GetMaterMarkVideo": return list(data.get("videoCases"));
            case "/WaterMark/GetMaterMarkDisPlayImg": return list(data.get("imageCases"));
            case "/WaterMark/GetMaterMarkImg": return list(data.get("banner"));
            case "/WaterMark/GetStickImgAll": return list(data.get("stickers"));
            case "/WaterMark/GetMusicInfo": return list(data.get("music"));
            case "/WaterMark/GetWaterMarkAll": return list(data.get("waterMarks"));
            case "/WaterMark/GetProblem": return list(data.get("problems"));
            case "/WonderFulPrint/getIcon": return list(data.get("icons"));
            case "/CustomMake/GetWaterMarkDataList": return list(data.get("photoWater"));
            case "/SysImg/getall": return list(data.get("sysImg"));
            case "/WaterMark/GetVIPPrice":
                return list(filter(data.getAsJsonArray("vipPrices"), "AppName", q.get("AppName")));
            case "/WaterMark/GetRecommend": {
                JsonArray out = new JsonArray();
                for (JsonElement id : data.getAsJsonArray("recommend"))
                    out.addAll(filter(data.getAsJsonArray("waterMarks"), "Id", id.getAsString()));
                return list(out);
            }
            case "/MusicInfo/GetMusicType": {
                JsonArray out = new JsonArray();
                Set<String> types = new LinkedHashSet<>();
                for (JsonElement m : data.getAsJsonArray("music"))
                    if (types.add(m.getAsJsonObject().get("Type").getAsString()))
                        out.add(obj("Id", types.size(), "Type", m.getAsJsonObject().get("Type").getAsString()));
                return list(out);
            }
            case "/WaterMark/getCourse": {
                JsonElement c = data.getAsJsonObject("courses").get(String.valueOf(q.get("id")));
                return list(c == null ? new JsonArray() : c);
            }
            // 用户
            case "/UserCreate/Create.aspx": {
                JsonObject b = json(body);
                String phone = str(b, "User_Phone"), pwd = str(b, "User_Pwd");
                if (phone.isEmpty() || pwd.isEmpty()) return obj("CreateState", "FAIL", "Message", "phone and password required");
                if (state.users.containsKey(phone)) return obj("CreateState", "Account Exist");
                Map<String, String> u = new TreeMap<>();
                u.put("User_Name", str(b, "User_Name"));
                u.put("User_Pwd", pwd);
                u.put("APP_Name", String.valueOf(q.get("APP_Name")));
                state.users.put(phone, u);
                save();
                return obj("CreateState", "SUCCESS");
            }
            case "/UserLogin/Login.aspx": {
                JsonObject b = json(body);
                Map<String, String> u = state.users.get(str(b, "User_Phone"));
                if (u == null) return obj("CreateState", "FAIL", "APIresult", "FAIL", "Message", "Account does not exist");
                if (!md5(u.get("User_Pwd")).equals(str(b, "User_Pwd")))
                    return obj("CreateState", "FAIL", "APIresult", "FAIL", "Message", "Wrong password");
                return obj("CreateState", "SUCCESS", "APIresult", "SUCCESS", "Message", "SUCCESS");
            }
            case "/UpdatePwd/EditPwd.aspx": {
                JsonObject b = json(body);
                Map<String, String> u = state.users.get(str(b, "User_Phone"));
                if (u == null) return obj("CreateState", "Account does not exist");
                if (str(b, "User_Pwd").isEmpty()) return obj("CreateState", "FAIL");
                u.put("User_Pwd", str(b, "User_Pwd"));
                save();
                return obj("CreateState", "SUCCESS");
            }
            case "/LogOffUser/LogOff.aspx": {
                if (state.users.remove(str(json(body), "User_Phone")) == null)
                    return obj("resultState", "FAIL", "Message", "Account does not exist");
                save();
                return obj("resultState", "SUCCESS", "Message", "SUCCESS");
            }
            case "/user/sendmsg": {
                String phone;
                try {
                    Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    c.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                            .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE))));
                    byte[] plain = c.doFinal(Base64.getMimeDecoder().decode(String.valueOf(q.get("sign")).replace(' ', '+')));
                    phone = str(json(new String(plain, StandardCharsets.UTF_8)), "mobile");
                } catch (Exception e) {
                    phone = "";
                }
                if (phone.isEmpty()) return obj("status", "FAIL", "CreateState", "FAIL", "msg", "bad sign");
                // Unlike an SMS gateway, this sends no message: the six-digit code goes only into
                // sms.log and back to the caller in the yzm field.
                String code = String.format("%06d", random.nextInt(1000000));
                // SMS stand-in: the code a phone would receive, for a person to read
                Files.write(new File(stateDir, "sms.log").toPath(), (now() + "\t" + phone + "\t" + code + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                return obj("yzm", code, "status", "SUCCESS", "CreateState", "SUCCESS", "sendtime", now());
            }
            // 意见反馈
            case "/Feedback.aspx": {
                String text = q.getOrDefault("FeedbackText", "");
                if (text.isEmpty()) return obj("State", "FAIL");
                Map<String, String> f = new TreeMap<>();
                f.put("UserID", q.getOrDefault("UserID", ""));
                f.put("APPName", q.getOrDefault("APPName", ""));
                f.put("FeedbackText", text);
                f.put("State", "0");
                f.put("CreDate", now());
                f.put("DueDate", "");
                f.put("ReTxt", "");
                state.feedback.add(f);
                save();
                return obj("State", "SUCCESS", "CreateState", "SUCCESS");
            }
            case "/Ret_Feedback.aspx": {
                JsonArray out = new JsonArray();
                for (Map<String, String> f : state.feedback)
                    if (f.get("UserID").equals(q.get("UserID")) && f.get("APPName").equals(q.get("APPName")))
                        out.add(gson.toJsonTree(f));
                return out;
            }
            // 会员与支付
            case "/User/GetVIPInfo":
                return vipInfo(q.getOrDefault("appName", ""), q.getOrDefault("userPhone", ""));
            case "/WaterMarkAliPay/VipCreateOrder":
                return order("alipay", body);
            case "/WaterMarkWechatPay/VipPayCreateOrder": {
                JsonObject o = order("wechat", body);
                o.addProperty("prepay_id", "wx" + o.get("order_no").getAsString());
                return o;
            }
            case "/app/google.goods": {
                Map<String, String> f = form(body);
                if (!googleSignOk(f)) return obj("issucc", false, "msg", "sign error");
                JsonArray out = new JsonArray();
                JsonElement ids = data.getAsJsonObject("googleGoods").get(f.getOrDefault("appname", ""));
                if (ids != null) for (JsonElement id : ids.getAsJsonArray()) out.add(obj("productId", id.getAsString()));
                return obj("issucc", out.size() > 0, "msg", out.size() > 0 ? "ok" : "no goods", "data", out);
            }
            case "/app/google.products":
                // A purchase token can't be verified with Google offline: nothing is granted.
                return obj("issucc", false, "msg", googleSignOk(form(body)) ? "purchase not verified" : "sign error");
            // 视频解析
            case "/encryption/getKeys": {
                String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                String secret = UUID.randomUUID().toString().replace("-", "");
                state.clients.put(id, secret);
                save();
                return obj("code", 0, "msg", "ok", "clientId", id, "clinetIdSecretKey", secret, "appName", q.get("appname"));
            }
            case "/video/download": {
                String link = q.getOrDefault("link", ""), secret = state.clients.get(q.get("client"));
                if (secret == null || !md5(link + q.getOrDefault("timestamp", "") + secret).equals(q.get("sign")))
                    return obj("retCode", 1, "retDesc", "签名错误", "succ", false);
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("videoLinks").entrySet())
                    if (!link.trim().isEmpty() && (link.trim().equals(e.getKey()) || link.contains(e.getKey())))
                        return obj("retCode", 0, "retDesc", "成功", "succ", true, "data", e.getValue());
                return obj("retCode", 2, "retDesc", "链接无法解析", "succ", false);
            }
            default:
                return null;
        }
    }

    /** Days left of the latest paid membership of (appName, phone) in memberships.tsv; "0" when none. */
    private JsonObject vipInfo(String appName, String phone) throws IOException {
        File f = new File(stateDir, "memberships.tsv");
        long end = 0;
        String mark = null;
        if (f.exists()) {
            for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                String[] p = line.split("\t");
                if (p.length < 3 || !p[0].equals(phone) || !p[1].equals(appName)) continue;
                String m = p.length > 3 ? p[3] : "";
                long e = LIFETIME.equals(m) ? Long.MAX_VALUE : Long.parseLong(p[2].trim());
                if (e > end) {
                    end = e;
                    mark = m;
                }
            }
        }
        long left = end - System.currentTimeMillis();
        if (left <= 0) return obj("day", "0", "UserPhone", phone, "NowTime", now());
        long days = end == Long.MAX_VALUE ? 36500 : (left + DAY - 1) / DAY;
        return obj("day", String.valueOf(days), "mark", mark, "UserPhone", phone, "NowTime", now(),
                "EndTime", end == Long.MAX_VALUE ? "" : date(end));
    }

    /** Records an unpaid order; nothing is granted (no payment can complete offline). */
    private JsonObject order(String channel, String body) throws IOException {
        String no = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + String.format("%04d", random.nextInt(10000));
        String line = no + "\t" + channel + "\t" + System.currentTimeMillis() + "\tUNPAID\t" + gson.toJson(json(body)) + "\n";
        Files.write(new File(stateDir, "orders.tsv").toPath(), line.getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return obj("code", 0, "msg", "UNPAID", "order_no", no);
    }

    /** The form sign of MapToResponseUtils: sorted key=Base64(value) pairs, "&key=" + key, SHA-1 hex. */
    private static boolean googleSignOk(Map<String, String> f) throws Exception {
        // A null value is left out of the app's sign but sent as "", so both readings are accepted.
        for (boolean withEmpty : new boolean[]{true, false}) {
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, String> e : new TreeMap<>(f).entrySet()) {
                if (e.getKey().equals("sign") || (!withEmpty && e.getValue().isEmpty())) continue;
                if (b.length() > 0) b.append('&');
                b.append(e.getKey()).append('=').append(Base64.getEncoder().encodeToString(e.getValue().getBytes(StandardCharsets.UTF_8)));
            }
            b.append("&key=").append(SIGN_KEY);
            if (hex(MessageDigest.getInstance("SHA-1").digest(b.toString().getBytes(StandardCharsets.UTF_8))).equals(f.get("sign")))
                return true;
        }
        return false;
    }

    private void serveMedia(HttpExchange ex, String name) throws IOException {
        File shipped = new File(dataDir, "media/" + name), made = new File(mediaDir, name);
        if (!mediaNames.contains(name)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (this) {
            if (!shipped.exists() && !made.exists()) make(made);
        }
        File f = shipped.exists() ? shipped : made;
        if (!f.exists()) {
            send(ex, 404, "text/plain", "no placeholder".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = ext.equals("mp4") ? "video/mp4" : ext.equals("mp3") ? "audio/mpeg" : "image/" + (ext.equals("jpg") ? "jpeg" : ext);
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    /** Makes a plain placeholder: a coloured PNG/JPG named on it, or a 2 s tone/test clip by ffmpeg. */
    private void make(File out) throws IOException {
        String name = out.getName(), ext = name.substring(name.lastIndexOf('.') + 1);
        int hash = name.hashCode() & 0x7fffffff;
        File tmp = new File(out.getParentFile(), "tmp-" + name);
        if (ext.equals("mp4") || ext.equals("mp3")) {
            String tone = "sine=frequency=" + (300 + hash % 600) + ":duration=2";
            List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
            if (ext.equals("mp4"))
                cmd.addAll(List.of("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=2", "-f", "lavfi", "-i", tone,
                        "-pix_fmt", "yuv420p", "-shortest", "-f", "mp4", tmp.getPath()));
            else cmd.addAll(List.of("-f", "lavfi", "-i", tone, "-f", "mp3", tmp.getPath()));
            try {
                if (new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor() != 0) return;
            } catch (IOException | InterruptedException e) {
                return; // no ffmpeg: the file stays missing
            }
        } else {
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((hash % 360) / 360f, 0.5f, 0.8f));
            g.fillRect(0, 0, 400, 300);
            g.setColor(Color.WHITE);
            g.fillRect(40, 120, 320, 60);
            try {
                g.setColor(Color.BLACK);
                g.drawString(name, 50, 155);
            } catch (Throwable ignored) {
                // no fonts on this machine: the plain picture is enough
            }
            g.dispose();
            ImageIO.write(img, ext.equals("jpg") ? "jpg" : "png", tmp);
        }
        Files.move(tmp.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private void collectMedia(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectMedia(x);
        else if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) collectMedia(x.getValue());
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("media/")) mediaNames.add(e.getAsString().substring(6));
    }

    /** A copy of e with every "media/x" string made absolute on base. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, base));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolute(x.getValue(), base));
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("media/"))
            return new JsonPrimitive(base + "/" + e.getAsString());
        return e;
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement i : items) {
            JsonElement v = i.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) out.add(i);
        }
        return out;
    }

    private JsonObject list(JsonElement items) {
        return obj("list", items);
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private JsonObject json(String s) {
        try {
            JsonObject o = gson.fromJson(s, JsonObject.class);
            return o == null ? new JsonObject() : o;
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private void save() throws IOException {
        File f = new File(stateDir, "state.json"), tmp = new File(stateDir, "state.json.tmp");
        try (Writer w = Files.newBufferedWriter(tmp.toPath())) {
            gson.toJson(state, w);
        }
        Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    static String md5(String s) throws Exception {
        return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String now() {
        return date(System.currentTimeMillis());
    }

    private static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
