package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HexFormat;
import java.util.List;

/**
 * Stand-in for the app's config server (not available here), on 127.0.0.1. It answers from the
 * data files in its folder (setting config.data, this folder by default), read on each request:
 * - the POST to /&lt;package name&gt;: the ad config, {"message":[adconfig.json]};
 * - the POST to /app/index_v1.php?p=app_config: {"id": the hex of settings.json, reversed};
 * - the GET of /videos: {"message":[{"id", "link"} for each line of videos.txt]}.
 * "$SERVER/" in the files stands for this server's own address.
 * Start it alone: java -cp target/classes configserver.ConfigServer (port from config.port, 8089).
 */
public class ConfigServer {

    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String self = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = null;
            if (method.equals("POST") && path.equals("/app/index_v1.php")
                    && "p=app_config".equals(exchange.getRequestURI().getQuery())) {
                String hex = HexFormat.of().formatHex(Files.readAllBytes(data.resolve("settings.json")));
                body = "{\"id\": \"" + new StringBuilder(hex).reverse() + "\"}";
            } else if (method.equals("GET") && path.equals("/videos")) {
                List<String> links = Files.readAllLines(data.resolve("videos.txt"));
                StringBuilder list = new StringBuilder();
                for (int i = 0; i < links.size(); i++) {
                    list.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i + 1)
                            .append("\",\"link\":\"").append(links.get(i).replace("$SERVER/", self)).append("\"}");
                }
                body = "{\"message\":[" + list + "]}";
            } else if (method.equals("POST") && path.length() > 1) {
                body = "{\"message\":[" + Files.readString(data.resolve("adconfig.json")).replace("$SERVER/", self) + "]}";
            }
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.getInteger("config.port", 8089),
                Paths.get(System.getProperty("config.data", "stubs/configserver")));
        System.out.println("Config server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
