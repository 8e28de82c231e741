// Stand-in for the app's server, JDK only: GET /mods?page=N answers page N (from 1, ten mods a
// page) of the JSON array in mods.json, an empty array past the end; GET /files/NAME serves the
// sample file NAME. Run from the project folder: java stubs/server/ModServer.java [port]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

public class ModServer {
    static final int PAGE_SIZE = 10;
    static final Path DIR = Path.of("stubs", "server");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        // mods.json holds one mod a line, so a page is a run of lines.
        List<String> mods = Files.readAllLines(DIR.resolve("mods.json")).stream()
                .filter(line -> line.startsWith("{"))
                .map(line -> line.endsWith(",") ? line.substring(0, line.length() - 1) : line)
                .collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/mods", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            int page = query != null && query.startsWith("page=") ? Integer.parseInt(query.substring(5)) : 1;
            int from = Math.min(Math.max(page - 1, 0) * PAGE_SIZE, mods.size());
            String body = "[" + String.join(",", mods.subList(from, Math.min(from + PAGE_SIZE, mods.size()))) + "]";
            send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            Path files = DIR.resolve("files");
            Path file = files.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
            if (file.startsWith(files) && Files.isRegularFile(file)) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("Mod server on http://localhost:" + port + "/ with " + mods.size() + " mods");
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
