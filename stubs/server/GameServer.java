// Stand-in for the game's login server: POST /check_token with the form fields token and uid
// answers {"valid":"true"} when both are non-empty, else {"valid":"false"}. It listens on the
// port of Client_Url in src/main/assets/config.properties. Run from the project's root:
// java stubs/server/GameServer.java
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class GameServer {
    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get("src/main/assets/config.properties"))) {
            settings.load(reader);
        }
        int port = new URL(settings.getProperty("Client_Url")).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/check_token", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] field = pair.split("=", 2);
                if (field.length == 2) {
                    form.put(field[0], URLDecoder.decode(field[1], StandardCharsets.UTF_8));
                }
            }
            boolean valid = "POST".equals(exchange.getRequestMethod())
                    && !form.getOrDefault("token", "").isEmpty() && !form.getOrDefault("uid", "").isEmpty();
            byte[] answer = ("{\"valid\":\"" + valid + "\"}").getBytes(StandardCharsets.UTF_8);
            System.out.println("game server: check_token " + form + " -> " + valid);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.out.println("game server: listening on port " + port);
    }
}
