package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendStandIn;
import io.reactivex.rxjava3.core.Single;

/**
 * The start chain (jobs.md (a)) against the backend stand-in.
 */
public class StartTest {
  private static final String KEY = "0123456789abcdef";
  private static final String IV = "fedcba9876543210";
  private static BackendStandIn backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = new BackendStandIn(KEY, IV).start();
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** The stand-in answers the start's calls from its state: OSS config, register, login, balance. */
  @Test
  public void backendAnswersTheStart() throws Exception {
    JsonObject oss = call("GET", "/", null, null);
    // Read back the way InitializeViewModel.decryptOssData does.
    Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
    c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
        new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
    String api = new String(c.doFinal(Base64.getDecoder().decode(oss.get("apiUrl").getAsString())), StandardCharsets.UTF_8);
    assertEquals("http://127.0.0.1:18080/api", api);

    JsonObject reg = call("POST", "/api/Rec/Account/AutoRegisterByApp", "{\"invitationCode\":\"R1\",\"deviceId\":\"d1\"}", null);
    JsonObject login = reg.getAsJsonObject("data");
    assertEquals("R1", login.get("referralCode").getAsString());
    JsonObject auto = call("POST", "/api/Rec/Login/AutoLoginByApp",
        "{\"autoPassword\":\"" + login.get("autoRegistePassword").getAsString() + "\"}", null);
    assertTrue(auto.get("isSuccess").getAsBoolean());
    String token = auto.getAsJsonObject("data").get("token").getAsString();
    assertEquals(0.0, call("GET", "/api/Rec/Account/Balance", null, token).getAsJsonObject("data").get("balance").getAsDouble(), 0);
    assertEquals(401, status("GET", "/api/Rec/Account/Info", login.get("token").getAsString()));
  }

  /** The account hub, through the SignalR client the app uses: a notice pushed to the account arrives. */
  @Test
  public void accountHubDeliversNotices() throws Exception {
    JsonObject login = call("POST", "/api/Rec/Account/AutoRegisterByApp", "{\"invitationCode\":\"\"}", null).getAsJsonObject("data");
    HubConnection hub = HubConnectionBuilder.create("http://127.0.0.1:" + BackendStandIn.PORT + "/Hub")
        .withAccessTokenProvider(Single.just(login.get("token").getAsString()))
        .build();
    BlockingQueue<String> notices = new ArrayBlockingQueue<>(1);
    hub.on("ChangeAccountNotify", notices::add, String.class);
    hub.start().blockingAwait(10, TimeUnit.SECONDS);
    assertEquals(1, backend.pushToAccount(login.get("signName").getAsString(), "ChangeAccountNotify", "{\"changeAccountEnum\":3}"));
    assertEquals("{\"changeAccountEnum\":3}", notices.poll(10, TimeUnit.SECONDS));
    hub.stop().blockingAwait(10, TimeUnit.SECONDS);
  }

  private static HttpURLConnection open(String method, String path, String body, String token) throws Exception {
    HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + BackendStandIn.PORT + path).openConnection();
    con.setRequestMethod(method);
    if (token != null) con.setRequestProperty("Authorization", "Bearer " + token);
    if (body != null) {
      con.setDoOutput(true);
      con.setRequestProperty("Content-Type", "application/json");
      try (OutputStream os = con.getOutputStream()) {
        os.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    return con;
  }

  private static JsonObject call(String method, String path, String body, String token) throws Exception {
    HttpURLConnection con = open(method, path, body, token);
    return JsonParser.parseString(new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  private static int status(String method, String path, String token) throws Exception {
    return open(method, path, null, token).getResponseCode();
  }
}
