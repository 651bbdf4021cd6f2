package com.yh.dbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;






import java.io.File;
import java.util.ArrayList;
import java.util.List;


import app.ui.SelectBankFragment;
import app.ui.AddBankCardFragment;
import app.ui.PixInfoFragment;
import app.ui.FastV2WithdrawFragment;
import app.binding.AddBankCardBinding;
import app.binding.LayoutBinding;
import app.binding.WalletWithdrawBinding;






import java.nio.file.Files;
import java.util.Map;

import account.select.ConfirmDialog;
import account.select.EnterpriseNotifyDialog;
import account.select.ExchangeRateDialog;
import account.select.CheckValueDialog;
import account.select.RecommendDialog;
import account.select.QrCodeUrlDialog;
import account.select.LoadingDialog;
import account.select.ManualFundDialog;
import backend.WalletRoutes;
import dialog.OtherPayDialog;

import app.binding.CardBinding3;
import app.binding.ImageTextItemBinding2;
import app.binding.LottieCardBinding;
import app.binding.ImagePairBinding2;
import app.binding.OrderInfoBinding;
import app.binding.PageBinding;
import app.binding.PlayerControlsBinding;
import app.binding.RadiusCutBinding;
import app.binding.RadiusCutItemBinding;
import app.binding.RadiusCutPanelBinding;
import app.binding.WalletDepositBinding;
import app.ui.WithdrawFragment;
import app.ui.RechargeFragment;
import app.binding.FragmentRechargeBinding;
import app.ui.BankAccountsFragment;
import app.ui.BindWalletFragment;
import app.ui.WalletAddressManageFragment;
import app.binding.EditFormBinding5;
import account.select.WalletAddressDialog;
import app.ui.DepositFragment;
import app.ui.FastCardShortcutFragment;
import app.ui.MineFragment;
import backend.BackendStandIn;
import com.yh.dbj.view.AmountEditText;

/**
 * The wallet jobs (jobs.md areas 7 and 8, jobs 85-105) from the app's start against the backend
 * stand-in: deposits and their orders, withdrawals, payout accounts and wallet addresses.
 */
public class WalletJobsTest extends AppTestBase {

  /** On a failure, tells what the app asked the backend and what it last showed in a toast. */
  @Rule
  public final TestWatcher report = new TestWatcher() {
    @Override
    protected void failed(Throwable e, Description d) {
      System.out.println(d.getMethodName() + " requests: " + backend.requests);
      System.out.println(d.getMethodName() + " last toast: " + ShadowToast.getTextOfLatestToast());
    }
  };

  /** The tracking collector hands each new device a referral code: the start registers a guest. */
  @BeforeClass
  public static void guestsComeThroughAnAgent() {
    backend.collectorReferralCode = "wallet01";
  }

  /** The main screens the test's starts opened. */
  private final List<ComplexMainActivity> started = new ArrayList<>();

  /** The app's start (AppTestBase.startApp), noting its main screen. */
  private ComplexMainActivity start() throws InterruptedException {
    ComplexMainActivity main = startApp();
    started.add(main);
    return main;
  }

  /**
   * The app's account hub stops with the test, as when the app is closed: nothing else ends its
   * reconnecting loop and long polls, which would go on into later tests, whose environment
   * Robolectric has reset meanwhile (suspected in a seen flake: an NPE on
   * ShadowActivityThread.currentActivityThread()).
   */
  @org.junit.After
  public void closeTheHub() {
    for (ComplexMainActivity main : started) main.signalrUtil.stopConnection();
  }

  /** Opens the Mine tab (tab 5) with a tap on its tab. */
  private static MineFragment openMine(ComplexMainActivity main) throws InterruptedException {
    main.findViewById(R.id.homeTabOne).performClick();
    return waitForFragment(main, MineFragment.class);
  }

  /** The guest that startApp registered and logged in (the account of the app's token). */
  private static BackendStandIn.Account lastGuest() throws InterruptedException {
    BackendStandIn.Account[] found = new BackendStandIn.Account[1];
    waitFor(() -> {
      String token = AppBootstrap.Companion.getSharedPreferencesManager().getStringOrDefault("key_token", null);
      for (BackendStandIn.Account a : backend.accountsByName.values()) {
        if (token != null && token.equals(a.accessToken)) found[0] = a;
      }
      return found[0] != null;
    });
    return found[0];
  }

  /** Starts the activity of the next intent of that class the app started, as the system would. */
  private static <T extends Activity> T open(Class<T> type) throws InterruptedException {
    return Robolectric.buildActivity(type, waitForStart(type)).setup().get();
  }

  /** The wallet endpoints of the stand-in (its state). */
  private static WalletRoutes wallet() {
    return WalletRoutes.of(backend);
  }

