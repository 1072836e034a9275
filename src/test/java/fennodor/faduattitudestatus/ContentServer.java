/*
 * Runs a JDK HttpServer on a free loopback port that answers under /app/ from the stubs folder,
 * optionally replacing data.html with a given body. It then rewrites RemoteDataSource's static
 * URLs to point at itself. It is used with try-with-resources; close stops the server, but it
 * leaves the URLs as they are.
 */
package fennodor.faduattitudestatus;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The content server's part for the tests and the start: serves the files under
 * stubs/statusapp.example/app/ (or a given body for data.html) on loopback and points
 * RemoteDataSource's URLs there.
 */
final class ContentServer implements AutoCloseable {

    /**
     * Relative, so it resolves against the working directory the tests run in.
     */
    private static final Path ROOT = Paths.get("stubs", "statusapp.example", "app");
    private final HttpServer server;

    /** @param dataBody the body served as data.html, or null for the file in stubs/ */
    ContentServer(String dataBody) throws IOException {
        // Port 0 lets the system pick a free port; a backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app/", exchange -> {
            // The path after /app/, e.g. /app/image/a.png gives image/a.png.
            String name = exchange.getRequestURI().getPath().substring("/app/".length());
            // Normalising and then requiring the ROOT prefix sends names that climb out with .. to
            // the 404 branch.
            Path file = ROOT.resolve(name).normalize();
            // The override applies to data.html only; every other name is read from disk, and a
            // missing or non-regular file gives null.
            byte[] body = name.equals("data.html") && dataBody != null ? dataBody.getBytes("UTF-8")
                    : file.startsWith(ROOT) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            // A length of -1 means no body, which suits the 404; a 200 sends the exact byte count.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        // The port comes from the bound address, since port 0 was asked for.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
        // Static fields stay pointed here after close until something resets them;
        // MenuCaptionsTest resets DATA_URL before each test.
        RemoteDataSource.DATA_URL = base + "data.html";
        RemoteDataSource.IMAGE_URL = base + "image/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
