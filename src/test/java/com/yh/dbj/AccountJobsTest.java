package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import account.select.AreaPickerDialog;
import account.select.ContactDialogFragment;
import account.select.ChangeSignNameDialog;
import account.select.CustomerServiceInfoDialog;
import account.select.VerifyCodeDialogFragment;
import app.binding.ChangePasswordBinding;
import app.binding.EditFormBinding;
import app.binding.EditFormBinding3;
import app.binding.EditFormBinding4;
import app.binding.FormBinding;
import app.binding.LoginBinding;
import app.binding.MatchDetailBinding2;
import app.binding.MineBinding;
import app.binding.NumberPickerBinding;
import app.binding.PersonalDataBinding;
import app.binding.PhoneEditBinding;
import app.binding.RadiusCardBinding;
import app.binding.RadiusCutPanelBinding;
import app.binding.TitleEditBinding;
import app.common.Resource;
import app.common.SharedPreferencesManager;
import app.ui.BindPhoneFragment;
import app.ui.ChangePasswordFragment;
import app.ui.ForgetPasswordFragment;
import app.ui.LoginFragment;
import app.ui.MineFragment;
import app.ui.ModifyAccountFragment;
import app.ui.PasswordCaptchaFragment;
import app.ui.PersonalDataFragment;
import app.ui.PhoneVerifyFragment;
import backend.AccountRoutes;
import backend.BackendStandIn;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yh.dbj.bean.livedatabus.EnterPriseNotify;
import com.yh.dbj.bean.response.Area;
import com.yh.dbj.viewmodel.AccountViewModel;

/**
 * The account jobs (jobs.md area 2, jobs 16-29) from the app's start against the backend stand-in:
 * log in, register, passwords, the personal-data page, the Mine tab's profile and log-out, device
 * info for support.
 */
public class AccountJobsTest extends AppTestBase {

  @Before
  public void guestsGetAnAgentsCode() {
    // The collector hands the device a referral code, so the start registers a guest.
    backend.collectorReferralCode = "agent01";
  }

  // --- helpers ----------------------------------------------------------------------------------

  /**
   * A user's pause before the next tap: the app drops a tap that comes within a second of another
   * (ClickThrottle, on the wall clock) and shows a refresh for 800 ms (on the looper's clock).
   */
  private static void pause() throws InterruptedException {
    long start = System.currentTimeMillis();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    waitFor(() -> System.currentTimeMillis() - start > 1000);
  }

  /**
   * The app's start (AppTestBase.startApp), until the guest's register has given the app its
   * token: the Home tab may open first (then the start opens the login page too).
   */
  private static ComplexMainActivity start() throws InterruptedException {
    ComplexMainActivity main = startApp();
    waitFor(() -> token() != null);
    return main;
  }

  /** Opens the Mine tab (tab 5) with a tap on its tab. */
  private static MineFragment openMine(ComplexMainActivity main) throws InterruptedException {
    main.findViewById(R.id.homeTabOne).performClick();
    MineFragment mine = waitForFragment(main, MineFragment.class);
    pause();
    return mine;
  }

  /** The guest that startApp registered last. */
  private static BackendStandIn.Account lastGuest() {
    BackendStandIn.Account last = null;
    for (BackendStandIn.Account a : backend.accountsByName.values()) {
      if (a.userName.startsWith("guest") && (last == null || a.id > last.id)) last = a;
    }
    return last;
  }

  /** The token the app keeps for its calls. */
  private static String token() {
    return AppBootstrap.Companion.getSharedPreferencesManager().getStringOrDefault("key_token", null);
  }

  /** Starts the activity of the given class once the app asks for it, as the system would. */
  private static <T extends Activity> T open(Class<T> type) throws InterruptedException {
    return Robolectric.buildActivity(type, waitForStart(type)).setup().get();
  }

  /** The SMS code the stand-in sent to the mobile number last (the user reads it on the phone). */
  private static String sms(String mobile) throws InterruptedException {
    String[] code = new String[1];
    waitFor(() -> {
      for (Map.Entry<String, String> e : AccountRoutes.SMS_INBOX.entrySet()) {
        if (e.getKey().endsWith(" " + mobile)) code[0] = e.getValue();
      }
      return code[0] != null;
    });
    AccountRoutes.SMS_INBOX.keySet().removeIf(k -> k.endsWith(" " + mobile));
    return code[0];
  }

  /** Whether a text view under the view shows the text. */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** Whether the view of the id shows within the bar (it and its parents up to the bar visible), whichever tab is on top. */
  private static boolean showsIn(View bar, int id) {
    for (View v = bar.findViewById(id); v != bar; v = (View) v.getParent()) {
      if (v.getVisibility() != View.VISIBLE) return false;
    }
    return true;
  }

