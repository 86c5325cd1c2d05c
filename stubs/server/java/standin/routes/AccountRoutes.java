// Stand-in server (not the app's real server): the account and security paths — register with an
// SMS code, forgotten and changed passwords, phone binding, the phone change without a log-in,
// gesture passwords and the WeChat account binding — as UserRegisterFragment, UserForgetFragment,
// ChangePassFragment, BundPhoneFragment, NoteCheckFragment, PersonInfoNoLoginPhoneFragment, the
// gesture fragments and LoginBundFragment call them.
// Seed data: stubs/server/seed/account.json.
package standin.routes;

import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Router;

import java.util.Random;

import static standin.Handlers.answer;

public final class AccountRoutes implements Router.Part {

    private static final Random RANDOM = new Random();

    @Override
    public void register(Router r) {
        r.main("nau/queryEmpNameByEmpNo", AccountRoutes::empName)
                .main("nau/querySmsCode", AccountRoutes::smsCode)
                .main("nau/insertUserInfo", AccountRoutes::register)
                .main("nau/updateUserPasswordByIdCard", AccountRoutes::resetPassword)
                .main("au/changeUserPass", c -> {
                    JSONObject emp = c.user();
                    if (!c.param("oldPassword", "").equals(StartRoutes.storedPasswd(emp)))
                        throw Call.refuse("原密码不正确");
                    emp.put("passwd", c.param("newPassword"));
                    emp.put("isInitialPass", "N");
                    return new JSONObject();
                })
                .main("au/updateMobilePhone", c -> {
                    String phone = c.param("mobilePhone", "");
                    if (!phone.matches("\\d{11}"))
                        throw Call.refuse("手机号格式不正确");
                    c.user().put("mobilePhoneNo", phone);
                    return new JSONObject();
                })
                .main("hr_nau/savePhoneWhenNoLogin", AccountRoutes::savePhoneApply)
                .main("hr_nau/updateInfoEditApplyStateWhenNoLogin", c -> {
                    JSONObject apply = HrRoutes.one(c, "personApplies", "personalInfoApplyHId", c.param("personalInfoApplyHId"));
                    apply.put("personalInfoApplStatus", c.param("status", "1"));
                    return answer("personApplyB", apply);
                })
                .main("au/queryCczjUserHandSecret", c -> {
                    JSONObject answer = new JSONObject();
                    answer.put("userHandSecret", c.store.first("handSecrets", "userNo", c.user().getString("userNo")));
                    return answer;
                })
                .main("au/saveCczjUserHandSecret", c -> {
                    String handPwd = c.json().getString("password");
                    if (handPwd == null || handPwd.isEmpty())
                        throw Call.refuse("手势密码不能为空");
                    JSONObject secret = new JSONObject();
                    secret.put("userNo", c.user().getString("userNo"));
                    secret.put("handPwd", handPwd);
                    c.store.save("handSecrets", "userNo", secret);
                    return new JSONObject();
                })
                .main("login/loginFromWeiXinForAndroid", c -> {
                    JSONObject emp = c.store.first("employees", "userNo", c.param("userNo", ""));
                    JSONObject answer = new JSONObject();
                    boolean ok = emp != null && c.param("passwd", "").equals(StartRoutes.storedPasswd(emp));
                    answer.put("loginSuccess", ok);
                    if (!ok) {
                        answer.put("loginMessage", "工号或密码错误");
                        return answer;
                    }
                    JSONObject binding = new JSONObject();
                    binding.put("userNo", emp.getString("userNo"));
                    binding.put("openId", c.param("openId"));
                    c.store.save("weChatBindings", "userNo", binding);
                    return answer;
                });
    }

    /** The employee behind a user number, whether it is registered yet, its phone and the screen's hint. */
    static Object empName(Call c) {
        JSONObject answer = new JSONObject();
        JSONObject hint = c.store.first("pageHints", "appKeyPath", c.param("appKeyPath", ""));
        answer.put("pageHint", hint == null ? new JSONObject() : hint);
        JSONObject emp = c.store.first("employees", "userNo", c.param("userNo", "").toUpperCase());
        if (emp != null) {
            answer.put("empName", emp.getString("empName"));
            answer.put("existUser", StartRoutes.storedPasswd(emp) != null);
            answer.put("telphoneNo", emp.getString("mobilePhoneNo"));
        }
        return answer;
    }

    /** Sends (keeps) a new code for the phone; the app gets it back to check the entry against. */
    static Object smsCode(Call c) {
        String phone = c.param("telphone", "");
        if (!phone.matches("\\d{11}"))
            throw Call.refuse("手机号码不正确");
        JSONObject sms = new JSONObject();
        sms.put("telphone", phone);
        sms.put("userNo", c.param("userNo"));
        sms.put("smsCode", String.format("%06d", RANDOM.nextInt(1000000)));
        sms.put("sentAt", System.currentTimeMillis());
        c.store.list("smsCodes").add(sms);
        JSONObject answer = new JSONObject();
        answer.put("smsCode", sms.getString("smsCode"));
        return answer;
    }

    static Object register(Call c) {
        JSONObject form = c.json();
        JSONObject emp = c.store.first("employees", "userNo", String.valueOf(form.getString("userNo")));
        if (emp == null)
            throw Call.refuse("此工号不存在");
        if (StartRoutes.storedPasswd(emp) != null)
            throw Call.refuse("工号已注册");
        if (!String.valueOf(form.getString("telphoneNo")).equals(emp.getString("mobilePhoneNo")))
            throw Call.refuse("手机号与工号不符");
        emp.put("passwd", form.getString("password"));
        emp.put("isUnion", form.getBoolean("isUnion"));
        emp.put("isInitialPass", "N");
        return new JSONObject();
    }

    /** A phone change application for the employee that the form names, kept as a logged-in one is (HrRoutes). */
    static Object savePhoneApply(Call c) {
        return HrRoutes.savePersonalApply(c, apply -> {
            JSONObject emp = c.store.first("employees", "empNo", String.valueOf(apply.getString("empNo")));
            if (emp == null)
                throw Call.refuse("此工号不存在");
            return emp;
        });
    }

    /** A new password for the employee with this ID card number and date of joining the group. */
    static Object resetPassword(Call c) {
        String userNo = c.param("userNo", "");
        for (JSONObject emp : c.store.list("employees")) {
            if (c.param("idCardNo", "-").equalsIgnoreCase(emp.getString("idNumber"))
                    && String.valueOf(emp.getString("datGroup")).startsWith(c.param("jtIntoDate", "-"))
                    && (userNo.isEmpty() || userNo.equalsIgnoreCase(emp.getString("userNo")))) {
                emp.put("passwd", c.param("password"));
                JSONObject answer = new JSONObject();
                answer.put("userNo", emp.getString("userNo"));
                return answer;
            }
        }
        throw Call.refuse("身份证号或入集团日期不正确");
    }
}
