/*
 * Stand-in for the app's web pages and its check and licence service, on this machine:
 *   java stubs/server/StubServer.java PORT PAGES_FOLDER
 * GET serves the file named by the URL's last path segment from the folder (404 when absent).
 * POST .../check prints the form it got and answers 200. POST .../pro is the licence server: it
 * prints the form and always refuses, answering {} (no order found).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StubServer {
    public static void main(String[] args) throws IOException {
        Path folder = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (exchange.getRequestMethod().equals("POST")) {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                System.out.println("POST " + path + " " + URLDecoder.decode(form, StandardCharsets.UTF_8));
                answer(exchange, 200, name.equals("pro") ? "{}" : "");
            } else {
                Path file = folder.resolve(name);
                System.out.println("GET " + path);
                if (name.isEmpty() || !Files.isRegularFile(file)) {
                    answer(exchange, 404, "");
                } else {
                    answer(exchange, 200, Files.readString(file));
                }
            }
        });
        server.start();
        System.out.println("serving " + folder + " on http://127.0.0.1:" + args[0]);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
