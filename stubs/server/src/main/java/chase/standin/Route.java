// Stand-in server: one path's handler, turning a request into the JSON reply.
package chase.standin;

import com.google.gson.JsonElement;

import java.io.IOException;

/** A handler for one EmployeeRecordApi path; domain classes register theirs in {@link Routes}. */
@FunctionalInterface
public interface Route {
    JsonElement handle(Request request) throws IOException;
}
