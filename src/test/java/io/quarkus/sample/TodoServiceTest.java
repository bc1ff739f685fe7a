package io.quarkus.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.util.logging.Logger;

import javax.transaction.Status;
import javax.transaction.TransactionManager;
import javax.validation.Validator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.arc.Arc;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusEnvironment;
import io.quarkus.runner.ApplicationImpl1;
import io.quarkus.runtime.Application;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

/**
 * Starts the program once, on a free port, and drives it over HTTP; the last test stops it.
 */
@TestMethodOrder(OrderAnnotation.class)
class TodoServiceTest {

    /**
     * HTTP/1.1 is forced so requests go out as plain HTTP/1.1 with no upgrade attempt to HTTP/2.
     */
    static final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    static String base;
    static Application application;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 asks the operating system for a free port; the socket is closed before start so
        // the application can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            base = "http://localhost:" + socket.getLocalPort();
            System.setProperty("quarkus.http.port", String.valueOf(socket.getLocalPort()));
        }
        System.setProperty("quarkus.http.cors", "true");
        // The quotes keep the dotted logger name as a single map key, as RunTimeConfig.map reads
        // it.
        System.setProperty("quarkus.log.category.\"io.quarkus.sample.test\".level", "DEBUG");
        application = new ApplicationImpl1();
        application.start(new String[0]);
    }

    static HttpResponse<String> send(String method, String path, String json, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path))
                .method(method, json == null ? BodyPublishers.noBody() : BodyPublishers.ofString(json));
        if (json != null) {
            request.header("Content-Type", "application/json");
        }
        if (headers.length > 0) {
            request.headers(headers);
        }
        return client.send(request.build(), BodyHandlers.ofString());
    }

    @Test
    @Order(1)
    void todoApi() throws Exception {
        assertEquals(201, send("POST", "/api", "{\"title\":\"first\"}").statusCode());
        HttpResponse<String> added = send("POST", "/api", "{\"title\":\"second\"}");
        assertEquals(201, added.statusCode());
        assertTrue(added.body().contains("\"id\":2"), added.body());
        // The regex checks that first is listed before second, matching the id order of the store.
        assertTrue(send("GET", "/api", null).body().matches("\\[.*\"first\".*\"second\".*]"));
        assertTrue(send("GET", "/api/2", null).body().contains("\"second\""));
        HttpResponse<String> updated = send("PUT", "/api/2", "{\"title\":\"done\",\"completed\":true}");
        assertEquals(200, updated.statusCode());
        assertTrue(send("GET", "/api/2", null).body().contains("\"completed\":true"));
        assertEquals(204, send("DELETE", "/api/1", null).statusCode());
        assertEquals(404, send("GET", "/api/1", null).statusCode());
        assertEquals(404, send("DELETE", "/api/1", null).statusCode());
        // The title is valid, so this 404 comes from the lookup inside update, not from
        // validation.
        assertEquals(404, send("PUT", "/api/1", "{\"title\":\"gone\"}").statusCode());
    }

    @Test
    @Order(2)
    void blankTitleIsRefused() throws Exception {
        HttpResponse<String> added = send("POST", "/api", "{\"title\":\" \"}");
        assertEquals(400, added.statusCode());
        assertTrue(added.body().contains("parameterViolations"), added.body());
        // The missing title is null, so validation refuses the body with 400 before update looks
        // up the id.
        assertEquals(400, send("PUT", "/api/2", "{\"completed\":true}").statusCode());
    }

    @Test
    @Order(3)
    void indexPage() throws Exception {
        HttpResponse<String> page = send("GET", "/", null);
        assertEquals(200, page.statusCode());
        assertTrue(page.headers().firstValue("Content-Type").orElse("").startsWith("text/html"));
        // Relies on the class-path page index.html containing a form.
        assertTrue(page.body().contains("<form"));
    }

    @Test
    @Order(4)
    void cors() throws Exception {
        String origin = "http://example.org";
        // With quarkus.http.cors set to true the origin is echoed back, and the OPTIONS preflight
        // must list POST.
        assertEquals(origin, send("GET", "/api", null, "Origin", origin).headers()
                .firstValue("Access-Control-Allow-Origin").orElse(null));
        HttpResponse<String> preflight = send("OPTIONS", "/api", null, "Origin", origin,
                "Access-Control-Request-Method", "POST");
        assertTrue(preflight.headers().firstValue("Access-Control-Allow-Methods").orElse("").contains("POST"));
    }

    @Test
    @Order(5)
    void logCategoryLevel() {
        // Checks that the DEBUG level configured at start reached java.util.logging.
        assertEquals("DEBUG", Logger.getLogger("io.quarkus.sample.test").getLevel().getName());
    }

    @Test
    @Order(6)
    void hibernateProperties() {
        assertEquals("1", QuarkusEnvironment.getInitialProperties().get("a"));
    }

    @Test
    @Order(7)
    void beans() throws Exception {
        TransactionManager transactionManager = Arc.container().instance(TransactionManager.class).get();
        transactionManager.begin();
        assertEquals(Status.STATUS_ACTIVE, transactionManager.getStatus());
        transactionManager.commit();
        assertEquals(Status.STATUS_NO_TRANSACTION, transactionManager.getStatus());
        Todo todo = new Todo();
        todo.title = " ";
        // A blank title breaks only @NotBlank, so exactly one violation is expected.
        assertEquals(1, Arc.container().instance(Validator.class).get().validate(todo).size());
        assertTrue(Arc.container().instance(Router.class).get().getRoutes().size() > 0);
        assertNotNull(Arc.container().instance(Vertx.class).get());
    }

    @Test
    @Order(8)
    void stop() {
        application.stop();
        // Once the application is stopped nothing listens on the port, so the client's connection
        // attempt throws an IOException.
        assertThrows(IOException.class, () -> send("GET", "/api", null));
    }
}
