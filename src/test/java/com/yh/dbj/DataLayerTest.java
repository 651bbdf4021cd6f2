package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import app.common.DataCodec;
import app.common.Resource;
import app.common.SharedPreferencesManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yh.dbj.bean.OssData;
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent;
import com.yh.dbj.bean.request.AutoLoginRequest;
import com.yh.dbj.bean.request.AutoRegisterRequest;
import com.yh.dbj.bean.request.InitializeUrlRequest;
import com.yh.dbj.bean.request.panda.Balance;
import com.yh.dbj.bean.request.panda.DomainListResponse;
import com.yh.dbj.bean.response.fb.FbDomainResponse;
import com.yh.dbj.bean.response.fb.FbGetDomainBaseResponse;
import com.yh.dbj.bean.response.go.GetDomainBaseResponse;
import com.yh.dbj.bean.response.go.GoDomainResponse;
import com.yh.dbj.bean.response.DonateDataResponse;
import com.yh.dbj.bean.response.EnterpriseRechargeWayItemList;
import com.yh.dbj.bean.response.EnterpriseWithdrawWayItemList;
import com.yh.dbj.bean.response.InitializeUrl;
import com.yh.dbj.bean.response.Login;
import com.yh.dbj.bean.response.UserInfo;
import com.yh.dbj.bean.response.fb.BalanceResponse;
import com.yh.dbj.bean.response.go.BaseResponse;
import com.yh.dbj.bean.response.go.GoBalanceResponse;
import com.yh.dbj.bean.response.panda.PandaBulletinResponse;
import com.yh.dbj.constant.RestartType;
import com.yh.dbj.data.remote.source.GetBalanceCheckedKt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.HttpUrl;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The data layer as the jobs use it: each family of remote sources (the main API, the FB, PANDA
 * and GO sport platforms, the chat API) taken from the app's graph and run against the backend
 * stand-in, the interceptors' host swaps and token refreshes, and the PANDA "PB" decoding.
 */
public class DataLayerTest extends AppTestBase {

  private static final String SERVER = "http://127.0.0.1:18080";
  /** A port where nothing listens on this machine. */
  private static final String NOWHERE = "http://127.0.0.1:9/";

  // Start chain (a) and account jobs (area 2): the main API's envelope: data on success; the
  // server's message and code on a refusal; an expired session (-20003) ends in a restart with no
  // message to show.
  @Test
  public void mainApiEnvelopeGivesTheDataOrTheServersMessage() throws Exception {
    Login login = signIn();
    Resource<UserInfo> info = await(c -> graph().getAccountRemoteSource().getInfo(c));
    assertEquals(Resource.Status.SUCCESS, info.getStatus());
    assertEquals(login.getSignName(), info.getData().getUserName());

    AutoLoginRequest unknown = new AutoLoginRequest("dbj", "no-such-password", 1, "Pixel", "5a0b1c2d3e4f5061", "1.0");
    Resource<Login> refused = await(c -> graph().getLoginRemoteSource().autoLogin(unknown, c));
    assertEquals(Resource.Status.ERROR, refused.getStatus());
    assertEquals("auto login failed: unknown password", refused.getMessage());
    assertEquals(Integer.valueOf(-10001), refused.getCode());

    List<RestartType> restarts = restarts();
    Resource<?> expired = await(c -> graph().getCommunalRepository().refreshToken("rt-unknown", c));
    assertEquals(Resource.Status.ERROR, expired.getStatus());
    assertEquals("", expired.getMessage());
    waitFor(() -> restarts.contains(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2));
  }

