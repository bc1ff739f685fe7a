package io.quarkus.sample;

import java.io.InputStream;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Answers the index page, shipped as the class-path resource index.html.
 */
@Path("/")
public class IndexResource {

    @GET
    @Produces(MediaType.TEXT_HTML)
    public InputStream index() {
        return IndexResource.class.getResourceAsStream("/index.html");
    }
}
