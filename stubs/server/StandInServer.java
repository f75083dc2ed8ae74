// Stand-in for the config file host (files.example) and the app's backend (api.service.example),
// which can't be had. Run: java StandInServer.java PORT KEYSTORE.jks STOREPASS DATADIR
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    static final Map<String, String> users = new LinkedHashMap<>();
    static Path dir;

    public static void main(String[] args) throws Exception {
        dir = Paths.get(args[3]);
        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                String[] p = pair.split("=", 2);
                fields.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    /** GET /uc?id=ID answers the config file ID.json; POST /api/signup registers email and password. */
    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int code = 404;
        byte[] out = new byte[0];
        if (method.equals("GET") && path.equals("/uc")) {
            String id = form(exchange.getRequestURI().getRawQuery()).get("id");
            Path file = id != null && id.matches("[\\w-]+") ? dir.resolve(id + ".json") : null;
            if (file != null && Files.isRegularFile(file)) {
                code = 200;
                out = Files.readAllBytes(file);
            }
        } else if (method.equals("POST") && path.equals("/api/signup")) {
            Map<String, String> fields = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String email = fields.get("email");
            String password = fields.get("password");
            code = 400;
            if (email != null && !email.isEmpty() && password != null && !password.isEmpty()) {
                int id;
                synchronized (users) {
                    users.put(email, password);
                    id = new ArrayList<>(users.keySet()).indexOf(email) + 1;
                }
                code = 200;
                out = ("{\"user_id\":\"" + id + "\",\"site_link\":\"https://chat.example/call/\"}").getBytes(StandardCharsets.UTF_8);
            }
        }
        System.out.println(method + " " + exchange.getRequestURI() + " -> " + code);
        if (code == 200) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }
}
