package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
import com.yh.dbj.base.BaseActivity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import io.reactivex.rxjava3.core.Single;

/**
 * The start chain (jobs.md (a)) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.GraphApp.class)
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

  /**
   * Until MainApp builds: an application that holds the app's component the way Hilt_MainApp
   * does, so the graph's activity side can be checked.
   */
  public static class GraphApp extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager components = new ApplicationComponentManager(
        () -> AppComponent.create().appModule(new ApplicationContextModule(this)).build());

    @Override
    public Object generatedComponent() {
      return components.generatedComponent();
    }
  }

  public static class ProbeActivity extends BaseActivity {
  }

  public static class ProbeViewModel extends ViewModel {
  }

  /** A BaseActivity gets its activity component and Hilt's view-model factory from the graph. */
  @Test
  public void activitiesGetTheirComponent() {
    ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();
    assertTrue(activity.generatedComponent() instanceof ActivityComponent);
    assertTrue(activity.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
    assertNotNull(new ViewModelProvider(activity).get(ProbeViewModel.class));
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
