package lv.zentabex.api.affiches.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post with type number 2854.
 */
public class PostBasic extends PostBase {
    /**
     * Use {@link PostBasic#cast(JSONObject)} to check the type first, or
     * {@link PostBasic#PostBasic(JSONObject, boolean)} with 'noCheck' set to TRUE to skip the type check.
     */
    public PostBasic(){
        super();
        _T=2854;
        _CL = "Affiches__PostBasic";
    }

    /**
     * @param jo server JSON response
     * @param noCheck skip object type verification
     * @throws Exception if class type does not match
     */
    public PostBasic(JSONObject jo, boolean noCheck) throws Exception {
        // super() has left _T at 2851. Setting the base noCheck stops the base init from rejecting
        // the 2854 tag while it reads icon, id, subhead and type.
        super.noCheck = true;
        super.init(jo);
        // Must be set before init below, which compares "_t" against _T.
        _T=2854;
        _CL = "Affiches__PostBasic";
        this.noCheck = noCheck;
        init(jo);
    }

    /**
     * @param jo server JSON response
     * @throws Exception if class type does not match
     */
    public PostBasic(JSONObject jo) throws Exception {
        super.noCheck = true;
        super.init(jo);
        _T=2854;
        _CL = "Affiches__PostBasic";
        init(jo);
    }

    /**
     * Hides PostBase.noCheck. Only this field controls the check in PostBasic.init.
     */
    public boolean noCheck = false;
    @Nullable
    public String caption;
    public Integer category;
    @Nullable
    public String link;
    public String title;

    public static final int CATEGORY_CUSTOM = 1;
    public static final int CATEGORY_BIRTHDAY = 2;
    public static final int CATEGORY_NAMEDAY = 3;
    public static final int CATEGORY_MORNING = 4;
    public static final int CATEGORY_EVENING = 5;
    public static final int CATEGORY_JOKE = 6;
    public static final int CATEGORY_NEWS = 7;
    public static final int CATEGORY_CELEBRATION = 8;
    @IntDef({CATEGORY_CUSTOM,CATEGORY_BIRTHDAY,CATEGORY_NAMEDAY,CATEGORY_MORNING,CATEGORY_EVENING,CATEGORY_JOKE,CATEGORY_NEWS,CATEGORY_CELEBRATION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category{}

    /**
     * Check response data to determine class type
     * @param jo api class json data
     * @return class object or null if none
     * @throws Exception when invalid object type
     */
    public static PostBasic cast(JSONObject jo) throws Exception {
        // Returns null for every tag except 2854, including the base tag 2851.
        if (jo == null || !jo.has("_t")) return null;
        final int type = jo.optInt("_t");
        switch (type){
            case 2854:
                return new PostBasic(jo);
            default:
                return null;
        }
	}

    @Override
    public void init(JSONObject jo) throws Exception {
        if(jo==null) return;
        if (!noCheck && jo.has("_t") && jo.optInt("_t")!=_T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        if(jo.has("caption") && !jo.isNull("caption")) caption = jo.optString("caption",null);
        // Missing "category" gives 0, which is none of the CATEGORY_ values below.
        category = jo.optInt("category");
        if(jo.has("link") && !jo.isNull("link")) link = jo.optString("link",null);
        if(jo.has("title") && !jo.isNull("title")) title = jo.optString("title",null);
    }

    @Override
	public JSONObject toJSON() throws JSONException {
		final JSONObject obj = super.toJSON();
		obj.put("_t",_T);
        obj.put("caption", caption);
        obj.put("category", category);
        // Null caption or link removes the key, because put with a null value deletes it.
        obj.put("link", link);
        obj.put("title", title);
		return obj;
	}
}
