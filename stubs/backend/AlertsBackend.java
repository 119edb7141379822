/*
 * Stand-in for the alerts backend, whose server can't be had here. It takes the alert form that
 * DataEmergencia POSTs at /sql/prueba2.php, appends it as one line (the form as sent) to a file,
 * and answers with that line.
 *
 * Start: java stubs/backend/AlertsBackend.java PORT FILE
 * then run the app with -Dalerts.url=http://127.0.0.1:PORT/sql/prueba2.php
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class AlertsBackend {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), Paths.get(args[1]));
        System.out.println("Alerts backend at http://127.0.0.1:" + server.getAddress().getPort()
                + "/sql/prueba2.php, storing alerts in " + args[1]);
    }

    public static HttpServer start(InetSocketAddress address, Path store) throws IOException {
        HttpServer server = HttpServer.create(address, 0);
        server.createContext("/sql/prueba2.php", exchange -> {
            byte[] answer;
            if ("POST".equals(exchange.getRequestMethod())) {
                answer = exchange.getRequestBody().readAllBytes();
                Files.write(store, (new String(answer, StandardCharsets.UTF_8) + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                exchange.sendResponseHeaders(200, answer.length);
            } else {
                answer = "POST only".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(405, answer.length);
            }
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server;
    }
}
