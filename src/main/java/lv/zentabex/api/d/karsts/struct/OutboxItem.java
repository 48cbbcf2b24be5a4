/*
 * Maps an outbox entry holding an optional custom image, two numbers and a User onto a typed
 * object and back. The nested image and user are read through their cast methods and written
 * through their own toJSON.
 */
package lv.zentabex.api.d.karsts.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class OutboxItem extends ApiStruct {

    public boolean noCheck = false;

    @Nullable
    public Image customImage;
    public Integer fid;
    public Integer type;
    public User user;

    public OutboxItem() {
        _T = 4455;
        _CL = "D\\Karsts__OutboxItem";
    }

    public OutboxItem(JSONObject j, boolean noCheck) throws Exception {
        _T = 4455;
        _CL = "D\\Karsts__OutboxItem";
        this.noCheck = noCheck;
        init(j);
    }

    public OutboxItem(JSONObject j) throws Exception {
        _T = 4455;
        _CL = "D\\Karsts__OutboxItem";
        init(j);
    }

    public static OutboxItem cast(JSONObject j) throws Exception {
        return (j != null && j.has("_t")) ? (j.optInt("_t") == 4455 ? new OutboxItem(j) : null) : null;
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // The key is read only when present and non-null; otherwise customImage keeps its previous
        // value.
        if (j.has("customImage") && !j.isNull("customImage")) customImage = Image.cast(j.optJSONObject("customImage"));
        fid = j.optInt("fid");
        type = j.optInt("type");
        // This uses User.cast rather than a constructor, so what happens with an unexpected object
        // depends on that method and not on this class's noCheck flag.
        if (j.has("user") && !j.isNull("user")) user = User.cast(j.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject j = super.toJSON();
        j.put("_t", _T);
        // A null reference is put directly so that org.json omits the key; calling toJSON on it
        // would throw.
        if (customImage == null) j.put("customImage", customImage); else j.put("customImage", customImage.toJSON());
        j.put("fid", fid);
        j.put("type", type);
        if (user == null) j.put("user", user); else j.put("user", user.toJSON());
        return j;
    }
}
