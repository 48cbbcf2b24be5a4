/*
 * Models one entry tagged 2321 with its author, like and recommend flags and counters, id, status,
 * text and optional title. Other replies in this package embed it and serialize it through its
 * toJSON. init validates the tag and then copies each field, and toJSON emits each field again
 * after the tag.
 */
package lv.zentabex.api.d.dzejanosirds.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {
    public User author;
    public Boolean canLike;
    public Boolean canRecommend;
    public Integer id;
    public Boolean liked;
    public Integer likes;
    public Boolean recommended;
    public Integer recommends;
    public Integer status;
    public String text;
    @Nullable
    public String title;
    /**
     * When true, init accepts an object whose _t differs from 2321.
     */
    public boolean noCheck = false;

    public Item() {
        super();

        this._T = 2321;
        this._CL = "D\\Dzejanosirds__Item";
    }

    public Item(JSONObject obj, boolean noCheck) throws Exception {
        super();

        this._T = 2321;
        this._CL = "D\\Dzejanosirds__Item";
        // Assigned before init so the tag check inside it sees the caller's choice.
        this.noCheck = noCheck;

        init(obj);
    }

    public Item(JSONObject obj) throws Exception {
        super();

        this._T = 2321;
        this._CL = "D\\Dzejanosirds__Item";

        init(obj);
    }

    public static Item cast(JSONObject obj) throws Exception {
    	
    	if(obj==null) return null;
    	if(!obj.has("_t")) return null;
    	// Unlike the constructors, a missing tag here yields null rather than an Item with
    	// defaults.
    	if(obj.optInt("_t")!=2321) return null;
    	
        return new Item(obj);
    }

    public void init(JSONObject obj) throws Exception {
        if(obj==null) {
			return;
		}

        if(!this.noCheck && obj.has("_t") && obj.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if(obj.has("author" ) && !obj.isNull("author" )) {
			// The author is read through User.cast rather than a constructor, and only when the
			// key holds a non-null value.
			this.author = User.cast(obj.optJSONObject("author"));
		}
        // isNull is true for both a missing key and JSON null, so each Boolean flag stays null in
        // those cases and holds true or false otherwise.
        this.canLike = obj.isNull("canLike") == true ? null : obj.optBoolean("canLike");
        this.canRecommend = obj.isNull("canRecommend") == true ? null : obj.optBoolean("canRecommend");
        // Integer fields fall back to 0 through optInt, so an object without likes reads as likes
        // 0, not null.
        this.id = obj.optInt("id");
        this.liked = obj.isNull("liked") == true ? null : obj.optBoolean("liked");
        this.likes = obj.optInt("likes");
        this.recommended = obj.isNull("recommended") == true ? null : obj.optBoolean("recommended");
        this.recommends = obj.optInt("recommends");
        this.status = obj.optInt("status");
        if(obj.has("text"  ) && !obj.isNull("text"  )) {
			this.text = obj.optString("text", null);
		}
        if(obj.has("title" ) && !obj.isNull("title" )) {
			this.title = obj.optString("title", null);
		}
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);

        // A null author or title is put as null, and JSONObject.put drops the key for a null
        // value, so absent fields stay absent in the output.
        res.put("author", this.author == null ? this.author : this.author.toJSON());
        res.put("canLike", this.canLike);
        res.put("canRecommend", this.canRecommend);
        res.put("id", this.id);
        res.put("liked", this.liked);
        res.put("likes", this.likes);
        res.put("recommended", this.recommended);
        res.put("recommends", this.recommends);
        res.put("status", this.status);
        res.put("text", this.text);
        res.put("title", this.title);

        return res;
    }
}
