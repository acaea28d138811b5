/*
 * Declares two methods: one receiving a Response, the other a RealCall with its IOException.
 */
package okhttp3;

import java.io.IOException;

public interface f_2 {
    void a(Response response);

    void b(okhttp3.internal.connection.RealCall call, IOException e);
}
