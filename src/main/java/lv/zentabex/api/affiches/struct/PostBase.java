package lv.zentabex.api.affiches.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common fields of every post. cast chooses the subclass from "_t".
 */
public class PostBase extends ApiStruct {
    /**
     * Use {@link PostBase#cast(JSONObject)} to get the matching subclass, or
     * {@link PostBase#PostBase(JSONObject, boolean)} with 'noCheck' set to TRUE to skip the type check.
     */
    public PostBase(){
        noCheck = false;
        _T=2851;
        _CL = "Affiches__PostBase";
    }

    /**
     * @param json server JSON response
     * @param noCheck skip object type verification
     * @throws Exception if class type does not match
     */
    public PostBase(JSONObject json, boolean noCheck) throws Exception {
        _T=2851;
        _CL = "Affiches__PostBase";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @param json server JSON response
     * @throws Exception if class type does not match
     */
    public PostBase(JSONObject json) throws Exception {
        noCheck = false;
        _T=2851;
        _CL = "Affiches__PostBase";
        init(json);
    }

    /**
     * Subclasses declare their own noCheck, which hides this field. Their constructors set this
     * one to true, so the base part of init skips the type check.
     */
    public boolean noCheck;
    public String icon;
    public Integer id;
    @Nullable
    public String subhead;
    public Integer type;

    public static final int TYPE_BASIC = 1;
    public static final int TYPE_WEATHER = 2;
    @IntDef({TYPE_BASIC,TYPE_WEATHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}

    /**
     * Check response data to determine class type
     * @param json api class json data
     * @return class object or null if none
     * @throws Exception when invalid object type
     */
    public static PostBase cast(JSONObject json) throws Exception {
        // A missing "_t" or an unknown number gives null, not an exception, even if the other
        // fields are present.
        if (json == null || !json.has("_t")) return null;
        final int type = json.optInt("_t");
        switch (type){
            case 2854:
                return new PostBasic(json);
            case 2855:
                return new PostWeather(json);
            case 2851:
                return new PostBase(json);
            default:
                return null;
        }
	}

    public void init(JSONObject json) throws Exception {
        if(json==null) return;
        // Only throws when "_t" is present and differs. JSON without "_t" is accepted as any type.
        if (!noCheck && json.has("_t") && json.optInt("_t")!=_T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        if(json.has("icon") && !json.isNull("icon")) icon = json.optString("icon",null);
        // optInt yields 0 when the key is missing or not numeric, so id and type are never null
        // after init. icon and subhead stay null instead.
        id = json.optInt("id");
        if(json.has("subhead") && !json.isNull("subhead")) subhead = json.optString("subhead",null);
        type = json.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        obj.put("icon",icon);
        obj.put("id",id);
        // With JSONObject.put, a null value removes the key, so a null subhead is left out of the
        // output.
        obj.put("subhead",subhead);
        obj.put("type",type);
        return obj;
    }
}
