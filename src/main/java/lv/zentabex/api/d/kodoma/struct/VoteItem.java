/*
 * Maps one vote entry tagged with type code 2348: the answer value, the voter's sex and uid, an
 * optional text and an optional nested User. My fills its items list by passing each array element
 * to the one-argument constructor, which runs init. cast builds an instance only for input whose
 * tag matches, and toJSON writes the fields back under the same keys.
 */
package lv.zentabex.api.d.kodoma.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem
  extends ApiStruct
{
  public Integer answer;
  /**
   * When true, init accepts a record whose "_t" differs from 2348.
   */
  public boolean noCheck;
  public Integer sex;
  public String text;
  public Integer uid;
  public User user;
  
  public VoteItem()
  {
    this.noCheck = false;
    this._T = 2348;
    this._CL = "D\\Kodoma__VoteItem";
  }
  
  public VoteItem(JSONObject object)
    throws Exception
  {
    this.noCheck = false;
    this._T = 2348;
    this._CL = "D\\Kodoma__VoteItem";
    init(object);
  }
  
  public VoteItem(JSONObject object, boolean noCheck)
    throws Exception
  {
    this.noCheck = false;
    this._T = 2348;
    this._CL = "D\\Kodoma__VoteItem";
    // Must be assigned before init, which reads it when checking the tag.
    this.noCheck = noCheck;
    init(object);
  }
  
  /**
   * Returns null for null input, for an absent "_t" and for any code but 2348;
   * {"_t":2348,"answer":1} yields a VoteItem with answer 1.
   */
  public static VoteItem cast(JSONObject object)
    throws Exception
  {
    VoteItem voteItem = null;
    if (object != null)
    {
      boolean hasType = object.has("_t");
      voteItem = null;
      if (hasType)
      {
        if (object.optInt("_t") != 2348) {
          return null;
        }
        voteItem = new VoteItem(object);
      }
    }
    return voteItem;
  }
  
  public void init(JSONObject object)
    throws Exception
  {
    if (object == null) {
      return;
    }
    // A missing tag passes the check, so untagged elements inside My's "items" still parse.
    if ((!this.noCheck) && (object.has("_t")) && (object.optInt("_t") != this._T)) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    // answer, sex and uid all fall back to 0 through optInt, so none of them is null after init.
    this.answer = Integer.valueOf(object.optInt("answer"));
    this.sex = Integer.valueOf(object.optInt("sex"));
    // Assigned only for a present, non-null value; otherwise text keeps whatever it held before.
    if ((object.has("text")) && (!object.isNull("text"))) {
      this.text = object.optString("text", null);
    }
    this.uid = Integer.valueOf(object.optInt("uid"));
    if ((object.has("user")) && (!object.isNull("user"))) {
      // The nested record goes through User.cast only when "user" holds a non-null value;
      // otherwise the field is left unchanged.
      this.user = User.cast(object.optJSONObject("user"));
    }
  }
  
  @Override
  public JSONObject toJSON()
    throws JSONException
  {
    JSONObject object = super.toJSON();
    object.put("_t", this._T);
    object.put("answer", this.answer);
    object.put("sex", this.sex);
    object.put("text", this.text);
    object.put("uid", this.uid);
    // Both branches write "user"; with a null user, put removes the key, so the output has no
    // "user" entry at all.
    if (this.user == null)
    {
      object.put("user", this.user);
      return object;
    }
    object.put("user", this.user.toJSON());
    return object;
  }
}
