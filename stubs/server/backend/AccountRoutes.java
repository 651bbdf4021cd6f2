/*
 * The account area's endpoints of the backend stand-in (jobs.md area 2): phone login with the
 * new-device check, SMS codes, register by phone, the area list, password changes, the phone
 * binding, the sign name, log-out and the agent transfer password. Test code, not part of the app.
 *
 * Served (p in lower case; each answer the app's HttpResult envelope):
 *  - POST /api/Rec/Account/{SendCode,SendCodeBotion,SendCodeForRegisterByPhoneAppBotion,SendCodeM}
 *         an SMS code to the number (the Botion forms only with a whole captcha result); the code
 *         lands in the number's inbox (SMS_INBOX), where the phone's owner reads it
 *  - POST /api/Rec/Login/LoginVP          login by mobile and SMS code; a device other than the
 *         account's own gets isNeedCheckDevice and a device GUID instead of tokens
 *  - GET  /api/Rec/Login/SendDCode/{guid} the device code to the account's mobile
 *  - POST /api/Rec/Login/CliDLogin        login with the device GUID and its code; the device becomes the account's
 *  - POST /api/Rec/Account/RegisteredByPhoneV   a new account bound to the mobile, logged in
 *  - POST /api/Rec/Account/ChangePwdSmsValid  the captcha step's key and the SMS code of the
 *         account's mobile for a new key (the one ChangePwdAndLogin takes)
 *  - GET  /api/Rec/Common/GetAreas        the provinces and their cities
 *  - POST /api/Rec/Account/ChangePwdByUsed      old password to new (login)
 *  - POST /api/Rec/Account/SetMobile      binds the mobile whose code was sent (login)
 *  - POST /api/Rec/Account/ChangeSignNameV      the account (by the token it carries) answers to a
 *         new sign name, given its password
 *  - POST /api/Rec/Account/{ModifyAccountForAutoRefister,UpgradeAccountForAutoRefister}  an
 *         auto-registered account takes a sign name and password (the upgrade binds the mobile of
 *         its SMS code too) (login)
 *  - POST /api/Rec/Account/Logout         ends the session of the bearer token
 *  - POST /api/Rec/RecTransferPassword/{SetAgentTransferPassword,ChangeAgentTransferPassword} (login)
 * It also keeps the contact channels each agent shows the members it brought (agentContacts), which
 * BackendStandIn's GET /api/Rec/Account/MyExtraInfo hands a member as its upline's (parentExtra).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class AccountRoutes implements BackendStandIn.Routes {

    /** The last SMS code sent to each mobile number (region code and number, "55 11987654321"). */
    public static final Map<String, String> SMS_INBOX = new ConcurrentHashMap<>();

    private final BackendStandIn backend;
    /** Codes sent and not used yet, by region code and number. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Bound mobiles: account by region code and number, and the other way. */
    private final Map<String, BackendStandIn.Account> accountsByMobile = new ConcurrentHashMap<>();
    private final Map<BackendStandIn.Account, String> mobiles = new ConcurrentHashMap<>();
    /** Logins waiting for the device check: the account and the new device, by device GUID. */
    private final Map<String, Object[]> deviceChecks = new ConcurrentHashMap<>();
    private final Map<BackendStandIn.Account, String> transferPasswords = new ConcurrentHashMap<>();
    private int nextId = 5000;
    /**
     * The contact channels of each agent, by its referral code: the ParentExtra fields number68, qq,
     * weChat, tg, zalo, whatsApp and remark.
     */
    public final Map<String, Map<String, String>> agentContacts = new ConcurrentHashMap<>();

    AccountRoutes(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The account routes of a stand-in. */
    public static AccountRoutes of(BackendStandIn b) {
        for (BackendStandIn.Routes r : b.areas) if (r instanceof AccountRoutes) return (AccountRoutes) r;
        return null;
    }

    @Override
    public BackendStandIn.Answer route(BackendStandIn.Account acc, String method, String p, Map<String, String> q, String body) {
        JsonObject r = BackendStandIn.json(body);
        if (p.startsWith("/api/rec/login/senddcode/")) return sendDeviceCode(p.substring(p.lastIndexOf('/') + 1));
        switch (p) {
            case "/api/rec/account/sendcodebotion":
            case "/api/rec/account/sendcodeforregisterbyphoneappbotion":
                for (String f : new String[]{"lotNumber", "captchaOutput", "passToken", "genTime"}) {
                    if (str(r, f).isEmpty()) return backend.fail(-10010, "captcha check failed");
                }
                return sendCode(str(r, "regionCode"), str(r, "mobile"));
            case "/api/rec/account/sendcode":
                return sendCode(str(r, "regionCode"), str(r, "mobile"));
            case "/api/rec/account/sendcodem":
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                return sendCode(str(r, "regionCode"), str(r, "mobile"));
            case "/api/rec/login/loginvp":
                return loginByPhone(str(r, "regionCode"), str(r, "phone"), str(r, "code"), str(r, "deviceId"));
            case "/api/rec/login/clidlogin": {
                Object[] check = deviceChecks.get(str(r, "deviceGuid"));
                if (check == null) return backend.fail(-10020, "unknown device check");
                BackendStandIn.Account a = (BackendStandIn.Account) check[0];
                if (!takeCode(mobiles.get(a), str(r, "code"))) return backend.fail(-10021, "wrong verification code");
                deviceChecks.remove(str(r, "deviceGuid"));
                a.deviceId = (String) check[1];
                return backend.ok(backend.login(a));
            }
            case "/api/rec/account/registeredbyphonev": {
                String mobile = key(str(r, "regionCode"), str(r, "mobile"));
                if (accountsByMobile.containsKey(mobile)) return backend.fail(-10030, "mobile already registered");
                if (!takeCode(mobile, str(r, "code"))) return backend.fail(-10021, "wrong verification code");
                String password = str(r, "signPassword");
                if (password.length() < 6) return backend.fail(-10031, "password too short");
                BackendStandIn.Account a;
                synchronized (this) {
                    a = new BackendStandIn.Account(++nextId, "m" + str(r, "mobile"), password);
                }
                a.referralCode = str(r, "invitationCode");
                a.deviceId = str(r, "deviceId");
                // The currency of the mobile's region, as the app's CoinType pairs them (86 CNY, 84 VND, 55 BRL).
                a.coinType = "86".equals(str(r, "regionCode")) ? 1 : "84".equals(str(r, "regionCode")) ? 2 : 3;
                backend.accountsByName.put(a.userName, a);
                bind(a, mobile);
                return backend.ok(backend.login(a));
            }
            case "/api/rec/account/changepwdsmsvalid": {
                // The key of the captcha step and the SMS code of the account's mobile give the
                // key that ChangePwdAndLogin takes.
                BackendStandIn.Account a = backend.passwordKeys.get(str(r, "key"));
                if (a == null) return backend.fail(-10011, "unknown or used key");
                String mobile = key(str(r, "regionCode"), str(r, "number"));
                if (!mobile.equals(mobiles.get(a))) return backend.fail(-10033, "not the account's mobile");
                if (!takeCode(mobile, str(r, "code"))) return backend.fail(-10021, "wrong verification code");
                backend.passwordKeys.remove(str(r, "key"));
                String next = UUID.randomUUID().toString();
                backend.passwordKeys.put(next, a);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("key", next);
                m.put("hasBindPhone", true);
                m.put("coinType", a.coinType);
                return backend.ok(m);
            }
            case "/api/rec/common/getareas": {
                // Provinces (level 1) and their cities (level 2, parentCode the province's code).
                List<Map<String, Object>> areas = new ArrayList<>();
                String[][] all = {{"SP", "São Paulo", ""}, {"RJ", "Rio de Janeiro", ""},
                        {"SP01", "São Paulo", "SP"}, {"SP02", "Campinas", "SP"}, {"SP03", "Santos", "SP"},
                        {"RJ01", "Rio de Janeiro", "RJ"}, {"RJ02", "Niterói", "RJ"}};
                for (String[] a : all) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("code", a[0]);
                    m.put("name", a[1]);
                    m.put("parentCode", a[2]);
                    m.put("level", a[2].isEmpty() ? 1 : 2);
                    areas.add(m);
                }
                return backend.ok(areas);
            }
            default:
                break;
        }
        // The rest needs a login.
        switch (p) {
            case "/api/rec/account/changepwdbyused":
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                if (!acc.password.equals(str(r, "password"))) return backend.fail(-10002, "wrong password");
                acc.password = str(r, "newPassword");
                return backend.ok("");
            case "/api/rec/account/setmobile": {
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                String mobile = key(str(r, "regionCode"), str(r, "mobile"));
                if (accountsByMobile.containsKey(mobile)) return backend.fail(-10030, "mobile already bound");
                if (!takeCode(mobile, str(r, "code"))) return backend.fail(-10021, "wrong verification code");
                bind(acc, mobile);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("accountName", acc.userName);
                m.put("createTime", "");
                m.put("id", acc.id);
                m.put("mobile", str(r, "mobile"));
                m.put("rankLevel", acc.vip);
                m.put("status", 1);
                m.put("updateBy", acc.userName);
                m.put("updateTime", "");
                m.put("userName", acc.userName);
                return backend.ok(m);
            }
            case "/api/rec/account/changesignnamev": {
                BackendStandIn.Account a = backend.accountsByToken.get(str(r, "token"));
                if (a == null) a = acc;
                if (a == null) return BackendStandIn.UNAUTHORIZED;
                String name = str(r, "newSignName");
                if (!a.password.equals(str(r, "passWord"))) return backend.fail(-10002, "wrong password");
                if (backend.accountsByName.containsKey(name)) return backend.fail(-10032, "sign name taken");
                answerTo(a, name);
                return backend.ok(name);
            }
            case "/api/rec/account/modifyaccountforautorefister":
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                return rename(acc, str(r, "newSignName"), str(r, "newPassword"));
            case "/api/rec/account/upgradeaccountforautorefister": {
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                String mobile = key(str(r, "regionCode"), str(r, "mobile"));
                if (accountsByMobile.containsKey(mobile)) return backend.fail(-10030, "mobile already bound");
                if (!takeCode(mobile, str(r, "code"))) return backend.fail(-10021, "wrong verification code");
                BackendStandIn.Answer a = rename(acc, str(r, "newSignName"), str(r, "newPassword"));
                bind(acc, mobile);
                return a;
            }
            case "/api/rec/account/logout":
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                backend.accountsByToken.remove(acc.accessToken);
                backend.accountsByRefresh.remove(acc.refreshToken);
                return backend.ok(null);
            case "/api/rec/rectransferpassword/setagenttransferpassword": {
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                String mobile = key(str(r, "regionCode"), str(r, "mobile"));
                if (acc != accountsByMobile.get(mobile)) return backend.fail(-10033, "not the account's mobile");
                if (!takeCode(mobile, str(r, "code"))) return backend.fail(-10021, "wrong verification code");
                transferPasswords.put(acc, str(r, "agentTransferPassword"));
                return backend.ok("");
            }
            case "/api/rec/rectransferpassword/changeagenttransferpassword":
                if (acc == null) return BackendStandIn.UNAUTHORIZED;
                if (!str(r, "oldAgentTransferPassword").equals(transferPasswords.get(acc))) {
                    return backend.fail(-10034, "wrong transfer password");
                }
                transferPasswords.put(acc, str(r, "newAgentTransferPassword"));
                return backend.ok("");
            default:
                return null;
        }
    }

    /** The account answers to the new sign name (and no longer to the one it had). */
    private void answerTo(BackendStandIn.Account a, String name) {
        backend.accountsByName.values().removeIf(x -> x == a);
        backend.accountsByName.put(name, a);
        a.signName = name;
    }

    /** An auto-registered account takes a sign name and password of its own. */
    private BackendStandIn.Answer rename(BackendStandIn.Account a, String name, String password) {
        if (backend.accountsByName.containsKey(name)) return backend.fail(-10032, "sign name taken");
        if (password.isEmpty()) return backend.fail(-10031, "no password");
        answerTo(a, name);
        a.password = password;
        return backend.ok(null);
    }

    private static String key(String regionCode, String mobile) {
        return regionCode + " " + mobile;
    }

    private static String str(JsonObject o, String k) {
        return BackendStandIn.str(o, k);
    }

    private BackendStandIn.Answer sendCode(String regionCode, String mobile) {
        if (mobile.isEmpty()) return backend.fail(-10040, "no mobile");
        send(key(regionCode, mobile), 6);
        return backend.ok("");
    }

    /** Sends a code of the given number of digits (6 for SMS codes, 4 for a device code). */
    private void send(String mobile, int digits) {
        String code = String.format("%0" + digits + "d", ThreadLocalRandom.current().nextInt((int) Math.pow(10, digits)));
        codes.put(mobile, code);
        SMS_INBOX.put(mobile, code);
    }

    private boolean takeCode(String mobile, String code) {
        return mobile != null && !code.isEmpty() && codes.remove(mobile, code);
    }

    private void bind(BackendStandIn.Account a, String mobile) {
        String old = mobiles.put(a, mobile);
        a.mobile = mobile;
        if (old != null) accountsByMobile.remove(old);
        accountsByMobile.put(mobile, a);
    }

    private BackendStandIn.Answer loginByPhone(String regionCode, String phone, String code, String deviceId) {
        String mobile = key(regionCode, phone);
        BackendStandIn.Account a = accountsByMobile.get(mobile);
        if (a == null) return backend.fail(-10003, "no account with this mobile");
        if (!takeCode(mobile, code)) return backend.fail(-10021, "wrong verification code");
        if (deviceId.equals(a.deviceId)) return backend.ok(backend.login(a));
        // Another device: the login waits for the device code (SendDCode, CliDLogin).
        String guid = UUID.randomUUID().toString();
        deviceChecks.put(guid, new Object[]{a, deviceId});
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("signName", a.signName);
        m.put("accountType", a.accountType);
        m.put("mobile", phone);
        m.put("regionCode", regionCode);
        m.put("isNeedCheckDevice", true);
        m.put("firstDeviceCheck", a.deviceId == null);
        m.put("deviceGuid", guid);
        m.put("coinType", a.coinType);
        return backend.ok(m);
    }

    private BackendStandIn.Answer sendDeviceCode(String guid) {
        Object[] check = deviceChecks.get(guid);
        if (check == null) return backend.fail(-10020, "unknown device check");
        send(mobiles.get((BackendStandIn.Account) check[0]), 4);
        return backend.ok(null);
    }
}
