/*
 * Holds one vote entry (flags, a type number, a date string, an optional custom image and the user
 * it concerns) and converts it from and to org.json objects. cast and the constructors check "_t"
 * against 5297, init fills each field from its key, and toJSON writes the same keys back. Votes
 * builds its list from these.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {

    public Boolean mutual;
    public Boolean revealed;
    
    /**
     * Tips
     */
    public Integer type;
    
    /**
     * Nelasīts?
     */
    public Boolean unseen;
    public Image customImage;
    
    /**
     * Datums
     */
    public String date;
    
    public Integer fid;
    
    /**
     * Vai ir sarunu grupa
     */
    public Integer hasConv;
    
    /**
     * Ko?
     * @see UserDefault
     */
    public UserDefault user;
    public boolean noCheck = false;

    public VoteItem() {
        super();
        _T = 5297;
        _CL = "D\\Pukainasspeles__VoteItem";
    }
    
    public VoteItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5297;
        _CL = "D\\Pukainasspeles__VoteItem";
        this.noCheck = noCheck;
        init(json);
    }
    
    public VoteItem(JSONObject json) throws Exception {
        super();
        _T = 5297;
        _CL = "D\\Pukainasspeles__VoteItem";
        init(json);
    }

    public static VoteItem cast(JSONObject json) throws Exception {
        VoteItem _return = null;
        if ((json != null) && (json.has("_t"))) {
            if (json.optInt("_t") != 5297) {
                return null;
            }
            _return = new VoteItem(json);
        }
        return _return;
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {
            if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (json.has("customImage") && !json.isNull("customImage")) {
                customImage = Image.cast(json.optJSONObject("customImage"));
            }
            if (json.has("date") && !json.isNull("date")) {
                // date is kept as the raw string; nothing here parses it.
                date = json.optString("date", null);
            }
            // fid, hasConv and type fall back to 0 through optInt when missing or non-numeric.
            // hasConv is stored as a number, not a Boolean.
            fid = json.optInt("fid");
            hasConv = json.optInt("hasConv");
            // mutual, revealed and unseen are null when the key is absent or JSON null. Otherwise
            // they are true only for true or the string "true".
            mutual = (json.isNull("mutual")) ? null : ((Boolean)json.optBoolean("mutual"));
            revealed = (json.isNull("revealed")) ? null : ((Boolean)json.optBoolean("revealed"));
            type = json.optInt("type");
            unseen = (json.isNull("unseen")) ? null : ((Boolean)json.optBoolean("unseen"));
            if (json.has("user") && !json.isNull("user")) {
                user = new UserDefault(json.optJSONObject("user"));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null customImage is passed to put, which drops the key, so the output then has no
        // customImage entry at all.
        if (customImage == null) {
            json.put("customImage", customImage);
        } else {
            json.put("customImage", customImage.toJSON());
        }
        json.put("date", date);
        // Integer fields filled by init are never null. They are always written, as 0 when the
        // input lacked them.
        json.put("fid", fid);
        json.put("hasConv", hasConv);
        json.put("mutual", mutual);
        json.put("revealed", revealed);
        json.put("type", type);
        json.put("unseen", unseen);
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }
}
