// Stand-in for the project's server: /config serves the operator's config file, /points today's id.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;

public class StandInServer {

    /** Serves on localhost:port (0 picks a free one); returns the server, whose address tells the port. */
    public static HttpServer start(int port, final String configFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, new String(Files.readAllBytes(Paths.get(configFile)), "UTF-8"));
            }
        });
        server.createContext("/points", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, "day-" + LocalDate.now().toEpochDay());
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/config.json");
    }
}
