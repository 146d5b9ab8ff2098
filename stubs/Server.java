// Stand-in for Pinterest's board widget api and the ads config host, which can't be reached here.
// Run from the project root: java stubs/Server.java <port>
// GET /v3/pidgets/boards/{user}/{board}/pins/ answers stubs/boards/{user}/{board}.json, any other
// path the file at that path under stubs/, and 404 where there is none.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.*;

public class Server {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            Path file = Path.of("stubs" + exchange.getRequestURI().getPath()
                    .replaceFirst("^/v3/pidgets/(boards/[^/]+/[^/]+)/pins/$", "/$1.json"));
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
