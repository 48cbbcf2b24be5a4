/*
 * Maps one news entry with type code 4157 between org.json and fields: an id, a timestamp, a type
 * string, a seen flag, and an optional kitty and user. init fills the scalars using optInt and
 * isNull guards and delegates the nested objects. It constructs a Kitty directly but resolves the
 * user through User.cast. toJSON writes the same keys, recursing into the nested objects when they
 * are present.
 */
package lv.zentabex.api.kitties.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kitties<br>
 * Type code: 4157
 */
public class NewsItem extends ApiStruct {
    /** Type: int */
    public Integer id;
    /** Type: Kitty */
    @Nullable
    public Kitty kitty;
    /** Type: boolean */
    public Boolean seen;
    /** Type: int */
    public Integer ts;
    /** Type: String */
    public String type;
    /** Type: User */
    @Nullable
    public User user;

    /**
     * Consulted only by this class's init; the two-argument constructor sets it before parsing.
     */
    public boolean noCheck = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public NewsItem() {
        _T = 4157;
        _CL = "Kitties__NewsItem";
    }

    public NewsItem(JSONObject data, boolean noCheck) throws Exception {
        _T = 4157;
        _CL = "Kitties__NewsItem";

        this.noCheck = noCheck;
        init(data);
    }

    public NewsItem(JSONObject data) throws Exception {
        _T = 4157;
        _CL = "Kitties__NewsItem";

        init(data);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Cast JSON to Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static NewsItem cast(JSONObject data) throws Exception {
        NewsItem item = null;
        if(data != null && data.has("_t")){
            // Returns null unless the data is non-null and tagged 4157.
            if(data.optInt("_t") == 4157){
                item = new NewsItem(data);
            }
        }
        return item;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Init Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void init(JSONObject data) throws Exception {
        if(data == null) return;

        if(!noCheck && data.has("_t") && data.optInt("_t") != _T){
            // Only a present, different _t is rejected, and the message reports the expected code
            // 4157.
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing id or ts reads as 0 through optInt.
        id = data.optInt("id");
        if(data.has("kitty") && !data.isNull("kitty"))
            kitty = new Kitty(data.optJSONObject("kitty"));
        // seen is null when absent or JSON null; otherwise it goes through optBoolean.
        seen = data.isNull("seen") ? null : data.optBoolean("seen");
        ts = data.optInt("ts");
        if(data.has("type") && !data.isNull("type"))
            type = data.optString("type", null);
        if(data.has("user") && !data.isNull("user"))
            user = User.cast(data.optJSONObject("user"));
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Get JSON object from Java Object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject item = super.toJSON();
        item.put("_t", _T);

        item.put("id", id);

        // A null kitty or user is put as null, which removes the key, so the output omits it and a
        // later init leaves the field null again.
        if(kitty == null)
            item.put("kitty", kitty);
        else
            item.put("kitty", kitty.toJSON());

        item.put("seen", seen);

        item.put("ts", ts);

        item.put("type", type);

        if(user == null)
            item.put("user", user);
        else
            item.put("user", user.toJSON());

        return item;
    }
}
