/*
 * Post that pairs a JubilarGifts object with a list of users, both read from and written back to
 * JSON. Data constructors let Base.init read "type" unchecked, set _T to 4912, then call the
 * overriding init, which checks "_t" unless this class's noCheck is true and fills gifts and
 * users.
 */
package lv.zentabex.api.say.combined.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.gifts.struct.JubilarGifts;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostGifts extends Base{

    public JubilarGifts gifts;

    /**
     * Filled by init through User.cast, one call per array element, in array order.
     */
    public List<User> users = new ArrayList<User>();

    public boolean noCheck = false;


    public PostGifts(JSONObject data) throws Exception {
        // Let the base class read its own fields without the type check
        super.noCheck = true;
        super.init(data);
        this._T = 4912;
        this._CL = "Say\\Combined__PostGifts";
        this.init(data);
    }

    /**
     * The flag passed here only affects the overriding init; Base.init still runs unchecked
     * because the inherited noCheck is forced to true.
     */
    public PostGifts(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        this._T = 4912;
        this._CL = "Say\\Combined__PostGifts";
        this.noCheck = noCheck;
        this.init(data);
    }

    public PostGifts() {
        super();
        this._T = 4912;
        this._CL = "Say\\Combined__PostGifts";
    }

    public static PostGifts cast(JSONObject data) throws Exception {
        if ((data == null) || !data.has("_t"))
            return null;

        int type = data.optInt("_t");
        switch (type) {
            case 4912:
                return new PostGifts(data);
            default:
                break;
        }
        return null;
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data == null)
            return;
        if (!this.noCheck) {
            if (data.has("_t") && (data.optInt("_t") != this._T))
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        if (data.has("gifts") && !data.isNull("gifts"))
            this.gifts = new JubilarGifts(data.optJSONObject("gifts"));
        // Users are appended to the existing list, so a second init on the same object adds them
        // after the first batch.
        if (data.has("users") && !data.isNull("users")) {
            JSONArray dataArray = data.optJSONArray("users");
            for(int i = 0; i < dataArray.length(); i++)
                this.users.add(User.cast(dataArray.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        // A null gifts is put as null, which org.json treats as removing the key, so "gifts" is
        // then absent while "users" is still written.
        if (this.gifts == null)
            data.put("gifts", this.gifts);
        else
            data.put("gifts", this.gifts.toJSON());
        JSONArray dataArray = new JSONArray();
        for (User user : this.users)
            dataArray.put(user.toJSON());
        data.put("users", dataArray);
        return data;
    }
}
