/*
 * Holds one entry of a MailBox: an optional Image, id, responded, type and an optional
 * UserDefault. init checks "_t" unless noCheck is set, then reads each field. cast returns null
 * unless "_t" is present and matches. toJSON writes everything back, nesting the image and user
 * through their own toJSON and dropping null fields. For example, {"id":7,"responded":false}
 * parses to id 7, type 0 and responded false, with no image or user. It serializes back with "_t",
 * id 7, responded false and type 0, and no customImage or user keys.
 */
package lv.zentabex.api.d.kopajautrak.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Vote item
* Голосовать пунктом
*/
public class Voteitem extends ApiStruct {
    public Image customImage;
    public Integer id;
    public Boolean responded;
    public Integer type;
    public UserDefault user;

    public Voteitem() {
        _T = 5338;
        _CL = "D\\Kopajautrak__Voteitem";
    }
    
    /**
     * The field initializer sets false before constructor bodies run, so the one-argument
     * constructor always checks the tag.
     */
    public boolean noCheck = false;

    public Voteitem(JSONObject json, boolean noCheck) throws Exception {
        _T = 5338;
        _CL = "D\\Kopajautrak__Voteitem";
        // Assigned before init because init reads it to decide on the tag check.
        this.noCheck = noCheck;
        init(json);
    }

    public Voteitem(JSONObject json) throws Exception {
        _T = 5338;
        _CL = "D\\Kopajautrak__Voteitem";
        init(json);
    }

    /**
    * Returns instance of Voteitem created from json object or null otherwise
    * Возвращает экземпляр Voteitem создается из объекта json или в противном случае нулевой
    */
    public static Voteitem cast(JSONObject json) throws Exception {

        // Returns null for JSON without "_t", which the constructors would still accept.
        if (json == null || !json.has("_t")) return null;
        if (json.optInt("_t") != 5338) return null;

        return new Voteitem(json);
    }

    public void init(JSONObject json) throws Exception {
        // A null json leaves every field unset; MailBox relies on this when an "items" element is
        // not an object.
        if (json != null) {

            if (!noCheck)
                if (json.has("_t") && json.optInt("_t") != _T)
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

            // The image is built through Image's cast entry point and stays null when the key is
            // absent or JSON null.
            if (json.has("customImage") && !json.isNull("customImage"))
                this.customImage = Image.cast(json.optJSONObject("customImage"));
            // id and type fall back to 0 when missing, while responded becomes null when absent or
            // JSON null.
            id = json.optInt("id");
            responded = json.isNull("responded") ? null : json.optBoolean("responded");
            type = json.optInt("type");
            if (json.has("user") && !json.isNull("user"))
                this.user = new UserDefault(json.optJSONObject("user"));

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        jsonObject.put("_t", _T);
        // put with a null image removes the key, so the output has no "customImage"; otherwise the
        // nested JSON is stored.
        if (customImage == null)
            jsonObject.put("customImage", customImage);
        else
            jsonObject.put("customImage", customImage.toJSON());
        jsonObject.put("id", id);
        jsonObject.put("responded", responded);
        jsonObject.put("type", type);
        // A null user is likewise dropped from the output instead of appearing as JSON null.
        if (user == null)
            jsonObject.put("user", user);
        else
            jsonObject.put("user", user.toJSON());

        return jsonObject;
    }
}
