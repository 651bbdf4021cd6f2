package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.common.GameParams;
import app.common.Resource;
import backend.BackendStandIn;
import backend.WalletRoutes;
import com.yh.dbj.bean.response.Login;
import com.yh.dbj.bean.response.UserBalance;
import com.yh.dbj.viewmodel.AccountViewModel;
import com.yh.dbj.viewmodel.LoginViewModel;
import com.yh.dbj.viewmodel.PreloadingViewModel;
import com.yh.dbj.viewmodel.TransactionViewModel;

/**
 * The rules of the account and wallet view models (com.yh.dbj.viewmodel) that the jobs rest on:
 * login and register results, the balance refresh, the deposit and withdraw checks, each view model
 * made as the app makes it over the real repositories, against the backend stand-in. The sport
 * platforms' view models are SportViewModelRulesTest's.
 */
public class ViewModelRulesTest extends ViewModelTestBase {

  // --- login and register (LoginViewModel, AccountViewModel) -------------------------------------

  // Job 16/a: an auto login keeps the new session (token, login, user info) only when the server
  // takes it; a refused one leaves the stored session as it was and hands on the server's message.
  @Test
  public void autoLoginKeepsTheSessionOnlyOnSuccess() throws Exception {
    ComplexMainActivity main = start();
    LoginViewModel login = vm(main, LoginViewModel.class);
    BackendStandIn.Account guest = guest();
    String before = token();

    Resource<Login> refused = first(login.autoLogin("no-such-password", main));
    assertEquals(Resource.Status.ERROR, refused.getStatus());
    assertEquals("auto login failed: unknown password", refused.getMessage());
    assertEquals(before, token());

    AppBootstrap.Companion.setRestarting(true);
    Resource<Login> ok = first(login.autoLogin(guest.password, main));
    assertEquals(Resource.Status.SUCCESS, ok.getStatus());
    assertNotEquals(before, guest.accessToken);
    assertEquals(guest.accessToken, token());
    assertEquals(guest.userName, prefs().getLogin().getSignName());
    assertEquals(guest.userName, prefs().getUserInfo().getUserName());
    // The new session may be restarted again when its token expires.
    assertFalse(AppBootstrap.Companion.isRestarting());
  }

  // Jobs 17/18: a phone login from a device the account doesn't know waits for the device check
  // and stores no token; the device code then logs in. A register by phone stores its session.
  @Test
  public void phoneLoginFromANewDeviceWaitsForTheDeviceCheck() throws Exception {
    ComplexMainActivity main = start();
    AccountViewModel account = vm(main, AccountViewModel.class);
    LoginViewModel login = vm(main, LoginViewModel.class);
    String mobile = "11912345678";
    first(account.sendCode("55", mobile));
    Resource<Login> registered = first(account.registerByPhone("", mobile, "55", sms(mobile), "secret1", "", main));
    assertEquals(Resource.Status.SUCCESS, registered.getStatus());
    BackendStandIn.Account owner = backend.accountsByName.get("m" + mobile);
    assertEquals(owner.accessToken, token());
    assertEquals("m" + mobile, prefs().getLogin().getSignName());

    owner.deviceId = "another-phone";
    first(account.sendCode("55", mobile));
    Resource<Login> pending = first(login.loginP(mobile, "55", sms(mobile), main));
    assertEquals(Resource.Status.SUCCESS, pending.getStatus());
    assertTrue(pending.getData().isNeedCheckDevice());
    assertEquals("no token before the device check", owner.accessToken, token());

    String guid = pending.getData().getDeviceGuid();
    first(login.sendDCode(guid));
    Resource<Login> checked = first(login.dLogin(main, guid, sms(mobile)));
    assertEquals(Resource.Status.SUCCESS, checked.getStatus());
    assertEquals(owner.accessToken, token());
    assertEquals(checked.getData().getToken(), token());
  }

  // Job a/19: the guest auto-register stores the guest's session; a refused register hands on the
  // server's message with no data and leaves the session as it was.
  @Test
  public void autoRegisterStoresTheGuestAndARefusalKeepsTheSession() throws Exception {
    ComplexMainActivity main = start();
    AccountViewModel account = vm(main, AccountViewModel.class);
    String before = token();
    Resource<Login> registered = first(account.autoRegister("agent01", main));
    assertEquals(Resource.Status.SUCCESS, registered.getStatus());
    BackendStandIn.Account guest = guest();
    assertEquals("agent01", guest.referralCode);
    assertNotEquals(before, token());
    assertEquals(guest.accessToken, token());
    assertEquals(guest.userName, prefs().getLogin().getSignName());

    String mobile = "11900000001";
    first(account.sendCode("55", mobile));
    sms(mobile);
    Resource<Login> refused = first(account.registerByPhone("", mobile, "55", "000000x", "secret1", "", main));
    assertEquals(Resource.Status.ERROR, refused.getStatus());
    assertEquals("wrong verification code", refused.getMessage());
    assertNull(refused.getData());
    assertEquals(guest.accessToken, token());
  }

