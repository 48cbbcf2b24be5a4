/*
 * Holds one player record and converts it between an org.json object and typed fields. A JSON
 * object enters through cast, which returns null unless its "_t" is 5278, or through a constructor
 * that calls init. toJSON writes the fields back under the same keys, and TopChoices and VoteRe
 * build their players through the one-argument constructor.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Speletajs
 */
public class Player extends ApiStruct {

    /**
     * Pielāgotās bildes
     * @see Image Image
     */
    public List<Image> customImage = new ArrayList<>();
    /**
     * Ir populārs?
     */
    public Boolean popular;
    /**
     * Statusa atbildes teksts
     */
    public String respText;
    /**
     * Statusa teksts
     */
    public String statusText;
    /**
     * Lietotājs
     * @see UserDefault
     */
    public UserDefault user;
    /**
     * Balsoja?
     */
    public Boolean voted;
    public boolean noCheck = false;
    
    public Player() {
        super();
        _T = 5278;
        _CL = "D\\Pukainasspeles__Player";
    }
    
    public Player(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5278;
        _CL = "D\\Pukainasspeles__Player";
        // Assigned ahead of init so that the type check inside it already sees the caller's
        // choice.
        this.noCheck = noCheck;
        init(json);
    }
    
    public Player(JSONObject json) throws Exception {
        super();
        _T = 5278;
        _CL = "D\\Pukainasspeles__Player";
        init(json);
    }
    
    /**
     * For example {"_t":5278} yields a Player, while {"popular":true} yields null even though a
     * constructor would accept it.
     */
    public static Player cast(JSONObject json) throws Exception {
        Player _return = null;
        if ((json != null) && (json.has("_t"))) {
            if (json.optInt("_t") != 5278) {
                return null;
            }
            _return = new Player(json);
        }
        return _return;
    }
    
    /**
     * Does nothing for null. Images are appended to customImage, so a second call on one instance
     * adds them again.
     */
    public void init(JSONObject json) throws Exception {
        if (json != null) {
            // A missing "_t" passes; a different one throws unless noCheck is set.
            if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (json.has("customImage") && !json.isNull("customImage")) {
                JSONArray _array = json.optJSONArray("customImage");
                for(int _a = 0; _a < _array.length(); _a++) {
                    customImage.add(Image.cast(_array.optJSONObject(_a)));
                }
            }
            // isNull is true for a missing key too, so an absent or JSON null value gives null.
            // Otherwise true or the string "true" gives true, and any other value gives false.
            popular = (json.isNull("popular")) ? null : ((Boolean)json.optBoolean("popular"));
            if (json.has("respText") && !json.isNull("respText")) {
                respText = json.optString("respText", null);
            }
            if (json.has("statusText") && !json.isNull("statusText")) {
                statusText = json.optString("statusText", null);
            }
            if (json.has("user") && !json.isNull("user")) {
                user = new UserDefault(json.optJSONObject("user"));
            }
            voted = (json.isNull("voted")) ? null : ((Boolean)json.optBoolean("voted"));
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        // A null field makes org.json's put drop the key, so a null popular, respText, statusText,
        // user or voted is left out rather than written as JSON null.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray customImageArr = new JSONArray();
        for(Image item : customImage) {
            customImageArr.put(item.toJSON());
        }
        json.put("customImage", customImageArr);
        json.put("popular", popular);
        json.put("respText", respText);
        json.put("statusText", statusText);
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        json.put("voted", voted);
        return json;
    }
}
