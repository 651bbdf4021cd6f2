package com.yh.dbj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.SharedPreferencesManager;
import backend.AccountRoutes;
import backend.BackendStandIn;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * What the view-model rule tests share: the app's start with its guest, the view models as the
 * activity's Hilt factory makes them, and waits on their LiveData and suspend calls.
 */
public abstract class ViewModelTestBase extends AppTestBase {

  protected static SharedPreferencesManager prefs() {
    return AppBootstrap.Companion.getSharedPreferencesManager();
  }

  protected static String token() {
    return prefs().getStringOrDefault("key_token", null);
  }

  /** The app's start, until the guest it registers is logged in. */
  protected static ComplexMainActivity start() throws InterruptedException {
    ComplexMainActivity main = startApp();
    waitFor(() -> token() != null && guest() != null && token().equals(guest().accessToken));
    return main;
  }

  /** The newest guest of the stand-in (the one the start registered). */
  protected static BackendStandIn.Account guest() {
    BackendStandIn.Account newest = null;
    for (BackendStandIn.Account a : backend.accountsByName.values()) {
      if (a.userName.startsWith("guest") && (newest == null || a.id > newest.id)) newest = a;
    }
    return newest;
  }

  protected static <T extends ViewModel> T vm(ComplexMainActivity main, Class<T> type) {
    return new ViewModelProvider(main).get(type);
  }

  /** The first value the LiveData gives an observer. */
  @SuppressWarnings("unchecked")
  protected static <T> T first(LiveData<T> data) throws InterruptedException {
    Object[] got = new Object[1];
    data.observeForever(v -> { if (got[0] == null) got[0] = v; });
    // The main looper's clock moves on too, for the delays the view models wait on it.
    waitFor(() -> {
      if (got[0] != null) return true;
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return false;
    });
    return (T) got[0];
  }

  /** Every value the LiveData gives an observer, once it has given n and then nothing more for a while. */
  protected static <T> List<T> values(LiveData<T> data, int n) throws InterruptedException {
    List<T> got = new ArrayList<>();
    data.observeForever(got::add);
    waitFor(() -> got.size() >= n);
    long until = System.currentTimeMillis() + 500;
    waitFor(() -> System.currentTimeMillis() > until);
    return got;
  }

  /** Runs a suspend call of the app on the main thread, as its screens do, and returns its result. */
  @SuppressWarnings("unchecked")
  protected static <T> T await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
      kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
    Deferred<T> d = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, call);
    waitFor(d::isCompleted);
    return d.getCompleted();
  }

  /** The SMS code the stand-in sent to the mobile (the user reads it on the phone). */
  protected static String sms(String mobile) throws InterruptedException {
    waitFor(() -> AccountRoutes.SMS_INBOX.containsKey("55 " + mobile));
    return AccountRoutes.SMS_INBOX.remove("55 " + mobile);
  }
}