  // Jobs 26/40/55: the balance refresh reads the account's balance each time it is asked, and keeps
  // it (GameParams.scaleX) for the sport header, which shows it while a platform's wallet is empty.
  @Test
  public void balanceRefreshReadsTheAccountBalanceEachTime() throws Exception {
    ComplexMainActivity main = start();
    AccountViewModel account = vm(main, AccountViewModel.class);
    guest().balance = 250.75;
    Resource<UserBalance> first = first(account.getUserBalance());
    assertEquals(Resource.Status.SUCCESS, first.getStatus());
    assertEquals(250.75, first.getData().getBalance(), 0);
    assertEquals(250.75, GameParams.INSTANCE.getScaleX(), 0);

    guest().balance = 40.0;
    assertEquals(40.0, first(account.getUserBalance()).getData().getBalance(), 0);
    assertEquals(40.0, GameParams.INSTANCE.getScaleX(), 0);
    assertEquals(40.0, first(account.getUserRecycleBalance()).getData().getBalance(), 0);
  }

  // --- deposit and withdraw checks (PreloadingViewModel, TransactionViewModel) -------------------

  // Jobs 63/70: the deposit page opens only when the merchant takes deposits ("OK"), with its ways;
  // the withdraw page gets its ways and the account's cards, which are kept for the page.
  @Test
  public void depositAndWithdrawConfigsFollowTheMerchantsChecks() throws Exception {
    ComplexMainActivity main = start();
    PreloadingViewModel preload = vm(main, PreloadingViewModel.class);
    WalletRoutes wallet = WalletRoutes.of(backend);

    Resource<android.os.Bundle> open = first(preload.getDepositConfig());
    assertEquals(Resource.Status.SUCCESS, open.getStatus());
    assertEquals(wallet.depositWays.size(), open.getData().getParcelableArrayList("KEY_WAY").size());

    wallet.depositOpen = false;
    try {
      Resource<android.os.Bundle> closed = first(preload.getDepositConfig());
      assertEquals(Resource.Status.ERROR, closed.getStatus());
      assertNull(closed.getData());
    } finally {
      wallet.depositOpen = true;
    }

    Resource<android.os.Bundle> withdraw = first(preload.getWithdrawConfig());
    assertEquals(Resource.Status.SUCCESS, withdraw.getStatus());
    assertEquals(wallet.withdrawWays.size(), withdraw.getData().getParcelableArrayList("KEY_WITHDRAW_CONFIG").size());
    assertTrue(prefs().getBankCards() != null);
  }

  // Job 73: a crypto withdraw is refused until a wallet address is bound; the refusal carries the
  // server's message for the page to show.
  @Test
  public void cryptoWithdrawRuleRefusesWithoutAWalletAddress() throws Exception {
    ComplexMainActivity main = start();
    TransactionViewModel transaction = vm(main, TransactionViewModel.class);
    Resource<?> refused = (Resource<?>) first(transaction.checkMerchantDigitalWithdrawRuleV2(2));
    assertEquals(Resource.Status.ERROR, refused.getStatus());
    assertEquals("bind a wallet address first", refused.getMessage());

    java.util.Map<String, Object> address = new java.util.LinkedHashMap<>();
    address.put("id", 1);
    address.put("walletAddress", "TXYZ0000000000000000000000000000001");
    WalletRoutes.of(backend).walletAddresses.computeIfAbsent(guest().id, k -> new ArrayList<>()).add(address);
    Resource<?> allowed = (Resource<?>) first(transaction.checkMerchantDigitalWithdrawRuleV2(2));
    assertEquals(Resource.Status.SUCCESS, allowed.getStatus());
  }

  // Job 77: the payout accounts page shows the stored cards at once and then the server's list; an
  // empty stored list is never shown first (the page would flash "no cards"), and the server's
  // list replaces what is stored.
  @Test
  public void bankCardsComeFromTheStoreFirstButNeverAnEmptyStore() throws Exception {
    ComplexMainActivity main = start();
    com.yh.dbj.viewmodel.BankViewModel bank = vm(main, com.yh.dbj.viewmodel.BankViewModel.class);
    List<Resource<com.yh.dbj.bean.response.BankCards>> none = values(bank.getBankCards(true), 1);
    assertEquals(1, none.size());
    assertEquals(Resource.Status.SUCCESS, none.get(0).getStatus());
    assertTrue(none.get(0).getData().getBankCardInfoList().isEmpty());

    java.util.Map<String, Object> card = new java.util.LinkedHashMap<>();
    card.put("id", 42);
    card.put("realName", "Ana Souza");
    card.put("cardNum", "****4321");
    card.put("bankName", "Itau");
    guest().bankCards.add(card);
    List<Resource<com.yh.dbj.bean.response.BankCards>> fresh = values(bank.getBankCards(true), 1);
    assertEquals(1, fresh.size());
    assertEquals("****4321", fresh.get(0).getData().getBankCardInfoList().get(0).getCardNumber());

    guest().bankCards.clear();
    List<Resource<com.yh.dbj.bean.response.BankCards>> stored = values(bank.getBankCards(true), 2);
    assertEquals(2, stored.size());
    assertEquals(1, stored.get(0).getData().getBankCardInfoList().size());
    assertTrue(stored.get(1).getData().getBankCardInfoList().isEmpty());
    assertTrue(prefs().getBankCards().getBankCardInfoList().isEmpty());
  }
}
