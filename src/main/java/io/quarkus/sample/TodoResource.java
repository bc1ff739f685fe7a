package io.quarkus.sample;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.enterprise.context.ApplicationScoped;
import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

/**
 * The todo API. Todos live in memory, in this application-scoped bean, keyed and ordered by id.
 */
@ApplicationScoped
@Path("/api")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class TodoResource {

    private final Map<Long, Todo> todos = new ConcurrentSkipListMap<>();

    private final AtomicLong lastId = new AtomicLong();

    @GET
    public List<Todo> list() {
        return new ArrayList<>(todos.values());
    }

    @GET
    @Path("/{id}")
    public Todo get(@PathParam("id") Long id) {
        Todo todo = todos.get(id);
        if (todo == null) {
            throw new NotFoundException("Todo " + id + " does not exist");
        }
        return todo;
    }

    @POST
    public Response add(@Valid Todo todo) {
        // Any id sent by the client is overwritten.
        todo.id = lastId.incrementAndGet();
        todos.put(todo.id, todo);
        return Response.status(Status.CREATED).entity(todo).build();
    }

    @PUT
    @Path("/{id}")
    public Todo update(@PathParam("id") Long id, @Valid Todo changes) {
        Todo todo = get(id);
        todo.title = changes.title;
        todo.completed = changes.completed;
        return todo;
    }

    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        if (todos.remove(id) == null) {
            throw new NotFoundException("Todo " + id + " does not exist");
        }
        return Response.noContent().build();
    }
}
