/*
 * Holds one item record: title, recipe, ingredients, like state and counts, status, owner uid and
 * user, and an optional image. init checks _t unless noCheck is set, then reads each field with
 * its own absent-value rule; toJSON writes the same keys and serializes image and user
 * recursively.
 */
package lv.zentabex.api.d.pavari.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

    public boolean noCheck = false;

    public Boolean canLike;

    public Integer id;

    @Nullable
    public Image image;

    public List<String> ingredients = new ArrayList<>();

    public Boolean liked;

    public Integer likes;

    public String recipe;

    public Integer status;

    public String title;

    public Integer uid;

    public User user;

    public Item(){
        this._T = 3438;
        this._CL = "D\\Pavari__Item";
    }

    public Item(JSONObject obj, boolean noCheckVal) throws Exception {
        this._T = 3438;
        this._CL = "D\\Pavari__Item";
        noCheck = noCheckVal;
        init(obj);
    }

    public Item(JSONObject obj) throws Exception {
        this._T = 3438;
        this._CL = "D\\Pavari__Item";
        init(obj);
    }

    public static Item cast(JSONObject obj) throws Exception
    {
        Item response = null;
        if(obj != null && obj.has("_t"))
        {
            int type = obj.optInt("_t");
            if(type == 3438)
            {
                response = new Item(obj);
            }
            else
            {
                response = null;
            }
        }
        return response;
    }

    /**
     * The fields are filled in place and ingredients is appended to, so calling init a second time
     * on the same instance adds the ingredient strings again.
     */
    public void init(JSONObject obj) throws Exception{
        if(obj == null) return;

        if(!noCheck && obj.has("_t") && obj.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // canLike and liked stay null when the key is absent or JSON null, while id, likes, status
        // and uid fall back to 0 through optInt.
        canLike = obj.isNull("canLike") ? null : obj.optBoolean("canLike");
        id = obj.optInt("id");
        // Image.cast may return null, for example when the object's _t does not match, so image
        // can still be null after this branch.
        if(obj.has("image") && !obj.isNull("image"))
        {
            image = Image.cast(obj.optJSONObject("image"));
        }
        // A missing or null ingredients key leaves the list empty; with ["salt","oil"] two entries
        // are appended in order.
        if(obj.has("ingredients") && !obj.isNull("ingredients"))
        {
            JSONArray array = obj.optJSONArray("ingredients");
            for (int i = 0; i < array.length(); i++)
            {
                ingredients.add(array.optString(i, null));
            }
        }
        liked = obj.isNull("liked") ? null : obj.optBoolean("liked");
        likes = obj.optInt("likes");
        if(obj.has("recipe") && !obj.isNull("recipe"))
        {
            recipe = obj.optString("recipe", null);
        }
        status = obj.optInt("status");
        if(obj.has("title") && !obj.isNull("title"))
        {
            title = obj.optString("title", null);
        }
        uid = obj.optInt("uid");
        // As with image, user comes from a cast and may stay null even when the key is present.
        if(obj.has("user") && !obj.isNull("user"))
        {
            user = User.cast(obj.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("canLike", canLike);
        json.put("id", id);
        // The null branch matters because image.toJSON() would throw on null, and put with null
        // drops the image key instead.
        if(image == null)
        {
            json.put("image", image);
        } else {
            json.put("image", image.toJSON());
        }
        JSONArray ingredientsArr = new JSONArray();
        for (String s : ingredients) {
            ingredientsArr.put(s);
        }
        json.put("ingredients", ingredientsArr);
        json.put("liked", liked);
        json.put("likes", likes);
        json.put("recipe", recipe);
        json.put("status", status);
        json.put("title", title);
        json.put("uid", uid);
        // Same guard as image: a null user is omitted from the output, not written as JSON null.
        if(user == null)
        {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        return json;
    }
}