  // Session (area 1), AuthInterceptor: a 401 refreshes the access token once (RefreshTokenUtil) and
  // repeats the call with the new one, which is kept with the new refresh token; when the refresh is
  // refused too, the call fails once more without a loop and the app restarts for the expired
  // session.
  @Test
  public void anExpiredAccessTokenIsRefreshedOnceAndTheCallRepeated() throws Exception {
    Login login = signIn();
    prefs().setString("key_token", "at-expired");
    int refreshes = count("POST /api/common/Token/Refresh");
    Resource<UserInfo> info = await(c -> graph().getAccountRemoteSource().getInfo(c));
    assertEquals(Resource.Status.SUCCESS, info.getStatus());
    assertEquals(login.getSignName(), info.getData().getUserName());
    assertEquals(refreshes + 1, count("POST /api/common/Token/Refresh"));
    String fresh = prefs().getString("key_token", "");
    assertTrue(fresh, fresh.startsWith("at-") && !fresh.equals("at-expired") && !fresh.equals(login.getToken()));
    assertNotEquals(login.getRefreshToken(), prefs().loginValue().getRefreshToken());
    // The new token serves the next call with no further refresh.
    assertEquals(Resource.Status.SUCCESS, status(c -> graph().getAccountRemoteSource().getInfo(c)));
    assertEquals(refreshes + 1, count("POST /api/common/Token/Refresh"));

    List<RestartType> restarts = restarts();
    Login revoked = prefs().loginValue();
    revoked.setRefreshToken("rt-revoked");
    prefs().setLogin(revoked);
    prefs().setString("key_token", "at-expired-again");
    int infos = count("GET /api/Rec/Account/Info");
    Resource<UserInfo> failed = await(c -> graph().getAccountRemoteSource().getInfo(c));
    assertEquals(Resource.Status.ERROR, failed.getStatus());
    assertEquals("", failed.getMessage());
    assertEquals(refreshes + 2, count("POST /api/common/Token/Refresh"));
    assertEquals(infos + 2, count("GET /api/Rec/Account/Info"));
    waitFor(() -> restarts.contains(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2));
  }

  // Job 1, AuthInterceptor: the fastest API domain of the speed test takes scheme, host and port of
  // every main API call (the path stays); with none stored the calls go to the configured base URL.
  @Test
  public void theFastestApiDomainTakesTheMainApisHost() throws Exception {
    InitializeUrlRequest request = new InitializeUrlRequest("", "dbj", 1, 2);
    Resource<InitializeUrl> plain = await(c -> graph().getInitializeRemoteSource().getInitializeUrl(request, c));
    assertTrue(plain.getData().getAppDownload(), plain.getData().getAppDownload().startsWith(SERVER + "/download/"));

    prefs().setOssData(oss("http://localhost:18080/"));
    Resource<InitializeUrl> swapped = await(c -> graph().getInitializeRemoteSource().getInitializeUrl(request, c));
    assertEquals(Resource.Status.SUCCESS, swapped.getStatus());
    assertTrue(swapped.getData().getAppDownload(), swapped.getData().getAppDownload().startsWith("http://localhost:18080/download/"));

    // A domain that doesn't answer is a network error to the caller, in the app's words.
    prefs().setOssData(oss(NOWHERE));
    Resource<InitializeUrl> unreachable = await(c -> graph().getInitializeRemoteSource().getInitializeUrl(request, c));
    assertEquals(Resource.Status.ERROR, unreachable.getStatus());
    assertEquals(app().getString(R.string.network_error), unreachable.getMessage());
  }

  // FB (job 41, the platform login, and the FB calls of area 4): a member call without a valid FB
  // token (14010) fetches one for platform 33, keeps its token and domain, and repeats the call;
  // FootballDomainInterceptor sends FB calls to the stored domain.
  @Test
  public void fbFetchesItsTokenOn14010AndCallsItsDomain() throws Exception {
    signIn();
    int id = accountId();
    Resource<BalanceResponse> balance = await(c -> graph().getFbRemoteSource().getBalance(c));
    assertEquals(Resource.Status.SUCCESS, balance.getStatus());
    assertEquals(String.valueOf(id), balance.getData().getUid());
    assertTrue(prefs().getString("KEY_FB_SPORT_TOKEN", "").startsWith("Bearer fb-" + id + "-"));
    assertEquals(SERVER + "/fb/", prefs().getString("KEY_FB_SPORT_DOMAIN", ""));
    int tokens = count("POST /api/Rec/Games/v2/ReturnGameToken");
    assertEquals(Resource.Status.SUCCESS, status(c -> graph().getFbRemoteSource().getBalance(c)));
    assertEquals(tokens, count("POST /api/Rec/Games/v2/ReturnGameToken"));

    prefs().setString("KEY_FB_SPORT_DOMAIN", NOWHERE);
    int calls = count("POST /v1/user/base");
    assertEquals(Resource.Status.ERROR, status(c -> graph().getFbRemoteSource().getBalance(c)));
    assertEquals(calls, count("POST /v1/user/base"));
  }