  /** The view under root that shows the text of the string resource. */
  private static View withText(View root, int text) {
    String wanted = root.getContext().getString(text);
    if (root instanceof TextView && wanted.contentEquals(((TextView) root).getText())) return root;
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        View v = withText(g.getChildAt(i), text);
        if (v != null) return v;
      }
    }
    return null;
  }

  /** The first view of the type under root. */
  private static <T extends View> T first(View root, Class<T> type) {
    if (type.isInstance(root)) return type.cast(root);
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        T v = first(g.getChildAt(i), type);
        if (v != null) return v;
      }
    }
    return null;
  }

  /** Taps the list's item that shows the text (a way's name), as a user picks it. */
  private static void tapNamed(RecyclerView list, String name) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    for (int i = 0; i < list.getChildCount(); i++) {
      if (hasText(list.getChildAt(i), name)) {
        list.getChildAt(i).performClick();
        return;
      }
    }
    throw new AssertionError("no item " + name);
  }

  private static boolean hasText(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }

  /** Whether a text under the view holds the text (the way's order, once its own is read: the page keeps the last one read). */
  private static boolean shows(View v, String text) {
    return views(v, TextView.class).stream().anyMatch(t -> t.getText().toString().contains(text));
  }

  /**
   * Taps a view a moment after the page opened, as a user does: the app drops a tap that comes
   * within a second of the last one (ClickThrottle, on the wall clock).
   */
  private static void tapLater(View v) throws InterruptedException {
    long due = System.currentTimeMillis() + 1100;
    waitFor(() -> System.currentTimeMillis() >= due);
    v.performClick();
  }

  /** Lays the list out as a screen would and taps its item at the position. */
  private static void tapItem(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /** Deposit -> "add a bank card" -> the payout accounts page. */
  private static BankAccountsFragment openAccounts(ComplexMainActivity main) throws InterruptedException {
    DepositFragment deposit = openDeposit(main);
    deposit.getBinding().depositInput.findViewById(R.id.contentLayout).performClick();
    MineProcessActivity page = open(MineProcessActivity.class);
    return waitForFragment(page, BankAccountsFragment.class);
  }

  /** Whether the fragment shows no child of the type now. */
  private static boolean noChild(Fragment parent, Class<? extends Fragment> type) {
    for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isAdded()) return false;
    return true;
  }

  /** Waits until the fragment shows a child (a dialog) of the given class. */
  private static <T extends Fragment> T waitForChild(Fragment parent, Class<T> type) throws InterruptedException {
    Object[] found = new Object[1];
    waitFor(() -> {
      for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isAdded()) found[0] = f;
      return found[0] != null;
    });
    return type.cast(found[0]);
  }

  /**
   * Mine -> Deposit: MineProcessActivity(DEPOSIT) has the ways loaded first
   * (PreLoadingDataActivity), which opens the deposit page again with them. The tap comes a moment
   * after the last one, as a user's does (ClickThrottle drops it within a second of the last).
   */
  private static DepositFragment openDeposit(ComplexMainActivity main) throws InterruptedException {
    tapLater(openMine(main).getBinding().iconTextOne);
    open(MineProcessActivity.class);
    open(PreLoadingDataActivity.class);
    MineProcessActivity page = open(MineProcessActivity.class);
    return waitForFragment(page, DepositFragment.class);
  }

  /** Mine -> Deposit as openDeposit goes, keeping the deposit screen's controller (to turn the phone). */
  private static org.robolectric.android.controller.ActivityController<MineProcessActivity> depositScreen(ComplexMainActivity main)
      throws InterruptedException {
    tapLater(openMine(main).getBinding().iconTextOne);
    open(MineProcessActivity.class);
    open(PreLoadingDataActivity.class);
    return Robolectric.buildActivity(MineProcessActivity.class, waitForStart(MineProcessActivity.class)).setup();
  }

  /**
   * Mine -> Withdraw: MineProcessActivity(WITHDRAW) has the cards and ways loaded first
   * (PreLoadingDataActivity), which opens the withdraw page again with them.
   */
  private static WithdrawFragment openWithdraw(ComplexMainActivity main) throws InterruptedException {
    tapLater(openMine(main).getBinding().iconTextTwo);
    open(MineProcessActivity.class);
    open(PreLoadingDataActivity.class);
    MineProcessActivity page = open(MineProcessActivity.class);
    return waitForFragment(page, WithdrawFragment.class);
  }

  /** A bank card the member bound earlier, as the stand-in keeps it. */
  private static Map<String, Object> card(BackendStandIn.Account acc, long id, String number) {
    Map<String, Object> c = new java.util.LinkedHashMap<>();
    c.put("id", id);
    c.put("realName", "Ana Silva");
    c.put("cardNum", "****" + number.substring(number.length() - 4));
    c.put("fullNumber", number);
    c.put("bankName", "Banco do Brasil");
    c.put("bankCode", "BB");
    acc.bankCards.add(c);
    return c;
  }

  /** A wallet address the member bound earlier, as the stand-in keeps it. */
  private static Map<String, Object> address(BackendStandIn.Account acc, long id, String address) {
    Map<String, Object> a = new java.util.LinkedHashMap<>();
    a.put("currencyTypeCode", "USDT");
    a.put("id", id);
    a.put("protocol", "TRC20");
    a.put("walletAddress", address);
    a.put("walletName", "my wallet");
    a.put("isEnable", true);
    a.put("walletType", 1);
    a.put("walletTypeName", "USDT");
    wallet().walletAddresses.computeIfAbsent(acc.id, k -> new java.util.ArrayList<>()).add(a);
    return a;
  }

  private static final String TRON_ADDRESS = "TLa2f6VPqDgRE67v1736s7bJ8Ray5wYjU7";

  // Job 85
  @Test
  public void depositByChannelAndAmountCreatesAnOrder() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    DepositFragment deposit = openDeposit(main);
    assertTrue(backend.hasRequest("POST /api/Rec/Recharge/WayCheck"));
    assertTrue(backend.hasRequest("POST /api/Rec/EnterPrise/Recharge/GetWay"));
    WalletDepositBinding b = deposit.getBinding();
    assertEquals(View.VISIBLE, b.depositInput.getVisibility());
    AmountEditText amount = b.depositInput.findViewById(R.id.amountInput);
    // Confirm looks disabled until an amount is entered.
    int emptyColour = b.confirmText.getCurrentTextColor();
    amount.getEditText().setText("120");
    assertNotEquals(emptyColour, b.confirmText.getCurrentTextColor());
    b.confirmText.performClick();
    waitFor(() -> guest.unpaidDeposit != null);
    assertEquals(120.0, (double) guest.unpaidDeposit.get("amount"), 0.001);
    assertEquals("WX", guest.unpaidDeposit.get("payTypeCode"));
    // The online way's order opens its payment page; the page shows the order.
    waitFor(() -> b.includedToolbar.getRoot().getVisibility() == View.VISIBLE);
    assertEquals(guest.unpaidDeposit.get("number"), b.includedToolbar.orderNoText.getText().toString());
    Intent pay = shadowOf(app()).getNextStartedActivity();
    while (pay != null && !Intent.ACTION_VIEW.equals(pay.getAction())) pay = shadowOf(app()).getNextStartedActivity();
    assertEquals(guest.unpaidDeposit.get("location"), pay.getDataString());
  }

  // Job 86
  @Test
  public void unpaidOrderIsShownAndCancelled() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    Map<String, Object> order = wallet().openDeposit(guest, "WX", 150, "");
    DepositFragment deposit = openDeposit(main);
    WalletDepositBinding b = deposit.getBinding();
    assertEquals(View.VISIBLE, b.includedToolbar.getRoot().getVisibility());
    assertEquals(View.GONE, b.confirmText.getVisibility());
    assertEquals(order.get("number"), b.includedToolbar.orderNoText.getText().toString());
    b.includedToolbar.cancelButton.performClick();
    ConfirmDialog confirm = waitForChild(deposit, ConfirmDialog.class);
    RadiusCutPanelBinding.bind(confirm.requireView()).labelOne.performClick();
    waitFor(() -> guest.unpaidDeposit == null && b.confirmText.getVisibility() == View.VISIBLE);
    assertEquals(3, order.get("rechargeStatus"));
    assertTrue(backend.hasRequest("POST /api/Rec/EnterPrise/Recharge/UndoOrderAsync"));
  }

  // Job 86
  @Test
  public void unpaidTransferIsPayChecked() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    Map<String, Object> order = wallet().openDeposit(guest, "YHZZ", 200, "Ana Silva");
    DepositFragment deposit = openDeposit(main);
    WalletDepositBinding b = deposit.getBinding();
    // The order shows on its own way only: not on the first way, which the page opens on.
    assertEquals(View.GONE, b.fastMessageOther.getVisibility());
    tapNamed(b.historyList, "Bank transfer");
    waitFor(() -> b.fastMessageOther.getVisibility() == View.VISIBLE);
    withText(b.fastMessageOther, R.string.deposit_pay_check).performClick();
    CheckValueDialog check = waitForChild(deposit, CheckValueDialog.class);
    PlayerControlsBinding dialog = PlayerControlsBinding.bind(check.requireView());
    assertEquals(order.get("checkEmail"), dialog.timeText.getText().toString());
    dialog.countText.performClick();
    waitFor(() -> Integer.valueOf(1).equals(order.get("reviewStatus")));
    assertTrue(backend.hasRequest("POST /api/Rec/EnterPrise/Recharge/PayCheck/" + order.get("number")));
  }

  // Job 87
  @Test
  public void paymentReceiptIsUploaded() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    Map<String, Object> order = wallet().openDeposit(guest, "WXZZ", 300, "Ana Silva");
    DepositFragment deposit = openDeposit(main);
    WalletDepositBinding b = deposit.getBinding();
    tapNamed(b.historyList, "Transfer with receipt");
    waitFor(() -> b.fastMessageOther.isShown() && shows(b.fastMessageOther, (String) order.get("number")));
    withText(b.fastMessageOther, R.string.deposit_pay_check).performClick();
    OtherPayDialog pay = waitForChild(deposit, OtherPayDialog.class);
    ((AlertDialog) pay.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The gallery hands back the picture the member chose.
    File receipt = File.createTempFile("receipt", ".jpg");
    Files.write(receipt.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
    Activity page = deposit.requireActivity();
    Intent gallery = shadowOf(page).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
    shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
    waitFor(() -> wallet().receipts.containsKey((String) order.get("number")));
    assertTrue(backend.hasRequest("POST /api/Rec/EnterPrise/Recharge/UploadImage/" + order.get("number")));
    waitFor(() -> !pay.isAdded());
  }

  // Job 87: the payment dialog, made again when the phone turns, would have lost the deposit page's
  // listener of the receipt: it closes, and the order waits until the member opens it again.
  @Test
  public void paymentDialogClosesOnATurn() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    Map<String, Object> order = wallet().openDeposit(guest, "WXZZ", 300, "Ana Silva");
    org.robolectric.android.controller.ActivityController<MineProcessActivity> screen = depositScreen(main);
    DepositFragment deposit = waitForFragment(screen.get(), DepositFragment.class);
    WalletDepositBinding b = deposit.getBinding();
    tapNamed(b.historyList, "Transfer with receipt");
    waitFor(() -> b.fastMessageOther.isShown() && shows(b.fastMessageOther, (String) order.get("number")));
    withText(b.fastMessageOther, R.string.deposit_pay_check).performClick();
    waitForChild(deposit, OtherPayDialog.class);
    screen.recreate();
    DepositFragment again = waitForFragment(screen.get(), DepositFragment.class);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    for (Fragment f : again.getChildFragmentManager().getFragments()) assertTrue(!(f instanceof OtherPayDialog) || !f.isAdded());
    assertNotNull(guest.unpaidDeposit);
  }

  // Job 90
  @Test
  public void payeeQrCodeIsShownLarge() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    Map<String, Object> order = wallet().openDeposit(guest, "WXZZ", 300, "Ana Silva");
    DepositFragment deposit = openDeposit(main);
    ViewGroup panel = deposit.getBinding().fastMessageOther;
    tapNamed(deposit.getBinding().historyList, "Transfer with receipt");
    waitFor(() -> panel.isShown() && shows(panel, (String) order.get("number")));
    View qr = withText(panel, R.string.deposit_save_qr);
    assertEquals(View.VISIBLE, qr.getVisibility());
    // The QR image sits just above the save link: the order's QR (its image, served) is drawn, dark on light.
    ViewGroup column = (ViewGroup) qr.getParent();
    android.widget.ImageView image = (android.widget.ImageView) column.getChildAt(column.indexOfChild(qr) - 1);
    waitFor(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    android.graphics.Bitmap drawn = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
    java.util.Set<Integer> shades = new java.util.HashSet<>();
    for (int x = 0; x < drawn.getWidth(); x += 3) shades.add(drawn.getPixel(x, drawn.getHeight() / 2) & 0xFFFFFF);
    assertTrue("QR drawn as " + shades, shades.contains(0) && shades.contains(0xFFFFFF));
    image.performClick();
    QrCodeUrlDialog shown = waitForChild(deposit, QrCodeUrlDialog.class);
    assertEquals(order.get("qrCodeUrl"), shown.requireArguments().getString("KEY_QR_CODE_URL"));
    assertNotNull(ImagePairBinding2.bind(shown.requireView()).imageView3);
  }

  // Job 91
  @Test
  public void manualDepositShowsThe68chatAccounts() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    DepositFragment deposit = openDeposit(main);
    WalletDepositBinding b = deposit.getBinding();
    tapNamed(b.historyList, "Manual");
    waitFor(() -> b.depositManual.getVisibility() == View.VISIBLE);
    TextView button = b.depositManual.findViewById(R.id.operationButton);
    assertEquals(deposit.getString(R.string.manualFundButton), button.getText().toString());
    button.performClick();
    ManualFundDialog manual = waitForChild(deposit, ManualFundDialog.class);
    TextView account = RadiusCutItemBinding.bind(manual.requireView()).subtitleText;
    assertEquals("68m" + guest.id, account.getText().toString());
    assertTrue(backend.hasRequest("POST /api/Rec/Recharge/GetManulFundData"));
  }

  // Job 91: the manual-fund dialog, made again when the phone turns, shows the 68chat account again.
  @Test
  public void manualFundDialogOutlivesATurn() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    org.robolectric.android.controller.ActivityController<MineProcessActivity> screen = depositScreen(main);
    WalletDepositBinding b = waitForFragment(screen.get(), DepositFragment.class).getBinding();
    tapNamed(b.historyList, "Manual");
    waitFor(() -> b.depositManual.getVisibility() == View.VISIBLE);
    b.depositManual.findViewById(R.id.operationButton).performClick();
    waitForChild(waitForFragment(screen.get(), DepositFragment.class), ManualFundDialog.class);
    screen.recreate();
    ManualFundDialog manual = waitForChild(waitForFragment(screen.get(), DepositFragment.class), ManualFundDialog.class);
    waitFor(() -> manual.getView() != null);
    assertEquals("68m" + guest.id, RadiusCutItemBinding.bind(manual.requireView()).subtitleText.getText().toString());
  }

  // Job 86: the cancel-order question, made again when the phone turns, would have no answer to
  // run (its listeners stay behind): it closes, and the order stays until the member asks again.
  @Test
  public void cancelOrderQuestionClosesOnATurn() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    wallet().openDeposit(guest, "WX", 150, "");
    org.robolectric.android.controller.ActivityController<MineProcessActivity> screen = depositScreen(main);
    DepositFragment deposit = waitForFragment(screen.get(), DepositFragment.class);
    deposit.getBinding().includedToolbar.cancelButton.performClick();
    waitForChild(deposit, ConfirmDialog.class);
    screen.recreate();
    DepositFragment again = waitForFragment(screen.get(), DepositFragment.class);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    for (Fragment f : again.getChildFragmentManager().getFragments()) assertTrue(!(f instanceof ConfirmDialog) || !f.isAdded());
    assertNotNull(guest.unpaidDeposit);
  }

  // Job 96
  @Test
  public void withdrawMethodsAreOfferedAndChosen() throws Exception {
    ComplexMainActivity main = start();
    WithdrawFragment withdraw = openWithdraw(main);
    assertTrue(backend.hasRequest("POST /api/Rec/EnterPrise/Withdraw/GetWay"));
    PageBinding b = withdraw.getBinding();
    // The bank way comes first and is chosen; the crypto way switches the page to its form.
    assertEquals(View.VISIBLE, b.rateLayout.getVisibility());
    assertEquals(View.GONE, b.repeatLayout.getVisibility());
    address(lastGuest(), 801, TRON_ADDRESS);
    tapNamed(b.attachList, "USDT");
    waitFor(() -> b.repeatLayout.getVisibility() == View.VISIBLE);
    assertEquals("USDT", b.categoryText.getText().toString());
    assertTrue(backend.hasRequest("POST /api/Rec/Transaction/CheckMerchantDigitalWithdrawRule"));
    // Below Confirm stands the service link: a finger drags the page up until it shows whole in the
    // window, and a finger on its words opens the service page.
    View words = withText(b.getRoot(), R.string.contactServiceButtonText);
    assertNotNull("no service link on the page", words);
    assertTrue("service link not whole in the window", draggedWholeIntoWindow(words));
    tapWhereShown(words);
    open(WebViewCustomServiceActivity.class);
  }

  // Job 97
  @Test
  public void withdrawToABankCardLowersTheBalance() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    guest.balance = 500;
    Map<String, Object> c = card(guest, 701, "12345678901234");
    WithdrawFragment withdraw = openWithdraw(main);
    PageBinding b = withdraw.getBinding();
    assertEquals(View.VISIBLE, b.splitCardLayout.getVisibility());
    int emptyColour = b.confirmText.getCurrentTextColor();
    b.amountInput.getEditText().setText("100");
    assertNotEquals(emptyColour, b.confirmText.getCurrentTextColor());
    tapLater(b.confirmText);
    waitFor(() -> guest.balance == 400);
    Map<String, Object> order = null;
    for (Map<String, Object> o : wallet().withdrawOrders.values()) if ((int) o.get("accountId") == guest.id) order = o;
    assertEquals("701", order.get("target"));
    assertEquals(100.0, (double) order.get("amount"), 0.001);
  }

  // Job 98
  @Test
  public void cryptoWithdrawGoesToTheChosenWalletAddress() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    guest.balance = 1000;
    address(guest, 802, TRON_ADDRESS);
    WithdrawFragment withdraw = openWithdraw(main);
    PageBinding b = withdraw.getBinding();
    tapNamed(b.attachList, "USDT");
    waitFor(() -> TRON_ADDRESS.contentEquals(b.shareValue.getText()));
    b.amountInput.getEditText().setText("200");
    // The USDT the amount buys at the way's rate for the account's currency (200 / 7.2, cut to 2 places).
    double rate = wallet().usdtRates.get(guest.currency());
    assertEquals(app.common.ToastHelper.CommonUtils.formatMoneyTwoDecimals(Math.floor(200 / rate * 100) / 100),
        b.balanceValue.getText().toString());
    tapLater(b.confirmText);
    waitFor(() -> guest.balance == 800);
    Map<String, Object> order = null;
    for (Map<String, Object> o : wallet().withdrawOrders.values()) if ((int) o.get("accountId") == guest.id) order = o;
    assertEquals(TRON_ADDRESS, order.get("target"));
    assertEquals("USDTW", order.get("payTypeCode"));
  }

  // Job 100
  @Test
  public void bankCardIsListedAndUnbound() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    card(guest, 711, "12345678901111");
    card(guest, 712, "12345678902222");
    // The deposit form's "add a bank card" opens the payout accounts page.
    BankAccountsFragment accounts = openAccounts(main);
    RecyclerView list = accounts.getBinding().layoutView;
    waitFor(() -> list.getAdapter().getItemCount() == 2);
    tapItem(list, 1);
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.deleteButton).performClick();
    ConfirmDialog confirm = waitForChild(accounts, ConfirmDialog.class);
    RadiusCutPanelBinding.bind(confirm.requireView()).labelTwo.performClick();
    waitFor(() -> guest.bankCards.size() == 1 && list.getAdapter().getItemCount() == 1);
    assertEquals(711L, ((Number) guest.bankCards.get(0).get("id")).longValue());
    assertTrue(backend.hasRequest("POST /api/Rec/Bank/UnBind"));
  }

  /** Withdraw -> crypto way -> the address picker's "add" -> the addresses page. */
  private static WalletAddressManageFragment openAddresses(ComplexMainActivity main) throws InterruptedException {
    WithdrawFragment withdraw = openWithdraw(main);
    PageBinding b = withdraw.getBinding();
    tapNamed(b.attachList, "USDT");
    waitFor(() -> b.categoryLayout.getVisibility() == View.VISIBLE);
    b.categoryLayout.performClick();
    WalletAddressDialog picker = waitForChild(withdraw, WalletAddressDialog.class);
    RadiusCutBinding.bind(picker.requireView()).secondText.performClick();
    MineProcessActivity page = open(MineProcessActivity.class);
    return waitForFragment(page, WalletAddressManageFragment.class);
  }

  // Job 103
  @Test
  public void walletAddressIsListedAndDeleted() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    address(guest, 811, TRON_ADDRESS);
    address(guest, 812, "TXYZopYRdj2D9XRtbG411XZZ3kM5VkAeBf");
    WalletAddressManageFragment addresses = openAddresses(main);
    RecyclerView list = addresses.getBinding().recyclerLayout.getRecyclerView();
    assertEquals(2, list.getAdapter().getItemCount());
    tapItem(list, 0);
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clickArea).performClick();
    ConfirmDialog confirm = waitForChild(addresses, ConfirmDialog.class);
    RadiusCutPanelBinding.bind(confirm.requireView()).labelTwo.performClick();
    waitFor(() -> wallet().walletAddresses.get(guest.id).size() == 1 && list.getAdapter().getItemCount() == 1);
    assertEquals(811L, ((Number) wallet().walletAddresses.get(guest.id).get(0).get("id")).longValue());
  }

  // Job 104
  @Test
  public void walletAddressIsBoundFromTheScanner() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    address(guest, 821, TRON_ADDRESS);
    WalletAddressManageFragment addresses = openAddresses(main);
    addresses.getBinding().textView.performClick();
    MineProcessActivity page = open(MineProcessActivity.class);
    BindWalletFragment bind = waitForFragment(page, BindWalletFragment.class);
    EditFormBinding5 f = bind.getBinding();
    // The scanner reads the address off a QR code and hands it back.
    String scanned = "TNPeeaaFB7K9cmo4uQpcU32zGK8G1NYqeL";
    f.修改验证手机.performClick();
    Intent scan = shadowOf(page).getNextStartedActivityForResult().intent;
    assertEquals(ScanWalletAddressActivity.class.getName(), scan.getComponent().getClassName());
    shadowOf(page).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", scanned));
    waitFor(() -> scanned.contentEquals(f.editName.getText()));
    f.txtNumber.setText("savings");
    f.身份证号.setText("11987654321");
    f.txtTime.performClick();
    waitFor(() -> wallet().smsCodes.containsKey("11987654321"));
    f.验证码.setText(wallet().smsCodes.get("11987654321"));
    tapLater(f.txtSend);
    waitFor(page::isFinishing);
    Map<String, Object> bound = wallet().walletAddresses.get(guest.id).get(1);
    assertEquals(scanned, bound.get("walletAddress"));
    assertEquals("savings", bound.get("walletName"));
  }

  // Jobs 99 and 93
  @Test
  public void fastWithdrawIsConfirmedByTheMember() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    guest.balance = 300;
    card(guest, 731, "12345678903333");
    WithdrawFragment withdraw = openWithdraw(main);
    PageBinding b = withdraw.getBinding();
    tapNamed(b.attachList, "Fast");
    b.amountInput.getEditText().setText("50");
    int since = backend.requests.size();
    tapLater(b.confirmText);
    waitFor(() -> {
      for (Map<String, Object> o : wallet().withdrawOrders.values()) {
        if ((int) o.get("accountId") == guest.id && Boolean.TRUE.equals(o.get("confirmed"))) return true;
      }
      return false;
    });
    assertEquals(250.0, guest.balance, 0.001);
    assertTrue(backend.hasRequest("POST /api/Rec/EnterPrise/Withdraw/ConfirmOrder"));
    // Its progress (job 93): on the app's next start the withdraw shortcut shows it waiting for the
    // members' deposits, and a tap opens the page that follows it.
    touch(withdrawShortcutAfterRestart(main, since).cvContainer);
    MineProcessActivity page = Robolectric.buildActivity(MineProcessActivity.class, started(MineProcessActivity.class,
        i -> i.getSerializableExtra(MineProcessActivity.KEY_PAGE) == MineProcessActivity.Page.FAST_V2_WITHDRAW)).setup().get();
    WalletWithdrawBinding progress = waitForFragment(page, FastV2WithdrawFragment.class).getBinding();
    assertEquals(page.getString(R.string.fastWithdrawAmount, "50.00"), progress.amountText.getText().toString());
    assertEquals(page.getString(R.string.fastWithdrawWaiting, "50.00"), progress.hintText.getText().toString());
    assertEquals(1, progress.recyclerView.getAdapter().getItemCount());
    // Once the deposits have arrived the member has no withdraw left waiting: a refresh tells so.
    guest.cumulativeWithdraw = null;
    progress.submitText.performClick();
    waitFor(() -> progress.noticeText.getVisibility() == View.VISIBLE);
  }

  /**
   * Whether the app has shown its own toast (a LinearRow) with the text: the app shows plain toasts
   * of its own at times too (the overlay permission's), so the wanted one need not be the last.
   */
  private static boolean toastShown(String text) {
    for (android.widget.Toast toast : shadowOf(app()).getShownToasts()) {
      if (toast.getView() != null
          && text.contentEquals(app.binding.LinearRowBinding.bind(toast.getView()).label.getText())) return true;
    }
    return false;
  }

  /** Sends the SMS code to the mobile number with the page's button and types it in when it comes. */
  private static void smsCode(View send, String mobile, java.util.function.Consumer<String> typeIn) throws InterruptedException {
    send.performClick();
    waitFor(() -> wallet().smsCodes.containsKey(mobile));
    typeIn.accept(wallet().smsCodes.get(mobile));
  }

  // Job 101
  @Test
  public void bankCardIsAddedAfterBankChoiceCheckAndSms() throws Exception {
    ComplexMainActivity main = start();
    WithdrawFragment withdraw = openWithdraw(main);
    BackendStandIn.Account guest = lastGuest();
    // With no card yet, the withdraw page offers to add one.
    withdraw.getBinding().attachLayout.performClick();
    int addRequest = shadowOf(withdraw.requireActivity()).getNextStartedActivityForResult().requestCode;
    WalletProcessActivity page = open(WalletProcessActivity.class);
    AddBankCardBinding f = waitForFragment(page, AddBankCardFragment.class).getBinding();
    f.bankText.performClick();
    Intent banks = started(WalletProcessActivity.class, i ->
        i.getSerializableExtra(WalletProcessActivity.KEY_PROCESS_TYPE) == WalletProcessActivity.ProcessType.SELECT_BANK);
    WalletProcessActivity select = Robolectric.buildActivity(WalletProcessActivity.class, banks).setup().get();
    tapItem(waitForFragment(select, SelectBankFragment.class).getBinding().list, 1);
    shadowOf(page).receiveResult(banks, Activity.RESULT_OK, shadowOf(select).getResultIntent());
    assertEquals("Itau", f.bankText.getText().toString());
    f.holderInput.setText("Ana Silva");
    f.phoneInput.setText("11911112222");
    smsCode(f.sendCodeText, "11911112222", f.codeInput::setText);
    // A mistyped number fails the check, and the page says so.
    f.cardNumberInput.setText("1234");
    f.confirmText.performClick();
    waitFor(() -> toastShown(page.getString(R.string.bankCardNumberInvalid)));
    assertTrue(guest.bankCards.isEmpty());
    f.cardNumberInput.setText("98765432101234");
    f.confirmText.performClick();
    waitFor(page::isFinishing);
    assertEquals("Itau", guest.bankCards.get(0).get("bankName"));
    // Back on the withdraw page, the new card is the one offered.
    // (By its request code: the bank list's intent, to the same activity class, is equal to this one's.)
    shadowOf(withdraw.requireActivity()).callOnActivityResult(addRequest, Activity.RESULT_OK, shadowOf(page).getResultIntent());
    waitFor(() -> withdraw.getString(app.res.ResourceIds2.qb, "1234").contentEquals(withdraw.getBinding().memberName.getText()));
  }

  // Job 102
  @Test
  public void pixKeyAndQrAccountAreAdded() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    card(guest, 751, "12345678905555");
    // The accounts page's "add": the Pix key has its own page.
    openAccounts(main).getBinding().searchLayout.performClick();
    WalletProcessActivity page = open(WalletProcessActivity.class);
    waitForFragment(page, AddBankCardFragment.class).getBinding().typePix.performClick();
    LayoutBinding pix = waitForFragment(page, PixInfoFragment.class).getBinding();
    assertEquals(View.VISIBLE, pix.pixTypeHint.getVisibility());
    pix.pixTypeSpinner.setSelection(3);
    waitFor(() -> pix.pixTypeHint.getVisibility() == View.GONE);
    pix.keyInput.setText("ana@example.com");
    pix.nameInput.setText("Ana Silva");
    pix.phoneInput.setText("11933334444");
    smsCode(pix.contactLabel, "11933334444", pix.descriptionInput::setText);
    pix.confirmCard.performClick();
    waitFor(page::isFinishing);
    // Then an Alipay QR-code account, its QR image picked from the gallery and uploaded.
    openAccounts(main).getBinding().searchLayout.performClick();
    WalletProcessActivity qrPage = open(WalletProcessActivity.class);
    AddBankCardBinding f = waitForFragment(qrPage, AddBankCardFragment.class).getBinding();
    f.typeAlipay.performClick();
    f.holderInput.setText("Ana Silva");
    f.nicknameInput.setText("ana");
    f.accountInput.setText("acct-9");
    f.uploadText.performClick();
    Intent gallery = shadowOf(qrPage).getNextStartedActivityForResult().intent;
    Uri image = Uri.parse("content://com.android.providers.downloads.documents/document/qr.png");
    shadowOf(qrPage.getContentResolver()).registerInputStream(image,
        new java.io.ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
    shadowOf(qrPage).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image));
    f.phoneInput.setText("11933334444");
    smsCode(f.sendCodeText, "11933334444", f.codeInput::setText);
    // Confirm is tapped again until the upload's answer has come.
    tapUntil(() -> f.confirmText, qrPage::isFinishing);
    assertEquals("acct-9", wallet().qrAccounts.get(guest.id).get(0).get("qrCodeAccount"));
    // The QR image is stored with the bytes picked (0x89 'P' 'N' 'G').
    assertEquals("data:image/png;base64,iVBORw==", wallet().qrAccounts.get(guest.id).get(0).get("qrCode"));
    // Both show on the accounts page, beside the bank card.
    BankAccountsFragment accounts = openAccounts(main);
    waitFor(() -> accounts.getBinding().searchView.getAdapter().getItemCount() == 1
        && accounts.getBinding().txtIcon.getAdapter().getItemCount() == 1
        && accounts.getBinding().layoutView.getAdapter().getItemCount() == 1);
    assertEquals("ana@example.com", wallet().pixKeys.get(guest.id).get(0).get("pixAccount"));
    assertEquals(3, ((Number) wallet().pixKeys.get(guest.id).get(0).get("type")).intValue());
  }

  // Job 95
  @Test
  public void tutorialsOpenTheirH5Pages() throws Exception {
    ComplexMainActivity main = start();
    openMine(main).getBinding().arrowFour.performClick();
    TutorialActivity newbie = open(TutorialActivity.class);
    WebView web = first(newbie.getWindow().getDecorView(), WebView.class);
    assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/h5/tutorial/newbie"));
    DepositFragment deposit = openDeposit(main);
    deposit.getBinding().tipText.performClick();
    TutorialActivity help = open(TutorialActivity.class);
    WebView helpWeb = first(help.getWindow().getDecorView(), WebView.class);
    assertTrue(shadowOf(helpWeb).getLastLoadedUrl().endsWith("/h5/tutorial/deposit"));
    // The withdraw page's link, below Confirm: dragged into the window and touched where it shows.
    View words = withText(openWithdraw(main).getBinding().getRoot(), R.string.withdrawTutorialTitle);
    assertNotNull("no tutorial link on the withdraw page", words);
    assertTrue("tutorial link not whole in the window", draggedWholeIntoWindow(words));
    tapWhereShown(words);
    TutorialActivity how = open(TutorialActivity.class);
    assertEquals(TutorialActivity.Type.WITHDRAW,
        how.getIntent().getSerializableExtra(TutorialActivity.KEY_TUTORIAL_TYPE));
    WebView howWeb = first(how.getWindow().getDecorView(), WebView.class);
    assertTrue(shadowOf(howWeb).getLastLoadedUrl().endsWith("/h5/tutorial/withdraw"));
  }

  // Job 105 (no caller in the source: the dialog itself, over a wallet page)
  @Test
  public void exchangeRateIsShownAndConfirmed() throws Exception {
    ComplexMainActivity main = start();
    DepositFragment deposit = openDeposit(main);
    ExchangeRateDialog dialog = ExchangeRateDialog.Companion.newInstance("USDT", "5.12");
    boolean[] confirmed = new boolean[1];
    dialog.setConfirmListener(() -> confirmed[0] = true);
    dialog.show(deposit.getChildFragmentManager(), "rate");
    waitFor(dialog::isResumed);
    CardBinding3 card = CardBinding3.bind(dialog.requireView());
    TextView title = card.title;
    assertTrue(title.getText().toString(), title.getText().toString().contains("5.12"));
    assertTrue(title.getText().toString().contains("USDT"));
    card.extra.performClick();
    assertTrue(confirmed[0]);
    waitFor(() -> !dialog.isAdded());
  }

  // Job 89
  @Test
  public void cryptoDepositShowsTheWalletQrAndIsCancelled() throws Exception {
    Map<String, Object> usdt = WalletRoutes.cryptoWay("DIGICCY", "USDT", 50, 50000);
    wallet().depositWays.add(usdt);
    try {
      ComplexMainActivity main = start();
      BackendStandIn.Account guest = lastGuest();
      DepositFragment deposit = openDeposit(main);
      WalletDepositBinding b = deposit.getBinding();
      tapNamed(b.historyList, "USDT");
      // The networks show for a crypto way only: they hide with another way's pick.
      assertTrue(b.methodList.isShown());
      tapNamed(b.historyList, "Pay online");
      assertTrue(!b.methodList.isShown());
      tapNamed(b.historyList, "USDT");
      AmountEditText amount = b.depositInput.findViewById(R.id.amountInput);
      amount.getEditText().setText("500");
      b.confirmText.performClick();
      waitFor(() -> guest.unpaidDeposit != null);
      MineProcessActivity page = open(MineProcessActivity.class);
      RechargeFragment crypto = waitForFragment(page, RechargeFragment.class);
      Map<String, Object> order = guest.unpaidDeposit;
      assertEquals("TRC20", order.get("protocol"));
      FragmentRechargeBinding r = crypto.getBinding();
      assertEquals(order.get("walletAddress"), r.walletAddressText.getText().toString());
      assertEquals("100.00", r.digitalAmountText.getText().toString());
      // The order's time (createTime, in seconds).
      assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
          .format(new java.util.Date((long) order.get("createTime") * 1000)), r.createTimeText.getText().toString());
      assertNotNull(((android.graphics.drawable.BitmapDrawable) r.qrImage.getDrawable()).getBitmap());
      r.cancelButton.performClick();
      RadiusCutPanelBinding.bind(waitForChild(crypto, ConfirmDialog.class).requireView()).labelOne.performClick();
      waitFor(page::isFinishing);
      assertNull(guest.unpaidDeposit);
    } finally {
      wallet().depositWays.remove(usdt);
    }
  }

  // Job 88
  @Test
  public void fastCardDepositTakesTheRecommendedAmount() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    DepositFragment deposit = openDeposit(main);
    WalletDepositBinding b = deposit.getBinding();
    tapNamed(b.historyList, "Fast card");
    AmountEditText amount = b.depositInput.findViewById(R.id.amountInput);
    amount.getEditText().setText("120");
    b.confirmText.performClick();
    // No member waits for 120: the nearest amount a member waits for is recommended.
    RecommendDialog recommend = waitForChild(deposit, RecommendDialog.class);
    assertNull(guest.unpaidDeposit);
    OrderInfoBinding.bind(recommend.requireView()).labelText.performClick();
    waitFor(() -> guest.unpaidDeposit != null);
    assertEquals(100.0, (double) guest.unpaidDeposit.get("amount"), 0.001);
    assertTrue(!wallet().fastCardAmounts.contains(100.0));
  }

  // Job 88: the dialog's alternative keeps the amount typed, and the order is booked at it.
  @Test
  public void fastCardDepositKeepsTheTypedAmountOnTheAlternative() throws Exception {
    // A new process knows no unpaid order of a way (the map is static: an earlier test's order would
    // be cleared, and the amount typed with it, when the way's unpaid lookup answers).
    com.yh.dbj.bean.response.UniversalRechargeWayItemListKt.getRechargeWayUniversalUnpaidMap().clear();
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    DepositFragment deposit = openDeposit(main);
    WalletDepositBinding b = deposit.getBinding();
    tapNamed(b.historyList, "Fast card");
    AmountEditText amount = b.depositInput.findViewById(R.id.amountInput);
    amount.getEditText().setText("120");
    b.confirmText.performClick();
    OrderInfoBinding dialog = OrderInfoBinding.bind(waitForChild(deposit, RecommendDialog.class).requireView());
    // The alternative opens once the dialog's five-second countdown is over.
    waitWhileClockRuns(java.time.Duration.ofMillis(500), dialog.rowLayoutTwo::isEnabled);
    dialog.rowLayoutTwo.performClick();
    waitFor(() -> guest.unpaidDeposit != null);
    assertEquals(120.0, (double) guest.unpaidDeposit.get("amount"), 0.001);
  }

  // Job 94
  @Test
  public void withdrawConfigIsPreloadedIntoThePage() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    card(guest, 761, "12345678906666");
    WithdrawFragment withdraw = openWithdraw(main);
    assertTrue(backend.hasRequest("GET /api/Rec/RecDigitalCurrencyWalletAddress/GetDigitalCurrencyWalletAddress"));
    // The cards are kept for the wallet pages; the ways arrive as the page's arguments.
    assertEquals(761L, AppBootstrap.Companion.getSharedPreferencesManager().getBankCards()
        .getBankCardInfoList().get(0).getId());
    assertEquals(3, withdraw.requireArguments().getParcelableArrayList("KEY_WITHDRAW_CONFIG").size());
    assertEquals(View.VISIBLE, withdraw.getBinding().splitCardLayout.getVisibility());
  }

  // The preload refuses the deposit page while the merchant takes no deposits.
  @Test
  public void closedDepositsOpenNoDepositPage() throws Exception {
    ComplexMainActivity main = start();
    wallet().depositOpen = false;
    try {
      openMine(main).getBinding().iconTextOne.performClick();
      open(MineProcessActivity.class);
      PreLoadingDataActivity preload = open(PreLoadingDataActivity.class);
      waitFor(preload::isFinishing);
      Intent next;
      while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
        assertTrue(next.getComponent() == null
            || !MineProcessActivity.class.getName().equals(next.getComponent().getClassName()));
      }
    } finally {
      wallet().depositOpen = true;
    }
  }

  // The withdraw limits: under the way's minimum nothing is sent; over the balance the backend refuses.
  @Test
  public void withdrawOutsideTheLimitsLeavesTheBalance() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    guest.balance = 60;
    card(guest, 771, "12345678907777");
    WithdrawFragment withdraw = openWithdraw(main);
    PageBinding b = withdraw.getBinding();
    int before = backend.requests.size();
    b.amountInput.getEditText().setText("10");
    tapLater(b.confirmText);
    waitFor(() -> requestedSince(before, "POST /api/Rec/EnterPrise/Withdraw/GetWay"));
    waitFor(() -> noChild(withdraw, LoadingDialog.class));
    assertTrue(!requestedSince(before, "POST /api/Rec/EnterPrise/Withdraw/CreateWithdraw"));
    b.amountInput.getEditText().setText("80");
    tapLater(b.confirmText);
    waitFor(() -> requestedSince(before, "POST /api/Rec/EnterPrise/Withdraw/CreateWithdraw"));
    waitFor(() -> noChild(withdraw, LoadingDialog.class));
    assertEquals(60.0, guest.balance, 0.001);
    for (Map<String, Object> o : wallet().withdrawOrders.values()) assertTrue((int) o.get("accountId") != guest.id);
  }

  /** Mine -> Deposit with an unpaid fast-card V2 order of the account: its order panel is shown. */
  private static DepositFragment openFastCardV2Order(ComplexMainActivity main) throws InterruptedException {
    DepositFragment deposit = openDeposit(main);
    WalletDepositBinding b = deposit.getBinding();
    if (b.fastMessageV2.getVisibility() != View.VISIBLE) tapNamed(b.historyList, "Fast card V2");
    waitFor(() -> b.fastMessageV2.getVisibility() == View.VISIBLE);
    return deposit;
  }

  // Job 93
  @Test
  public void unpaidFastCardOrderFloatsOverTheMainScreen() throws Exception {
    Map<String, Object> v2 = WalletRoutes.fastCardV2Way();
    wallet().depositWays.add(v2);
    try {
      ComplexMainActivity main = start();
      BackendStandIn.Account guest = lastGuest();
      Map<String, Object> order = wallet().openDeposit(guest, "FastCardV2", 200, "");
      openFastCardV2Order(main);
      // Back on the main screen, a tap on a tab refreshes the shortcut: it counts down to the deadline.
      main.findViewById(R.id.homeTabFive).performClick();
      FastCardShortcutFragment shortcut =
          (FastCardShortcutFragment) main.getSupportFragmentManager().findFragmentByTag("DepositShortcut");
      LottieCardBinding card = LottieCardBinding.bind(shortcut.requireView());
      waitFor(() -> card.layoutFarm.getVisibility() == View.VISIBLE && card.tvAmount.getVisibility() == View.VISIBLE);
      assertTrue(card.tvAmount.getText().toString(), card.tvAmount.getText().toString().contains("00:14:"));
      assertEquals(View.GONE, card.layoutFoot.getVisibility());
      touch(card.cvContainer);
      Intent service = waitForStart(CustomServiceActivity.class);
      assertEquals(order.get("encrypt"), service.getStringExtra(CustomServiceActivity.KEY_ENCRYPT_CUSTOMER_ID));
    } finally {
      wallet().depositWays.remove(v2);
    }
  }

  /**
   * A fast-card V2 order of the amount, paid through its customer service while the merchant acts
   * on it (the stand-in's step, given the account): the notice the deposit page then shows.
   */
  private ImageTextItemBinding2 fastOrderNotice(int amount,
      java.util.function.Consumer<BackendStandIn.Account> merchant) throws Exception {
    Map<String, Object> v2 = WalletRoutes.fastCardV2Way();
    wallet().depositWays.add(v2);
    try {
      ComplexMainActivity main = start();
      BackendStandIn.Account guest = lastGuest();
      waitFor(() -> main.signalrUtil.isConnected());
      wallet().openDeposit(guest, "FastCardV2", amount, "");
      DepositFragment deposit = openFastCardV2Order(main);
      tapLater(app.binding.BankTransferBinding2.bind(deposit.getBinding().fastMessageV2.getChildAt(0)).titleText);
      MineProcessActivity page = (MineProcessActivity) deposit.requireActivity();
      Intent service = shadowOf(page).getNextStartedActivityForResult().intent;
      CustomServiceActivity chat = Robolectric.buildActivity(CustomServiceActivity.class, service).setup().get();
      merchant.accept(guest);
      waitFor(chat::isFinishing);
      shadowOf(page).receiveResult(service, Activity.RESULT_OK, shadowOf(chat).getResultIntent());
      return ImageTextItemBinding2.bind(waitForChild(deposit, EnterpriseNotifyDialog.class).requireView());
    } finally {
      wallet().depositWays.remove(v2);
    }
  }

  // Job 92
  @Test
  public void creditedOrderShowsTheMerchantsNotice() throws Exception {
    // The order is paid through its customer service; the merchant credits it meanwhile.
    List<Map<String, Object>> credited = new ArrayList<>();
    ImageTextItemBinding2 shown = fastOrderNotice(300, guest -> credited.add(wallet().confirmDeposit(guest)));
    assertEquals("Deposit credited", shown.subtitleText.getText().toString());
    assertTrue(shown.titleText.getText().toString().contains((String) credited.get(0).get("number")));
    assertEquals(300.0, lastGuest().balance, 0.001);
  }

  // Rules: an order the merchant turns down is told as a failure, and the balance stays.
  @Test
  public void refusedOrderShowsAFailureNotice() throws Exception {
    ImageTextItemBinding2 shown = fastOrderNotice(150, guest -> wallet().refuseDeposit(guest));
    assertEquals("Deposit refused", shown.subtitleText.getText().toString());
    assertEquals(app.res.DrawableIds.failIcon,
        shadowOf(shown.iconImage.getDrawable()).getCreatedFromResId());
    assertEquals(0.0, lastGuest().balance, 0.001);
  }

  /**
   * The app's next start after a fast withdraw was confirmed (its tap came after request number
   * [since]): the withdraw shortcut once it shows the withdraw waiting. The page answers the
   * confirmed order by reading the balance and the ways again; the app is closed once it has made
   * those calls (one made after the next start's login, with the token that login replaced, fails
   * its refresh and logs the new session out), and the last run's screen is gone first (its polls
   * with the old token would end the new start's session).
   */
  private LottieCardBinding withdrawShortcutAfterRestart(ComplexMainActivity main, int since) throws InterruptedException {
    String confirm = "POST /api/Rec/EnterPrise/Withdraw/ConfirmOrder";
    waitFor(() -> requestedSince(since, confirm, "GET /api/Rec/Account/Balance")
        && requestedSince(since, confirm, "POST /api/Rec/EnterPrise/Withdraw/GetWay"));
    close(main);
    ComplexMainActivity again = start();
    // Once the start has noted the waiting withdraw, a tap on a tab refreshes the shortcut.
    waitFor(() -> AppBootstrap.Companion.getSharedPreferencesManager().getHasWithdrawMap() != null
        && AppBootstrap.Companion.getSharedPreferencesManager().getHasWithdrawMap().containsValue(true));
    again.findViewById(R.id.homeTabFive).performClick();
    FastCardShortcutFragment shortcut =
        (FastCardShortcutFragment) again.getSupportFragmentManager().findFragmentByTag("DepositShortcut");
    LottieCardBinding card = LottieCardBinding.bind(shortcut.requireView());
    waitFor(() -> card.layoutFoot.getVisibility() == View.VISIBLE);
    return card;
  }

  // Job 93 (the withdraw side)
  @Test
  public void pendingFastWithdrawFloatsOverTheMainScreen() throws Exception {
    ComplexMainActivity main = start();
    BackendStandIn.Account guest = lastGuest();
    guest.balance = 300;
    card(guest, 791, "12345678909999");
    PageBinding b = openWithdraw(main).getBinding();
    tapNamed(b.attachList, "Fast");
    b.amountInput.getEditText().setText("80");
    int since = backend.requests.size();
    tapLater(b.confirmText);
    waitFor(() -> guest.cumulativeWithdraw != null);
    // The app's next start finds the withdraw waiting for the members' deposits.
    LottieCardBinding card = withdrawShortcutAfterRestart(main, since);
    assertEquals(View.GONE, card.layoutFarm.getVisibility());
    touch(card.cvContainer);
    Intent progress = waitForStart(MineProcessActivity.class);
    assertEquals(MineProcessActivity.Page.FAST_V2_WITHDRAW, progress.getSerializableExtra(MineProcessActivity.KEY_PAGE));
    com.yh.dbj.bean.response.CumulativeOrder order = progress.getParcelableExtra("KEY_WITHDRAW_UNPAID");
    assertEquals(80.0, order.getWithdrawAmount(), 0.001);
    assertEquals(1, order.getDetailList().size());
  }

  /**
   * A finger drags the page up, from near the window's bottom to near its top, until the view shows
   * whole in the window (three drags at most); whether it does.
   */
  private static boolean draggedWholeIntoWindow(View v) {
    View window = v.getRootView();
    for (int i = 0; i < 3 && !wholeInWindow(v); i++) {
      drag(window, window.getWidth() / 2f, window.getHeight() * 0.9f, -window.getHeight() * 0.8f);
    }
    return wholeInWindow(v);
  }
}
