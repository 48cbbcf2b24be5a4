/*
 * Holds a user's search and profile settings, read from a JSON object and written back: age range,
 * sex, status, text, location, visibility, autopayment flag and a Pic picture. init checks "_t"
 * unless noCheck is set, then reads each key. toJSON stamps "_t" and writes every field,
 * serialising the picture with its own toJSON.
 */
package lv.zentabex.api.d.luste.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings extends ApiStruct {

    /** Минимальный возраст пользователей*/
    public Integer age_from;

    /** Максимальный возраст пользователей*/
    public Integer age_to;

    /** Фраза под именем*/
    public String asking;

    /** Включен ли автоплатеж*/
    public Boolean autoPaymentOn;

    /** Картинка пользователя*/
    public Pic customImage;

    /** Скрыт ли пользователь*/
    public Boolean hidden;

    /** Местоположение*/
    public String location;

    /** Пол пользователей*/
    public Integer sex;

    /** Ваш статус*/
    public Integer status;

    public boolean noCheck = false;

    /**
     * Named values for sex; init stores whatever integer arrives, so the field is not limited to
     * these three.
     */
    public static final int SEX_0 = 0;
    public static final int SEX_1 = 1;
    public static final int SEX_2 = 2;

    /**
     * With SOURCE retention this marker is discarded by the compiler and cannot be found at
     * runtime through reflection; it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Sex {}

    public Settings() {
        _T = 5936; _CL = "D\\Luste__Settings";
    }

    public Settings(JSONObject data, boolean noCheck) throws Exception {
        _T = 5936; _CL = "D\\Luste__Settings";
        this.noCheck = noCheck;
        init(data);
    }

    public Settings(JSONObject data) throws Exception {
        _T = 5936; _CL = "D\\Luste__Settings";
        init(data);
    }

    /**
     * Returns null when "_t" is missing or not 5936.
     */
    public static Settings cast(JSONObject data) throws Exception {
        Settings re = null;
        if(data != null && data.has("_t")) {
            if(data.optInt("_t") != 5936) return null; // can't cast
            re = new Settings(data);
        }
        return re;
    }

    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // optInt turns a missing key into 0, so an absent age_from, age_to, sex or status becomes
        // 0; for sex that equals SEX_0.
        age_from = data.optInt("age_from");
        age_to = data.optInt("age_to");
        if(data.has("asking") && !data.isNull("asking")) {
            asking = data.optString("asking", null);
        }
        autoPaymentOn = data.isNull("autoPaymentOn") ? null : data.optBoolean("autoPaymentOn");
        if(data.has("customImage") && !data.isNull("customImage")) {
            // An absent or null customImage leaves the field unchanged; otherwise the nested
            // object is passed to the Pic constructor.
            customImage = new Pic(data.optJSONObject("customImage"));
        }
        hidden = data.isNull("hidden") ? null : data.optBoolean("hidden");
        if(data.has("location") && !data.isNull("location")) {
            location = data.optString("location", null);
        }
        sex = data.optInt("sex");
        status = data.optInt("status");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        data.put("age_from", age_from);
        data.put("age_to", age_to);
        data.put("asking", asking);
        data.put("autoPaymentOn", autoPaymentOn);
        // A null picture, text or Boolean is dropped from the output, since org.json's put removes
        // a key given null.
        if(customImage == null) {
            data.put("customImage", customImage);
        } else {
            data.put("customImage", customImage.toJSON());
        }
        data.put("hidden", hidden);
        data.put("location", location);
        data.put("sex", sex);
        data.put("status", status);
        return data;
    }
}