  // PANDA (job 41 and the PANDA calls of area 4): an expired token (0401013) is renewed for platform
  // 39 and the call repeated; a "PB" answer's gzipped Base64 data reaches the caller as the parsed
  // notices. (The stand-in answers 0401013 to a call that carries none of its PANDA tokens.)
  @Test
  public void pandaRenewsItsTokenOn0401013AndReadsPbAnswers() throws Exception {
    signIn();
    int id = accountId();
    Resource<Balance> balance = await(c -> graph().getPandaRemoteSource().getBalance(c));
    assertEquals(Resource.Status.SUCCESS, balance.getStatus());
    assertEquals(String.valueOf(id), balance.getData().getUid());
    assertTrue(prefs().getString("KEY_OB_SPORT_TOKEN", "").startsWith("pd-" + id + "-"));
    assertEquals(SERVER + "/ob/", prefs().getString("KEY_OB_SPORT_DOMAIN", ""));

    Resource<PandaBulletinResponse> notices = await(c -> graph().getPandaRemoteSource().getBulletinAnnouncement(c));
    assertEquals(Resource.Status.SUCCESS, notices.getStatus());
    assertEquals(2, notices.getData().getNbList().size());
    assertEquals("OB NBB: Franca v Minas postponed", notices.getData().getNbList().get(1).getContext());

    prefs().setString("KEY_OB_SPORT_DOMAIN", NOWHERE);
    int calls = count("POST /yewu11/v2/notice/frontListPB");
    assertEquals(Resource.Status.ERROR, status(c -> graph().getPandaRemoteSource().getBulletinAnnouncement(c)));
    assertEquals(calls, count("POST /yewu11/v2/notice/frontListPB"));
  }

  // GO (job 41 and the GO calls of area 4): without a GO session the answer is code 401, an error to
  // the caller; the checked call fetches a token for platform 103, keeps it, and repeats;
  // TokenInterceptor sends GO calls to the stored domain with the stored token.
  @Test
  public void goFetchesItsTokenOn401AndCallsItsDomain() throws Exception {
    signIn();
    Resource<List<GoBalanceResponse>> none = await(c -> graph().getGoRemoteSource().getBalance(c));
    assertEquals(Resource.Status.ERROR, none.getStatus());
    assertEquals(Integer.valueOf(401), none.getCode());

    BaseResponse<List<GoBalanceResponse>> checked =
        await(c -> GetBalanceCheckedKt.getBalanceChecked(graph().getGoRemoteSource(), c));
    assertEquals(200, checked.getCode());
    assertEquals("CNY", checked.getData().get(0).getCurrency());
    assertTrue(prefs().getString("KEY_GO_SPORT_TOKEN", "").startsWith("go-" + accountId() + "-"));
    assertEquals(SERVER + "/go/", prefs().getString("KEY_GO_SPORT_DOMAIN", ""));
    assertEquals(Resource.Status.SUCCESS, status(c -> graph().getGoRemoteSource().getBalance(c)));

    prefs().setString("KEY_GO_SPORT_DOMAIN", NOWHERE);
    int calls = count("GET /api/finance/get-balance");
    assertEquals(Resource.Status.ERROR, status(c -> graph().getGoRemoteSource().getBalance(c)));
    assertEquals(calls, count("GET /api/finance/get-balance"));
  }

  // Live streams and chat (area 5): the calls go to the OSS chat URL and carry the login token; a
  // call without a login is refused.
  @Test
  public void chatCallsGoToTheOssChatUrlWithTheLoginToken() throws Exception {
    prefs().setOssData(oss(""));
    Resource<List<DonateDataResponse>> anonymous = await(c -> graph().getChatroomStreamsRemoteSource().getDonateList(c));
    assertEquals(Resource.Status.ERROR, anonymous.getStatus());

    signIn();
    int calls = count("GET /chat/api/v1/rec/donate/items");
    Resource<List<DonateDataResponse>> gifts = await(c -> graph().getChatroomStreamsRemoteSource().getDonateList(c));
    assertEquals(Resource.Status.SUCCESS, gifts.getStatus());
    assertFalse(gifts.getData().isEmpty());
    assertEquals(calls + 1, count("GET /chat/api/v1/rec/donate/items"));
  }

