/*
 * Holds one user entry of the kind GetTopChoicesRe lists: a UserDefault, an optional custom image,
 * text, location, status and vote flags, read from a JSON object and written back. init checks
 * "_t" unless noCheck is set. The image goes through Image.cast while the user goes through the
 * UserDefault constructor. toJSON serialises each nested object with its own toJSON.
 */
package lv.zentabex.api.d.luste.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {

    /** Поле с текстом*/
    public String asking;

    /** Структура для хранения аватара, если отличается от пользовательского или аватар пользователя отсутствует*/
    public Image customImage;

    /** Место пользователя*/
    public String location;

    public Boolean mutualReady;

    /** Статус пользователя*/
    public Integer status;

    /** Пользователь */
    public UserDefault user;

    /** Был ли пользователь выбран для текущего голосующего.*/
    public Boolean voted;

    /**
     * Read by init, so the two-argument constructor assigns it before calling init.
     */
    public boolean noCheck = false;

    public Player() {
        _T = 5933; _CL = "D\\Luste__Player";
    }

    public Player(JSONObject data, boolean noCheck) throws Exception {
        _T = 5933; _CL = "D\\Luste__Player";
        this.noCheck = noCheck;
        init(data);
    }

    public Player(JSONObject data) throws Exception {
        _T = 5933; _CL = "D\\Luste__Player";
        init(data);
    }

    /**
     * Returns null when "_t" is absent or is not 5933.
     */
    public static Player cast(JSONObject data) throws Exception {
        Player re = null;
        if(data != null && data.has("_t")) {
            if(data.optInt("_t") != 5933) return null; // can't cast
            re = new Player(data);
        }
        return re;
    }

    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(data.has("asking") && !data.isNull("asking")) {
            asking = data.optString("asking", null);
        }
        if(data.has("customImage") && !data.isNull("customImage")) {
            customImage = Image.cast(data.optJSONObject("customImage"));
        }
        if(data.has("location") && !data.isNull("location")) {
            location = data.optString("location", null);
        }
        // An absent key or JSON null leaves mutualReady and voted null; a present value goes
        // through optBoolean, so {"voted":true} gives true and {} gives null.
        mutualReady = data.isNull("mutualReady") ? null : data.optBoolean("mutualReady");
        // status becomes 0 when the key is missing.
        status = data.optInt("status");
        if(data.has("user") && !data.isNull("user")) {
            user = new UserDefault(data.optJSONObject("user"));
        }
        voted = data.isNull("voted") ? null : data.optBoolean("voted");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        data.put("asking", asking);
        // A null nested object or string is left out of the output, because org.json's put removes
        // a key given null.
        if(customImage == null) {
            data.put("customImage", customImage);
        } else {
            data.put("customImage", customImage.toJSON());
        }
        data.put("location", location);
        data.put("mutualReady", mutualReady);
        data.put("status", status);
        if(user == null) {
            data.put("user", user);
        } else {
            data.put("user", user.toJSON());
        }
        data.put("voted", voted);
        return data;
    }
}
