/*
 * One item record as the reply JSON gives it: counters, text and title, an author, and Boolean
 * flags. init copies each key into a field, and toJSON writes them back, nesting the author
 * through its own toJSON. GetItemsRe, AddItemRe and OpenSectionRe build their nested items with
 * this class.
 */
package lv.zentabex.api.d.dzejanosirds2019.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {
    /**
     * Only the two-argument constructor sets this, and it does so before init. When true, init
     * accepts a JSON whose "_t" is other than 4681.
     */
    public boolean noCheck = false;

    public Integer id;
    public Integer status;
    @Nullable public String title;
    public User author;
    public String text;
    public Integer likes;
    public Boolean liked;
    public Integer recommends;
    public Boolean recommended;
    public Boolean canLike;
    public Boolean canRecommend;


    public Item() {
        _T = 4681;
        _CL = "D\\Dzejanosirds2019__Item";
    }

    public Item(JSONObject json,boolean noTypeCheck) throws Exception {
        this._T = 4681;
        _CL = "D\\Dzejanosirds2019__Item";
        noCheck = noTypeCheck;
        init(json);
    }

    public Item(JSONObject json) throws Exception {
        this._T = 4681;
        _CL = "D\\Dzejanosirds2019__Item";
        init(json);
    }

    /**
     * Gives null for a null JSON, a missing "_t" or a "_t" other than 4681, where the constructor
     * would throw on the mismatch.
     */
    public static Item cast(JSONObject json) throws Exception {
        if(json==null)return null;
        if(!json.has("_t")) return null;
        if(json.optInt("_t")!=4681)return null;
        return new Item(json);
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if(!noCheck&&json.has("_t") && !(json.optInt("_t")==_T)) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        if(json.has("author") && !json.isNull("author")) author = User.cast(json.optJSONObject("author"));
        // The Boolean flags stay null when their key is missing or JSON null, while the counters
        // use optInt and fall back to 0. For example, the reply {"id":7} leaves liked null but
        // sets likes to 0.
        canLike = (json.isNull("canLike")) ? null : json.optBoolean("canLike");
        canRecommend = (json.isNull("canRecommend")) ? null : json.optBoolean("canRecommend");
        id = json.optInt("id");
        liked = (json.isNull("liked")) ? null : json.optBoolean("liked");
        likes = json.optInt("likes");
        recommended = (json.isNull("recommended")) ? null : json.optBoolean("recommended");
        recommends = json.optInt("recommends");
        status = json.optInt("status");
        // text and title are written only when present and non-null, so init on a reused object
        // keeps their earlier values, whereas the flags reset to null and the counters to 0.
        if(json.has("text") && !json.isNull("text")) text = json.optString("text",null);
        if(json.has("title") && !json.isNull("title")) title = json.optString("title",null);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);
        // A null author is removed by put, so the output has no "author" key rather than an
        // explicit null.
        if(author==null) ret.put("author",author);
        else ret.put("author",author.toJSON());
        ret.put("canLike",canLike);
        ret.put("canRecommend",canRecommend);
        ret.put("id",id);
        ret.put("liked",liked);
        ret.put("likes",likes);
        ret.put("recommended",recommended);
        ret.put("recommends",recommends);
        ret.put("status",status);
        ret.put("text",text);
        ret.put("title",title);
        return ret;
    }
}