  /** Whether the app's last toast shows the text. */
  private static boolean toastShows(String text) {
    android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
    return toast != null && toast.getView() != null && shows(toast.getView(), text);
  }

  /** How many requests of the method and path the stand-in has seen. */
  private static long count(String request) {
    synchronized (backend.requests) {
      return backend.requests.stream().filter(r -> r.startsWith(request)).count();
    }
  }

  /** The dialog of the given class that the activity shows, once its view is there. */
  private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) throws InterruptedException {
    T d = waitForFragment(activity, type);
    waitFor(() -> d.getView() != null);
    return d;
  }

  /**
   * Logs out from the Mine tab as a user does (job 27): Mine's "Log in" and "Register" show only
   * then (while logged in they measure 0x0). Returns the tab once both are laid out.
   */
  private static MineBinding logOut(ComplexMainActivity main) throws InterruptedException {
    MineBinding mine = openMine(main).getBinding();
    waitFor(() -> mine.textSix.isShown());
    mine.textSix.performClick();
    DialogFragment confirm = dialog(main, account.select.ConfirmDialog.class);
    RadiusCutPanelBinding.bind(confirm.requireView()).labelTwo.performClick();
    waitWhileClockRuns(Duration.ofMillis(16), () -> token() == null && mine.textThree.isShown()
        && mine.textThree.getWidth() > 0 && mine.textFour.getWidth() > 0);
    pause();
    return mine;
  }

  /**
   * Makes the app's two resets of a logout (LogoutManager's executor and Mine, at once) meet as they
   * can on a phone: a second reset reads the OSS data after the first has cleared the file, and
   * clears it after the first has written the data back.
   */
  private static void slowResets() throws Exception {
    SharedPreferencesManager manager = AppBootstrap.Companion.getSharedPreferencesManager();
    Field field = SharedPreferencesManager.class.getDeclaredField("prefs");
    field.setAccessible(true);
    SharedPreferences real = (SharedPreferences) field.get(manager);
    CountDownLatch cleared = new CountDownLatch(1);
    CountDownLatch otherRead = new CountDownLatch(1);
    CountDownLatch restored = new CountDownLatch(1);
    Thread[] first = new Thread[1];
    ClassLoader loader = SharedPreferences.class.getClassLoader();
    field.set(manager, Proxy.newProxyInstance(loader, new Class<?>[] {SharedPreferences.class}, (p, m, args) -> {
      if (!inReset()) return m.invoke(real, args);
      Thread me = Thread.currentThread();
      if (m.getName().equals("getString") && "KEY_OSS_DATA".equals(args[0])) {
        synchronized (first) {
          if (first[0] == null) first[0] = me;
        }
        if (first[0] == me) return m.invoke(real, args);
        cleared.await(1, TimeUnit.SECONDS);
        Object read = m.invoke(real, args);
        otherRead.countDown();
        return read;
      }
      if (!m.getName().equals("edit")) return m.invoke(real, args);
      SharedPreferences.Editor editor = real.edit();
      return Proxy.newProxyInstance(loader, new Class<?>[] {SharedPreferences.Editor.class}, (e, em, eargs) -> {
        Object result = em.invoke(editor, eargs);
        if (em.getName().equals("clear") && first[0] == me) {
          editor.commit();
          cleared.countDown();
          otherRead.await(1, TimeUnit.SECONDS);
        } else if (em.getName().equals("clear")) {
          restored.await(1, TimeUnit.SECONDS);
        } else if (em.getName().equals("putString") && "KEY_OSS_DATA".equals(eargs[0]) && first[0] == me) {
          editor.commit();
          restored.countDown();
        }
        return result == editor ? e : result;
      });
    }));
  }

  /** Whether the calling thread runs SharedPreferencesManager.resetPreservingSettings. */
  private static boolean inReset() {
    for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
      if (frame.getMethodName().equals("resetPreservingSettings")) return true;
    }
    return false;
  }

  /** Opens the login page from the Mine tab's "Log in", logged out first. */
  private static LoginProcessActivity openLoginPage(ComplexMainActivity main) throws InterruptedException {
    logOut(main).textThree.performClick();
    return Robolectric.buildActivity(LoginProcessActivity.class, started(LoginProcessActivity.class,
        i -> i.getSerializableExtra("KEY_LOGIN_PAGE_TYPE") == LoginProcessActivity.LoginPageType.LOGIN)).setup().get();
  }

  /** Opens the register page from the Mine tab's register link, logged out first. */
  private static LoginProcessActivity openRegisterPage(ComplexMainActivity main) throws InterruptedException {
    logOut(main).textFour.performClick();
    return Robolectric.buildActivity(LoginProcessActivity.class, started(LoginProcessActivity.class,
        i -> i.getSerializableExtra("KEY_LOGIN_PAGE_TYPE") == LoginProcessActivity.LoginPageType.REGISTER)).setup().get();
  }

  /**
   * Back on the main screen when a page over it closes: the main screen paused under the page and
   * resumes, as on a phone (Mine binds the login again then).
   */
  private static void backTo(Activity main) throws Exception {
    new android.app.Instrumentation().callActivityOnPause(main);
    java.lang.reflect.Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
    resume.setAccessible(true);
    resume.invoke(main, false, "back");
  }

  /** Registers an account by phone from the Mine tab; it is logged in afterwards. */
  private static BackendStandIn.Account registerByPhone(ComplexMainActivity main, String mobile, String password)
      throws Exception {
    LoginProcessActivity act = openRegisterPage(main);
    LoginBinding form = waitForFragment(act, LoginFragment.class).getBinding();
    assertEquals(View.VISIBLE, form.registerLayout.getVisibility());
    form.phoneInput.setText(mobile);
    form.secondaryCodeButton.performClick();
    form.secondaryCodeInput.setText(sms(mobile));
    form.registerPasswordInput.setText(password);
    form.registerButton.performClick();
    waitFor(act::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
    backTo(main);
    return backend.accountsByName.get("m" + mobile);
  }

  /**
   * The session a login on the login page starts on the main screen: the heartbeat beats at once
   * and a minute later (job 6), the account hub connects and a deposit push reaches the app (job 7),
   * and Mine and Home's profile bar show the account.
   */
  private static void sessionRuns(ComplexMainActivity main, BackendStandIn.Account acc, int beats) throws Exception {
    waitFor(() -> acc.onlineBeats == beats + 1);
    long from = android.os.SystemClock.uptimeMillis();
    waitWhileClockRuns(Duration.ofSeconds(1), () -> acc.onlineBeats == beats + 2);
    assertTrue(android.os.SystemClock.uptimeMillis() - from >= 60_000);
    waitFor(main.signalrUtil::isConnected);
    java.util.List<EnterPriseNotify> pushed = new java.util.ArrayList<>();
    LiveEventBus.get(EnterPriseNotify.class).observeForever(pushed::add);
    assertEquals(1, backend.pushToAccount(acc.userName, "rechargeNotify", "{\"type\":1,\"isSuccess\":true,\"msg\":\"50.00 credited\"}"));
    waitFor(() -> !pushed.isEmpty());
    assertEquals("50.00 credited", pushed.get(0).getMsg());
    MineBinding mine = waitForFragment(main, MineFragment.class).getBinding();
    waitFor(() -> acc.userName.equals(mine.textOne.getText().toString()));
    View bar = waitForAdded(main, app.ui.HomeFragment.class).getBinding().profileBar;
    waitFor(() -> bar.findViewById(R.id.userInfoLayout).getVisibility() == View.VISIBLE
        && acc.userName.equals(((TextView) bar.findViewById(R.id.signNameText)).getText().toString()));
  }

  /** Opens the personal-data page from the Mine tab's avatar. */
  private static PersonalDataFragment openPersonalData(ComplexMainActivity main) throws InterruptedException {
    assertNotNull("logged in", token());
    openMine(main).getBinding().imageOne.performClick();
    MineProcessActivity act = open(MineProcessActivity.class);
    return waitForFragment(act, PersonalDataFragment.class);
  }

  /** The value a LiveData of the app gives first. */
  private static <T> Resource<T> result(LiveData<Resource<T>> data) throws InterruptedException {
    Object[] got = new Object[1];
    data.observeForever(r -> got[0] = r);
    waitFor(() -> got[0] != null);
    @SuppressWarnings("unchecked") Resource<T> r = (Resource<T>) got[0];
    return r;
  }

  // --- the jobs ---------------------------------------------------------------------------------

  // Job 16
  @Test
  public void logInWithSignNameAndPasswordFromMine() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    String oldToken = guest.accessToken;
    // The guest holds money: Mine loads the balance, and Home's profile bar shows it with the rebate.
    guest.balance = 1616.5;
    View bar = waitForAdded(main, app.ui.HomeFragment.class).getBinding().profileBar;
    openMine(main);
    waitFor(() -> "1,616.50".equals(((com.yh.dbj.view.BalanceView) bar.findViewById(R.id.balanceView)).getBalanceWithK())
        && showsIn(bar, R.id.balanceView) && showsIn(bar, R.id.inviteFriendText));
    // The logout's two resets keep the OSS data, so the next login's hub connects (sessionRuns).
    slowResets();
    LoginProcessActivity act = openLoginPage(main);
    // Home's profile bar follows the logout, with nothing of the account left (and shows the account
    // logged in: sessionRuns).
    waitFor(() -> bar.findViewById(R.id.userInfoLayout).getVisibility() == View.GONE);
    assertFalse(showsIn(bar, R.id.balanceView));
    assertFalse(showsIn(bar, R.id.inviteFriendText));
    LoginBinding login = waitForFragment(act, LoginFragment.class).getBinding();
    login.accountInput.setText(guest.userName);
    login.passwordInput.setText(guest.password);
    // The site has made the guest an agent (accountType 2) meanwhile.
    guest.accountType = 2;
    int beats = guest.onlineBeats;
    login.loginButton.performClick();
    waitFor(act::isFinishing);
    assertTrue(backend.hasRequest("POST /api/Rec/Login/LoginVBotion"));
    assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
    assertFalse(guest.accessToken.equals(oldToken));
    assertEquals(guest.accessToken, token());
    sessionRuns(main, guest, beats);
    // The main screen holds the agent's panel (job 123).
    waitFor(() -> WebViewAgentControlPanelActivity.Companion.getWebView() != null
        && WebViewAgentControlPanelActivity.Companion.getWebView().getRootView() == main.getWindow().getDecorView());
  }

  // Job 18
  @Test
  public void registerByPhoneAndSmsCodeFromMine() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account acc = registerByPhone(main, "13800138018", "abc12345");
    assertNotNull(backend.requests.toString(), acc);
    assertEquals("abc12345", acc.password);
    assertEquals(acc.accessToken, token());
    sessionRuns(main, acc, 0);
  }

  // Job 17
  @Test
  public void phoneLoginOnANewDeviceAsksForTheDeviceCode() throws Exception {
    ComplexMainActivity main = start();
    String mobile = "13800138017";
    BackendStandIn.Account acc = registerByPhone(main, mobile, "abc12345");
    String thisDevice = acc.deviceId;
    acc.deviceId = "another-phone";
    LoginProcessActivity act = openLoginPage(main);
    LoginFragment page = waitForFragment(act, LoginFragment.class);
    LoginBinding login = page.getBinding();
    login.accountLengthInput.setText(mobile);
    login.primaryCodeButton.performClick();
    login.primaryCodeInput.setText(sms(mobile));
    login.phoneLoginButton.performClick();
    VerifyCodeDialogFragment check = dialog(act, VerifyCodeDialogFragment.class);
    FormBinding boxes = FormBinding.bind(check.requireView());
    boxes.phoneHint.performClick();
    String code = sms(mobile);
    boxes.name.setText(code.substring(0, 1));
    boxes.phone.setText(code.substring(1, 2));
    boxes.identity.setText(code.substring(2, 3));
    boxes.introduction.setText(code.substring(3, 4));
    boxes.submit.performClick();
    waitFor(act::isFinishing);
    assertTrue(backend.hasRequest("POST /api/Rec/Login/CliDLogin"));
    assertEquals(thisDevice, acc.deviceId);
    assertEquals(acc.accessToken, token());
  }

  // Job 19 (no caller shows the picker: it is shown as the program declares it)
  @Test
  public void areaPickerOffersTheProvincesAndCitiesOfGetAreas() throws Exception {
    ComplexMainActivity main = start();
    Area[] picked = new Area[2];
    AreaPickerDialog picker = AreaPickerDialog.Companion.newInstance(
        new Area("RJ", "Rio de Janeiro", "", 1), new Area("RJ02", "Niterói", "RJ", 2));
    picker.setListener((province, city) -> {
      picked[0] = province;
      picked[1] = city;
    });
    picker.show(main.getSupportFragmentManager(), "");
    waitFor(() -> picker.getView() != null);
    NumberPickerBinding wheels = NumberPickerBinding.bind(picker.requireView());
    waitFor(() -> wheels.minutePicker.getMaxValue() == 1);
    assertEquals(1, wheels.minutePicker.getValue());
    assertEquals(1, wheels.hourPicker.getValue());
    wheels.titleView.performClick();
    assertEquals("RJ", picked[0].getCode());
    assertEquals("Niterói", picked[1].getName());
    assertTrue(backend.hasRequest("GET /api/Rec/Common/GetAreas"));
  }

  // Jobs 20, 21 (the captcha check finds the account's bound mobile, so the flow goes on to the phone step)
  @Test
  public void forgotPasswordResetsWithTheMobilesSmsCodeAndLogsIn() throws Exception {
    ComplexMainActivity main = start();
    String mobile = "13800138020";
    BackendStandIn.Account acc = registerByPhone(main, mobile, "abc12345");
    LoginProcessActivity login = openLoginPage(main);
    waitForFragment(login, LoginFragment.class).getBinding().forgetPasswordButton.performClick();
    Intent forgot = waitForStart(ForgetPasswordProcessActivity.class);
    ForgetPasswordProcessActivity act = Robolectric.buildActivity(ForgetPasswordProcessActivity.class, forgot).setup().get();
    TitleEditBinding captcha = waitForFragment(act, PasswordCaptchaFragment.class).getBinding();
    captcha.titleEdit.setText(acc.userName);
    captcha.label.performClick();
    ForgetPasswordFragment flow = waitForFragment(act, ForgetPasswordFragment.class);
    EditFormBinding3 phone = waitForFragment(act, PhoneVerifyFragment.class).getBinding();
    phone.phoneInput.setText(mobile);
    phone.labelText.performClick();
    phone.inputText.setText(sms(mobile));
    phone.hintText.performClick();
    waitFor(() -> flow.getBinding().resetLayout.getVisibility() == View.VISIBLE);
    flow.getBinding().newPasswordInput.setText("reset1234");
    flow.getBinding().confirmPasswordInput.setText("reset1234");
    flow.getBinding().resetButton.performClick();
    waitFor(act::isFinishing);
    // The login page takes the login back and closes, logged in.
    shadowOf(login).receiveResult(forgot, shadowOf(act).getResultCode(), shadowOf(act).getResultIntent());
    waitFor(login::isFinishing);
    assertEquals("reset1234", acc.password);
    assertEquals(acc.accessToken, token());
  }

  // Job 22
  @Test
  public void changePasswordFromPersonalData() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    String old = guest.password;
    PersonalDataFragment personal = openPersonalData(main);
    personal.getBinding().changePasswordRow.performClick();
    ChangePasswordBinding form = waitForFragment(personal.requireActivity(), ChangePasswordFragment.class).getBinding();
    form.oldPasswordField.setText(old);
    form.newPasswordField.setText("newpass123");
    form.confirmPasswordField.setText("newpass123");
    form.submitButton.performClick();
    waitFor(() -> guest.password.equals("newpass123"));
    // The app restarts on the login page for the new password.
    open(ComplexMainActivity.class);
    LoginProcessActivity relogin = open(LoginProcessActivity.class);
    assertEquals(LoginProcessActivity.LoginPageType.CHANGE_PASSWORD_RE_LOGIN, relogin.getLoginPageType());
  }

  // Job 23: a guest with no mobile bound (change type 2) takes an account name and password and
  // binds a mobile with them.
  @Test
  public void guestAccountTakesASignNameAndPassword() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    PersonalDataFragment personal = openPersonalData(main);
    personal.getBinding().modifyAccountRow.performClick();
    ModifyAccountFragment page = waitForFragment(personal.requireActivity(), ModifyAccountFragment.class);
    EditFormBinding4 form = page.getBinding();
    assertEquals(View.VISIBLE, form.linearLayout.getVisibility());
    String mobile = "13800138023";
    form.phoneEdit.setText(mobile);
    form.textView3.performClick();
    form.titleEdit4.setText(sms(mobile));
    form.titleEdit2.setText("player4040");
    form.titleEdit3.setText("mine12345");
    form.titleEdit1.setText("mine12345");
    form.textView1.performClick();
    // The stand-in renames the account, then binds the mobile: wait for both.
    waitFor(() -> backend.accountsByName.get("player4040") == guest && guest.mobile != null);
    assertEquals("mine12345", guest.password);
    assertTrue(guest.mobile, guest.mobile.endsWith(" " + mobile));
    // Like a password change, it restarts the app on the re-login page, where the user logs in
    // with the new name and password.
    ComplexMainActivity restarted = open(ComplexMainActivity.class);
    LoginProcessActivity relogin = Robolectric.buildActivity(LoginProcessActivity.class, started(LoginProcessActivity.class,
        i -> i.getSerializableExtra("KEY_LOGIN_PAGE_TYPE") == LoginProcessActivity.LoginPageType.CHANGE_PASSWORD_RE_LOGIN)).setup().get();
    LoginBinding login = waitForFragment(relogin, LoginFragment.class).getBinding();
    login.accountInput.setText("player4040");
    login.passwordInput.setText("mine12345");
    login.loginButton.performClick();
    waitFor(relogin::isFinishing);
    backTo(restarted);
    // One hub connection for the account, and a deposit push reaches the app once: a second push
    // comes in behind any copy of the first.
    waitFor(restarted.signalrUtil::isConnected);
    java.util.List<EnterPriseNotify> pushed = new java.util.ArrayList<>();
    LiveEventBus.get(EnterPriseNotify.class).observeForever(pushed::add);
    assertEquals(1, backend.pushToAccount(guest.userName, "rechargeNotify", "{\"type\":1,\"isSuccess\":true,\"msg\":\"50.00 credited\"}"));
    waitFor(() -> !pushed.isEmpty());
    assertEquals(1, backend.pushToAccount(guest.userName, "rechargeNotify", "{\"type\":1,\"isSuccess\":true,\"msg\":\"20.00 credited\"}"));
    waitWhileClockRuns(Duration.ofMillis(100), () -> "20.00 credited".equals(pushed.get(pushed.size() - 1).getMsg()));
    assertEquals(2, pushed.size());
  }

  // Job 24
  @Test
  public void bindMobileFromPersonalData() throws Exception {
    ComplexMainActivity main = start();
    PersonalDataFragment personal = openPersonalData(main);
    personal.getBinding().bindPhoneRow.performClick();
    BindPhoneFragment page = waitForFragment(personal.requireActivity(), BindPhoneFragment.class);
    PhoneEditBinding form = page.getBinding();
    String mobile = "13800138024";
    form.phoneField.setText(mobile);
    form.leftView.performClick();
    form.inputField.setText(sms(mobile));
    form.hintView.performClick();
    waitFor(() -> page.requireActivity().isFinishing());
    assertTrue(backend.hasRequest("POST /api/Rec/Account/SetMobile"));
    // The personal-data page and Mine read the stored user info: it holds the bound mobile.
    assertEquals(mobile, AppBootstrap.Companion.getSharedPreferencesManager().getUserInfo().getMobile());
  }

  // Job 25
  @Test
  public void changeSignNameFromPersonalData() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    PersonalDataFragment personal = openPersonalData(main);
    PersonalDataBinding page = personal.getBinding();
    page.changeSignNameRow.performClick();
    ChangeSignNameDialog dialog = dialog(personal.requireActivity(), ChangeSignNameDialog.class);
    EditFormBinding form = EditFormBinding.bind(dialog.requireView());
    form.addressInput.setText("player2025");
    form.nameInput.setText("player2025");
    form.phoneInput.setText(guest.password);
    form.nameLabel.performClick();
    waitFor(() -> "player2025".equals(page.signNameText.getText().toString()));
    assertEquals(guest, backend.accountsByName.get("player2025"));
    // The stored user info, which Mine shows, takes the new name (as Account/Info now answers it).
    assertEquals("player2025", AppBootstrap.Companion.getSharedPreferencesManager().getUserInfo().getSignName());
  }

  // Job 26
  @Test
  public void mineShowsTheProfileBalanceAndVip() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    guest.balance = 1234.0;
    guest.vip = 3;
    guest.recharged = 1500;
    MineBinding mine = openMine(main).getBinding();
    waitFor(() -> mine.balanceView.getBalanceWithK().contains("1,234"));
    assertEquals(guest.userName, mine.textOne.getText().toString());
    // Registered today; the VIP card: grade 3, 1500 deposited of the 5000 (and 25000 bet) grade 4 needs.
    assertEquals(main.getString(R.string.regDurationFormat, "0"), mine.textTwo.getText().toString());
    waitFor(() -> shows(mine.vipInfo, "VIP 3 "));
    assertTrue(shows(mine.vipInfo, main.getString(R.string.vipLevelLabel) + "3"));
    assertTrue(shows(mine.vipInfo, "1500") && shows(mine.vipInfo, "30000"));
    // A tap on the balance pulls the money back from the platforms and shows the new balance.
    guest.balance = 2500.0;
    pause();
    mine.balanceView.findViewById(R.id.containerLayout).performClick();
    waitFor(() -> mine.balanceView.getBalanceWithK().contains("2,500"));
    assertTrue(backend.hasRequest("GET /api/Rec/Account/RecycleBalance"));
  }

  // Job 27
  @Test
  public void logOutFromMine() throws Exception {
    ComplexMainActivity main = start();
    MineFragment mineTab = openMine(main);
    MineBinding mine = mineTab.getBinding();
    waitFor(() -> mine.textOne.getText().toString().startsWith("guest"));
    mine.textSix.performClick();
    DialogFragment confirm = (DialogFragment) waitForFragment(main, account.select.ConfirmDialog.class);
    waitFor(() -> confirm.getView() != null);
    RadiusCutPanelBinding.bind(confirm.requireView()).labelTwo.performClick();
    waitFor(() -> token() == null);
    assertTrue(backend.hasRequest("POST /api/Rec/Account/Logout"));
    waitFor(() -> mine.textSeven.getVisibility() == View.VISIBLE);
    assertEquals("", mine.textOne.getText().toString());
  }

  // Job 28 (no screen hosts it: the app's AccountViewModel, made by the activity's factory)
  @Test
  public void agentTransferPasswordIsSetWithSmsAndChanged() throws Exception {
    ComplexMainActivity main = start();
    String mobile = "13800138028";
    registerByPhone(main, mobile, "abc12345");
    AccountViewModel account = new ViewModelProvider(main).get(AccountViewModel.class);
    // The register page binds the mobile in the app's region (pt-BR: +55).
    assertEquals(Resource.Status.SUCCESS, result(account.sendCode("55", mobile)).getStatus());
    assertEquals(Resource.Status.SUCCESS,
        result(account.setAgentTransferPassword("pay123456", sms(mobile), "55", mobile)).getStatus());
    assertEquals(Resource.Status.ERROR, result(account.changeAgentTransferPassword("wrong999", "pay654321")).getStatus());
    assertEquals(Resource.Status.SUCCESS,
        result(account.changeAgentTransferPassword("pay123456", "pay654321")).getStatus());
  }

  // Job 29: Home's service control (a general question) opens the support web page.
  @Test
  public void supportPageShowsTheDeviceInfoWithTheIp() throws Exception {
    ComplexMainActivity main = start();
    // The page's IP lookup answers only after the card shows.
    backend.ipLookupHold = new java.util.concurrent.CountDownLatch(1);
    waitForAdded(main, app.ui.HomeFragment.class).getBinding().profileBar.findViewById(R.id.helpText).performClick();
    WebViewCustomServiceActivity web = open(WebViewCustomServiceActivity.class);
    waitFor(() -> backend.hasRequest("GET /json"));
    web.findViewById(R.id.webTitle).performClick();
    CustomerServiceInfoDialog info = dialog(web, CustomerServiceInfoDialog.class);
    RadiusCardBinding card = RadiusCardBinding.bind(info.requireView());
    // Until the lookup answers, the IP row says so in plain words.
    assertEquals("Not available yet", card.statusText.getText().toString());
    backend.ipLookupHold.countDown();
    waitFor(() -> card.statusText.getText().toString().equals("127.0.0.1"));
    assertEquals(lastGuest().userName, card.amountText.getText().toString());
    // "Copy all" copies the IP shown.
    card.ratingText.performClick();
    String copied = ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
        .getItemAt(0).getText().toString();
    assertTrue(copied, copied.contains(app().getString(app.res.ResourceIds2.pd) + ":127.0.0.1"));
  }

  // --- the rules and refusals the jobs rest on -----------------------------------------------------

  // Job 16: the backend's refusal reaches the user, the login page stays and nobody is logged in.
  @Test
  public void aRefusedLoginIsShownAndLogsNobodyIn() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    LoginProcessActivity act = openLoginPage(main);
    LoginBinding login = waitForFragment(act, LoginFragment.class).getBinding();
    login.loginButton.performClick();
    assertTrue(toastShows(app().getString(R.string.loginAccountEmpty)));
    login.accountInput.setText(guest.userName);
    login.loginButton.performClick();
    assertTrue(toastShows(app().getString(R.string.loginPasswordEmpty)));
    login.passwordInput.setText("not" + guest.password);
    login.loginButton.performClick();
    waitFor(() -> toastShows("wrong account or password"));
    assertFalse(act.isFinishing());
    assertNull(token());
  }

  // Jobs 18, 24: a wrong SMS code opens no account and binds no mobile.
  @Test
  public void aWrongSmsCodeIsRefused() throws Exception {
    ComplexMainActivity main = start();
    LoginProcessActivity act = openRegisterPage(main);
    LoginBinding form = waitForFragment(act, LoginFragment.class).getBinding();
    String mobile = "13800138099";
    form.phoneInput.setText(mobile);
    form.secondaryCodeButton.performClick();
    String code = sms(mobile);
    form.secondaryCodeInput.setText(code.equals("000000") ? "111111" : "000000");
    form.registerPasswordInput.setText("abc12345");
    form.registerButton.performClick();
    waitFor(() -> toastShows("wrong verification code"));
    assertFalse(act.isFinishing());
    assertNull(backend.accountsByName.get("m" + mobile));
  }

  // Job 22: the form's rules are checked before the backend is asked; a wrong old password is refused.
  @Test
  public void changePasswordRules() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    String old = guest.password;
    PersonalDataFragment personal = openPersonalData(main);
    personal.getBinding().changePasswordRow.performClick();
    ChangePasswordBinding form = waitForFragment(personal.requireActivity(), ChangePasswordFragment.class).getBinding();
    long asked = count("POST /api/Rec/Account/ChangePwdByUsed");
    form.oldPasswordField.setText(old);
    form.newPasswordField.setText("newpass123");
    form.confirmPasswordField.setText("newpass124");
    form.submitButton.performClick();
    assertTrue(toastShows(app().getString(app.res.ResourceIds2.passwordMismatch)));
    form.newPasswordField.setText("abc12345");
    form.confirmPasswordField.setText("abc12345");
    form.oldPasswordField.setText("abc12345");
    form.submitButton.performClick();
    assertTrue(toastShows(app().getString(app.res.ResourceIds2.samePasswordAsOld)));
    assertEquals(asked, count("POST /api/Rec/Account/ChangePwdByUsed"));
    form.oldPasswordField.setText("wrong1234");
    form.submitButton.performClick();
    waitFor(() -> toastShows("wrong password"));
    assertEquals(old, guest.password);
  }

  // Job 25: both account fields must agree before the backend is asked.
  @Test
  public void signNameMustBeTypedTwiceAlike() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    PersonalDataFragment personal = openPersonalData(main);
    personal.getBinding().changeSignNameRow.performClick();
    ChangeSignNameDialog dialog = dialog(personal.requireActivity(), ChangeSignNameDialog.class);
    EditFormBinding form = EditFormBinding.bind(dialog.requireView());
    long asked = count("POST /api/Rec/Account/ChangeSignNameV");
    form.addressInput.setText("player3030");
    form.nameInput.setText("player3031");
    form.phoneInput.setText(guest.password);
    form.nameLabel.performClick();
    assertTrue(toastShows(app().getString(app.res.ResourceIds2.accountMismatchMessage)));
    assertEquals(asked, count("POST /api/Rec/Account/ChangeSignNameV"));
    assertNull(backend.accountsByName.get("player3030"));
  }

  // Job 113: the upline agent's contacts pop up on the Mine tab once a day; the supervisor card
  // shows them again on a tap, and a tap on a channel copies it.
  @Test
  public void uplineContactsPopUpOnceADay() throws Exception {
    backend.collectorReferralCode = "agent113";
    AccountRoutes.of(backend).agentContacts.put("agent113", Map.of("number68", "68113", "qq", "113113",
        "weChat", "wx_agent113", "remark", "Ask me anything", "tg", "@agent113", "zalo", "", "whatsApp", ""));
    ComplexMainActivity main = start();
    MineFragment mine = openMine(main);
    ContactDialogFragment popup = dialog(main, ContactDialogFragment.class);
    MatchDetailBinding2 shown = MatchDetailBinding2.bind(popup.requireView());
    assertEquals("Ask me anything", shown.rank.getText().toString());
    assertEquals("68113", shown.status.getText().toString());
    assertEquals("wx_agent113", shown.wins.getText().toString());
    shown.title.performClick();
    ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("68113", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    shown.icon.performClick();
    waitFor(() -> !popup.isAdded());
    // The header shows the card when the extra info comes, and keeps it back from a page over Mine
    // (that resume reads no extra info; hidden before, also when the info came before Mine's first resume).
    waitFor(() -> mine.getBinding().constraintLayoutSix.getVisibility() == View.VISIBLE);
    backTo(main);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, mine.getBinding().constraintLayoutSix.getVisibility());
    // Back on the Mine tab the same day: the extra info is read again, and no popup comes.
    long asked = count("GET /api/Rec/Account/MyExtraInfo");
    main.findViewById(R.id.homeTabFive).performClick();
    waitFor(() -> !mine.isVisible());
    pause();
    openMine(main);
    waitFor(() -> count("GET /api/Rec/Account/MyExtraInfo") > asked);
    pause();
    assertNull(added(mine, ContactDialogFragment.class));
    mine.getBinding().constraintLayoutSix.performClick();
    dialog(main, ContactDialogFragment.class);
  }

  // Rules: an upline with no remark, 68 number, QQ or WeChat gives nothing to contact: no popup,
  // and the Mine header hides the supervisor card.
  @Test
  public void uplineWithoutContactsPopsNothingUp() throws Exception {
    backend.collectorReferralCode = "agent114";
    AccountRoutes.of(backend).agentContacts.put("agent114", Map.of("tg", "@agent114"));
    ComplexMainActivity main = start();
    pause();
    long asked = count("GET /api/Rec/Account/MyExtraInfo");
    MineFragment mine = openMine(main);
    waitFor(() -> count("GET /api/Rec/Account/MyExtraInfo") > asked);
    // The header turns compact: the member's name moves up to 190 dp.
    int compact = (int) app.common.ToastHelper.CommonUtils.dpToPx(main, 190f);
    TextView name = mine.getBinding().textOne;
    waitFor(() -> ((ViewGroup.MarginLayoutParams) name.getLayoutParams()).topMargin == compact);
    assertEquals(View.GONE, mine.getBinding().constraintLayoutSix.getVisibility());
    pause();
    assertNull(added(mine, ContactDialogFragment.class));
  }

  /** The child of the fragment of the type that is added now, if any. */
  private static <T extends androidx.fragment.app.Fragment> T added(androidx.fragment.app.Fragment parent, Class<T> type) {
    for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments()) {
      if (type.isInstance(f) && f.isAdded()) return type.cast(f);
    }
    return null;
  }
}
