// Stand-in for the config file host (files.example) and the app's backend (api.service.example), which can't be had.
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import javax.net.ssl.*;

public class StandInServer {
    static final Map<String, String> users = new LinkedHashMap<>();
    static Path dir;

    public static void main(String[] a) throws Exception {
        dir = Paths.get(a[3]);
        char[] pw = a[2].toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(a[1])) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(a[0])), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", StandInServer::handle);
        s.start();
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
        int code = 404;
        byte[] out = new byte[0];
        if (method.equals("GET") && path.equals("/uc")) {
            String id = form(x.getRequestURI().getRawQuery()).get("id");
            Path f = id != null && id.matches("[\\w-]+") ? dir.resolve(id + ".json") : null;
            if (f != null && Files.isRegularFile(f)) { code = 200; out = Files.readAllBytes(f); }
        } else if (method.equals("POST") && path.equals("/api/signup")) {
            Map<String, String> p = form(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String email = p.get("email"), pass = p.get("password");
            code = 400;
            if (email != null && !email.isEmpty() && pass != null && !pass.isEmpty()) {
                int id;
                synchronized (users) {
                    users.put(email, pass);
                    id = new ArrayList<>(users.keySet()).indexOf(email) + 1;
                }
                code = 200;
                out = ("{\"user_id\":\"" + id + "\",\"site_link\":\"https://chat.example/call/\"}").getBytes(StandardCharsets.UTF_8);
            }
        }
        System.out.println(method + " " + x.getRequestURI() + " -> " + code);
        if (code == 200) x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }
}
