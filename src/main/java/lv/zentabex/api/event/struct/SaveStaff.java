package lv.zentabex.api.event.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event.Save Staff struct
 */
public class SaveStaff extends ApiStruct {
    /**
     * Null when absent, unlike Item, where integer fields read through optInt default to 0.
     */
    @Nullable
    public Integer id;
    /**
     * Staff name
     */
    @Nullable
    public String name;
    @Nullable
    public Integer picTmpId;
    /**
     * Plain string; nothing checks it against the SUBTYPE_ constants.
     */
    public String subType;
    public String type;
    /**
     * ID of the staff member (User)
     */
    @Nullable
    public Integer uid;
    public boolean noCheck;
    public static final String SUBTYPE_MUSIC = "music";
    public static final String SUBTYPE_OTHER = "other";
    public static final String SUBTYPE_PAGE = "page";
    public static final String SUBTYPE_USER = "user";
    /**
     * Source-only marker with no members. Neither this nor Type constrains subType or type at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubType {
    }
    public static final String TYPE_ORGANIZER = "organizer";
    public static final String TYPE_PARTICIPANT = "participant";
    public static final String TYPE_SPONSOR = "sponsor";
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Event.Save Staff constructor
     */
    public SaveStaff() {
        noCheck = false;
        _T = 3490;
        _CL = "Event__SaveStaff";
    }

    public SaveStaff(JSONObject json, boolean noCheck) throws Exception {
        _T = 3490;
        _CL = "Event__SaveStaff";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Event.Save Staff constructor
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public SaveStaff(JSONObject json) throws Exception {
        noCheck = false;
        _T = 3490;
        _CL = "Event__SaveStaff";
        init(json);
    }

    /**
     * Event.Save Staff cast
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public static SaveStaff cast(JSONObject json) throws Exception {
        SaveStaff object = null;
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            switch (type) {
                case 3490:
                    object = new SaveStaff(json);
                    break;
            }
        }
        return object;
    }

    /**
     * Object inflation from JSON object
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // isNull treats a missing key like JSON null, so id, picTmpId and uid stay null when the
        // server omits them. An explicit 0 stays 0.
        this.id = json.isNull("id") ? null : json.optInt("id");
        if (json.has("name") && !json.isNull("name")) {
            this.name = json.optString("name", null);
        }
        this.picTmpId = json.isNull("picTmpId") ? null : json.optInt("picTmpId");
        if (json.has("subType") && !json.isNull("subType")) {
            this.subType = json.optString("subType", null);
        }
        if (json.has("type") && !json.isNull("type")) {
            this.type = json.optString("type", null);
        }
        this.uid = json.isNull("uid") ? null : json.optInt("uid");
    }

    /**
     * JSON object getter from object
     * @return  JSON object
     * @throws JSONException if JSON build is not valid
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject map = super.toJSON();
        map.put("_t", _T);
        // Null fields are dropped from the output rather than written as JSON null, so a receiver
        // sees a missing id and a null id the same way.
        map.put("id", id);
        map.put("name", name);
        map.put("picTmpId", picTmpId);
        map.put("subType", subType);
        map.put("type", type);
        map.put("uid", uid);
        return map;
    }
}
