/*
 * Maps one question record tagged with type code 2330: its id, text, owner uid with an optional
 * nested User, target age range, sex, and two nullable flags, fr and on. Data enters through init
 * from a constructor or from cast, which first confirms the tag. toJSON writes every field back
 * under the same key. GetMyQuestionsRe builds one instance per element of its array through the
 * one-argument constructor, so those parses always run the tag check.
 */
package lv.zentabex.api.d.kodoma.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Question
  extends ApiStruct
{
  public Integer age_from;
  public Integer age_to;
  public Boolean fr;
  public Integer id;
  /**
   * Read by init; when false, a present "_t" other than 2330 makes init throw.
   */
  public boolean noCheck;
  public Boolean on;
  public Integer sex;
  public String text;
  public Integer uid;
  @Nullable
  public User user;
  
  public Question()
  {
    this.noCheck = false;
    this._T = 2330;
    this._CL = "D\\Kodoma__Question";
  }
  
  public Question(JSONObject object)
    throws Exception
  {
    this.noCheck = false;
    this._T = 2330;
    this._CL = "D\\Kodoma__Question";
    init(object);
  }
  
  public Question(JSONObject object, boolean noCheck)
    throws Exception
  {
    this.noCheck = false;
    this._T = 2330;
    this._CL = "D\\Kodoma__Question";
    this.noCheck = noCheck;
    init(object);
  }
  
  /**
   * Gives a Question only for input whose "_t" is present and equals 2330; otherwise null,
   * including when the tag is missing.
   */
  public static Question cast(JSONObject object)
    throws Exception
  {
    Question question = null;
    if (object != null)
    {
      boolean hasType = object.has("_t");
      question = null;
      if (hasType)
      {
        if (object.optInt("_t") != 2330) {
          return null;
        }
        question = new Question(object);
      }
    }
    return question;
  }
  
  public void init(JSONObject object)
    throws Exception
  {
    if (object == null) {
      return;
    }
    // Input without "_t" passes, so untagged elements from a list still parse.
    if ((!this.noCheck) && (object.has("_t")) && (object.optInt("_t") != this._T)) {
      throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
    }
    // Missing numeric keys read as 0 through optInt, so {} yields age_from 0, age_to 0, id 0 and
    // sex 0 rather than nulls.
    this.age_from = Integer.valueOf(object.optInt("age_from"));
    this.age_to = Integer.valueOf(object.optInt("age_to"));
    // The two flags follow a different rule from the integers: a missing or JSON-null key leaves
    // them null.
    this.fr = object.isNull("fr") ? null : Boolean.valueOf(object.optBoolean("fr"));
    this.id = Integer.valueOf(object.optInt("id"));
    this.on = object.isNull("on") ? null : Boolean.valueOf(object.optBoolean("on"));
    this.sex = Integer.valueOf(object.optInt("sex"));
    // Assigned only when the key holds a non-null value, so an earlier text survives a later init
    // on input without it.
    if ((object.has("text")) && (!object.isNull("text"))) {
      this.text = object.optString("text", null);
    }
    // Unlike the nullable uid in Game, this one falls back to 0 when missing.
    this.uid = Integer.valueOf(object.optInt("uid"));
    if ((object.has("user")) && (!object.isNull("user"))) {
      // Called only for a present, non-null "user"; otherwise the field keeps its previous value.
      this.user = User.cast(object.optJSONObject("user"));
    }
  }
  
  @Override
  public JSONObject toJSON()
    throws JSONException
  {
    JSONObject object = super.toJSON();
    object.put("_t", this._T);
    object.put("age_from", this.age_from);
    object.put("age_to", this.age_to);
    object.put("fr", this.fr);
    object.put("id", this.id);
    object.put("on", this.on);
    object.put("sex", this.sex);
    object.put("text", this.text);
    object.put("uid", this.uid);
    // A null user is written through put, which removes the key, so the output then has no "user"
    // entry.
    if (this.user == null)
    {
      object.put("user", this.user);
      return object;
    }
    object.put("user", this.user.toJSON());
    return object;
  }
}
