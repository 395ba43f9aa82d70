// Stand-in for the app's API server: answers a POST to each Api list URL with the JSON array of
// that list (named by the URL's last part) from a JSON data file, keeping only the items whose
// fields equal the form fields posted. Run: ApiServer <port> <data file>, on 127.0.0.1.
package com.dortenia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Scanner;

public class ApiServer implements HttpHandler {

    private final JsonObject data;

    public ApiServer(JsonObject data) {
        this.data = data;
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject data = JsonParser.parseReader(new FileReader(dataFile)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new ApiServer(data));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonElement list = data.get(path.substring(path.lastIndexOf('/') + 1));
        if (!"POST".equals(exchange.getRequestMethod()) || list == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        InputStream in = exchange.getRequestBody();
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        String form = scanner.hasNext() ? scanner.next() : "";
        JsonArray answer = new JsonArray();
        for (JsonElement item : list.getAsJsonArray()) {
            boolean match = true;
            for (String field : form.split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2) {
                    JsonElement value = item.getAsJsonObject().get(URLDecoder.decode(pair[0], "UTF-8"));
                    match &= value != null && value.getAsString().equals(URLDecoder.decode(pair[1], "UTF-8"));
                }
            }
            if (match) {
                answer.add(item);
            }
        }
        byte[] body = answer.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
