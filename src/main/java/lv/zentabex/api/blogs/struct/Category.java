package lv.zentabex.api.blogs.struct;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Category extends ApiStruct {

/**
*   Default category type
**/
    public final static int TYPE_DEFAULT = 0;

/**
*   Country category type
**/
    public final static int TYPE_COUNTRY = 1;

/**
*   Application category type
**/
    public final static int TYPE_APPLICATION = 2;

/**
*   Music category type
**/
    public final static int TYPE_MUSIC = 3;

/**
*   Biz category type
**/
    public final static int TYPE_BIZ = 4;


/**
*   Possible category types
**/
    @IntDef(flag = false, value = {TYPE_DEFAULT, TYPE_COUNTRY, TYPE_APPLICATION, TYPE_MUSIC, TYPE_BIZ})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

/**
*   Indicates whether to skip type check
**/
    public boolean noCheck = false;

/**
*   Continent
**/
    public String continent;

/**
*   Category id
**/
    public Integer id;

/**
*   Does the current logged-in user follow the category feed
**/
    public Boolean iFollow;

/**
 *   Large image URL for the category
 **/
    public String imageLarge;

/**
 *   Small image URL for the category
 **/
    public String imageSmall;

/**
*   Internal name of category
**/
    public String name;

/**
*   Does the current logged-in user receive notifications of the category feed
**/
    public Boolean notifications;

/**
*   Number of posts added into this category
**/
    public Integer posts;

/**
*   Title (human-readable name of category)
**/
    public String title;

/**
*   Category type
**/
    @Type
    public Integer type;

    public Category(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 1841;
        this._CL = "Blogs__Category";
        this.noCheck = noCheck;
        init(json);
    }

    public Category(JSONObject json) throws Exception {
        super();
        this._T = 1841;
        this._CL = "Blogs__Category";
        init(json);
    }

    public Category() {
        super();
        this._T = 1841;
        this._CL = "Blogs__Category";
    }

    public static Category cast(JSONObject json)  throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") == 1841) return new Category(json);
            else return null;
        } else return null;
    }

    /**
     * String fields are set only when present, so on a reused instance an absent string keeps its
     * earlier value, while id, posts and type reset to 0 and the Booleans to null.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (json.has("continent") && !json.isNull("continent")) continent = json.optString("continent", null);
        id = json.optInt("id");
        // isNull is true both for an absent key and for JSON null, so iFollow is null unless a
        // value is sent; a present non-boolean value reads as false.
        iFollow = json.isNull("iFollow") ? null : json.optBoolean("iFollow");
        if (json.has("imageLarge") && !json.isNull("imageLarge")) imageLarge = json.optString("imageLarge", null);
        if (json.has("imageSmall") && !json.isNull("imageSmall")) imageSmall = json.optString("imageSmall", null);
        if (json.has("name") && !json.isNull("name")) name = json.optString("name", null);
        notifications = json.isNull("notifications") ? null : json.optBoolean("notifications");
        posts = json.optInt("posts");
        if (json.has("title") && !json.isNull("title")) title = json.optString("title", null);
        // An absent type reads as 0, which is TYPE_DEFAULT. The IntDef has source retention, so
        // any integer from the JSON is stored without a check.
        type = json.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("continent", continent);
        json.put("id", id);
        json.put("iFollow", iFollow);
        json.put("imageLarge", imageLarge);
        json.put("imageSmall", imageSmall);
        json.put("name", name);
        json.put("notifications", notifications);
        json.put("posts", posts);
        json.put("title", title);
        // Null fields are left out of the output, while id, posts and type are written as 0 after
        // a parse that found them missing.
        json.put("type", type);
        return json;
    }
}
