/*
 * The wallet's endpoints in the backend stand-in (jobs.md areas 7 and 8: deposit, withdraw, payout
 * accounts, wallet addresses). Test code, not part of the app. State kept here: the deposit ways
 * the merchant offers, the deposit orders made and what became of them (paid, undone, receipts),
 * the withdraw ways and orders, the banks, the wallet addresses of each account.
 *
 * Served:
 *  - GET  /static/qr-{key}.png                             an uploaded payout QR, or a deposit order's payee QR
 *  - POST /api/Rec/Recharge/WayCheck                       "OK" when the merchant takes deposits
 *  - POST /api/Rec/EnterPrise/Recharge/GetWay              the deposit ways (EnterpriseRechargeWayItemListItem)
 *  - POST /api/Rec/EnterPrise/Recharge/AccountRecharge     a new unpaid order for the way and amount
 *                                                          (within the way's limits); it becomes the
 *                                                          account's unpaidDeposit. The fast-card way
 *                                                          answers an amount no member waits for with
 *                                                          a recommended one (recommendId), taken by
 *                                                          a second call that names it (recommendType
 *                                                          1 keeps the amount sent instead)
 *  - POST /api/Rec/EnterPrise/Recharge/PayCheck/{orderNo}  marks the order as claimed paid
 *  - POST /api/Rec/EnterPrise/Recharge/UndoOrderAsync      undoes the unpaid order of that id
 *  - POST /api/Rec/EnterPrise/Recharge/UploadImage/{orderNo}  a receipt (multipart) for the order
 *  - POST /api/Rec/Recharge/GetManulFundData               the manual-deposit instructions
 *  - POST /api/Rec/Recharge/AccountDigitalRecharge         a crypto deposit order (amount / rate)
 *  - POST /api/Rec/EnterPrise/Withdraw/GetWay              the withdraw ways (EnterpriseWithdrawWayItemListItem),
 *                                                          listing the account's own payout accounts
 *  - POST /api/Rec/EnterPrise/Withdraw/CreateWithdraw      a withdraw to a bank card / Pix / QR account or a
 *                                                          wallet address; the balance falls by the amount
 *  - POST /api/Rec/EnterPrise/Withdraw/ConfirmOrder        the member confirms a withdraw order; a fast
 *                                                          one becomes the account's cumulativeWithdraw
 *  - POST /api/Rec/Transaction/CheckMerchantDigitalWithdrawRule(V2)  the crypto withdraw rule: a wallet
 *                                                          address must be bound
 *  - POST /api/Rec/Account/SendNotMobile                   an SMS code for a mobile number (kept in smsCodes)
 *  - GET  /api/Rec/Bank/GetBanks; POST /api/Rec/Bank/{Check,Bind,UnBind,BindPix,DeletePix,BindQrCode,
 *         DeleteQrCode,UploadQrCode}                      the payout accounts (bank cards in Account.bankCards)
 *  - GET  /api/Rec/RecDigitalCurrencyWalletAddress/GetDigitalCurrencyWalletAddress,
 *    POST /api/Rec/RecDigitalCurrencyWalletAddress/{Bind,Delete}   the crypto wallet addresses
 * (UnpaidRechargeOrder, CumulativeOrder and GetCards are BackendStandIn's: they answer the account's
 * unpaidDeposit, cumulativeWithdraw and bankCards.)
 * The merchant's side: confirmDeposit(account) credits the account's unpaid order as paid and
 * tells the account over its SignalR hub (EnterPriseChannel, type 1 deposit, action 0 success), as
 * the merchant's back office does once a fast-card V2 payment arrives; refuseDeposit(account) turns
 * it down (action 1 failure) when none came.
 * The class and its state are public so that a test can set up and read what the stand-in holds
 * (WalletRoutes.of(backend)).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import backend.BackendStandIn.Account;
import backend.BackendStandIn.Answer;

public final class WalletRoutes implements BackendStandIn.Routes {

    private final BackendStandIn b;

    /** Whether the merchant takes deposits now (WayCheck). */
    public volatile boolean depositOpen = true;
    /** The deposit ways, as the app's EnterpriseRechargeWayItemListItem reads them. */
    public final List<Map<String, Object>> depositWays = Collections.synchronizedList(new ArrayList<>());
    /** Every deposit order made, by order number. */
    public final Map<String, Map<String, Object>> depositOrders = new ConcurrentHashMap<>();
    /** Receipts uploaded, by order number: the multipart body's size in bytes. */
    public final Map<String, Integer> receipts = new ConcurrentHashMap<>();
    private final AtomicLong nextOrder = new AtomicLong(5000);
    /** The amounts members wait to be paid out by fast-card deposits. */
    public final List<Double> fastCardAmounts = Collections.synchronizedList(new ArrayList<>(List.of(100.0, 250.0)));
    /** Recommendations made (recommendId -> amount), each taken once. */
    public final Map<String, Double> recommendations = new ConcurrentHashMap<>();
    /** What one USDT costs in each account currency (the crypto withdraw's rate). */
    public final Map<String, Double> usdtRates = new ConcurrentHashMap<>(Map.of("CNY", 7.2, "VND", 25000.0, "BRL", 5.0));
    /** The withdraw ways: payTypeCode, currencyType, min, max, confirmOrder. */
    public final List<Map<String, Object>> withdrawWays = Collections.synchronizedList(new ArrayList<>());
    /** Every withdraw order made, by order number. */
    public final Map<String, Map<String, Object>> withdrawOrders = new ConcurrentHashMap<>();
    /** The banks a card can be of. */
    public final List<Map<String, Object>> banks = List.of(Map.of("id", 1, "name", "Banco do Brasil", "extensionr", "BB"),
            Map.of("id", 2, "name", "Itau", "extensionr", "ITAU"));
    /** The last SMS code sent to each mobile number. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Pix keys, QR accounts and wallet addresses, by account id. */
    public final Map<Integer, List<Map<String, Object>>> pixKeys = new ConcurrentHashMap<>();
    public final Map<Integer, List<Map<String, Object>>> qrAccounts = new ConcurrentHashMap<>();
    public final Map<Integer, List<Map<String, Object>>> walletAddresses = new ConcurrentHashMap<>();
    /** Uploaded QR images, by the key handed back: the image as a data URL, as GetCards shows it. */
    public final Map<String, String> qrImages = new ConcurrentHashMap<>();
    private final java.util.Random random = new java.util.Random();

    /** The wallet routes of a stand-in. */
    public static WalletRoutes of(BackendStandIn b) {
        for (BackendStandIn.Routes r : b.areas) if (r instanceof WalletRoutes) return (WalletRoutes) r;
        return null;
    }

    private static List<Map<String, Object>> listOf(Map<Integer, List<Map<String, Object>>> m, Account acc) {
        return m.computeIfAbsent(acc.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    WalletRoutes(BackendStandIn b) {
        this.b = b;
        // An online way (the order opens the payment page), a bank transfer checked by e-mail, a
        // transfer checked by its receipt, and the manual way.
        depositWays.add(depositWay("WX", "Pay online", 1, 10, 5000, false, 0, 0));
        depositWays.add(depositWay("YHZZ", "Bank transfer", 1, 50, 20000, true, 1, 1));
        depositWays.add(depositWay("WXZZ", "Transfer with receipt", 2, 50, 20000, true, 1, 0));
        depositWays.add(depositWay("MR", "Manual", 1, 100, 50000, false, 1, 0));
        // The fast-card way pairs the deposit with members' withdrawals of the amounts in
        // fastCardAmounts; an amount none matches gets the nearest one recommended.
        depositWays.add(depositWay("FastCardWx", "Fast card", 3, 20, 5000, false, 1, 0));
        withdrawWays.add(Map.of("payTypeCode", "BANKW", "payTypeName", "Bank", "currencyType", 1,
                "min", 20.0, "max", 5000.0, "confirmOrder", false));
        withdrawWays.add(Map.of("payTypeCode", "USDTW", "payTypeName", "USDT", "currencyType", 2,
                "min", 50.0, "max", 10000.0, "confirmOrder", false));
        // The fast way matches the withdraw with a member's deposit; the member confirms the order.
        withdrawWays.add(Map.of("payTypeCode", "FastCardV2", "payTypeName", "Fast", "currencyType", 1,
                "min", 20.0, "max", 3000.0, "confirmOrder", true));
    }

    /**
     * A deposit way; uiType (0 online: a payment page, 1 offline: a transfer to the merchant's
     * account) and checkType (1: the payment is checked by e-mail, else by a receipt) say what its
     * orders are.
     */
    static Map<String, Object> depositWay(String code, String name, int accountType, double min, double max,
            boolean realName, int uiType, int checkType) {
        int currencyType = 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uiType", uiType);
        m.put("checkType", checkType);
        m.put("accountType", accountType);
        m.put("allowManualAmount", true);
        m.put("currencyType", currencyType);
        m.put("digitalExchangeRate", List.of());
        m.put("digitalProtocol", currencyType == 2 ? List.of("TRC20") : null);
        m.put("evidence", 0);
        m.put("giftMaxLimit", 0.0);
        m.put("ifBank", false);
        m.put("ifEvidence", realName);
        m.put("ifPix", false);
        m.put("ifReal", realName ? 1 : 0);
        m.put("ifRealName", realName);
        m.put("isMaintain", false);
        m.put("mchFeeRate", 0.0);
        m.put("payTypeCode", code);
        m.put("payTypeName", name);
        m.put("pixInfo", null);
        m.put("protocolAndWalletInfo", null);
        m.put("rebateRate", 0.0);
        m.put("rebateMaxLimit", 0.0);
        m.put("showFeeAlert", false);
        m.put("sort", 1);
        m.put("supportCurrency", List.of("BRL"));
        m.put("supportLevel", List.of(Map.of("maxAmount", max, "minAmount", min,
                "supportAmount", List.of(min * 10, min * 20, min * 50))));
        m.put("typeRatio", 0.0);
        m.put("url", "");
        return m;
    }

    /**
     * The fast-card V2 way: the member pays another member's withdrawal, settled through the
     * customer service of the order (its encrypted customer id), within the order's deadline.
     */
    public static Map<String, Object> fastCardV2Way() {
        return depositWay("FastCardV2", "Fast card V2", 3, 20, 5000, false, 1, 0);
    }

    /**
     * The image /static/{key}.png: an uploaded payout QR as uploaded, or the QR of a deposit
     * order's payment data (the payee's account and the amount) that the order names; null for none.
     */
    Answer qrImage(String key) {
        String uploaded = qrImages.get(key);
        if (uploaded != null) {
            return new Answer(200, java.util.Base64.getDecoder().decode(uploaded.substring(uploaded.indexOf(',') + 1)), "image/png");
        }
        Map<String, Object> o = depositOrders.get(key.substring("qr-".length()).toUpperCase());
        if (o == null || o.get("qrCodeUrl") == null) return null;
        return new Answer(200, qrPng("pay:" + o.get("incomeCardNum") + "?name=" + o.get("incomeCardName")
                + "&bank=" + o.get("incomeBankName") + "&amount=" + o.get("amount") + "&order=" + o.get("number")), "image/png");
    }

    /** A QR code of the text, black on white, as a PNG. */
    static byte[] qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                    com.google.zxing.BarcodeFormat.QR_CODE, 300, 300, Map.of(com.google.zxing.EncodeHintType.MARGIN, 1));
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            return BackendStandIn.png(image);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The merchant confirms the account's unpaid order as paid and tells the account over the hub. */
    public Map<String, Object> confirmDeposit(Account acc) {
        return settleDeposit(acc, true);
    }

    /** The merchant turns the account's unpaid order down (no payment came) and tells the account. */
    public Map<String, Object> refuseDeposit(Account acc) {
        return settleDeposit(acc, false);
    }

    private Map<String, Object> settleDeposit(Account acc, boolean paid) {
        Map<String, Object> o = acc.unpaidDeposit;
        if (o == null) return null;
        o.put("rechargeStatus", paid ? 1 : 2);
        o.put("reviewStatus", 1);
        acc.unpaidDeposit = null;
        if (paid) {
            acc.balance += (double) o.get("amount");
            acc.recharged += (double) o.get("amount");
        }
        JsonObject push = new JsonObject();
        push.addProperty("Type", 1);
        push.addProperty("Action", paid ? 0 : 1);
        push.addProperty("OrderNumber", (String) o.get("number"));
        push.addProperty("ActionName", paid ? "Deposit credited" : "Deposit refused");
        push.addProperty("Msg", "Order " + o.get("number") + " of " + o.get("amount") + (paid ? " is credited" : " was not paid"));
        b.pushToAccount(acc.userName, "EnterPriseChannel", push.toString());
        return o;
    }

    /** A crypto deposit way (USDT over TRC20, at 5 BRL a coin). */
    public static Map<String, Object> cryptoWay(String code, String name, double min, double max) {
        Map<String, Object> m = depositWay(code, name, 1, min, max, false, 1, 0);
        m.put("currencyType", 2);
        m.put("digitalProtocol", List.of("TRC20"));
        m.put("digitalExchangeRate", List.of(Map.of("currency", "BRL", "exchangeRate", 5.0)));
        m.put("supportCurrency", List.of("USDT"));
        return m;
    }

    @Override
    public Answer route(Account acc, String method, String p, Map<String, String> q, String body) {
        // The QR images that the wallet's answers name (a deposit order's payee, an uploaded payout QR).
        if (p.startsWith("/static/qr-") && p.endsWith(".png")) return qrImage(p.substring("/static/".length(), p.length() - 4));
        if (!p.startsWith("/api/rec/recharge/") && !p.startsWith("/api/rec/enterprise/")
                && !p.startsWith("/api/rec/bank/") && !p.startsWith("/api/rec/transaction/")
                && !p.startsWith("/api/rec/recdigitalcurrencywalletaddress/")
                && !p.equals("/api/rec/account/sendnotmobile")) return null;
        if (acc == null) return BackendStandIn.UNAUTHORIZED;
        // The uploads are multipart, the rest JSON.
        JsonObject r = body.startsWith("{") ? BackendStandIn.json(body) : new JsonObject();
        switch (p) {
            case "/api/rec/enterprise/withdraw/getway":
                return b.ok(withdrawWays(acc));
            case "/api/rec/enterprise/withdraw/createwithdraw":
                return withdraw(acc, r);
            case "/api/rec/enterprise/withdraw/confirmorder": {
                Map<String, Object> o = withdrawOrders.get(BackendStandIn.str(r, "orderNumber"));
                if (o == null || (int) o.get("accountId") != acc.id) return b.fail(-31002, "no such withdraw order");
                o.put("confirmed", true);
                // A confirmed fast withdraw is paid out by members' deposits: the cumulative order
                // (CumulativeOrder) lists the deposit matched to it, waiting to arrive.
                if ("FastCardV2".equals(o.get("payTypeCode"))) acc.cumulativeWithdraw = cumulativeOrder(o);
                return b.ok(null);
            }
            case "/api/rec/transaction/checkmerchantdigitalwithdrawrule":
            case "/api/rec/transaction/checkmerchantdigitalwithdrawrulev2":
                if (listOf(walletAddresses, acc).isEmpty()) return b.fail(-31003, "bind a wallet address first");
                return b.ok(true);
            case "/api/rec/account/sendnotmobile": {
                String mobile = BackendStandIn.str(r, "mobile");
                if (!mobile.matches("\\d{8,13}")) return b.fail(-32001, "invalid mobile number");
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(mobile, code);
                return b.ok(null);
            }
            case "/api/rec/bank/getbanks":
                return b.ok(banks);
            case "/api/rec/bank/check": {
                String num = BackendStandIn.str(r, "cardNum");
                if (!num.matches("\\d{10,19}")) return b.fail(-32002, "invalid card number");
                synchronized (acc.bankCards) {
                    for (Map<String, Object> c : acc.bankCards) if (num.equals(c.get("fullNumber"))) return b.ok(false);
                }
                return b.ok(true);
            }
            case "/api/rec/bank/bind": {
                if (!smsPassed(r)) return b.fail(-32003, "wrong SMS code");
                String num = BackendStandIn.str(r, "cardNum");
                Map<String, Object> bank = null;
                for (Map<String, Object> k : banks) if (k.get("id").equals(r.get("bankId").getAsInt())) bank = k;
                if (bank == null || !num.matches("\\d{10,19}")) return b.fail(-32002, "invalid card");
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", nextOrder.incrementAndGet());
                c.put("realName", BackendStandIn.str(r, "realName"));
                c.put("cardNum", "****" + num.substring(num.length() - 4));
                c.put("fullNumber", num);
                c.put("bankName", bank.get("name"));
                c.put("bankCode", bank.get("extensionr"));
                c.put("provinceName", BackendStandIn.str(r, "provinceCode"));
                c.put("cityName", BackendStandIn.str(r, "cityCode"));
                c.put("branchAddress", "");
                c.put("invalidTime", "");
                acc.bankCards.add(c);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", ""); m.put("cardNum", c.get("cardNum")); m.put("bankId", bank.get("id"));
                m.put("provinceCode", c.get("provinceName")); m.put("cityCode", c.get("cityName"));
                m.put("realName", c.get("realName"));
                return b.ok(m);
            }
            case "/api/rec/bank/unbind":
                return acc.bankCards.removeIf(c -> ((Number) c.get("id")).longValue() == r.get("id").getAsLong())
                        ? b.ok(null) : b.fail(-32004, "no such card");
            case "/api/rec/bank/bindpix": {
                if (!smsPassed(r)) return b.fail(-32003, "wrong SMS code");
                String key = BackendStandIn.str(r, "pixAccount");
                if (key.isBlank()) return b.fail(-32005, "empty Pix key");
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("id", nextOrder.incrementAndGet());
                x.put("pixAccount", key);
                x.put("type", r.get("type").getAsInt());
                listOf(pixKeys, acc).add(x);
                return b.ok("OK");
            }
            case "/api/rec/bank/deletepix":
                return listOf(pixKeys, acc).removeIf(x -> ((Number) x.get("id")).longValue() == r.get("id").getAsLong())
                        ? b.ok("OK") : b.fail(-32004, "no such Pix key");
            case "/api/rec/bank/bindqrcode": {
                if (!smsPassed(r)) return b.fail(-32003, "wrong SMS code");
                String key = BackendStandIn.str(r, "key");
                if (!qrImages.containsKey(key)) return b.fail(-32006, "upload the QR code first");
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("id", nextOrder.incrementAndGet());
                x.put("nickName", BackendStandIn.str(r, "nickname"));
                x.put("qrCode", qrImages.get(key));
                x.put("qrCodeAccount", BackendStandIn.str(r, "account"));
                x.put("name", BackendStandIn.str(r, "name"));
                x.put("type", r.get("type").getAsInt());
                listOf(qrAccounts, acc).add(x);
                return b.ok("OK");
            }
            case "/api/rec/bank/deleteqrcode":
                return listOf(qrAccounts, acc).removeIf(x -> ((Number) x.get("id")).longValue() == r.get("id").getAsLong())
                        ? b.ok("OK") : b.fail(-32004, "no such QR account");
            case "/api/rec/bank/uploadqrcode": {
                if (!body.contains("Content-Disposition: form-data") || !body.contains("filename=")) {
                    return b.fail(-30003, "no image");
                }
                String key = "qr-" + nextOrder.incrementAndGet();
                // The file part's bytes (the body was read as ISO-8859-1, a char a byte): after its headers, up to the closing boundary.
                int from = body.indexOf("\r\n\r\n", body.indexOf("filename=")) + 4;
                int to = body.indexOf("\r\n--", from);
                byte[] image = body.substring(from, to < 0 ? body.length() : to).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
                qrImages.put(key, "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(image));
                return b.ok(Map.of("key", key, "url", "/static/" + key + ".png"));
            }
            case "/api/rec/recdigitalcurrencywalletaddress/getdigitalcurrencywalletaddress": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("delMsg", "");
                m.put("walletAddressInfos", new ArrayList<>(listOf(walletAddresses, acc)));
                return b.ok(m);
            }
            case "/api/rec/recdigitalcurrencywalletaddress/bind": {
                if (!smsPassed(r)) return b.fail(-32003, "wrong SMS code");
                String address = BackendStandIn.str(r, "walletAddress");
                if (!address.matches("T[1-9A-HJ-NP-Za-km-z]{33}")) return b.fail(-33001, "invalid wallet address");
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("currencyTypeCode", BackendStandIn.str(r, "currencyTypeCode"));
                x.put("id", nextOrder.incrementAndGet());
                x.put("protocol", BackendStandIn.str(r, "protocol"));
                x.put("walletAddress", address);
                x.put("walletName", BackendStandIn.str(r, "walletName"));
                x.put("isEnable", true);
                x.put("walletType", r.has("walletType") ? r.get("walletType").getAsInt() : 1);
                x.put("walletTypeName", "USDT");
                listOf(walletAddresses, acc).add(x);
                return b.ok(true);
            }
            case "/api/rec/recdigitalcurrencywalletaddress/delete":
                return listOf(walletAddresses, acc).removeIf(x -> ((Number) x.get("id")).longValue() == r.get("id").getAsLong())
                        ? b.ok(true) : b.fail(-33002, "no such wallet address");
            case "/api/rec/recharge/accountdigitalrecharge": {
                double amount = r.get("amount").getAsDouble();
                if (amount <= 0) return b.fail(-30005, "amount out of range");
                Map<String, Object> m = new LinkedHashMap<>();
                String orderNo = "C" + nextOrder.incrementAndGet();
                m.put("orderNo", orderNo);
                m.put("amount", amount);
                m.put("digitalAmount", Math.ceil(amount / 5.0 * 100) / 100);
                m.put("walletAddress", "TStandInMerchantWa11etAddre55xxxxx");
                m.put("protocol", BackendStandIn.str(r, "channelId"));
                depositOrders.put(orderNo, m);
                return b.ok(m);
            }
            case "/api/rec/recharge/waycheck":
                return b.ok(depositOpen ? "OK" : "CLOSED");
            case "/api/rec/enterprise/recharge/getway":
                return b.ok(new ArrayList<>(depositWays));
            case "/api/rec/enterprise/recharge/accountrecharge":
                return recharge(acc, BackendStandIn.json(body));
            case "/api/rec/enterprise/recharge/undoorderasync": {
                long id = BackendStandIn.json(body).get("id").getAsLong();
                Map<String, Object> o = acc.unpaidDeposit;
                if (o == null || ((Number) o.get("id")).longValue() != id) return b.fail(-30002, "no such unpaid order");
                o.put("rechargeStatus", 3);
                acc.unpaidDeposit = null;
                return b.ok("OK");
            }
            case "/api/rec/recharge/getmanulfunddata": {
                Map<String, Object> m = new LinkedHashMap<>();
                // The member's 68chat accounts that take the manual deposit, and the chat's page.
                m.put("account68", "68m" + acc.id);
                m.put("account68Sec", "68s" + acc.id);
                m.put("url68", "https://www.68chat.com");
                return b.ok(m);
            }
            default:
                break;
        }
        if (p.startsWith("/api/rec/enterprise/recharge/paycheck/")) {
            Map<String, Object> o = depositOrders.get(p.substring(p.lastIndexOf('/') + 1).toUpperCase());
            if (o == null || o != acc.unpaidDeposit) return b.fail(-30002, "no such unpaid order");
            o.put("payTime", "now");
            o.put("reviewStatus", 1);
            return b.ok("OK");
        }
        if (p.startsWith("/api/rec/enterprise/recharge/uploadimage/")) {
            String orderNo = p.substring(p.lastIndexOf('/') + 1).toUpperCase();
            Map<String, Object> o = depositOrders.get(orderNo);
            if (o == null || o != acc.unpaidDeposit) return b.fail(-30002, "no such unpaid order");
            if (!body.contains("Content-Disposition: form-data") || !body.contains("filename=")) {
                return b.fail(-30003, "no image");
            }
            receipts.put(orderNo, body.length());
            o.put("ifEvidence", false);
            return b.ok("OK");
        }
        return null;
    }

    /** The code an SMS sent to the request's mobile carried, matched once. */
    private boolean smsPassed(JsonObject r) {
        String code = smsCodes.get(BackendStandIn.str(r, "mobile"));
        return code != null && code.equals(BackendStandIn.str(r, "code")) && smsCodes.remove(BackendStandIn.str(r, "mobile")) != null;
    }

    private List<Map<String, Object>> withdrawWays(Account acc) {
        List<Object> cardIds = new ArrayList<>();
        synchronized (acc.bankCards) {
            for (Map<String, Object> c : acc.bankCards) cardIds.add(Map.of("id", c.get("id")));
        }
        List<Object> qrIds = new ArrayList<>();
        for (Map<String, Object> x : listOf(qrAccounts, acc)) qrIds.add(Map.of("id", x.get("id")));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (withdrawWays) {
            for (Map<String, Object> w : withdrawWays) {
                boolean digital = (int) w.get("currencyType") == 2;
                double min = (double) w.get("min");
                double max = (double) w.get("max");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("accountType", digital ? 4 : 3);
                m.put("bankCardsInfos", cardIds);
                m.put("confirmOrder", w.get("confirmOrder"));
                m.put("currencyType", w.get("currencyType"));
                m.put("currentNumber", 0);
                // The crypto ways' rate in the account's own currency, which the app picks by it.
                m.put("digitalExchangeRate", List.of(Map.of("currency", acc.currency(), "exchangeRate", usdtRates.get(acc.currency()))));
                m.put("digitalProtocol", digital ? List.of("TRC20") : null);
                m.put("endTime", "23:59");
                m.put("evidence", 0);
                m.put("feeRatio", 0.0);
                m.put("freeFrequency", 5);
                m.put("giftMaxLimit", 0.0);
                m.put("isMaintain", false);
                m.put("maxFee", 0.0);
                m.put("minFee", 0.0);
                m.put("payTypeCode", w.get("payTypeCode"));
                m.put("payTypeName", w.get("payTypeName"));
                m.put("pixInfo", new ArrayList<>(listOf(pixKeys, acc)));
                m.put("protocolAndWalletInfo", digital ? List.of(Map.of("protocol", "TRC20", "walletType", 1)) : null);
                m.put("qrCode", qrIds);
                m.put("rebateRate", 0.0);
                m.put("rebateMaxLimit", 0.0);
                m.put("remainWithdrawAmount", acc.balance);
                m.put("sort", out.size() + 1);
                m.put("startTime", "00:00");
                m.put("supportCurrency", List.of(digital ? "USDT" : "BRL"));
                m.put("supportLevel", List.of(Map.of("maxAmount", max, "minAmount", min,
                        "supportAmount", List.of(min * 5, min * 10))));
                m.put("transferTypeInfos", digital ? null : List.of(Map.of("accountType", 3, "bankInfo", cardIds,
                        "isOpen", true, "maxAmount", max, "minAmount", min, "qrCodeInfo", qrIds,
                        "remainWithdrawAmount", acc.balance, "supportAmount", List.of(min * 5))));
                m.put("typeRatio", 0.0);
                m.put("url", null);
                m.put("useFrequency", 0);
                m.put("withdrawLimit", max);
                m.put("withdrawTimes", 0);
                out.add(m);
            }
        }
        return out;
    }

    /** A withdraw: the way, an account of the member's own, an amount within the limits and the balance. */
    private Answer withdraw(Account acc, JsonObject r) {
        Map<String, Object> way = null;
        synchronized (withdrawWays) {
            for (Map<String, Object> w : withdrawWays) if (w.get("payTypeCode").equals(BackendStandIn.str(r, "payTypeCode"))) way = w;
        }
        if (way == null) return b.fail(-31001, "no such withdraw way");
        double amount = r.get("amount").getAsDouble();
        if (amount < (double) way.get("min") || amount > (double) way.get("max")) return b.fail(-30005, "amount out of range");
        if (amount > acc.balance) return b.fail(-31004, "balance too low");
        String target;
        if ((int) way.get("currencyType") == 2) {
            long id = r.has("digitalAddressId") && !r.get("digitalAddressId").isJsonNull() ? r.get("digitalAddressId").getAsLong() : -1;
            target = null;
            for (Map<String, Object> x : listOf(walletAddresses, acc)) {
                if (((Number) x.get("id")).longValue() == id) target = (String) x.get("walletAddress");
            }
        } else {
            int type = r.has("accountType") && !r.get("accountType").isJsonNull() ? r.get("accountType").getAsInt() : 0;
            long id = r.has("bankId") && !r.get("bankId").isJsonNull() ? r.get("bankId").getAsLong() : -1;
            List<Map<String, Object>> accounts = type == 3 ? acc.bankCards : type == 1 || type == 2 ? listOf(qrAccounts, acc) : listOf(pixKeys, acc);
            target = null;
            synchronized (accounts) {
                for (Map<String, Object> x : accounts) if (((Number) x.get("id")).longValue() == id) target = String.valueOf(x.get("id"));
            }
        }
        if (target == null) return b.fail(-31005, "no such payout account");
        acc.balance -= amount;
        long id = nextOrder.incrementAndGet();
        String orderNo = "W" + id;
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("orderNumber", orderNo);
        o.put("accountId", acc.id);
        o.put("amount", amount);
        o.put("payTypeCode", way.get("payTypeCode"));
        o.put("target", target);
        o.put("confirmed", false);
        withdrawOrders.put(orderNo, o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("orderNumber", orderNo);
        return b.ok(m);
    }

    /** The cumulative order of a confirmed fast withdraw: one member's deposit of the whole amount, due in 15 minutes. */
    private Map<String, Object> cumulativeOrder(Map<String, Object> withdraw) {
        double amount = (double) withdraw.get("amount");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("amount", amount);
        d.put("bankCardNo", withdraw.get("target"));
        d.put("bankCode", null);
        d.put("id", nextOrder.incrementAndGet());
        d.put("isCheck", true);
        d.put("limitTime", System.currentTimeMillis() + 900_000);
        d.put("number", "D" + d.get("id"));
        d.put("payerName", "Member");
        d.put("type", 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("arrivedAmount", 0.0);
        m.put("bonusMinute", 0);
        m.put("bonusRate", 0.0);
        m.put("detailList", List.of(d));
        m.put("isBonus", false);
        m.put("pendingAmount", 0.0);
        m.put("totalLimit", amount);
        m.put("waitingAmount", amount);
        m.put("withdrawAmount", amount);
        return m;
    }

    private Map<String, Object> way(String code) {
        synchronized (depositWays) {
            for (Map<String, Object> w : depositWays) if (code.equals(w.get("payTypeCode"))) return w;
        }
        return null;
    }

    /** An order made earlier (on another device): the same as AccountRecharge. */
    public Map<String, Object> openDeposit(Account acc, String payTypeCode, double amount, String payName) {
        JsonObject r = new JsonObject();
        r.addProperty("payTypeCode", payTypeCode);
        r.addProperty("amount", amount);
        r.addProperty("payName", payName);
        recharge(acc, r);
        return acc.unpaidDeposit;
    }

    @SuppressWarnings("unchecked")
    private Answer recharge(Account acc, JsonObject r) {
        if (!depositOpen) return b.fail(-30007, "deposits closed");
        Map<String, Object> way = way(BackendStandIn.str(r, "payTypeCode"));
        if (way == null) return b.fail(-30001, "no such deposit way");
        if (acc.unpaidDeposit != null) return b.fail(-30004, "an unpaid order is open");
        double amount = r.get("amount").getAsDouble();
        Map<String, Object> level = ((List<Map<String, Object>>) way.get("supportLevel")).get(0);
        if (amount < (double) level.get("minAmount") || amount > (double) level.get("maxAmount")) {
            return b.fail(-30005, "amount out of range");
        }
        if (Boolean.TRUE.equals(way.get("ifRealName")) && BackendStandIn.str(r, "payName").isBlank()) {
            return b.fail(-30006, "payer name required");
        }
        long id = nextOrder.incrementAndGet();
        String orderNo = "D" + id;
        String recommendId = null;
        List<Double> recommended = null;
        if ("FastCardWx".equals(way.get("payTypeCode"))) {
            Double taken = recommendations.remove(BackendStandIn.str(r, "recommendId"));
            if (taken != null) {
                if (!"1".equals(BackendStandIn.str(r, "recommendType"))) amount = taken;
            } else if (!fastCardAmounts.contains(amount)) {
                double nearest = -1;
                synchronized (fastCardAmounts) {
                    for (double a : fastCardAmounts) if (nearest < 0 || Math.abs(a - amount) < Math.abs(nearest - amount)) nearest = a;
                }
                if (nearest < 0) return b.fail(-30008, "no member to match");
                recommendId = "R" + id;
                recommended = List.of(nearest);
                recommendations.put(recommendId, nearest);
            }
            if (recommendId == null) fastCardAmounts.remove(amount);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("amount", amount);
        o.put("bankCode", null);
        int uiType = (int) way.get("uiType");
        o.put("checkType", way.get("checkType"));
        o.put("checkEmail", (int) way.get("checkType") == 1 ? "pay-" + id + "@merchant.example" : null);
        // The deadline to pay by, in epoch seconds (UniversalUnpaid.effectiveTimeStamp), 15 minutes on.
        o.put("confirmTimeOut", System.currentTimeMillis() / 1000 + 900);
        o.put("createTime", System.currentTimeMillis() / 1000);
        o.put("currencyTypeCode", "BRL");
        o.put("digitalAmount", null);
        o.put("effectiveTime", null);
        // A fast-card V2 order is settled through the customer service of the order.
        o.put("encrypt", "FastCardV2".equals(way.get("payTypeCode")) ? "cs-" + orderNo : null);
        o.put("exchangeRate", null);
        o.put("id", id);
        o.put("ifEvidence", way.get("ifEvidence"));
        o.put("incomeBankArea", "");
        o.put("incomeBankName", "Banco Stand-in");
        o.put("incomeCardName", "Merchant");
        o.put("incomeCardNum", "000123456");
        o.put("isRecommend", recommendId != null);
        o.put("location", uiType == 0 ? "http://127.0.0.1:" + BackendStandIn.PORT + "/pay/" + orderNo : null);
        o.put("number", orderNo);
        o.put("payMode", 1);
        o.put("payTime", null);
        o.put("payTypeName", way.get("payTypeName"));
        o.put("payTypeCode", way.get("payTypeCode"));
        o.put("payName", BackendStandIn.str(r, "payName"));
        o.put("protocol", BackendStandIn.str(r, "protocol"));
        o.put("qrCode", null);
        // A transfer checked by its receipt goes to the merchant's QR account.
        o.put("qrCodeUrl", uiType == 1 && (int) way.get("checkType") != 1
                ? "http://127.0.0.1:" + BackendStandIn.PORT + "/static/qr-" + orderNo + ".png" : null);
        o.put("rechargeStatus", 0);
        o.put("recommendAmount", recommended);
        o.put("recommendId", recommendId);
        o.put("remark", "");
        o.put("remarks", "");
        // A fast-card V2 order is matched at once with a member's withdrawal (reviewed): the member
        // pays by the deadline; the other orders wait for the member's pay check.
        o.put("reviewStatus", "FastCardV2".equals(way.get("payTypeCode")) ? 1 : 0);
        o.put("uiType", uiType);
        o.put("walletAddress", null);
        if ((int) way.get("currencyType") == 2) {
            // The member pays the coins to the merchant's wallet over the protocol chosen.
            o.put("exchangeRate", 5.0);
            o.put("digitalAmount", Math.ceil(amount / 5.0 * 100) / 100);
            o.put("currencyTypeCode", "USDT");
            o.put("walletAddress", "TMerchantStandIn" + id + "xxxxxxxxxxxxxx".substring(String.valueOf(id).length()));
            o.put("qrCodeUrl", null);
        }
        // A recommendation is no order yet: the member takes the amount or not.
        if (recommendId != null) return b.ok(o);
        depositOrders.put(orderNo, o);
        acc.unpaidDeposit = o;
        return b.ok(o);
    }
}
