/*
 * Holds one audience as flat targeting fields and converts it to and from org.json objects. The
 * constructors set _T to 2866 before calling init, so init's type check compares against that
 * code. init reads each key and delegates nested data to Geo and LocKwItem. toJSON writes the same
 * keys back, plus _t. cast builds an Item only when _t is present and equals 2866.
 */
package lv.zentabex.api.rkl.targeting.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Audience data.
 */
public class Item extends ApiStruct {
     public Integer ageFrom;

     public Integer ageTo;

     @Nullable
    public Integer audienceSize;

     public Integer gender;

    /**
     * Lint-only constraint, since SOURCE retention leaves nothing at runtime; the gender field
     * itself is an unannotated Integer, so init stores whatever int arrives.
     */
    @IntDef({
        GENDER_ALL,
        GENDER_MAN,
        GENDER_WOMAN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gender {}

    public static final int GENDER_ALL = 0;

    public static final int GENDER_MAN = 1;

    public static final int GENDER_WOMAN = 2;

    //Geolocation data
     @Nullable
    public Geo geo;

    //Group id
     @Nullable
    public Integer groupId;

     public Integer id;

    //Keywords
     @Nullable
    public List<LocKwItem> keywords = new ArrayList<LocKwItem>();

    //Locations
     @Nullable
    public List<LocKwItem> locations = new ArrayList<LocKwItem>();

    //Not in group id
     @Nullable
    public Integer notGroupId;

    //Excluding keywords
     @Nullable
    public List<LocKwItem> notKeywords = new ArrayList<LocKwItem>();

    //Excluding locations
     @Nullable
    public List<LocKwItem> notLocations = new ArrayList<LocKwItem>();

     public Integer owner;

     public String title;

    //Saved audience type
     public Integer type;

    //If true, init() skips the type code check.
    public boolean noCheck = false;

    public Item() {
        _T = 2866;
        _CL = "Rkl\\Targeting__Item";
    }

    /**
     * Creates Rkl\Targeting__Item from data.
     * @param data Data to be displayed in this API structure.
     * @param hide If true, the type code check is skipped.
     */
    public Item(JSONObject data, boolean hide) throws Exception {
        _T = 2866;
        _CL = "Rkl\\Targeting__Item";
        // noCheck must be assigned before init runs, because init reads it to decide whether to
        // check the type code.
        noCheck = hide;
        init(data);
    }

    /**
     * Creates Rkl\Targeting__Item from data.
     * @param data Data to be displayed in this API structure.
     */
    public Item(JSONObject data) throws Exception {
        _T = 2866;
        _CL = "Rkl\\Targeting__Item";
        init(data);
    }

    /**
     * @param data Data to be casted to this API structure
     * @return Class instance if data has valid typecode, null otherwise.
     */
    public static Item cast(JSONObject data) throws Exception  {
        // Data without a _t key yields null here, while the constructors accept such data and skip
        // the check.
        if(data!=null && data.has("_t")) {
            if(data.optInt("_t")==2866)
                return new Item(data);
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject data) throws Exception  {
        if(data == null) return;
        // Throws only when _t is present and differs from 2866; a missing _t passes. The message
        // reports the expected code, not the received one.
        if(!noCheck&&data.has("_t")&&data.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // optInt returns 0 for a missing or non-numeric key, so ageFrom, ageTo, gender, id, owner
        // and type are never null after init; a payload without ageTo gives 0.
        ageFrom = data.optInt("ageFrom");
        ageTo = data.optInt("ageTo");
        // isNull is true for both a missing key and JSON null, so audienceSize, groupId and
        // notGroupId become null rather than 0.
        audienceSize = data.isNull("audienceSize") ? null : data.optInt("audienceSize");
        gender = data.optInt("gender");
        // When geo is absent or null, the current value is kept rather than cleared.
        if(data.has("geo")&&!data.isNull("geo")) geo = new Geo(data.optJSONObject("geo"));
        groupId = data.isNull("groupId") ? null : data.optInt("groupId");
        id = data.optInt("id");
        // Parsed entries are appended to the existing list, so calling init twice on the same
        // instance duplicates keywords; the same holds for the other three lists.
        if(data.has("keywords")&&!data.isNull("keywords")) {
            JSONArray list = data.optJSONArray("keywords");
            for(int i=0;i<list.length();i++) keywords.add(new LocKwItem(list.optJSONObject(i)));
        }
        if(data.has("locations")&&!data.isNull("locations")) {
            JSONArray list = data.optJSONArray("locations");
            for(int i=0;i<list.length();i++) locations.add(new LocKwItem(list.optJSONObject(i)));
        }
        notGroupId = data.isNull("notGroupId") ? null : data.optInt("notGroupId");
        if(data.has("notKeywords")&&!data.isNull("notKeywords")) {
            JSONArray list = data.optJSONArray("notKeywords");
            for(int i=0;i<list.length();i++) notKeywords.add(new LocKwItem(list.optJSONObject(i)));
        }
        if(data.has("notLocations")&&!data.isNull("notLocations")) {
            JSONArray list = data.optJSONArray("notLocations");
            for(int i=0;i<list.length();i++) notLocations.add(new LocKwItem(list.optJSONObject(i)));
        }
        owner = data.optInt("owner");
        // title keeps its previous value when the key is missing or null.
        if(data.has("title")&&!data.isNull("title")) title = data.optString("title",null);
        type = data.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("ageFrom", ageFrom);
        json.put("ageTo", ageTo);
        // org.json drops a key when it is put with a null value, so a null audienceSize, groupId,
        // notGroupId, geo or title is left out of the output.
        json.put("audienceSize", audienceSize);
        json.put("gender", gender);
        if(geo == null) json.put("geo", geo); else json.put("geo", geo.toJSON());
        json.put("groupId", groupId);
        json.put("id", id);
        // Each of the four lists is always written, as an empty array when it has no entries.
        JSONArray jkeywords = new JSONArray();
        for(LocKwItem it : keywords) jkeywords.put(it.toJSON());
        json.put("keywords", jkeywords);
        JSONArray jlocations = new JSONArray();
        for(LocKwItem it : locations) jlocations.put(it.toJSON());
        json.put("locations", jlocations);
        json.put("notGroupId", notGroupId);
        JSONArray jnotKeywords = new JSONArray();
        for(LocKwItem it : notKeywords) jnotKeywords.put(it.toJSON());
        json.put("notKeywords", jnotKeywords);
        JSONArray jnotLocations = new JSONArray();
        for(LocKwItem it : notLocations) jnotLocations.put(it.toJSON());
        json.put("notLocations", jnotLocations);
        json.put("owner", owner);
        json.put("title", title);
        json.put("type", type);
        return json;
    }
}
