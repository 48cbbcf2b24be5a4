/*
 * Maps one player entry, made of an image, a user and a vote flag, to and from JSON. The image
 * comes through Image.cast, whereas the user is built directly by UserDefault's constructor.
 * toJSON serialises each nested object, or omits it when null. cast accepts only tag 5695.
 */
package lv.zentabex.api.d.klikskis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Player extends ApiStruct {
    public boolean noCheck = false;

    public Player() {
        super();
        _T = 5695;
        _CL = "D\\Klikskis__Player";
    }

    public Player(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5695;
        _CL = "D\\Klikskis__Player";
        this.noCheck = noCheck;
        init(obj);
    }

    public Player(JSONObject obj) throws Exception {
        super();
        _T = 5695;
        _CL = "D\\Klikskis__Player";
        init(obj);
    }
    public Image customimage;
    public UserDefault user;
    public Boolean voted;

    /**
     * Null input, no _t, or a tag other than 5695 gives null.
     */
    public static Player cast(JSONObject obj) throws Exception {
        Player itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5695)
                return null;
            itm = new Player(obj);
        }
        return itm;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (obj.has("customimage") && !obj.isNull("customimage"))
            customimage = Image.cast(obj.optJSONObject("customimage"));

        if (obj.has("user") && !obj.isNull("user"))
            user = new UserDefault(obj.optJSONObject("user"));

        // Null when voted is missing or JSON null; otherwise its boolean value.
        voted = ((obj.isNull("voted")) ? null : obj.optBoolean("voted"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        // A null member goes through put as null, which removes the key instead of writing JSON
        // null.
        if (customimage == null)
            obj.put("customimage", customimage);
        else
            obj.put("customimage", customimage.toJSON());

        if (user == null)
            obj.put("user", user);
        else
            obj.put("user", user.toJSON());

        obj.put("voted", voted);
        return obj;
    }
}