  // Job 85: the deposit ways as the API gives them keep their items through a parceled Bundle, as
  // an intent's extras or a page's saved arguments are.
  @Test
  public void depositWaysKeepTheirItemsWhenParceled() throws Exception {
    signIn();
    Resource<EnterpriseRechargeWayItemList> ways = await(c -> graph().getRechargeRemoteSource().getEnterPriseRechargeWay(c));
    assertFalse(ways.getData().isEmpty());
    EnterpriseRechargeWayItemList back = parceled(ways.getData());
    assertEquals(ways.getData().size(), back.size());
    assertEquals(ways.getData().get(0).getPayTypeCode(), back.get(0).getPayTypeCode());
  }

  // Job 96: the withdraw ways as the API gives them keep their items through a parceled Bundle.
  @Test
  public void withdrawWaysKeepTheirItemsWhenParceled() throws Exception {
    signIn();
    Resource<EnterpriseWithdrawWayItemList> ways = await(c -> graph().getTransactionRemoteSource().getEnterpriseWithdrawWay(c));
    assertFalse(ways.getData().isEmpty());
    EnterpriseWithdrawWayItemList back = parceled(ways.getData());
    assertEquals(ways.getData().size(), back.size());
    assertEquals(ways.getData().get(0).getPayTypeCode(), back.get(0).getPayTypeCode());
  }

  // Sport tab (job 41): each platform's domain list, the GO one read out of the
  // goSportData part of the all-platforms answer, names the domain that platform is reached at.
  @Test
  public void sportDomainListsNameEachPlatformsDomain() throws Exception {
    Resource<GetDomainBaseResponse<GoDomainResponse>> go = await(c -> graph().getCommunalRepository().getGoDomainList(c));
    assertEquals(Resource.Status.SUCCESS, go.getStatus());
    GoDomainResponse.Domain goDomain = go.getData().getData().get(0).getDomainList().get(0);
    assertEquals(SERVER + "/go/", goDomain.getDomain());
    assertEquals(SERVER + "/go/logo/", goDomain.getLogoUrl());

    Resource<FbGetDomainBaseResponse<FbDomainResponse>> fb = await(c -> graph().getCommunalRepository().getFbDomainList(c));
    assertEquals(FbDomainResponse.DOMAIN_TYPE_APP, fb.getData().getData().get(0).getType());
    assertEquals(SERVER + "/fb/", fb.getData().getData().get(0).getDomainList().get(0).getDomain());

    Resource<DomainListResponse> panda = await(c -> graph().getCommunalRepository().getPandaDomainList(c));
    assertEquals(List.of(SERVER + "/ob/"), panda.getData().getData());
  }

  // PANDA "PB" bodies (DataCodec, read by LoggingInterceptor): only a path ending in PB is decoded,
  // whatever the query holds; the Base64 (also wrapped over lines) gzip data becomes nested JSON
  // (object, array, or text as it is); data that isn't gzip decodes to nothing.
  @Test
  public void pbDataIsUnpackedIntoNestedJson() throws Exception {
    assertTrue(DataCodec.INSTANCE.isProtobufUrl(HttpUrl.get(SERVER + "/yewu11/v2/notice/frontListPB")));
    assertTrue(DataCodec.INSTANCE.isProtobufUrl(HttpUrl.get(SERVER + "/yewu11/v1/w/matchDetail/getMatchDetailPB?mid=1")));
    assertFalse(DataCodec.INSTANCE.isProtobufUrl(HttpUrl.get(SERVER + "/yewu12/api/user/amount?t=PB")));

    String object = DataCodec.INSTANCE.decodeField(pb("{\"cto\":\"2\",\"data\":[{\"mid\":\"7\"}]}", false), "data");
    JSONObject o = new JSONObject(object).getJSONObject("data");
    assertEquals("7", o.getJSONArray("data").getJSONObject(0).getString("mid"));
    assertEquals("0000000", new JSONObject(object).getString("code"));

    // Enough random ids that the Base64 text runs over many lines.
    StringBuilder longList = new StringBuilder("[");
    String last = "";
    for (int i = 0; i < 60; i++) {
      last = UUID.randomUUID().toString();
      longList.append(i == 0 ? "" : ",").append("{\"id\":\"").append(last).append("\"}");
    }
    String array = DataCodec.INSTANCE.decodeField(pb(longList + "]", true), "data");
    assertEquals(last, new JSONObject(array).getJSONArray("data").getJSONObject(59).getString("id"));

    assertEquals("plain words", new JSONObject(DataCodec.INSTANCE.decodeField(pb("plain words", false), "data")).getString("data"));
    assertEquals("", DataCodec.INSTANCE.decompress("not gzip".getBytes(StandardCharsets.UTF_8)));
  }

