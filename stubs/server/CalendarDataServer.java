// Stand-in for the calendar data server behind BASE_URL, which cannot be had here.
// GET /NAME.php answers {"result":[{"post_title":…,"post_content":…,"guid":…}]} built from the
// lines of NAME.tsv beside this file (title, content, image name, tab-separated); guid points at
// /images/IMAGE on this server, which serves the files in images/. Loopback only.
// Start from the project root: java stubs/server/CalendarDataServer.java [port]; it prints its port.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class CalendarDataServer {
    static final Path DIR = Path.of("stubs", "server");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", CalendarDataServer::handle);
        server.start();
        System.out.println(server.getAddress().getPort());
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = path.endsWith(".php") ? DIR.resolve(path.substring(1, path.length() - 4) + ".tsv")
                : path.startsWith("/images/") ? DIR.resolve("images").resolve(path.substring(8)) : null;
        if (file == null || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body;
        if (path.endsWith(".php")) {
            String images = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
            StringBuilder json = new StringBuilder("{\"result\":[");
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                String[] post = line.split("\t");
                if (post.length < 3) continue;
                if (json.charAt(json.length() - 1) == '}') json.append(',');
                json.append("{\"post_title\":").append(quote(post[0])).append(",\"post_content\":").append(quote(post[1]))
                        .append(",\"guid\":").append(quote(images + post[2])).append('}');
            }
            body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < ' ') out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }
}
