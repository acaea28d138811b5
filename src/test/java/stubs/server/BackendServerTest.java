package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BackendServerTest {
    private static BackendServer server;
    private final HttpClient client = HttpClient.newHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private JsonObject call(String pathAndQuery, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + pathAndQuery));
        request = json == null ? request.GET()
                : request.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        return JsonParser.parseString(client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void theSmsCodeLogsInAndTheSessionReadsTheUserStatus() throws Exception {
        String phone = "501234567";
        JsonObject sent = call("/api/lularty/accound/send_phone_code",
                "{\"phone_area\":\"971\",\"phone\":\"" + phone + "\",\"secret\":\"x\",\"source\":\"register\",\"region\":\"AE\"}");
        String requestId = sent.getAsJsonObject("data").get("request_id").getAsString();
        String login = "{\"phone\":\"" + phone + "\",\"secret\":\"x\",\"code\":\"%s\",\"request_id\":\"" + requestId
                + "\",\"phone_area\":\"971\",\"phone_country\":\"AE\",\"sim_country\":\"AE\"}";
        String code = server.smsCode(phone);
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertEquals(BackendServer.WRONG_CODE, call("/api/lularty/account/login/phone", String.format(login, wrong)).get("dm_error").getAsInt());

        JsonObject session = call("/api/lularty/account/login/phone", String.format(login, code)).getAsJsonObject("data");
        assertTrue(session.get("first_login").getAsBoolean());
        String auth = "?uid=" + session.get("uid").getAsInt() + "&sid=" + session.get("session").getAsString();
        assertFalse(call("/api/lularty/user_info/status" + auth, null).getAsJsonObject("data").get("required_complete").getAsBoolean());

        call("/api/lularty/user_info/update" + auth,
                "{\"update_info\":{\"nick\":\"Mira\",\"birth\":\"2000-02-01\",\"gender\":2,\"portrait\":\"\"}}");
        JsonObject status = call("/api/lularty/user_info/status" + auth, null);
        assertEquals(0, status.get("dm_error").getAsInt());
        assertTrue(status.getAsJsonObject("data").get("required_complete").getAsBoolean());
        assertEquals(BackendServer.SESSION_EXPIRED, call("/api/lularty/user_info/status?sid=stale", null).get("dm_error").getAsInt());
    }
}