  // --- helpers ------------------------------------------------------------------------------------

  private static com.yh.dbj.AppComponent graph() {
    return (com.yh.dbj.AppComponent) app().generatedComponent();
  }

  private static SharedPreferencesManager prefs() {
    return graph().getSharedPreferencesManager();
  }

  /** The value put in a Bundle that is written to a Parcel and read back. */
  private static <T extends Parcelable> T parceled(T value) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("value", value);
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeBundle(bundle);
      parcel.setDataPosition(0);
      return parcel.readBundle(value.getClass().getClassLoader()).getParcelable("value");
    } finally {
      parcel.recycle();
    }
  }

  private interface Call {
    Object run(Continuation<Object> c);
  }

  /** Runs a suspending call of the data layer to its end, as a view model's coroutine does. */
  @SuppressWarnings("unchecked")
  private static <T> T await(Call call) throws InterruptedException {
    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run((Continuation<Object>) c));
  }

  private static Resource.Status status(Call call) throws InterruptedException {
    Resource<?> r = await(call);
    return r.getStatus();
  }

  /** Registers a guest through the account source and keeps the login as LoginViewModel does. */
  private static Login signIn() throws Exception {
    AutoRegisterRequest request = new AutoRegisterRequest("dbj", "", "Pixel", "5a0b1c2d3e4f5061", 1, "1.0");
    Resource<Login> r = await(c -> graph().getAccountRemoteSource().autoRegister(request, c));
    assertEquals(Resource.Status.SUCCESS, r.getStatus());
    prefs().setString("key_token", r.getData().getToken());
    prefs().setLogin(r.getData());
    return r.getData();
  }

  private static int accountId() throws Exception {
    return ((Resource<UserInfo>) await(c -> graph().getAccountRemoteSource().getInfo(c))).getData().getId();
  }

  private static int count(String request) {
    synchronized (backend.requests) {
      return (int) backend.requests.stream().filter(request::equals).count();
    }
  }

  /**
   * The restart types posted from now on. A restart comes on a screen: LogoutManager resets the
   * current activity's state, from its executor, possibly after the test has ended.
   */
  private static List<RestartType> restarts() {
    org.robolectric.Robolectric.buildActivity(ElseProcessActivity.class).setup();
    List<RestartType> seen = new ArrayList<>();
    LiveEventBus.get(RestartTypeLiveEvent.class).observeForever(e -> seen.add(e.getRestartType()));
    return seen;
  }

  /** The OSS config as InitializeViewModel keeps it, decrypted, with the given fastest domain. */
  private static OssData oss(String fastestDomain) {
    return new OssData(SERVER + "/api", List.of(SERVER + "/api"), SERVER + "/im", null, SERVER + "/agent/",
        SERVER + "/h5/", SERVER + "/chat", null, null, null, fastestDomain.isEmpty() ? "" : fastestDomain + "api",
        fastestDomain);
  }

  /** A PANDA answer whose data is the given text, gzipped and in Base64 (MIME-wrapped if asked). */
  private static String pb(String data, boolean wrapped) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
      gz.write(data.getBytes(StandardCharsets.UTF_8));
    }
    String b64 = Base64.encodeToString(bytes.toByteArray(), wrapped ? Base64.DEFAULT : Base64.NO_WRAP);
    return new JSONObject().put("code", "0000000").put("data", b64).put("msg", "").toString();
  }
}
