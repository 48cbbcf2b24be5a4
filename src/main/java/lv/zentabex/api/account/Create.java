/*
 * Account sign-up request: it sends personal details, a birth date as three Integer fields,
 * country, rules acceptance, contact data, a password with its confirmation and an optional invite
 * code under type code 4529, and parses the reply into a CreateRe.
 */
package lv.zentabex.api.account;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.CreateRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Create extends ApiMethod<CreateRe> {
    /**
     * Email, phone and invite code are marked nullable; when null, put drops their keys, so for
     * example a sign-up with only a phone sends no email key.
     */
    @Nullable
    public String email;

    public String name;
    public String surname;
    /**
     * The birth fields and sex are boxed Integers, so each can be left unset and is then omitted
     * from the body.
     */
    public Integer birthDate;
    public Integer birthMonth;
    public Integer birthYear;
    public Integer sex;

    public Boolean rulesAccepted;
    public String country;

    @Nullable
    public String phone;

    public String password;
    public String passwordConfirm;

    @Nullable
    public String inviteCode;

    public Create() {
        this._T = 4529;
        this._CL = "Account__Create";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new CreateRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreateRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("birthDate", this.birthDate);
        object.put("birthMonth", this.birthMonth);
        object.put("birthYear", this.birthYear);
        object.put("country", this.country);
        object.put("email", this.email);
        object.put("inviteCode", this.inviteCode);
        object.put("name", this.name);
        object.put("password", this.password);
        object.put("passwordConfirm", this.passwordConfirm);
        object.put("phone", this.phone);
        object.put("rulesAccepted", this.rulesAccepted);
        object.put("sex", this.sex);
        object.put("surname", this.surname);

        return object;
    }


}
