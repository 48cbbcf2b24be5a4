/*
 * Describes one entry tagged 5258, with an author, a title, a text, a status, like and recommend
 * counters, and flags for liked, recommended, canLike and canRecommend. The other reply classes in
 * this package nest it by calling its one-argument constructor, so its tag check runs with noCheck
 * false even inside a parent built without checks. toJSON writes every field back, delegating the
 * author to its own serialisation.
 */
package lv.zentabex.api.d.dzejanosirds2020.struct;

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
    public String title;

    public boolean noCheck = false;

    public Item() {
      _T = 5258;
      _CL = "D\\Dzejanosirds2020__Item";
    }

    public Item(JSONObject obj, boolean noCheck) throws Exception {
      _T = 5258;
      _CL = "D\\Dzejanosirds2020__Item";
      this.noCheck = noCheck;
      init(obj);
    }

    public Item(JSONObject obj) throws Exception {
      _T = 5258;
      _CL = "D\\Dzejanosirds2020__Item";
      init(obj);
    }

  public void init(JSONObject obj) throws Exception {
      if (obj == null) return;

      if (!noCheck && obj.has("_t")) {
        if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
      }

    if (obj.has("author")) {
      if (!obj.isNull("author")) {
        // author is taken from User.cast rather than from a constructor, so whatever that method
        // returns for an untagged or differently tagged object ends up here.
        author = User.cast(obj.optJSONObject("author"));
      }
    }
    canLike = obj.isNull("canLike") ? null : obj.optBoolean("canLike");
    canRecommend = obj.isNull("canRecommend") ? null : obj.optBoolean("canRecommend");
    // id, likes, recommends and status read 0 when missing, so a zero id cannot be told apart from
    // an absent one.
    id = obj.optInt("id");
    liked = obj.isNull("liked") ? null : obj.optBoolean("liked");
    likes = obj.optInt("likes");
    recommended = obj.isNull("recommended") ? null : obj.optBoolean("recommended");
    recommends = obj.optInt("recommends");
    status = obj.optInt("status");
    // text and title keep their previous value when the key is missing or null, unlike the Boolean
    // flags, which are reset to null in that case.
    if (obj.has("text")) {
      if (!obj.isNull("text")) {
        text = obj.optString("text", null);
      }
    }
    if (obj.has("title")) {
      if (!obj.isNull("title")) {
        title = obj.optString("title", null);
      }
    }
  }

    public static Item cast(JSONObject obj) throws Exception {
      if (obj != null && obj.has("_t")) {
        if (obj.optInt("_t") == 5258) {
          return new Item(obj);
        } else {
          return null;
        }
      }

      return null;
    }

    @Override
      public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
      // A null author is put as null, which drops the key. Otherwise the author's own toJSON
      // supplies the nested object.
      if (author == null) obj.put("author", author); else obj.put("author", author.toJSON());
      obj.put("canLike", canLike);
      obj.put("canRecommend", canRecommend);
      obj.put("id", id);
      obj.put("liked", liked);
      obj.put("likes", likes);
      obj.put("recommended", recommended);
      obj.put("recommends", recommends);
      obj.put("status", status);
      obj.put("text", text);
      obj.put("title", title);
        return obj;
      }
  }
