// Stand-in for the learnpainless core library (not served by any registry): callback types of its background tasks.
package com.learnpainless.core.tasks;

public final class Response {

    private Response() {
    }

    public interface Listener<T> {
        void onResponse(T response);

        /** Called instead of onResponse when the task fails; ignored unless overridden. */
        default void onErrorResponse(Exception error) {
        }
    }
}
